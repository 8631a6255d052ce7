/*
 * Shows a settings screen made of a preference list and a banner ad, and puts an interstitial ad
 * in front of leaving the screen. onCreate adds SettingsFragment only on first creation, caches
 * the purchase flag and then asks for the banner. Back and Up presses both go to onBackPressed,
 * which asks AdMobInterstitial to show an ad. The ad listener's failure, error and dismiss
 * callbacks set _goBack to true. An observer on backPress then runs the real back navigation. That
 * observer is registered on the first press, and the hasObservers check uses it to ignore later
 * presses.
 */
package torlera.whatsweb.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import torlera.whatsweb.R
import torlera.whatsweb.ads.AdMobBannerAd
import torlera.whatsweb.ads.AdMobInterstitial
import torlera.whatsweb.ads.Listeners.OnBannerAdListener
import torlera.whatsweb.ads.Listeners.OnInterstitialListener
import torlera.whatsweb.databinding.ActivitySettingBinding
import torlera.whatsweb.utils.Feedback
import torlera.whatsweb.utils.SharedPrefUtils

class SettingActivity : AppCompatActivity() {
    private val binding by lazy { ActivitySettingBinding.inflate(layoutInflater) }
     /**
      * Starts false, so the value a new observer gets at once does not close the screen; backPress
      * exposes the same object through the read-only LiveData type.
      */
     var _goBack = MutableLiveData(false)
    var backPress: LiveData<Boolean> = _goBack
    /**
     * Set in onCreate and read later by onBannerFailed, so the banner's failure handling follows
     * the purchase state at creation time.
     */
    private var isPurchased =false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        supportActionBar!!.title = "Other Info"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // A restored state already holds the fragment, so replacing it again would build a second
        // copy.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.settings, SettingsFragment())
                .commit()
        }
        isPurchased = SharedPrefUtils.getInstance(this)!!.purchased
        showAd()
    }

    private fun showAd() {
        val purchased = SharedPrefUtils.getInstance(this)!!.purchased
        AdMobBannerAd.showBannerAds(
            purchased, this@SettingActivity, binding.bannerContainer, object : OnBannerAdListener{
                override fun onBannerShow() {
                    binding.adLoadingNotify.visibility = View.GONE
                }

                // Purchasers get the whole banner area hidden; other users keep the loading notice
                // visible in the empty slot.
                override fun onBannerFailed(error: String) {
                    if(isPurchased)
                    {
                        binding.adLoadingNotify.visibility = View.GONE

                        binding.bannerContainer.visibility = View.GONE
                    }
                    else
                    {
                        binding.adLoadingNotify.visibility = View.VISIBLE

                    }
                }

            }
        )
    }

    /**
     * A nested class rather than an inner one, so it holds no reference to the activity and the
     * fragment manager can recreate it by itself.
     */
    class SettingsFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.root_preferences, rootKey)

            // Each key must exist in root_preferences, because findPreference returns null for a
            // missing key and the !! uses below would then throw.
            val removeAds: Preference? = findPreference("remove_ads")
            val privacyPolicy: Preference? = findPreference("privacy_policy")
            val rateUs: Preference? = findPreference("rate_us")
            val moreApps: Preference? = findPreference("more_apps")
            val share: Preference? = findPreference("share")
            val appVersion: Preference? = findPreference("version")

            val sp = SharedPrefUtils.getInstance(requireContext());
            val isPurchase = sp!!.purchased;

            // Worked out once when the preferences are built, so a purchase made while this screen
            // is open does not hide the row until it is built again.
            removeAds!!.isVisible=!isPurchase;

            removeAds.setOnPreferenceClickListener{
                startActivity(Intent(requireContext(),SubscriptionActivity::class.java))
                true
            }

            // Both link rows open their URL string resource with ACTION_VIEW, leaving the choice
            // of app to the system.
            privacyPolicy!!.setOnPreferenceClickListener { preference: Preference? ->
                val uri: Uri = Uri.parse(getString(R.string.actual_link_for_privacy_policy))
                startActivity(Intent(Intent.ACTION_VIEW, uri))
                true
            }
            rateUs!!.setOnPreferenceClickListener { preference: Preference? ->
                Feedback.appFeedback(
                    requireActivity(),
                    requireActivity()
                )
                true
            }
            moreApps!!.setOnPreferenceClickListener { preference: Preference? ->
                val uri: Uri = Uri.parse(getString(R.string.account_link))
                startActivity(Intent(Intent.ACTION_VIEW, uri))
                true
            }
            share!!.setOnPreferenceClickListener { preference: Preference? ->
                onShareApp()
                true
            }
            // Overwrites whatever summary the XML gives this row.
            appVersion!!.summary = "Version : 2.6"
        }

        /**
         * Sends a plain-text ACTION_SEND through a chooser. Any exception while building or
         * starting it is caught and ignored, so a failed share leaves the screen unchanged.
         */
        private fun onShareApp() {
            try {
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.type = "text/plain"
                sendIntent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    "I'm using " + this@SettingsFragment.getString(R.string.app_name)
                )
                // trimIndent drops the first and last lines because they are blank.
                val shareMessage = ("\n                " +
                        "\nTry it NOW!\n\n" +
                        "https://play.google.com/store/apps/details?id=torlera.whatsweb\n                \n                \n                ").trimIndent()
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                startActivity(Intent.createChooser(sendIntent, "choose one"))
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Sends Up through the same ad flow as the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onBackPressed() {
        // A press while the ad flow is pending adds no second request or observer.
        if (backPress.hasObservers()) return
        AdMobInterstitial.showInterstitialAdManagerAd(
            this@SettingActivity, object : OnInterstitialListener {
                override fun onAdLoaded() {

                }

                override fun onFailedToLoad(error: String) {
                    _goBack.value = true
                }

                override fun onError(error: String) {
                    _goBack.value = true
                }

                override fun onDismiss() {
                    _goBack.value = true
                }

                override fun onShowAd() {

                }

            }
        )
        // LiveData gives its current value to a newly active observer, so a true set by the
        // listener before this line runs is still delivered here.
        backPress.observe(this){
            if(it)
                super.onBackPressed()
        }

    }
}
