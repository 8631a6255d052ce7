@file:JvmName("ScannerResultDialogKt")

package torlera.whatsweb.dialog

/**
 * Bundle key that both newInstance and onViewCreated use; changing it on one side only would leave
 * the result empty.
 */
const val ARG_SCANNING_RESULT = "scanning_result"
