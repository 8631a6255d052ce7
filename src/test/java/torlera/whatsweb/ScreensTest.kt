/*
 * Drives the start flow, the main screen, the back-press dialogs and the settings screen under
 * Robolectric. Each check reads which activity an action started by popping the next started
 * intent from the activity's shadow. The outcomes depend on SharedPrefUtils values such as
 * purchased, privacyAccepted, timeToOpenSubscription, splitFreeTries and isRatingGiven, which
 * tests set before building an activity so that its setup reads them. Timers are advanced with
 * Screens.idle rather than real waits, and toasts and dialogs are read from the latest ones
 * Robolectric recorded.
 */
package torlera.whatsweb

import android.Manifest.permission.READ_MEDIA_AUDIO
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import torlera.whatsweb.activities.DirectChatActivity
import torlera.whatsweb.activities.MainActivity
import torlera.whatsweb.activities.PrivacyPolicyActivity
import torlera.whatsweb.activities.QrHistoryActivity
import torlera.whatsweb.activities.SettingActivity
import torlera.whatsweb.activities.SplashActivity
import torlera.whatsweb.activities.StatusSaverActivity
import torlera.whatsweb.activities.SubscriptionActivity
import torlera.whatsweb.activities.VidoeSplitter
import torlera.whatsweb.activities.WhatsCleanActivity
import torlera.whatsweb.activities.WhatsPolicyActivity
import torlera.whatsweb.utils.SharedPrefUtils
import java.time.Duration

