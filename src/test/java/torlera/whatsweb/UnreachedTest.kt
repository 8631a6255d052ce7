/*
 * Covers the Room history database, MessagesActivity and CloneAdapter. store() writes rows
 * straight into whatsapp_data with SQL, so the DAO reads and the messages screen are checked
 * against hand-written rows. In those rows, messages are comma-separated and each ends with "##"
 * and the sender's name, and the times are comma-separated. The CloneAdapter tests place the
 * adapter in a laid-out RecyclerView and drive its long-press dialogs through ShadowDialog. For
 * rename and delete they poll the clone DAO with waitUntil, because the database is expected to
 * change only later.
 */
package torlera.whatsweb

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import torlera.whatsweb.Models.AddBtn
import torlera.whatsweb.Models.CloneModel
import torlera.whatsweb.activities.MessagesActivity
import torlera.whatsweb.adapters.CloneAdapter
import torlera.whatsweb.db.HistoryDb

@RunWith(RobolectricTestRunner::class)
class UnreachedTest {
    /**
     * JUnit creates a new instance of the class for each test, so this runs once per test.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** Stores a row as the app's writer would: name, messages, time, image, file_path. */
    private fun store(db: HistoryDb, vararg row: String?) = db.openHelper.writableDatabase.execSQL(
        "INSERT INTO whatsapp_data(name, messages, time, image, file_path) VALUES (?, ?, ?, ?, ?)", row
    )

    @Test
    fun mainDaoKeepsChatsAndMediaApartAndDeletesByNameOrPath() {
        // An in-memory database that close() discards; main-thread queries are allowed so the DAO
        // can be called directly.
        val db = Room.inMemoryDatabaseBuilder(app, HistoryDb::class.java).allowMainThreadQueries().build()
        val dao = db.mainDao()
        // A chat row: two messages, each with the "##Ann" suffix, and two times in the same order.
        store(db, "Ann", "hi##Ann,bye##Ann", "10:00,10:05", "/img/ann.png", null)
        // A media row with only file_path set; getAll must skip it and getAllMedia must return it.
        store(db, null, null, null, null, "/media/a.jpg")

        // single() makes sure the media row is not counted as a chat.
        val chat = dao.getAll().single()
        assertEquals(listOf("Ann", "hi##Ann,bye##Ann", "/img/ann.png"), listOf(chat.name, chat.messages, chat.image))
        assertEquals("hi##Ann,bye##Ann", dao.getAllMessages("Ann"))
        assertEquals("10:00,10:05", dao.getAllTime("Ann"))
        // An unknown name gives null rather than an empty string.
        assertNull(dao.getAllMessages("Bob"))
        assertEquals("/media/a.jpg", dao.getAllMedia().single().file_path)

        // deleteChat matches either a name or a file_path: deleting "Ann" leaves the media row,
        // and deleting the path then removes it.
        dao.deleteChat("Ann")
        assertTrue(dao.getAll().isEmpty())
        assertEquals(1, dao.getAllMedia().size)
        dao.deleteChat("/media/a.jpg")
        assertTrue(dao.getAllMedia().isEmpty())
        db.close()
    }

