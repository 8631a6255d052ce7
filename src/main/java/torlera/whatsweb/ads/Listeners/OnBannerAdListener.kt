/*
 * Callback contract through which a banner ad reports being shown or failing.
 */
package torlera.whatsweb.ads.Listeners

interface OnBannerAdListener {
    fun onBannerShow()
    fun onBannerFailed(err: String)
}
