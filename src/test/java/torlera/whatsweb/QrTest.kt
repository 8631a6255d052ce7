/*
 * Exercises the QR history and scanner screens under Robolectric. Scans are saved to HistoryDb,
 * listed in the order they were scanned, and deleted from a row's popup menu. The scanner's result
 * dialog copies to the clipboard and survives the activity being recreated. The camera permission
 * goes through Dexter: the test builds DexterActivity from the intent it started and answers it by
 * hand. History loads asynchronously, so checks go through waitUntil, which drains the main looper
 * and sleeps between polls.
 */
package torlera.whatsweb

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.karumi.dexter.DexterActivity
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowPopupMenu
import torlera.whatsweb.activities.QrHistoryActivity
import torlera.whatsweb.activities.QrScannerActivity
import torlera.whatsweb.adapters.HistoryAdapter
import torlera.whatsweb.db.HistoryDb

@RunWith(RobolectricTestRunner::class)
class QrTest {

    @Before
    fun emptyHistory() {
        // Called directly on the test thread, so the table is empty before any activity of the
        // test loads its list.
        HistoryDb.getInstance(RuntimeEnvironment.getApplication()).historyDao().deleteAll()
    }

    /**
     * Polls up to 100 times, draining the main looper and then checking the condition. It sleeps
     * 50 ms between rounds so work on other threads, such as database queries, can post its
     * results. After about 100 × 50 ms = 5 s without success the test fails.
     */
    private fun waitUntil(condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        fail("condition not met")
    }

    /**
     * Each call builds a new history screen, which loads its list from the table again; this is
     * how the test sees rows the scanner wrote.
     */
    private fun history() = Robolectric.buildActivity(QrHistoryActivity::class.java).setup().get()

    /**
     * Null until the activity has set an adapter, which happens once its query returns; callers
     * treat null as not ready or as zero rows.
     */
    private fun rows(activity: Activity) =
        activity.findViewById<RecyclerView>(R.id.history_recyclerview).adapter as HistoryAdapter?

    /** Taps Scan QR and answers Dexter's permission request as the system would. */
    private fun tapScan(history: Activity, result: Int) {
        history.findViewById<View>(R.id.btn_scan_qr).performClick()
        // The click makes Dexter start its own activity; the test waits until that start is
        // recorded rather than assuming it happened inside the click.
        waitUntil { shadowOf(history).peekNextStartedActivity() != null }
        // Pops the recorded intent and builds DexterActivity from it, as the system would launch
        // it.
        val dexter = Robolectric.buildActivity(
            DexterActivity::class.java, shadowOf(history).nextStartedActivity
        ).setup().get()
        // Delivers the chosen grant or denial as the system's result for the CAMERA permission.
        dexter.onRequestPermissionsResult(42, arrayOf(Manifest.permission.CAMERA), intArrayOf(result))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun scansAreStoredListedInOrderAndDeleted() {
        val history = history()
        tapScan(history, PackageManager.PERMISSION_GRANTED)
        val opened = shadowOf(history).nextStartedActivity
        assertEquals(QrScannerActivity::class.java.name, opened.component!!.className)

        // Built from the same intent the history screen sent; onScanned is called directly in
        // place of a camera decode.
        val scanner = Robolectric.buildActivity(QrScannerActivity::class.java, opened).setup().get()
        scanner.onScanned("first")
        scanner.onScanned("https://example.org/second")
        val list = history()
        waitUntil { (rows(list)?.itemCount ?: 0) == 2 }
        assertEquals("first", rows(list)!!.getHistoryAt(0).scannedResult)
        assertEquals("https://example.org/second", rows(list)!!.getHistoryAt(1).scannedResult)
        // The stored time is only checked to be non-blank, not for any format.
        assertTrue(rows(list)!!.getHistoryAt(0).scannedTime.isNotBlank())

        val recycler = list.findViewById<RecyclerView>(R.id.history_recyclerview)
        // A manual measure and layout makes RecyclerView bind its view holders; without it,
        // findViewHolderForAdapterPosition would return null.
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1000, 2000)
        val firstRow = recycler.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("first", firstRow.findViewById<TextView>(R.id.tv_history_data).text.toString())
        firstRow.findViewById<View>(R.id.img_more_options).performClick()
        // The more-options button opens a PopupMenu, and its listener is called directly with the
        // delete item, as a tap on that entry would.
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.item_delete))
        // Deletion is asynchronous as well; the one remaining row is the second scan.
        waitUntil { rows(list)!!.itemCount == 1 }
        assertEquals("https://example.org/second", rows(list)!!.getHistoryAt(0).scannedResult)
    }

    @Test
    fun flashButtonSwapsIconAndResultDialogCopiesTheResult() {
        val scanner = Robolectric.buildActivity(QrScannerActivity::class.java).setup().get()
        val flash = scanner.findViewById<ImageView>(R.id.ivFlashControl)
        // The flash button toggles: the first click shows the on icon and the second the off icon.
        for (icon in listOf(R.drawable.ic_round_flash_on, R.drawable.ic_round_flash_off)) {
            flash.performClick()
            assertEquals(icon, shadowOf(flash.drawable).createdFromResId)
        }

        scanner.onScanned("copy me")
        // Idling lets the result dialog fragment commit, so it can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = scanner.supportFragmentManager.findFragmentByTag("scanner_result") as DialogFragment
        dialog.requireView().findViewById<View>(R.id.btnCopy).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val clipboard = scanner.getSystemService(ClipboardManager::class.java)
        assertEquals("copy me", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // After Copy the dialog is dismissed, or is still being removed at the moment of the
        // check.
        assertTrue(dialog.isRemoving || !dialog.isAdded)
    }

    @Test
    fun resultDialogIsRestoredWhenTheScannerIsRecreated() {
        val scanner = Robolectric.buildActivity(QrScannerActivity::class.java).setup()
        scanner.get().onScanned("kept")
        shadowOf(Looper.getMainLooper()).idle()
        // recreate destroys the activity and builds a new one; the FragmentManager restores the
        // dialog, and its field still holds the scanned text.
        val dialog = scanner.recreate().get().supportFragmentManager.findFragmentByTag("scanner_result") as DialogFragment
        assertEquals("kept", dialog.requireView().findViewById<TextView>(R.id.edtResult).text.toString())
    }

    @Test
    fun emptyHistoryShowsTheNote() {
        val history = history()
        // Waits for the adapter, which means the query has finished, before checking the
        // empty-list note.
        waitUntil { rows(history) != null }
        assertEquals(View.VISIBLE, history.findViewById<View>(R.id.tv_scan_data).visibility)
    }

    @Test
    fun cameraDeniedForGoodOffersTheSettings() {
        val history = history()
        tapScan(history, PackageManager.PERMISSION_DENIED)
        // When the permission is denied for good, the app shows a dialog titled Need Permissions.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Need Permissions", shadowOf(dialog).title)
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Drains every started activity, since other starts may be recorded before the settings
        // intent. The list is used as the failure message.
        val started = generateSequence { shadowOf(history).nextStartedActivity }.toList()
        val settings = started.find { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS }
        assertEquals(started.toString(), "package:torlera.whatsweb", settings?.dataString)
    }
}