/** Splash, privacy, subscription, main screen, back, settings. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = SharedPrefUtils.getInstance(app)!!
    /**
     * One week in milliseconds: 7 × 24 × 3600 × 1000 = 604800000. This is the interval after which
     * the splash sends the user to subscription again.
     */
    private val week = 604800000L

    /** SharedPrefUtils keeps its first instance for the whole JVM: each test starts as a fresh install. */
    @Before
    @After
    fun freshInstall() {
        // Clearing the field both before and after keeps preference state from leaking into this
        // class or out of it.
        SharedPrefUtils::class.java.getDeclaredField("sharedPrefUtils").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Builds and resumes a new T; each call gives a separate instance.
     */
    private inline fun <reified T : Activity> start(): T = Robolectric.buildActivity(T::class.java).setup().get()
    /**
     * Each call pops the recorded intent, so a second call returns the next start or null; tests
     * read it once per action.
     */
    private fun started(a: Activity): Intent? = shadowOf(a).nextStartedActivity
    private fun target(a: Activity) = started(a)?.component?.className
    /**
     * Clicks the view and returns the class name of whatever the click started, or null when it
     * started nothing.
     */
    private fun tap(a: Activity, id: Int): String? { a.findViewById<View>(id).performClick(); return target(a) }
    /**
     * Clicks a button of the most recent AlertDialog, then runs a second of queued work so the
     * click's effects land before the checks.
     */
    private fun dialogButton(which: Int) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick()
        Screens.idle(Duration.ofSeconds(1))
    }

    /**
     * A full launch as a user would do it: six seconds for the splash timer, then the slider, then
     * the class of the screen the splash opened.
     */
    private fun afterSlide(): String? {
        val splash = Screens.launch()
        Screens.idle(Duration.ofSeconds(6))
        Screens.slide(splash)
        return target(splash)
    }

    @Test
    fun splashPurchasedShowsSliderAfterThreeSecondsAndGoesToMain() {
        prefs.purchased = true
        // Created only: once resumed, the window's animations move Robolectric's clock on by seconds.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        val slider = splash.findViewById<View>(R.id.slidetoact)
        // A purchased user never sees the subscribe label.
        assertEquals(View.GONE, splash.findViewById<View>(R.id.tv_subscribe).visibility)
        // The slider appears between 2 and 3 seconds after creation: it is hidden at 2 s and
        // visible at 3 s.
        Screens.idle(Duration.ofSeconds(2))
        assertEquals(View.GONE, slider.visibility)
        Screens.idle(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, slider.visibility)
        Screens.slide(splash)
        assertEquals(MainActivity::class.java.name, target(splash))
        // After starting the main screen, the splash finishes itself.
        assertTrue(splash.isFinishing)
    }

    @Test
    fun splashOrderIsPrivacyThenSubscriptionEverySevenDaysThenMain() {
        // On a first launch privacy has not been accepted, so the privacy screen comes first.
        assertEquals(PrivacyPolicyActivity::class.java.name, afterSlide())
        prefs.privacyAccepted = true
        assertEquals(SubscriptionActivity::class.java.name, afterSlide())
        // The screen was last opened a minute short of a week ago: now − 604800000 + 60000 is
        // still 60 s inside the week, so the splash goes to main.
        prefs.timeToOpenSubscription = System.currentTimeMillis() - week + 60000
        assertEquals(MainActivity::class.java.name, afterSlide())
        // Exactly a week ago, or a few ms more by the time the splash checks, so the interval
        // counts as passed and subscription is shown again.
        prefs.timeToOpenSubscription = System.currentTimeMillis() - week
        assertEquals(SubscriptionActivity::class.java.name, afterSlide())
    }

    @Test
    fun privacyLinkCancelAndAccept() {
        var privacy = start<PrivacyPolicyActivity>()
        // Tapping the policy text starts a view intent whose data is the policy link string.
        privacy.findViewById<View>(R.id.privacyPolicyTextView).performClick()
        assertEquals(app.getString(R.string.actual_link_for_privacy_policy), started(privacy)!!.dataString)
        // Cancel starts nothing and finishes the screen without recording acceptance.
        assertNull(tap(privacy, R.id.btn_cancel))
        assertTrue(privacy.isFinishing)
        assertFalse(prefs.privacyAccepted)
        privacy = start()
        // Accept records acceptance, opens subscription and finishes the screen.
        assertEquals(SubscriptionActivity::class.java.name, tap(privacy, R.id.btn_accept))
        assertTrue(prefs.privacyAccepted)
        assertTrue(privacy.isFinishing)
    }

    @Test
    fun subscriptionStoresTimeMovesCheckStaysUnpaidAndLinksPolicy() {
        val before = System.currentTimeMillis()
        val sub = start<SubscriptionActivity>()
        // Opening subscription stores the current time, which the splash later compares against
        // the week interval.
        assertTrue(prefs.timeToOpenSubscription in before..System.currentTimeMillis())
        val marks = listOf(R.id.img_checkOneSub, R.id.img_oneYearCheck, R.id.img_OneTimeCheck)
        // Plans are checked in turn. Clicking a container sets its own mark to ic_checked and the
        // other two to ic_unchecked; for example, plan 1 (one year) leaves marks 0 and 2
        // unchecked.
        listOf(R.id.oneMonthSub_container, R.id.oneYearSub_container, R.id.oneTime_container).forEachIndexed { plan, container ->
            sub.findViewById<View>(container).performClick()
            marks.forEachIndexed { i, mark ->
                val shown = shadowOf(sub.findViewById<ImageView>(mark).drawable).createdFromResId
                assertEquals(if (i == plan) R.drawable.ic_checked else R.drawable.ic_unchecked, shown)
            }
        }
        // Here billing is not ready, so Continue only shows the toast and purchased stays false.
        sub.findViewById<View>(R.id.btn_continue).performClick()
        assertEquals("Billing is not ready yet! try again", ShadowToast.getTextOfLatestToast())
        assertFalse(prefs.purchased)
        val termsView = sub.findViewById<TextView>(R.id.tv_terms_conditions)
        val terms = termsView.text as Spanned
        // The terms text has exactly one clickable span, and it covers the words Privacy Policy.
        val link = terms.getSpans(0, terms.length, ClickableSpan::class.java).single()
        assertEquals("Privacy Policy", terms.substring(terms.getSpanStart(link), terms.getSpanEnd(link)))
        // Exactly one bold StyleSpan overlaps characters 412 to 426 of the terms text.
        assertEquals(Typeface.BOLD, terms.getSpans(412, 426, StyleSpan::class.java).single().style)
        // Calling the span's onClick opens the same policy link as the privacy screen.
        link.onClick(termsView)
        assertEquals(app.getString(R.string.actual_link_for_privacy_policy), started(sub)!!.dataString)
        // The keep-ads button goes straight to main and closes the subscription screen.
        assertEquals(MainActivity::class.java.name, tap(sub, R.id.btn_like_ads))
        assertTrue(sub.isFinishing)
    }

    @Test
    fun mainButtonsOpenTheirScreensAfterTheInterstitial() {
        val main = start<MainActivity>()
        // A fresh install starts with 3 free splitter tries.
        assertEquals("3 tries left", main.findViewById<TextView>(R.id.tv_tries_left).text)
        assertEquals(View.GONE, main.findViewById<View>(R.id.btn_multi_clone_linear).visibility)
        // Each button must start its screen at once: the start is read right after the click, with
        // no idling.
        mapOf(
            R.id.btn_whats_web to WhatsPolicyActivity::class.java, R.id.btn_direct_chat to DirectChatActivity::class.java,
            R.id.btn_video_splitter to VidoeSplitter::class.java, R.id.btn_qrscanner to QrHistoryActivity::class.java,
            R.id.btn_setting_ to SettingActivity::class.java, R.id.remove_ad to SubscriptionActivity::class.java,
        ).forEach { (button, screen) -> assertEquals(screen.name, tap(main, button)) }
        // Both saver buttons open StatusSaverActivity, and the boolean extra b tells them apart:
        // false for the status saver, true for business. The default passed is the opposite value,
        // so a missing extra fails the check.
        for ((button, business) in listOf(R.id.btn_status_saver to false, R.id.btn_business_saver to true)) {
            main.findViewById<View>(button).performClick()
            val intent = started(main)!!
            assertEquals(StatusSaverActivity::class.java.name, intent.component!!.className)
            assertEquals(business, intent.getBooleanExtra("b", !business))
        }
        // The media read permissions are granted first; the cleaner button then opens its screen.
        shadowOf(app).grantPermissions(READ_MEDIA_AUDIO, READ_MEDIA_IMAGES, READ_MEDIA_VIDEO)
        assertEquals(WhatsCleanActivity::class.java.name, tap(main, R.id.btn_whats_clean))
    }

    @Test
    fun freeTriesUsedUpSendTheSplitterToSubscription() {
        // Three of three tries used: the label reads 3 − 3 = 0 tries left, and the splitter button
        // goes to subscription instead.
        prefs.splitFreeTries = 3
        val main = start<MainActivity>()
        assertEquals("0 tries left", main.findViewById<TextView>(R.id.tv_tries_left).text)
        assertEquals(SubscriptionActivity::class.java.name, tap(main, R.id.btn_video_splitter))
    }

    @Test
    fun purchasedUsersAreNotLimitedAndLeaveAtOnce() {
        prefs.purchased = true
        prefs.splitFreeTries = 3
        val main = start<MainActivity>()
        // For a purchased user the tries label is hidden even with every try used, and the
        // splitter opens directly.
        assertEquals(View.GONE, main.findViewById<View>(R.id.tv_tries_left).visibility)
        assertEquals(VidoeSplitter::class.java.name, tap(main, R.id.btn_video_splitter))
        // Remove ads starts nothing for a purchased user and only shows the pro toast.
        assertNull(tap(main, R.id.remove_ad))
        assertEquals("You're using pro version", ShadowToast.getTextOfLatestToast())
        // Back finishes a purchased user's main screen at once, with neither the feedback dialog
        // nor the exit dialog.
        main.onBackPressed()
        assertTrue(main.isFinishing)
        val settings = start<SettingActivity>()
        // Idling lets the preference fragment attach before it is looked up.
        Screens.idle(Duration.ofSeconds(1))
        val fragment = settings.supportFragmentManager.findFragmentById(R.id.settings) as PreferenceFragmentCompat
        assertFalse(fragment.findPreference<Preference>("remove_ads")!!.isVisible)
    }

    @Test
    fun backAsksForFeedbackUntilRatedThenShowsExitDialog() {
        val main = start<MainActivity>()
        // One back press with a rating: the feedback dialog opens, two seconds pass, then the
        // stars are set and the positive button is tapped.
        fun feedback(stars: Float) {
            main.onBackPressed()
            assertEquals(app.getString(R.string.feedback), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
            Screens.idle(Duration.ofSeconds(2))
            ShadowAlertDialog.getLatestAlertDialog().findViewById<RatingBar>(R.id.rating_bar_id).rating = stars
            dialogButton(DialogInterface.BUTTON_POSITIVE)
        }
        // Zero stars is refused with a toast, and no rating is recorded.
        feedback(0f)
        assertEquals(app.getString(R.string.please_rate_first), ShadowToast.getTextOfLatestToast())
        assertFalse(prefs.isRatingGiven)
        // Two stars starts an intent that wraps an ACTION_SENDTO mail to the app's address and
        // marks the rating as given.
        feedback(2f)
        val mail = started(main)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(app.getString(R.string.our_email_id), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertTrue(prefs.isRatingGiven)

        // Once the rating is given, back shows the exit dialog instead of the feedback one.
        val again = start<MainActivity>()
        again.onBackPressed()
        assertEquals("You want to Exit?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        // On the exit dialog the positive button keeps the screen open and the negative button
        // finishes it.
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        assertFalse(again.isFinishing)
        again.onBackPressed()
        dialogButton(DialogInterface.BUTTON_NEGATIVE)
        assertTrue(again.isFinishing)
    }

    @Test
    fun settingsPreferencesActAndUpLeaves() {
        val settings = start<SettingActivity>()
        Screens.idle(Duration.ofSeconds(1))
        val fragment = settings.supportFragmentManager.findFragmentById(R.id.settings) as PreferenceFragmentCompat
        fun pref(key: String) = fragment.findPreference<Preference>(key)!!
        // This local tap hides the outer one: it clicks a preference and returns the intent it
        // started, failing on !! when there is none.
        fun tap(key: String): Intent { pref(key).performClick(); return started(settings)!! }
        assertEquals("Version : 2.6", pref("version").summary)
        assertEquals(SubscriptionActivity::class.java.name, tap("remove_ads").component!!.className)
        assertEquals(app.getString(R.string.actual_link_for_privacy_policy), tap("privacy_policy").dataString)
        assertEquals(app.getString(R.string.account_link), tap("more_apps").dataString)
        // Share starts an intent wrapping an ACTION_SEND whose text contains the app's store page.
        val share = tap("share").getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://play.google.com/store/apps/details?id=torlera.whatsweb"))
        // Rate us shows a dialog; after two seconds, its positive button opens the app's market
        // page.
        pref("rate_us").performClick()
        Screens.idle(Duration.ofSeconds(2))
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals("market://details?id=torlera.whatsweb", started(settings)!!.dataString)

        val again = start<SettingActivity>()
        // Up navigation finishes the settings screen.
        again.onSupportNavigateUp()
        assertTrue(again.isFinishing)
    }
}
