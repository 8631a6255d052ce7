package torlera.whatsweb.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Date
import torlera.whatsweb.ads.Listeners.AppOpenAdCallback
import torlera.whatsweb.utils.SharedPrefUtils

/**
 * application must be non-null: init asserts it, so a null throws before any ad is fetched.
 */
class OpenAppAdManagerWithAppCycle(var application: Application?) {

    var isShowingAd = false
    private val LOG_TAG = "de_openAdd"
    private var appOpenAd: AppOpenAd? = null
    private var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null

    private var loadTime: Long = 0

    private var currentActivity: Activity? = null
    private var admob_open_id_key: String?
    var OPENAPP_AD_CLICK_LIMIT : Int = 3
    private var prefManager: SharedPrefUtils?
    private var analytics: FirebaseAnalytics? = FirebaseAnalytics.getInstance(application!!)


    init {
        Log.d("de_op", "OpenAdManager: --------------------")
        admob_open_id_key = AdIDRepos.getAppOpenAdId(application!!)
        prefManager = SharedPrefUtils.getInstance(application!!)
        Log.d("de_open", "OpenAdManager: can show")
        // Loading starts as soon as the manager is built, so an ad may be ready by the first
        // showAdIfAvailable call.
        fetchAd()



    }

    /**
     * Shows on every third check: counter 0 or 3+ allows and resets to 1; 1 and 2 refuse and step
     * up. Example: counter 1 reports "after 2" and becomes 2.
     */
    private fun checkIfAdCanBeShow(openAddCallBack: AppOpenAdCallback?): Boolean {

        val counter = prefManager!!.counter
        Log.d(
            "de_open",
            "checkIfAdCanBeShow: interval " + OPENAPP_AD_CLICK_LIMIT + " " + ":set counter:" + counter
        )
        // openAddCallBack must be non-null on this branch.
        if (counter > 0 && counter < OPENAPP_AD_CLICK_LIMIT) {
            openAddCallBack!!.onErrorToShow("Open ad show after " + (OPENAPP_AD_CLICK_LIMIT - counter) + " time load app")
            prefManager!!.counter= counter + 1
            return false
        } else {
            Log.d(
                "de_open",
                "checkIfAdCanBeShow: interval: " + OPENAPP_AD_CLICK_LIMIT + " :set counter:" + counter
            )
            prefManager!!.counter= 1
            return true
        }

    }

    fun showAdIfAvailable(activity: Activity) {
        currentActivity = activity

        // If an ad is already showing or none is available, skip showing.
        if (isShowingAd || !isAdAvailable()) {
            Log.d(LOG_TAG, "Can not show ad.")
            return
        }

        // Set the fullScreenContentCallback and show the ad.

        Log.d(LOG_TAG, "Will show ad.")
        val fullScreenContentCallback: FullScreenContentCallback =
            object : FullScreenContentCallback() {
                // No new fetch starts here, so fetchAd must be called again before the next show.
                override fun onAdDismissedFullScreenContent() {
                    // Set the reference to null so isAdAvailable() returns false.
                    appOpenAd = null
                    isShowingAd = false
                }

                // isShowingAd stays false; the failed ad is dropped and a new one is loaded.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    appOpenAd = null
                    fetchAd()
                    val bundle = Bundle()
                    bundle.putString("failedToShowFullScn", adError.message)

                    analytics?.logEvent("OpenAppOnAdFailedToShowFullScreen", bundle)
                }

                override fun onAdShowedFullScreenContent() {
                    // The flag is set only once the ad is on screen, not when show() is called.
                    isShowingAd = true
                    val bundle = Bundle()
                    bundle.putString("show_success", "onAdShowedFullScreenContent")

                    analytics?.logEvent("OpenAppOnAdShowFullScreen", bundle)
                }
            }
        // isAdAvailable() has just confirmed appOpenAd is non-null.
        appOpenAd!!.fullScreenContentCallback = fullScreenContentCallback
        appOpenAd!!.show(currentActivity!!)
    }

    fun fetchAd() {
        // Try to fetch ad if it is not already loaded.
        if (isAdAvailable()) {
            return
        }
        // Each fetch replaces the previous callback object.
        loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {

            /**
             * Called when an app open ad has loaded.
             *
             * @param ad the loaded app open ad.
             */
            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
                loadTime = Date().time
                Log.d("alam_","onAdLoaded: ")

                val bundle = Bundle()
                bundle.putString("openAdLoaded", "onAddLoadedCalled ")
                analytics?.logEvent("OpenApponAdLoaded", bundle)
            }

            /**
             * Called when an app open ad has failed to load.
             *
             * @param loadAdError the error.
             */
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                val bundle = Bundle()
                bundle.putString("openAdFailedToLoad", loadAdError.message)
                analytics?.logEvent("OpenApponAdFailedToLoad", bundle)
            }
        }
        Log.d("de_open", "fetchAd:admobkey ${admob_open_id_key}")
        // Uses the application context so the load does not hold an activity. admob_open_id_key
        // must be non-null.
        AppOpenAd.load(
            application!!.applicationContext,
            admob_open_id_key!!,
            adRequest,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            loadCallback!!
        )

        // Logged when the asynchronous load is started, not when it finishes.
        val bundle = Bundle()
        bundle.putString("openRequestAd", "On Request sent for ad ")
        analytics?.logEvent("OpenAppAdRequestSend", bundle)
    }

    /** Creates and returns ad request.  */
    private val adRequest: AdRequest
        get() {
            // A new request is built on each access. It has a 5000 ms HTTP timeout.
            return AdRequest.Builder()
                .setHttpTimeoutMillis(5000).build()
        }

    /** Utility method to check if ad was loaded less than n hours ago.  */
    private fun wasLoadTimeLessThanNHoursAgo(): Boolean {
        val dateDifference: Long = Date().getTime() - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        // 3600000 ms per hour × 4 = 14,400,000 ms, so an ad loaded 4 hours ago or more counts as
        // stale.
        return dateDifference < numMilliSecondsPerHour * 4;
    }

    /** Check if ad exists and can be shown.  */
    fun isAdAvailable(): Boolean {
        // Before any load, loadTime is 0, but appOpenAd is null, so this is false either way.
        return (appOpenAd != null
                && wasLoadTimeLessThanNHoursAgo())
    }

}
