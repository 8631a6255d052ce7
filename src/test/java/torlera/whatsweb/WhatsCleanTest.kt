/*
 * Drives the file-cleaner screens under Robolectric against real files written to the app's
 * category folders before each test, checking counts, sizes, lists, selection, deletion and
 * leaving. Each test starts from the overview activity, waits for its background scan to fill the
 * totals, then opens a category by clicking its row and building the detail activity from the
 * intent it started. Tabs are reached through the ViewPager2 and read once their adapter holds the
 * expected number of files. Worker threads finish on real time while their results post to the
 * main looper, so every wait both advances the looper and sleeps.
 */
package torlera.whatsweb

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.ContentValues
import android.os.Looper
import android.provider.MediaStore
import android.text.format.Formatter
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.ShadowToast
import torlera.whatsweb.activities.FileDetailActivity
import torlera.whatsweb.activities.WhatsCleanActivity
import torlera.whatsweb.adapters.FileDetailsAdapter
import torlera.whatsweb.fragments.ReceivedDataFragment
import torlera.whatsweb.fragments.SentDataFragment
import torlera.whatsweb.utils.DirUtils
import torlera.whatsweb.utils.FileCleanerMenuItem
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WhatsCleanTest {

    /** The MediaStore stand-in, then images with a Sent folder, documents without one, and an empty audio folder. */
    @Before
    fun folders() {
        // Runs before any file is written, so every test sees the same provider setup and folder
        // contents.
        SystemProviders.install()
        write(File(DirUtils.IMAGES_DIRECTORY(), "a.jpg"), 100)
        write(File(DirUtils.IMAGES_DIRECTORY(), "b.jpg"), 200)
        write(File(DirUtils.IMAGES_DIRECTORY(), "Sent/c.jpg"), 300)
        write(File(DirUtils.DOCUMENTS_DIRECTORY(), "d.pdf"), 1000)
        // The audio folder exists but holds nothing, unlike the videos folder, which is not
        // created here.
        DirUtils.AUDIO_DIRECTORY().mkdirs()
    }

    private fun write(file: File, bytes: Int) {
        file.parentFile!!.mkdirs()
        file.writeBytes(ByteArray(bytes))
    }

    /**
     * Each of the 200 rounds advances the main looper by 50 ms of virtual time, checks, then
     * sleeps 20 ms so worker threads can progress. That is about 4 s of real time before the test
     * fails with "timed out".
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out")
    }

    /**
     * Measuring and laying out at 1080x1920 makes the RecyclerView bind its children; only rows
     * that fit on that screen are returned, which covers every list here.
     */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun overview(): WhatsCleanActivity {
        val clean = Robolectric.buildActivity(WhatsCleanActivity::class.java).setup().get()
        // The total-files text stays empty until the scan has posted its result, so non-empty text
        // marks a finished overview.
        waitFor { clean.findViewById<TextView>(R.id.total_files).text.isNotEmpty() }
        return clean
    }

    /** Opens the category from the overview's row, as a tap does. */
    private fun category(label: String): FileDetailActivity {
        val clean = overview()
        rows(clean.findViewById(R.id.recycler_file_cleaner))
            .first { it.findViewById<TextView>(R.id.tv_label).text == label }.performClick()
        // The click starts no real activity under Robolectric; the recorded intent carries the
        // category into the detail screen.
        val intent = shadowOf(clean).nextStartedActivity
        return Robolectric.buildActivity(FileDetailActivity::class.java, intent).setup().get()
    }

    /** The tab's list once its files are loaded. */
    private fun tab(detail: FileDetailActivity, position: Int, files: Int): Fragment {
        // Jumping without smooth scroll lets the page be created without running an animation.
        detail.findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(position, false)
        var page: Fragment? = null
        waitFor {
            // ViewPager2's fragment adapter tags each page "f" plus its item id, which equals the
            // position here.
            page = detail.supportFragmentManager.findFragmentByTag("f$position")
            // The page's view can still be null when it is first found, so it is checked before
            // the adapter count.
            page?.view != null && list(page!!).adapter?.itemCount == files
        }
        return page!!
    }

    private fun list(page: Fragment) = page.requireView().findViewById<RecyclerView>(R.id.rv_received_file)
    private fun names(page: Fragment) = (list(page).adapter as FileDetailsAdapter).fileDetails.map { it.name }
    private fun deleteButton(page: Fragment) = page.requireView().findViewById<View>(R.id.delete_text_btn).visibility
    private fun checks(page: Fragment) = rows(list(page)).map { it.findViewById<View>(R.id.item_img_check).visibility }

    @Test
    fun overviewCountsFilesAndSizesAndCreatesMissingFolders() {
        // A WhatsApp video in the media index, which the scan queries without failing
        RuntimeEnvironment.getApplication().contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, "v.mp4")
                put(MediaStore.MediaColumns.RELATIVE_PATH, "WhatsApp Video")
                put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
            })
        val clean = overview()
        // No toast means querying the indexed video raised no error in the scan.
        assertNull(ShadowToast.getTextOfLatestToast())
        // The rows below sum to 4 + 1 + 2 = 7.
        assertEquals("7", clean.findViewById<TextView>(R.id.total_files).text.toString())
        // 100 + 200 + 300 image bytes plus the 1000-byte document give 1600.
        assertEquals(Formatter.formatShortFileSize(clean, 1600), clean.findViewById<TextView>(R.id.total_size).text.toString())
        val rows = rows(clean.findViewById(R.id.recycler_file_cleaner))
        assertEquals(
            listOf("Images 4", "Videos 0", "Audio 1", "Documents 2", "Voice Notes 0", "WallPapers 0", "Profile Picture 0", "Animated Gifs 0"),
            rows.map { "${it.findViewById<TextView>(R.id.tv_label).text} ${it.findViewById<TextView>(R.id.tv_total_files).text}" })
        // The overview creates a missing Sent folder for each of these categories.
        assertTrue(File(DirUtils.VIDEOS_DIRECTORY(), "Sent").isDirectory)
        assertTrue(File(DirUtils.DOCUMENTS_DIRECTORY(), "Sent").isDirectory)

        rows[0].performClick()
        val images = shadowOf(clean).nextStartedActivity.extras!!.getParcelable<FileCleanerMenuItem>(WhatsCleanActivity.KEY_CATEGORY)!!
        // The images row carries 100 + 200 + 300 = 600 bytes, the Sent file included.
        assertEquals(Formatter.formatShortFileSize(clean, 600), images.fileSize)
    }

    @Test
    fun overviewCarriesOnWhenTheWallpaperSentEntryIsNoFolder() {
        // A one-byte file named Sent takes the place a folder would hold.
        write(File(DirUtils.WALLPAPER_DIRECTORY(), "Sent"), 1)
        val rows = rows(overview().findViewById(R.id.recycler_file_cleaner))
        // Row 5 is WallPapers, which counts that file instead of failing the scan.
        assertEquals("1", rows[5].findViewById<TextView>(R.id.tv_total_files).text.toString())
    }

    @Test
    fun categoryListsReceivedAndSentFilesInItsRowKind() {
        val images = category("Images")
        val received = tab(images, 0, 2)
        assertEquals(listOf("a.jpg", "b.jpg"), names(received))
        // Image tabs use a grid, while the documents tab below uses another layout manager and
        // shows names in a docs-specific label.
        assertTrue(list(received).layoutManager is GridLayoutManager)
        assertEquals(listOf("c.jpg"), names(tab(images, 1, 1)))

        val docs = category("Documents")
        val docsReceived = tab(docs, 0, 1)
        assertFalse(list(docsReceived).layoutManager is GridLayoutManager)
        assertEquals("d.pdf", rows(list(docsReceived))[0].findViewById<TextView>(R.id.txt_label_docs_item).text.toString())
        // The documents category has no Sent files, so this waits for an empty list.
        tab(docs, 1, 0)
    }

    @Test
    fun tapTogglesCheckMarkAndDeleteButton() {
        val page = tab(category("Images"), 0, 2)
        rows(list(page))[0].performClick()
        // Only the tapped row shows its check mark, and one checked row is enough to show the
        // delete button.
        assertEquals(listOf(View.VISIBLE, View.GONE), checks(page))
        assertEquals(View.VISIBLE, deleteButton(page))
        rows(list(page))[0].performClick()
        assertEquals(listOf(View.GONE, View.GONE), checks(page))
        assertEquals(View.GONE, deleteButton(page))
    }

    @Test
    fun selectAllTogglesAndRowsCanBeDeselectedAfterIt() {
        val detail = category("Images")
        val page = tab(detail, 0, 2)
        shadowOf(detail).clickMenuItem(R.id.all_file_select)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), checks(page))
        assertEquals(View.VISIBLE, deleteButton(page))
        shadowOf(detail).clickMenuItem(R.id.all_file_select)
        assertEquals(listOf(View.GONE, View.GONE), checks(page))
        assertEquals(View.GONE, deleteButton(page))

        shadowOf(detail).clickMenuItem(R.id.all_file_select)
        // After select-all, a tap clears just that row, and the button stays while row 1 is still
        // checked.
        rows(list(page))[0].performClick()
        assertEquals(listOf(View.GONE, View.VISIBLE), checks(page))
        assertEquals(View.VISIBLE, deleteButton(page))
        rows(list(page))[1].performClick()
        // Clearing the last checked row hides the button again.
        assertEquals(View.GONE, deleteButton(page))
    }

    @Test
    fun rowsPickedBeforeSelectAllAreNoLongerPickedOnceDeselected() {
        val detail = category("Images")
        // Both tabs are tried: received with 2 files, sent with 1.
        for ((position, files) in listOf(0 to 2, 1 to 1)) {
            val page = tab(detail, position, files)
            rows(list(page))[0].performClick()
            shadowOf(detail).clickMenuItem(R.id.all_file_select)
            // Tapping every row after select-all clears all of them, so a row picked before
            // select-all must not stay picked.
            rows(list(page)).forEach { it.performClick() }
            assertEquals(View.GONE, deleteButton(page))
        }
    }

    /** A page of the category's files added by hand, with the given tab type. */
    private fun page(detail: FileDetailActivity, make: (FileCleanerMenuItem) -> Fragment): Fragment {
        // The detail activity's intent carries the same category that the overview sent.
        val page = make(detail.intent.getParcelableExtra(WhatsCleanActivity.KEY_CATEGORY)!!)
        // commitNow creates the view at once, so the page can be read straight after.
        detail.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return page
    }

    @Test
    fun sentPageOfTheReceivedTypeListsTheReceivedFiles() {
        // Given the "RECEIVED" type, the sent page lists the two received images and not c.jpg.
        val page = page(category("Images")) { SentDataFragment.newInstance(it, "RECEIVED") }
        waitFor { list(page).adapter?.itemCount == 2 }
        assertEquals(listOf("a.jpg", "b.jpg"), names(page))
    }

    @Test
    fun leavingWhileTheSentFolderIsScannedDoesNotCrash() {
        val detail = category("Images")
        for (make in listOf<(FileCleanerMenuItem) -> Fragment>(
                { ReceivedDataFragment.getInstance(it, "SENT") }, { SentDataFragment.newInstance(it, "SENT") })) {
            // The threads running before the page is added are noted, so any new ones belong to
            // its scan.
            val running = Thread.getAllStackTraces().keys
            val page = page(detail, make)
            // The scan's thread ends, and its posts run only once the page is gone.
            (Thread.getAllStackTraces().keys - running).forEach { it.join(5000) }
            // Removing the page only after the scan ended leaves its posted results to run against
            // a page that is gone.
            detail.supportFragmentManager.beginTransaction().remove(page).commitNow()
            // Draining the looper runs those posts; the test passes if none of them throws.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun confirmedDeleteRemovesFileFromDiskAndListButKeepsOneAlreadyGone() {
        val detail = category("Images")
        val received = tab(detail, 0, 2)
        rows(list(received))[0].performClick()
        received.requireView().findViewById<View>(R.id.delete_text_btn).performClick()
        // Deletion runs only after the positive button of the confirm dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { list(received).adapter!!.itemCount == 1 }
        val a = File(DirUtils.IMAGES_DIRECTORY(), "a.jpg")
        assertFalse(a.exists())
        assertEquals(listOf("b.jpg"), names(received))
        // The deleted path is handed to the media scanner so the index forgets the file.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(a.absolutePath))

        val sent = tab(detail, 1, 1)
        rows(list(sent))[0].performClick()
        // c.jpg is removed from disk after being checked, so the delete finds nothing to remove.
        File(DirUtils.IMAGES_DIRECTORY(), "Sent/c.jpg").delete()
        sent.requireView().findViewById<View>(R.id.delete_text_btn).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The progress dialog closing marks the end of that delete.
        waitFor { ShadowDialog.getLatestDialog().let { it is ProgressDialog && !it.isShowing } }
        // A file already missing stays in the list.
        assertEquals(listOf("c.jpg"), names(sent))
    }

    @Test
    fun backAndUpLeaveAfterTheInterstitialOutcome() {
        val clean = overview()
        clean.onBackPressed()
        // The interstitial load answers through a post on the main looper, so idling delivers its
        // outcome before the finish is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(clean.isFinishing)

        val detail = category("Images")
        // Navigating up follows the same path as back.
        detail.onSupportNavigateUp()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(detail.isFinishing)
    }
}
