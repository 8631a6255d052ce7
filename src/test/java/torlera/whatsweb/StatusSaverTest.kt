/*
 * Drives StatusSaverActivity under Robolectric against a status folder that each test fills with
 * two 8x8 JPEGs, a 300-byte .mp4 and a .nomedia file. Before each test the MediaStore and
 * external-storage document providers are registered. Each test then launches the activity through
 * saver() and lets the main looper run through idle(). rows() forces a measure and layout on a
 * list so its rows exist to be clicked, and saved() reads MediaStore to see where a download was
 * written. Some tests store the tree URI in SharedPrefUtils before launch so the recent list loads
 * at once; others go through the permission button.
 */
package torlera.whatsweb

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.ShadowToast
import torlera.whatsweb.activities.PlayerActivity
import torlera.whatsweb.activities.StatusSaverActivity
import torlera.whatsweb.activities.ViewImageActivity
import torlera.whatsweb.utils.FileUtil
import torlera.whatsweb.utils.SharedPrefUtils
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StatusSaverTest {
    /**
     * Getters rather than stored values, so each access reads the application and
     * FileUtil.statusPath of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * statusFiles() creates and fills this folder before every test.
     */
    private val statuses get() = File(FileUtil.statusPath)
    /**
     * A tree URI under the external-storage documents authority for the status folder, served by
     * the provider SystemProviders registers. Tests either store it as the granted tree or return
     * it as the picker's result.
     */
    private val tree get() = DocumentsContract.buildTreeDocumentUri(
        "com.android.externalstorage.documents", "primary:Android/media/com.whatsapp/WhatsApp/Media/.Statuses")

    /** Two images, a video and the ".nomedia" marker in WhatsApp's status folder. */
    @Before
    fun statusFiles() {
        // Providers must be registered before the activity queries MediaStore or the tree URI.
        SystemProviders.install()
        // mkdirs() returns false without failing when the folder already exists.
        statuses.mkdirs()
        // Two different solid colours give the JPEGs different bytes, so a byte comparison can
        // tell which one was copied.
        for ((name, colour) in listOf("a.jpg" to Color.RED, "b.jpg" to Color.BLUE)) {
            File(statuses, name).outputStream().use {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }
                    .compress(Bitmap.CompressFormat.JPEG, 90, it)
            }
        }
        // 300 bytes counting 0..255 and then 0..43, because toByte keeps only the low 8 bits; only
        // these bytes are compared after a copy.
        File(statuses, "c.mp4").writeBytes(ByteArray(300) { it.toByte() })
        // With .nomedia present, the recent list is expected to hold three rows, not four.
        File(statuses, ".nomedia").createNewFile()
    }

    /**
     * Hands one second to Screens.idle. It is called after each launch and tab change so that
     * posted work has run before anything is asserted.
     */
    private fun idle() = Screens.idle(Duration.ofSeconds(1))

    /**
     * Launches the saver with the flag under extra "b" and runs it through create, start and
     * resume, then idles.
     */
    private fun saver(business: Boolean = false): StatusSaverActivity {
        val intent = Intent(app, StatusSaverActivity::class.java).putExtra("b", business)
        return Robolectric.buildActivity(StatusSaverActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun savedTab(saver: StatusSaverActivity): StatusSaverActivity {
        // Index 1 is the second tab, "Saved Status" per the tab test; setting currentItem from
        // code works even though swiping is turned off.
        saver.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        idle()
        return saver
    }

    private fun rows(activity: Activity, list: Int): List<View> {
        // Searching from the pager's root view covers the whole window, including views inside
        // pager pages.
        val recycler = activity.findViewById<ViewPager2>(R.id.view_pager).rootView.findViewById<RecyclerView>(list)
        // An exact 1080x1920 measure and layout makes the recycler create its rows now; childCount
        // then counts only the rows that fit in that area.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1920)
        // Children come back in layout order, so index 0 is a.jpg and index 2 is c.mp4 in the
        // tests that use them.
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
    }

    /**
     * Returns the DATA path of every row in a MediaStore collection; the sequence ends when
     * moveToNext() returns false.
     */
    private fun saved(collection: Uri): List<String> =
        app.contentResolver.query(collection, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)!!
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }

    @Test
    fun pickedTreeIsKeptAndListedWithoutNomedia() {
        val activity = saver()
        // With no stored tree, the permission button starts the document-tree picker for a result.
        activity.findViewById<View>(R.id.btn_permission).performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.action)
        // The picker's initial document id points at the status folder and ends with a slash.
        assertEquals("primary:Android/media/com.whatsapp/WhatsApp/Media/.Statuses/",
            DocumentsContract.getDocumentId(picker.intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI)))

        // Returns the tree as the user's pick; the activity is expected to store it, list the
        // folder and hide the button.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(tree))
        idle()
        assertEquals(tree.toString(), SharedPrefUtils.getInstance(app)!!.statusUri)
        // Three rows: a.jpg, b.jpg and c.mp4, with .nomedia left out.
        assertEquals(3, rows(activity, R.id.recent_status_recycler).size)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btn_permission).visibility)
    }

    @Test
    fun downloadSavesIntoMediaStoreAndSavedTabListsIt() {
        // Storing the tree before launch skips the picker.
        SharedPrefUtils.getInstance(app)!!.statusUri = tree.toString()
        val activity = saver()
        val rows = rows(activity, R.id.recent_status_recycler)
        // Row 0 is a.jpg; its download button copies the file into MediaStore and shows a toast.
        rows[0].findViewById<View>(R.id.tv_download).performClick()
        assertEquals("Download Successfully", ShadowToast.getTextOfLatestToast())
        // Row 2 is c.mp4, which must land in the video collection rather than the image one.
        rows[2].findViewById<View>(R.id.tv_download).performClick()

        // single() fails unless exactly one image row exists, so b.jpg must not have been saved.
        val image = saved(MediaStore.Images.Media.EXTERNAL_CONTENT_URI).single()
        assertTrue(image.startsWith(File(Environment.getExternalStorageDirectory(), "DCIM/Cubit_Status_Saver").path))
        assertArrayEquals(File(statuses, "a.jpg").readBytes(), File(image).readBytes())
        assertArrayEquals(File(statuses, "c.mp4").readBytes(), File(saved(MediaStore.Video.Media.EXTERNAL_CONTENT_URI).single()).readBytes())

        // The saved tab must list both downloads with their download buttons hidden, and the
        // empty-list text hidden.
        savedTab(activity)
        val savedRows = rows(activity, R.id.saved_status_recycler)
        assertEquals(2, savedRows.size)
        assertEquals(View.GONE, savedRows[0].findViewById<View>(R.id.tv_download).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_status_notify).visibility)
    }

    @Test
    fun saveStatusCopiesAFileByPathAndScansTheCopy() {
        // Path-based save: the copy keeps its name and goes under getSavedStatusPath().
        FileUtil.saveStatus(app, File(statuses, "a.jpg").path)
        val copy = File(FileUtil.getSavedStatusPath(), "a.jpg")
        assertArrayEquals(File(statuses, "a.jpg").readBytes(), copy.readBytes())
        // The media scanner must have received exactly this copy's path.
        assertEquals(setOf(copy.path), ShadowMediaScannerConnection.getSavedPaths())
    }

    @Test
    @Config(shadows = [ContentImageDecoderShadow::class])
    fun imageOpensViewerAndVideoOpensPlayer() {
        SharedPrefUtils.getInstance(app)!!.statusUri = tree.toString()
        val activity = saver()
        val rows = rows(activity, R.id.recent_status_recycler)

        // An image row opens ViewImageActivity, which must show a drawable and share through a
        // chooser.
        rows[0].performClick()
        val viewer = Screens.next(activity) as ViewImageActivity
        assertNotNull(viewer.findViewById<ImageView>(R.id.img_view_image).drawable)
        viewer.findViewById<View>(R.id.img_share).performClick()
        val chooser = shadowOf(viewer).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The shared stream must be the same URI string as the "path" extra the viewer was opened
        // with.
        assertEquals(viewer.intent.getStringExtra("path"),
            chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString())

        // The video row opens PlayerActivity with a player attached and the ad loading notice
        // visible.
        rows[2].performClick()
        val player = Screens.next(activity) as PlayerActivity
        assertNotNull(player.findViewById<PlayerView>(R.id.player_view).player)
        assertEquals(View.VISIBLE, player.findViewById<View>(R.id.ad_loading_notify).visibility)
    }

    @Test
    fun playerResumesWhereItPausedAndSaysWhenItCannotPlay() {
        // key_download_url carries a file URI to c.mp4.
        val video = Intent(app, PlayerActivity::class.java).putExtra("key_download_url", Uri.fromFile(File(statuses, "c.mp4")).toString())
        val shown = Robolectric.buildActivity(PlayerActivity::class.java, video).setup()
        shown.get().findViewById<PlayerView>(R.id.player_view).player!!.seekTo(1500)
        // After pause and resume the position must still be 1500 ms.
        shown.pause().resume()
        assertEquals(1500L, shown.get().findViewById<PlayerView>(R.id.player_view).player!!.currentPosition)

        // This intent carries only a file name and no URL; the player must show a dialog.
        val noPath = Intent(app, PlayerActivity::class.java).putExtra("key_play_video_file_name", "c.mp4")
        val failed = Robolectric.buildActivity(PlayerActivity::class.java, noPath).setup()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Pausing and resuming after the failure must not throw; nothing is asserted after it.
        failed.pause().resume()
    }

    @Test
    fun saverHasTwoTabsNoSwipeAndLeavesOnBack() {
        val activity = saver()
        val tabs = activity.findViewById<TabLayout>(R.id.tabs_layout)
        // Tab titles, in order.
        assertEquals(listOf("Recent Status", "Saved Status"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        // Swiping is turned off, so tabs change only when a tab is selected.
        assertFalse(activity.findViewById<ViewPager2>(R.id.view_pager).isUserInputEnabled)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.shimmerlayout).visibility)
        // Back finishes the activity directly, with no dialog in between.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun unreadableTreeShowsPermissionButtonAndGuide() {
        // A business tree for the w4b folder is stored. The test expects the permission button,
        // its text and the guide to show and the list to stay hidden, as for a tree that cannot be
        // read.
        SharedPrefUtils.getInstance(app)!!.businessStatusUri = DocumentsContract.buildTreeDocumentUri(
            "com.android.externalstorage.documents", "primary:Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses").toString()
        val activity = saver(business = true)
        for (id in listOf(R.id.btn_permission, R.id.tv_permission, R.id.guide_view_pager, R.id.guide_indicator)) {
            assertEquals(View.VISIBLE, activity.findViewById<View>(id).visibility)
        }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.recent_status_recycler).visibility)
        // The guide has two pages, and the indicator has one tab per page.
        assertEquals(2, activity.findViewById<ViewPager>(R.id.guide_view_pager).adapter!!.count)
        assertEquals(2, activity.findViewById<TabLayout>(R.id.guide_indicator).tabCount)
    }

    @Test
    fun businessSaverKeepsItsFolderWhenRecreated() {
        val intent = Intent(app, StatusSaverActivity::class.java).putExtra("b", true)
        // recreate() rebuilds the activity from its saved state; the business flag must survive,
        // so the picker still opens on the w4b status folder.
        val activity = Robolectric.buildActivity(StatusSaverActivity::class.java, intent).setup().recreate().get()
        idle()
        activity.findViewById<View>(R.id.btn_permission).performClick()
        assertEquals("primary:Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses/", DocumentsContract.getDocumentId(
            shadowOf(activity).nextStartedActivityForResult.intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI)))
    }

    @Test
    fun emptySavedListShowsItsText() {
        // With no stored tree and nothing saved, the saved tab shows the saved_status_notify
        // string.
        val activity = savedTab(saver())
        val notify = activity.findViewById<TextView>(R.id.tv_status_notify)
        assertEquals(View.VISIBLE, notify.visibility)
        assertEquals(app.getString(R.string.saved_status_notify), notify.text)
    }
}
