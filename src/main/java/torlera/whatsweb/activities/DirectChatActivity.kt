/*
 * Screen that builds a WhatsApp click-to-chat link from a country code, phone number and message.
 * It checks that both fields are filled and that the WhatsApp package is installed before starting
 * the view intent. On creation it loads a native ad, and the ad's callbacks switch between a
 * loading notice and the ad container. Back navigation, from the toolbar or the back key, first
 * asks for an interstitial ad. Its listener sets _goBack to true on dismiss, error or load
 * failure, and an observer on backPress then performs the real back step.
 */
package torlera.whatsweb.activities

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import torlera.whatsweb.ads.AdMobInterstitial
import torlera.whatsweb.ads.AdMobNativeAd
import torlera.whatsweb.ads.Listeners.OnInterstitialListener
import torlera.whatsweb.ads.Listeners.OnNativeAdListener
import torlera.whatsweb.databinding.ActivityDirectChatBinding
import torlera.whatsweb.utils.SharedPrefUtils

class DirectChatActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDirectChatBinding
    /**
     * Starts as false, so the observer added in onBackPressed receives false on registration and
     * does not leave the screen before the ad flow ends.
     */
    var _goBack = MutableLiveData<Boolean>().apply { value = false }
    /**
     * A read-only view of the same LiveData, whose observer count doubles as the "back already
     * pending" flag.
     */
    var backPress: LiveData<Boolean> = _goBack


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDirectChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Direct Chat"

        showAd()

        binding.btnSend.setOnClickListener {
            val code = binding.ccp.getSelectedCountryCode()
            val phoneNo = binding.edtPhoneNo.text.toString()
            // The number is checked before the message, so the message error appears only once a
            // number has been entered.
            if (phoneNo.isEmpty()) {
                binding.edtPhoneNo.error = "Empty!"
            } else {
                val text = binding.edtMsg.text.toString()
                if (text.isEmpty()) {
                    binding.edtMsg.error = "Empty!"
                } else {
                    if (isWhatsAppInstalled) {
                        startActivity(
                                Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("http://api.whatsapp.com/send?phone=$code$phoneNo&text=${Uri.encode(text)}")
                                )
                        )
                    } else {
                        Toast.makeText(
                                this, "Whats app not installed on your device",
                                Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }


    /**
     * getPackageInfo throws NameNotFoundException when the package is not installed, and that
     * exception is how the missing case is detected.
     */
    private val isWhatsAppInstalled: Boolean
        private get() {
            var app_installed = false
            try {
                packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
                app_installed = true
            } catch (e: PackageManager.NameNotFoundException) {
                app_installed = false
            }
            return app_installed
        }

    /**
     * Sends the toolbar up arrow through onBackPressed, so it also goes through the interstitial
     * step.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun showAd() {
        // Reads the purchase flag once and uses it both for the ad request and for the error
        // branch below.
        val sharedPrefUtils = SharedPrefUtils.getInstance(this)!!
        val isPurchase = sharedPrefUtils.purchased
        AdMobNativeAd.showNativeAd(isPurchase, this, binding.nativeAdContainer, object : OnNativeAdListener {
            override fun onNativeLoad() {
                binding.adLoadingNotify.visibility = View.GONE
                binding.nativeAdContainer.visibility = View.VISIBLE

            }

            override fun onNativeShow() {
                binding.adLoadingNotify.visibility = View.GONE
                binding.nativeAdContainer.visibility = View.VISIBLE

            }

            // Users who have not purchased keep seeing the loading notice after an error, while
            // purchasers have both the notice and the container hidden.
            override fun onNativeError(error: String) {
                if (!isPurchase) {
                    binding.adLoadingNotify.visibility = View.VISIBLE
                } else {
                    binding.adLoadingNotify.visibility = View.GONE
                    binding.nativeAdContainer.visibility = View.GONE
                }
            }

            override fun onNativeAdImpression() {
            }

            override fun onNativeFailedToLoad(error: String) {
            }
        })
    }

    override fun onBackPressed() {
        // A press while the ad flow is pending adds no second request or observer.
        if (backPress.hasObservers()) return
        // Each terminal outcome (dismissed, error or failed load) ends in a back step, so the user
        // is never left on the screen with no ad shown.
        AdMobInterstitial.showInterstitialAdManagerAd(this, object : OnInterstitialListener {
            override fun onAdLoaded() {
            }

            override fun onDismiss() {
                _goBack.value = true
            }

            override fun onError(error: String) {
                _goBack.value = true
            }

            override fun onFailedToLoad(error: String) {
                _goBack.value = true
            }

            override fun onShowAd() {
            }

        })
        // The observer is tied to this activity's lifecycle and receives values only while the
        // activity is started.
        backPress.observe(this, Observer<Boolean> { back: Boolean ->
            if (back)
                // Calls the superclass directly rather than this override, so the back step
                // neither re-enters the ad flow nor loops.
                super@DirectChatActivity.onBackPressed()
        })
    }
}