    /**
     * Opens MessagesActivity for a name and lays out its list so rows exist. It returns each row's
     * message and time text, and checks that back finishes the screen.
     */
    private fun messagesOf(name: String): List<Pair<String, String>> {
        val activity = Robolectric.buildActivity(
            MessagesActivity::class.java, Intent(app, MessagesActivity::class.java).putExtra("name", name)
        ).setup().get()
        assertEquals(name, activity.supportActionBar!!.title)
        val list = activity.findViewById<RecyclerView>(R.id.listview_messages)
        // measure(0, 0) passes UNSPECIFIED specs for both sides.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return (0 until list.childCount).map {
            val row = list.getChildAt(it)
            row.findViewById<TextView>(R.id.textview_message).text.toString() to
                row.findViewById<TextView>(R.id.time).text.toString()
        }.also {
            activity.onBackPressed()
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun messagesActivityShowsAStoredChatRowByRow() {
        // Uses the shared HistoryDb instance, since the activity finds this row through
        // getInstance.
        store(HistoryDb.getInstance(app), "Carl", "hello##Carl,see you##Carl", "09:00,09:30", "/img/carl.png", null)
        // "hello##Carl,see you##Carl" becomes two rows, shown without the suffix and paired with
        // the time at the same index.
        assertEquals(listOf("hello" to "09:00", "see you" to "09:30"), messagesOf("Carl"))
    }

    @Test
    fun messagesActivityShowsThePlaceholderForAnUnknownName() {
        // A name with no stored row gives a single placeholder row with an empty time.
        assertEquals(listOf("No Chat History found, ):" to ""), messagesOf("Nobody"))
    }

    private fun waitUntil(condition: () -> Boolean) {
        // Up to 100 rounds of running main-looper work, checking, then sleeping 50 ms, which is
        // about 5 s of real time before the test fails.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        fail("condition not met")
    }

    /** The adapter in a laid-out list, as a screen shows it. */
    private fun shown(activity: AppCompatActivity, adapter: CloneAdapter) = RecyclerView(activity).apply {
        layoutManager = LinearLayoutManager(activity)
        // With no animator, removals take effect at the next layout.
        itemAnimator = null
        this.adapter = adapter
        activity.setContentView(this)
        measure(0, 0)
        layout(0, 0, 1000, 2000)
    }

    private fun CloneAdapter.ViewHold.longPressThen(button: Int) {
        // Long-pressing the clone image opens a dialog, and the given button in it is clicked.
        binding.imgCloneWhatsapp.performLongClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(button).performClick()
    }

    @Test
    fun cloneAdapterShowsNoRowWhenEmptyDropsDeletedRowsAndResetsRecycledOnes() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // An empty list lays out no rows.
        assertEquals(0, shown(activity, CloneAdapter(activity, ArrayList(), { _, _ -> }, {})).childCount)

        val adapter = CloneAdapter(activity, arrayListOf(CloneModel(-1, "A"), CloneModel(-2, "B"), CloneModel(-3, "C")), { _, _ -> }, {})
        val list = shown(activity, adapter)
        val rows = (0..2).map { list.findViewHolderForAdapterPosition(it) as CloneAdapter.ViewHold }
        // rows[2] still holds C after A is removed, so only B is left if each deletion removes the
        // holder's current item.
        for (row in listOf(rows[0], rows[2])) {
            row.longPressThen(R.id.btn_delete)
            // A second click on btn_delete, in whichever dialog is latest after the first click.
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btn_delete).performClick()
        }
        assertEquals(listOf("B"), adapter.cloneList.map { it.name })
        // Laying out again shows the single remaining row.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        assertEquals(1, list.childCount)

        // AddBtn at index 1 makes position 1 bind as the add button.
        adapter.cloneList.add(AddBtn(0, "Add"))
        // The recycled holder is bound as the add button, and its long press must not be handled.
        adapter.onBindViewHolder(rows[2], 1)
        assertFalse(rows[2].binding.imgCloneWhatsapp.performLongClick())
        // Bound back to B at position 0, the holder has no click handled and its image is cleared,
        // so nothing from the earlier binding is kept.
        adapter.onBindViewHolder(rows[2], 0)
        assertFalse(rows[2].itemView.performClick())
        assertNull(rows[2].binding.imgCloneWhatsapp.drawable)
    }

    @Test
    fun cloneAdapterRenamesAndDeletesThroughCloneDao() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val cloneDao = HistoryDb.getInstance(app).cloneDao()
        // Only the name is given; the stored id is read back from the list below.
        cloneDao.addCloneData(CloneModel(name = "Work"))
        val adapter = CloneAdapter(activity, ArrayList(cloneDao.getCloneData()), { _, _ -> }, {})
        val holder = shown(activity, adapter).findViewHolderForAdapterPosition(0) as CloneAdapter.ViewHold
        val id = adapter.cloneList[0].id

        holder.longPressThen(R.id.btn_rename)
        val rename = ShadowDialog.getLatestDialog()
        rename.findViewById<TextView>(R.id.et_new_rename).text = "Home"
        rename.findViewById<TextView>(R.id.btn_rename).performClick()
        // The row text changes at once, while the database update is waited for below.
        assertEquals("Home", holder.binding.textCloneName.text.toString())
        waitUntil { cloneDao.getCloneData().any { it.id == id && it.name == "Home" } }

        holder.longPressThen(R.id.btn_delete)
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btn_delete).performClick()
        // The adapter list empties at once, then the test waits for the row to leave the database.
        assertTrue(adapter.cloneList.isEmpty())
        waitUntil { cloneDao.getCloneData().none { it.id == id } }
    }
}
