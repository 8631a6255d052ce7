package torlera.whatsweb.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import torlera.whatsweb.databinding.FragmentScannerResultDialogBinding

/**
 * Bundle key that both newInstance and onViewCreated use; changing it on one side only would leave
 * the result empty.
 */
const val ARG_SCANNING_RESULT = "scanning_result"

/**
 * The listener comes in through the constructor and is not saved in the arguments, so it is null
 * if the system recreates this fragment; only the scanned text goes through the bundle.
 */
class ScannerResultDialog(private val listener: DialogDismissListener? = null) : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentScannerResultDialogBinding

    interface DialogDismissListener {
        fun onDismiss()
    }
    companion object {

        fun newInstance(scanningResult: String, listener: DialogDismissListener): ScannerResultDialog {
            val fragment = ScannerResultDialog(listener)
            val args = Bundle()
            args.putString(ARG_SCANNING_RESULT, scanningResult)

            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentScannerResultDialogBinding.inflate(inflater, container, false)
        return binding.root



    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // If the argument is missing, this is null and the field stays empty.
        val resultData = arguments?.getString(ARG_SCANNING_RESULT)
        binding.edtResult.setText(resultData)
        binding.btnCopy.setOnClickListener {
            val clipboard: ClipboardManager? =
                ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
            val clip = ClipData.newPlainText("label", resultData)
            // getSystemService may return null; then nothing is copied, but the toast below still
            // shows.
            clipboard?.setPrimaryClip(clip)

            Toast.makeText(requireContext(), "Copied to clipboard", Toast.LENGTH_SHORT).show()
            dismissAllowingStateLoss()
        }





    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }
    /**
     * Cancelling, by back press or a tap outside, reports to the listener through onDismiss, which
     * follows it.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }


}
