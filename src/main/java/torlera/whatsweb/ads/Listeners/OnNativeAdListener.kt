/*
 * Callback contract for native ad loading, showing, impression and error events.
 */
package torlera.whatsweb.ads.Listeners

interface OnNativeAdListener{

    fun onNativeFailedToLoad(error: String)
    fun onNativeLoad()
    fun onNativeShow()
    fun onNativeError(error: String)
    fun onNativeAdImpression()
}
