/*
 * Drives the ad helpers and the app-open manager under Robolectric, and records every listener
 * callback as a string in calls, so each test checks the exact sequence of outcomes. Callbacks
 * that fire during a call show up in calls as soon as it returns. Those that come back from the ad
 * SDK appear only after ShadowLooper.idleMainLooper runs the queued main-thread work. The
 * SharedPrefUtils singleton is cleared by reflection around each test, and the app-open test
 * reaches the private checkIfAdCanBeShow the same way to step its counter.
 */
package torlera.whatsweb

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import torlera.whatsweb.activities.SettingActivity
import torlera.whatsweb.ads.AdMobInterstitial
import torlera.whatsweb.ads.AdMobNativeAd
import torlera.whatsweb.ads.OpenAppAdManager
import torlera.whatsweb.ads.Listeners.AppOpenAdCallback
import torlera.whatsweb.ads.Listeners.OnInterstitialListener
import torlera.whatsweb.ads.Listeners.OnNativeAdListener
import torlera.whatsweb.utils.SharedPrefUtils

/** The ad places and the app-open ad, with the stand-in SDK that never fills. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * These are getters, not stored values: each access reads the current application and the
     * current SharedPrefUtils instance, which freshInstall swaps out between tests.
     */
    private val app get() = RuntimeEnvironment.getApplication() as WhatsWebApp
    /**
     * The !! makes a null from getInstance fail the test at once with a NullPointerException.
     */
    private val prefs get() = SharedPrefUtils.getInstance(app)!!
    /**
     * Filled by listener in call order and cleared between the steps of one test, so each
     * assertEquals sees only the callbacks of the step just run.
     */
    private val calls = ArrayList<String>()

    /** Every callback of the ad listeners, as "name:argument". */
    private val listener = object : OnNativeAdListener, OnInterstitialListener, AppOpenAdCallback {
        // The native callbacks keep their error text, so a test can tell a pro-version refusal
        // from a load failure.
        override fun onNativeFailedToLoad(error: String) { calls.add("nativeFailed:$error") }
        override fun onNativeLoad() { calls.add("nativeLoad") }
        override fun onNativeShow() { calls.add("nativeShow") }
        override fun onNativeError(error: String) { calls.add("nativeError:$error") }
        override fun onNativeAdImpression() { calls.add("nativeImpression") }
        // The interstitial callbacks: onError carries both the refusals and the show failures,
        // while onFailedToLoad carries only load failures.
        override fun onError(error: String) { calls.add("error:$error") }
        override fun onDismiss() { calls.add("dismiss") }
        override fun onFailedToLoad(error: String) { calls.add("failedToLoad:$error") }
        override fun onShowAd() { calls.add("showAd") }
        override fun onAdLoaded() { calls.add("adLoaded") }
        // The app-open callbacks use an open prefix so they stay apart from the interstitial
        // onError entries in calls.
        override fun onErrorToShow(error: String) { calls.add("openError:$error") }
        override fun onDismissClick() { calls.add("openDismiss") }
    }

    /** SharedPrefUtils keeps its first instance for the whole JVM: each test starts as a fresh install. */
    @Before
    @After
    fun freshInstall() {
        // Setting the private static field to null makes the next getInstance call build a new
        // instance; doing it @After as well keeps this class's last state from reaching later test
        // classes in the same JVM.
        SharedPrefUtils::class.java.getDeclaredField("sharedPrefUtils").apply { isAccessible = true }.set(null, null)
    }

    /**
     * A plain Activity taken through create, start and resume, used only as the context the ad
     * helpers take.
     */
    private fun activity(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun bannerPlaceKeepsItsNoticeForFreeUsersAndHidesForPurchased() {
        // On a free install, SettingActivity puts an AdView first in the banner container and
        // keeps the loading notice visible.
        val free = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val freeBanner = free.findViewById<FrameLayout>(R.id.banner_container)
        assertTrue(freeBanner.getChildAt(0) is AdView)
        assertEquals(View.VISIBLE, free.findViewById<TextView>(R.id.adLoadingNotify).visibility)

        // Set before the second activity is built, so its setup sees a purchased user: no AdView
        // is added, and both the container and the notice are GONE.
        prefs.purchased = true
        val paid = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val paidBanner = paid.findViewById<FrameLayout>(R.id.banner_container)
        assertEquals(0, paidBanner.childCount)
        assertEquals(View.GONE, paidBanner.visibility)
        assertEquals(View.GONE, paid.findViewById<TextView>(R.id.adLoadingNotify).visibility)
    }

    @Test
    fun nativeAdReportsProVersionAtOnceOrNoFillLater() {
        val activity = activity()
        AdMobNativeAd.showNativeAd(true, activity, TemplateView(activity), listener)
        // With the first argument true, the helper reports the pro-version error at once, before
        // any idling, and nothing else.
        assertEquals(listOf("nativeError:You have pro version"), calls)

        calls.clear()
        AdMobNativeAd.showNativeAd(false, activity, TemplateView(activity), listener)
        // With false, nothing is reported during the call; the load result arrives only through
        // the main looper.
        assertEquals(emptyList<String>(), calls)
        ShadowLooper.idleMainLooper()
        // After idling, the one callback is the SDK's No fill. failure, passed on as the error
        // text unchanged.
        assertEquals(listOf("nativeFailed:No fill."), calls)
    }

    @Test
    fun interstitialOutcomeLetsCallersGoOn() {
        val activity = activity()
        AdMobInterstitial.loadInterstitialAd(true, activity, listener)
        // This is the same pro-version refusal as the native ad, reported through onError instead.
        assertEquals(listOf("error:You have pro version"), calls)

        calls.clear()
        AdMobInterstitial.loadInterstitialAd(false, activity, listener)
        ShadowLooper.idleMainLooper()
        // A free load yields two callbacks in this order: Ad not loaded yet through onError, then
        // failedToLoad with No fill. The static ad field stays null.
        assertEquals(listOf("error:Ad not loaded yet", "failedToLoad:No fill."), calls)
        assertNull(AdMobInterstitial.mAdManagerInterstitialAd)

        calls.clear()
        AdMobInterstitial.showInterstitialAdManagerAd(activity, listener)
        // Showing with no loaded ad reports Ad is null through onError, so a caller waiting on the
        // listener still hears back.
        assertEquals(listOf("error:Ad is null"), calls)
    }

    @Test
    fun appCreatesAppOpenManagerOnceMobileAdsIsReadyAndShowsNothingUnloaded() {
        // Right after the application starts, the manager is still null; it appears only once
        // idling lets the queued MobileAds initialization finish.
        assertNull(app.openAppAdManagerWithAppCycle)
        ShadowLooper.idleMainLooper()
        val manager = app.openAppAdManagerWithAppCycle
        assertNotNull(manager)

        val shown = Robolectric.buildActivity(Activity::class.java).setup()
        assertEquals(shown.get(), app.currentActivity)
        // Destroying a second, separate activity does not clear currentActivity, and restarting
        // the first activity keeps it as current.
        Robolectric.buildActivity(Activity::class.java).setup().pause().stop().destroy()
        shown.pause().stop().restart()
        assertEquals(shown.get(), app.currentActivity)
        ShadowLooper.idleMainLooper()
        // With no ad loaded, the foreground hook shows nothing: the manager still has no ad and is
        // not showing one.
        app.onMoveToForeground()
        assertFalse(manager!!.isAdAvailable())
        assertFalse(manager.isShowingAd)
    }

    @Test
    fun appOpenCounterBlocksTwoLoadsThenAllowsTheThird() {
        // Building the manager starts a load; after idling it reports No fill. through
        // onErrorToShow.
        val manager = OpenAppAdManager(activity(), listener)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("openError:No fill."), calls)
        manager.showAdIfAvailable()
        assertFalse(manager.isAdAvailable)

        // The method is private, so it is fetched and called by reflection with the same listener.
        val check = OpenAppAdManager::class.java.getDeclaredMethod("checkIfAdCanBeShow", AppOpenAdCallback::class.java)
            .apply { isAccessible = true }
        fun canShow() = check.invoke(manager, listener) as Boolean
        calls.clear()
        // Counter trace as asserted: the 1st check returns true with counter 1, the 2nd and 3rd
        // return false and report 2 and then 1 loads left, and the 4th returns true with counter
        // back at 1. So one check in every three allows a show.
        assertTrue(canShow())
        assertEquals(1L, prefs.counter)
        assertFalse(canShow())
        assertFalse(canShow())
        assertEquals(listOf("openError:Open ad show after 2 time load app", "openError:Open ad show after 1 time load app"), calls)
        assertTrue(canShow())
        assertEquals(1L, prefs.counter)
    }
}
