/*
 * Shows the privacy screen: a native ad, a tappable link to the full policy, and Accept and Cancel
 * buttons. Accept saves the privacyAccepted flag, opens SubscriptionActivity and finishes this
 * screen so Back does not return to it. Cancel acts like Back and saves nothing.
 */
package torlera.whatsweb.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import torlera.whatsweb.R
import torlera.whatsweb.ads.AdMobNativeAd
import torlera.whatsweb.ads.Listeners.OnNativeAdListener
import torlera.whatsweb.databinding.ActivityPrivacyPolicyBinding
import torlera.whatsweb.utils.SharedPrefUtils

class PrivacyPolicyActivity : AppCompatActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding: ActivityPrivacyPolicyBinding by lazy { ActivityPrivacyPolicyBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Native ad, hidden for purchased users
        val sharedPrefUtils = SharedPrefUtils.getInstance(this@PrivacyPolicyActivity)!!
        // Read once and captured by the listener, so every callback sees the value from screen
        // creation.
        val isPurchase = sharedPrefUtils.purchased
        AdMobNativeAd.showNativeAd(
            isPurchase, this@PrivacyPolicyActivity, binding.nativeAdContainer,
            object : OnNativeAdListener {
                override fun onNativeLoad() {
                    binding.adLoadingNotify.visibility = View.GONE
                }

                override fun onNativeShow() {
                    binding.adLoadingNotify.visibility = View.GONE
                }

                // Non-purchased users keep the loading notice visible after an error; purchased
                // users lose both the notice and the ad container.
                override fun onNativeError(error: String) {
                    if (!isPurchase) binding.adLoadingNotify.visibility =
                        View.VISIBLE
                    else {
                        binding.adLoadingNotify.visibility = View.GONE
                        binding.nativeAdContainer.visibility = View.GONE
                    }
                }

                override fun onNativeAdImpression() {

                }

                override fun onNativeFailedToLoad(error: String) {

                }


            })

        binding.privacyPolicyTextView.setOnClickListener {
            // With no app able to handle ACTION_VIEW, startActivity throws; the catch prints the
            // trace, and the tap then does nothing.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(getString(R.string.actual_link_for_privacy_policy))
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.btnAccept.setOnClickListener {
            onBtnAcceptClick()
        }

        binding.btnCancel.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * The flag is saved before navigating, so the accepted state persists even if
     * SubscriptionActivity fails to start.
     */
    private fun onBtnAcceptClick() {
        val sharedPrefUtils = SharedPrefUtils.getInstance(this)!!
        sharedPrefUtils.privacyAccepted = true
        startActivity(Intent(this, SubscriptionActivity::class.java))
        finish()
    }
}
