package torlera.whatsweb

import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import org.junit.Assert.assertEquals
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
import torlera.whatsweb.Models.CloneModel
import torlera.whatsweb.activities.MessagesActivity
import torlera.whatsweb.adapters.CloneAdapter
import torlera.whatsweb.db.HistoryDb

@RunWith(RobolectricTestRunner::class)
class UnreachedTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Stores a row as the app's writer would: name, messages, time, image, file_path. */
    private fun store(db: HistoryDb, vararg row: String?) = db.openHelper.writableDatabase.execSQL(
        "INSERT INTO whatsapp_data(name, messages, time, image, file_path) VALUES (?, ?, ?, ?, ?)", row
    )

    @Test
    fun mainDaoKeepsChatsAndMediaApartAndDeletesByNameOrPath() {
        val db = Room.inMemoryDatabaseBuilder(app, HistoryDb::class.java).allowMainThreadQueries().build()
        val dao = db.mainDao()
        store(db, "Ann", "hi##Ann,bye##Ann", "10:00,10:05", "/img/ann.png", null)
        store(db, null, null, null, null, "/media/a.jpg")

        val chat = dao.getAll().single()
        assertEquals(listOf("Ann", "hi##Ann,bye##Ann", "/img/ann.png"), listOf(chat.name, chat.messages, chat.image))
        assertEquals("hi##Ann,bye##Ann", dao.getAllMessages("Ann"))
        assertEquals("10:00,10:05", dao.getAllTime("Ann"))
        assertNull(dao.getAllMessages("Bob"))
        assertEquals("/media/a.jpg", dao.getAllMedia().single().file_path)

        dao.deleteChat("Ann")
        assertTrue(dao.getAll().isEmpty())
        assertEquals(1, dao.getAllMedia().size)
        dao.deleteChat("/media/a.jpg")
        assertTrue(dao.getAllMedia().isEmpty())
        db.close()
    }

    private fun messagesOf(name: String): List<Pair<String, String>> {
        val activity = Robolectric.buildActivity(
            MessagesActivity::class.java, Intent(app, MessagesActivity::class.java).putExtra("name", name)
        ).setup().get()
        assertEquals(name, activity.supportActionBar!!.title)
        val list = activity.findViewById<RecyclerView>(R.id.listview_messages)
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
        store(HistoryDb.getInstance(app), "Carl", "hello##Carl,see you##Carl", "09:00,09:30", "/img/carl.png", null)
        assertEquals(listOf("hello" to "09:00", "see you" to "09:30"), messagesOf("Carl"))
    }

    @Test
    fun messagesActivityShowsThePlaceholderForAnUnknownName() {
        assertEquals(listOf("No Chat History found, ):" to ""), messagesOf("Nobody"))
    }

    private fun waitUntil(condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        fail("condition not met")
    }

    @Test
    fun cloneAdapterRenamesAndDeletesThroughCloneDao() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val cloneDao = HistoryDb.getInstance(app).CloneDao()
        cloneDao.addCloneData(CloneModel(name = "Work"))
        val adapter = CloneAdapter(activity, ArrayList(cloneDao.getCloneData()), { _, _ -> }, {})
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        adapter.onBindViewHolder(holder, 0)
        val id = adapter.cloneList[0].id

        fun longPressThen(button: Int) {
            holder.binding.imgCloneWhatsapp.performLongClick()
            ShadowDialog.getLatestDialog().findViewById<TextView>(button).performClick()
        }
        longPressThen(R.id.btn_rename)
        val rename = ShadowDialog.getLatestDialog()
        rename.findViewById<TextView>(R.id.et_new_rename).text = "Home"
        rename.findViewById<TextView>(R.id.btn_rename).performClick()
        assertEquals("Home", holder.binding.textCloneName.text.toString())
        waitUntil { cloneDao.getCloneData().any { it.id == id && it.name == "Home" } }

        longPressThen(R.id.btn_delete)
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btn_delete).performClick()
        assertTrue(adapter.cloneList.isEmpty())
        waitUntil { cloneDao.getCloneData().none { it.id == id } }
    }
}
