/*
 * Callback that hands one scan result string to its implementer.
 */
package torlera.whatsweb.interfaces

interface ScanningResultListener {
    fun onScanned(result: String)
}
