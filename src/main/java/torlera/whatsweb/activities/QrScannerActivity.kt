/*
 * Wires a barcode view to a HistoryViewModel and a result dialog. Each decode goes to onScanned,
 * which stamps the time, inserts a History row and opens the dialog. The dialog's dismiss callback
 * calls startScanning again, so decoding is started again once for each dismissed result. The
 * torch flag lives only in this activity instance.
 */
package torlera.whatsweb.activities

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import torlera.whatsweb.R
import torlera.whatsweb.db.History
import torlera.whatsweb.db.HistoryViewModel
import torlera.whatsweb.dialog.ScannerResultDialog
import torlera.whatsweb.interfaces.ScanningResultListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Scans one code at a time from the camera preview. Each result is stored in the history and shown
 * in ScannerResultDialog; scanning resumes when the dialog goes away.
 */
class QrScannerActivity : AppCompatActivity(), ScanningResultListener {

    private lateinit var barcodeView: DecoratedBarcodeView
    private lateinit var historyViewModel: HistoryViewModel
    /**
     * Mirrors the torch state for the flash button; every new instance starts with it off.
     */
    private var isTorchOn = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qr_scanner)
        historyViewModel = ViewModelProvider(this)[HistoryViewModel::class.java]
        barcodeView = findViewById(R.id.cameraPreview)

        val flashControl = findViewById<ImageView>(R.id.ivFlashControl)
        flashControl.setOnClickListener {
            // The flag is flipped first, so the new value picks both the torch call and the
            // matching icon.
            isTorchOn = !isTorchOn
            if (isTorchOn) {
                barcodeView.setTorchOn()
                flashControl.setImageResource(R.drawable.ic_round_flash_on)
            } else {
                barcodeView.setTorchOff()
                flashControl.setImageResource(R.drawable.ic_round_flash_off)
            }
        }
        startScanning()
    }

    private fun startScanning() {
        // decodeSingle stops after the first decode, so another code seen while the dialog is open
        // is not delivered until onDismiss calls this again.
        barcodeView.decodeSingle { onScanned(it.text) }
    }

    override fun onScanned(result: String) {
        // The stored time is text in the device locale with a 12-hour clock (hh with the a
        // marker), not a numeric timestamp.
        val scannedTime = SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(Date())
        historyViewModel.insert(History(scannedResult = result, scannedTime = scannedTime))
        ScannerResultDialog.newInstance(result, object : ScannerResultDialog.DialogDismissListener {
            override fun onDismiss() {
                startScanning()
            }
        }).show(supportFragmentManager, "scanner_result")
    }

    override fun onResume() {
        super.onResume()
        // The barcode view's camera follows the activity's foreground state: it is resumed here
        // and paused in onPause.
        barcodeView.resume()
    }

    override fun onPause() {
        super.onPause()
        barcodeView.pause()
    }
}
