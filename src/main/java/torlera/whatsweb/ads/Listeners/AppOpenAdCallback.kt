package torlera.whatsweb.ads.Listeners

/***When Open ads loads and Complete loading ad show this interface give callback**/
interface AppOpenAdCallback {
    /**
     * error holds the message explaining why the open ad was not shown.
     */
    fun onErrorToShow(error:String)
    fun onDismissClick()
}
