/*
 * Application class that, at process start, sets up image loading, billing product ids, Firebase
 * messaging and analytics, OneSignal and Mobile Ads, and creates a notification channel. Activity
 * lifecycle callbacks track the activity on screen in currentActivity. A process-wide lifecycle
 * observer asks the open-app ad manager to show an ad on it whenever the app as a whole comes to
 * the foreground. The ad manager is created only in the Mobile Ads initialization callback, so
 * until then no activity is recorded and a return to the foreground shows nothing.
 */
package torlera.whatsweb

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.facebook.drawee.backends.pipeline.Fresco
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.onesignal.OneSignal

import dev.alam.billinglib.BillingLib

import torlera.whatsweb.activities.SplashActivity
import torlera.whatsweb.ads.OpenAppAdManagerWithAppCycle

class WhatsWebApp : Application(), Application.ActivityLifecycleCallbacks, LifecycleObserver {
    var firebaseAnalytics: FirebaseAnalytics? = null
    var currentActivity: Activity? = null
    var openAppAdManagerWithAppCycle: OpenAppAdManagerWithAppCycle? = null

    var TAG = "cloneapp"
    override fun onCreate() {
        super.onCreate()
        // Registered before the slower SDK setup below, so no activity start after this point goes
        // unseen.
        registerActivityLifecycleCallbacks(this)
        Fresco.initialize(this)
        BillingLib.getInstance().initilize(this)
        // plan3 is registered as a one-time in-app product, while plan1 and plan2 are registered
        // as subscriptions.
        val productIds = ArrayList<String>()
        productIds.add("plan3")
        BillingLib.getInstance().setInAppProductIds(productIds)
        val subscriptionIds = ArrayList<String>()
        subscriptionIds.add("plan1")
        subscriptionIds.add("plan2")
        BillingLib.getInstance().setSubscriptionProductIds(subscriptionIds)

        FirebaseApp.initializeApp(this)
        // A failed topic subscription is only logged, so the rest of startup still runs.
        try {
            FirebaseMessaging.getInstance().subscribeToTopic("all")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // OneSignal Initialization
        OneSignal.initWithContext(this)

        // The OneSignal app id comes from a string resource, after the SDK has been given the
        // context.
        OneSignal.setAppId(getString(R.string.one_signal_app_id))
        initMobileAds()

        // The process-level ON_START fires when the first activity starts and again each time the
        // app returns from the background, not on every activity switch.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // Notification channels exist only from API 26, and notifications that use CHANNEL_ID need
        // this channel to exist first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "Channel One"
            val importance: Int = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(CHANNEL_ID, name, importance)
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * currentActivity is set only after the manager has been assigned, and nothing here sets the
     * manager back to null, so the non-null assertion follows from the activity check.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        // Show the ad (if available) when the app moves to foreground.
        if (currentActivity != null) openAppAdManagerWithAppCycle!!.showAdIfAvailable(
            currentActivity!!
        )
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // The activity is recorded (here and again at each start) only once the ad manager exists,
        // while no ad is showing, and never for SplashActivity, compared by simple class name.
        // Activities created before MobileAds finishes initializing are recorded at their next start.
        if (openAppAdManagerWithAppCycle != null) if (!openAppAdManagerWithAppCycle!!.isShowingAd && activity::class.simpleName != SplashActivity::class.simpleName) currentActivity =
            activity
    }

    /**
     * Reuses the creation check so the activity is recorded again each time it becomes visible.
     */
    override fun onActivityStarted(activity: Activity) = onActivityCreated(activity, null)
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    /**
     * Compared by identity so that a destroyed activity is neither kept alive nor used to show an
     * ad.
     */
    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity === activity) currentActivity = null
    }

    fun initMobileAds() {
        // Initialization completes asynchronously, and the manager is assigned only inside this
        // callback.
        MobileAds.initialize(this@WhatsWebApp) { openAppAdManagerWithAppCycle = OpenAppAdManagerWithAppCycle(this@WhatsWebApp) }
    }

    companion object {
        /**
         * Read only when the channel is created in onCreate, so a later change does not rename the
         * channel that already exists.
         */
        var CHANNEL_ID = "channel_one_id"
    }
}
