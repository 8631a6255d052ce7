/*
 * Shows the privacy policy screen with a native ad and the way on to the main web screen. The ad's
 * loading notice is hidden once the ad loads or shows. On an error the notice stays for users who
 * have not purchased, and the whole ad area is hidden for those who have. The accept button opens
 * WhatsWebActivity and finishes this screen, so back does not return here.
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
import torlera.whatsweb.databinding.ActivityWhatsPolicyBinding
import torlera.whatsweb.utils.SharedPrefUtils

class WhatsPolicyActivity : AppCompatActivity() {

    private val binding by lazy {
        ActivityWhatsPolicyBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Read once, and the error callback below uses this same value.
        val isPurchase = SharedPrefUtils.getInstance(this)!!.purchased

        AdMobNativeAd.showNativeAd(
            isPurchase,
            this,
            binding.nativeAdContainer,
            object : OnNativeAdListener {
                override fun onNativeAdImpression() {
                }

                override fun onNativeLoad() {
                    binding.adLoadingNotify.visibility = View.GONE
                }

                override fun onNativeError(error: String) {
                    if (!isPurchase) {
                        binding.adLoadingNotify.visibility = View.VISIBLE
                    } else {
                        binding.adLoadingNotify.visibility = View.GONE
                        binding.nativeAdContainer.visibility = View.GONE
                    }
                }

                override fun onNativeShow() {
                    binding.adLoadingNotify.visibility = View.GONE
                }

                override fun onNativeFailedToLoad(error: String) {
                }
            })

        binding.privacyPolicyTextView.setOnClickListener {
            // If no app can open the link, the thrown exception is caught and printed, and the tap
            // has no effect.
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
            startActivity(Intent(this, WhatsWebActivity::class.java))
            finish()
        }
    }
}
