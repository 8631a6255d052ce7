package torlera.whatsweb.ads

import android.app.Activity
import android.os.Bundle
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Date
import torlera.whatsweb.ads.Listeners.AppOpenAdCallback
import torlera.whatsweb.utils.SharedPrefUtils

/**
 * Loads and shows app open ads.
 */
class OpenAppAdManager(activity: Activity?, appOpenAdCallBack: AppOpenAdCallback?) {

    private val LOG_TAG = "de_openAdd"
    private var AD_UNIT_ID: String? = null

    // Build our ad requests. Each ad request can only be used to load one ad.
    private val adRequest: AdRequest
        get() {
            // A new request is built on each access, with a 5000 ms HTTP timeout.
            return AdRequest.Builder().setHttpTimeoutMillis(5000).build()
        }

    private var appOpenAd: AppOpenAd? = null
    private var loadCallback: AppOpenAdLoadCallback? = null
    private var currentActivity: Activity? = null
    private var prefManager: SharedPrefUtils? = null
    private var openAddCallBack: AppOpenAdCallback? = null
    var OPENAPP_AD_CLICK_LIMIT = 3
    private var analytics: FirebaseAnalytics? = FirebaseAnalytics.getInstance(activity!!)


    /**
     * Keep track of the time an app open ad is loaded to ensure you don't show an expired ad.
     */
    private var loadTime: Long = 0

    private var isShowingAd = false

    /** Check if ad was loaded less than four hours ago.  */
    private fun wasLoadTimeLessThanNHoursAgo(): Boolean {
        // Example: 4 h is 4 × 3,600,000 = 14,400,000 ms; an ad loaded longer ago counts as
        // unavailable.
        val dateDifference = Date().time - loadTime
        val numMilliSecondsPerHour = 3600000
        return dateDifference < numMilliSecondsPerHour * 4
    }

    /** Check if ad exists and can be shown.  */
    val isAdAvailable: Boolean
        get() = appOpenAd != null && wasLoadTimeLessThanNHoursAgo()

    /** Constructor.  */
    init {
        Log.d("de_op", "OpenAdManager: --------------------")
        currentActivity = activity
        openAddCallBack = appOpenAdCallBack
        // A non-null activity is required here, and a load starts as soon as the manager is built.
        AD_UNIT_ID = AdIDRepos.getAppOpenAdId(currentActivity!!)
        prefManager = SharedPrefUtils.getInstance(currentActivity!!)
        Log.d("de_open", "OpenAdManager: can show")
        fetchAd()
    }

    /**
     * A counter of 1 or 2 blocks the ad, reports 3 − counter loads left and increments; 0 or 3 and
     * above allows it and resets to 1. Example: 1 → blocked, 2 → blocked, 3 → shown, back to 1.
     */
    private fun checkIfAdCanBeShow(openAddCallBack: AppOpenAdCallback?): Boolean {
        var showAd = false
        val counter: Long = prefManager!!.counter
        Log.d("de_open", "checkIfAdCanBeShow: interval " + OPENAPP_AD_CLICK_LIMIT + " :set counter:" + counter)
        if (counter > 0 && counter < OPENAPP_AD_CLICK_LIMIT) {
            openAddCallBack!!.onErrorToShow(
                "Open ad show after "
                        + (OPENAPP_AD_CLICK_LIMIT - counter) + " time load app"
            )
            prefManager!!.counter = counter + 1
        } else {
            showAd = true
            Log.d(
                "de_open",
                "checkIfAdCanBeShow: interval: " + OPENAPP_AD_CLICK_LIMIT + " :set counter:" + counter
            )
            prefManager!!.counter = 1
        }
        return showAd
    }

    /**
     * Show the ad if one isn't already showing.
     */
    fun showAdIfAvailable() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!isShowingAd && isAdAvailable) {
            Log.d(LOG_TAG, "Will show ad.")
            val fullScreenContentCallback: FullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Set the reference to null so isAdAvailable() returns false.
                        appOpenAd = null
                        // Cleared only on dismissal.
                        isShowingAd = false
                        openAddCallBack!!.onDismissClick()
                    }

                    // The failed ad is dropped, so the next fetchAd loads a new one.
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        appOpenAd = null
                        openAddCallBack!!.onErrorToShow(adError.message)

                        val params = Bundle()
                        params.putString("failedToShowFullScn", adError.message)
                        if (analytics != null) analytics!!.logEvent(
                            "OpenAppOnAdFailedToShowFullScreen",
                            params
                        )
                    }

                    override fun onAdShowedFullScreenContent() {
                        // Set once the ad is on screen, so later calls skip showing until it is
                        // dismissed.
                        isShowingAd = true
                        val params = Bundle()

                        params.putString("show_success", "onAdShowedFullScreenContent")

                        if (analytics != null) analytics!!.logEvent("OpenAppOnAdShowFullScreen", params)
                    }
                }
            appOpenAd!!.fullScreenContentCallback = fullScreenContentCallback
            appOpenAd!!.show(currentActivity!!)
        } else {
            Log.d(LOG_TAG, "Can not show ad.")
        }
    }

    /**
     * Request an ad.
     */
    fun fetchAd() {
        // Have unused ad, no need to fetch another.
        if (isAdAvailable) {
            return
        }
        loadCallback = object : AppOpenAdLoadCallback() {
            /**
             * Called when an app open ad has loaded.
             *
             * @param ad the loaded app open ad.
             */
            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
                loadTime = Date().time
                Log.d("alam_", "onAdLoaded: ")
                val params = Bundle()
                params.putString("openAdLoaded", "onAddLoadedCalled ")
                if (analytics != null) analytics!!.logEvent("OpenApponAdLoaded", params)

                // Shows as soon as the load finishes, so building the manager both loads and shows
                // an ad.
                showAdIfAvailable()
            }

            /**
             * Called when an app open ad has failed to load.
             *
             * @param loadAdError the error.
             */
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                // A failed load is reported to the callback with no retry; the next fetchAd call
                // tries again.
                openAddCallBack!!.onErrorToShow(loadAdError.message)
                val params = Bundle()
                params.putString("openAdFailedToLoad", loadAdError.message)
                if (analytics != null) analytics!!.logEvent("OpenApponAdFailedToLoad", params)
            }
        }
        Log.d("de_open", "fetchAd:admobkey $AD_UNIT_ID")
        // Loads with the application context and portrait orientation.
        AppOpenAd.load(
            currentActivity!!.applicationContext,
            AD_UNIT_ID!!,
            adRequest,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            loadCallback!!
        )
        val params = Bundle()
        params.putString("openRequestAd", "On Request sent for ad ")
        if (analytics != null) analytics!!.logEvent("OpenAppAdRequestSend", params)
    }

}
