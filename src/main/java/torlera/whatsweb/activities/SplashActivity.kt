/*
 * Runs the launch flow. It shows an animation and a native ad, preloads an interstitial, and after
 * a timer swaps the animation for a slide control that leads onward. onCreate reads the purchase
 * flag once. For purchasers it shortens the timer and hides the subscribe text. Finishing the
 * slide sends purchasers straight to MainActivity. Other users first get the interstitial, whose
 * failure, error and dismiss callbacks call moveNext. That leads to onGetStarted, which chooses
 * the privacy policy, subscription or main screen from stored values and then finishes this
 * activity.
 */
package torlera.whatsweb.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.app.AppCompatActivity
import com.ncorti.slidetoact.SlideToActView
import torlera.whatsweb.ads.AdMobInterstitial
import torlera.whatsweb.ads.AdMobNativeAd
import torlera.whatsweb.ads.Listeners.OnInterstitialListener
import torlera.whatsweb.ads.Listeners.OnNativeAdListener
import torlera.whatsweb.databinding.ActivitySplashBinding
import torlera.whatsweb.utils.SharedPrefUtils

class SplashActivity : AppCompatActivity() {
     private val binding by lazy { ActivitySplashBinding.inflate(layoutInflater) }
    /**
     * Delay in milliseconds before the slide control replaces the animation: 6000 by default, 3000
     * for purchasers.
     */
    private var SPLASH_TIMER: Long = 6000
    private var isPurchase =false;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
         val animation: Animation = AlphaAnimation(0.0f, 1.0f)
        animation.interpolator = DecelerateInterpolator()
        animation.duration = 1500

        isPurchase = SharedPrefUtils.getInstance(this)!!.purchased;

        if(isPurchase){
            SPLASH_TIMER = 3000;
            binding.tvSubscribe.visibility = View.GONE;
        }else
            binding.tvSubscribe.visibility = View.VISIBLE;

        // Called during onCreate, before any slide can reach showInterstitialAdManagerAd; its
        // listener only logs failures and errors.
        AdMobInterstitial.initInterstitial(
            isPurchase,
            this@SplashActivity,object : OnInterstitialListener {
                override fun onAdLoaded() {

                }

                override fun onFailedToLoad(error: String) {
                    Log.d("de_sp", "onFailedToLoad: " + error);

                }

                override fun onDismiss() {
                }

                override fun onError(error: String) {
                    Log.d("de_sp", "onError: " + error);
                }

                override fun onShowAd() {
                }
            }
        )









        // Finishing the slide is the only path onward in this activity.
        binding.slidetoact.onSlideCompleteListener = (object: SlideToActView.OnSlideCompleteListener{
            override fun onSlideComplete(view: SlideToActView) {
                showadAndGoNext();
            }
        });


        // The delay is read when the post is made, so the purchase adjustment above has to run
        // first. Posting to the main looper keeps the visibility changes on the UI thread.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.lottieAnimationView.visibility = View.GONE;
            binding.slidetoact.visibility = View.VISIBLE;
        }, SPLASH_TIMER)
        showAd()
    }

    private fun showAd() {
        val sharedPreferences = SharedPrefUtils.getInstance(this)
        val isPurchased: Boolean = sharedPreferences!!.purchased
        // The shimmer layout stands in for the ad until one of the load or show callbacks replaces
        // it.
        AdMobNativeAd.showNativeAd(
            sharedPreferences.purchased,
             this@SplashActivity,
            binding.nativeAdMainActiviy, object : OnNativeAdListener {
                override fun onNativeLoad() {
                    binding.shimmerlayout.visibility = View.GONE;
                    binding.nativeAdMainActiviy.visibility = View.VISIBLE;

                }

                override fun onNativeShow() {
                    binding.shimmerlayout.visibility = View.GONE;
                    binding.nativeAdMainActiviy.visibility = View.VISIBLE;

                }

                override fun onNativeFailedToLoad(error: String) {
                    binding.shimmerlayout.visibility = View.VISIBLE;
                    binding.nativeAdMainActiviy.visibility = View.GONE;
                }

                // Reads the purchase flag again at callback time. Purchasers lose both the
                // placeholder and the ad view, while other users keep the shimmer showing.
                override fun onNativeError(error: String) {
                    val sharedPreferences = SharedPrefUtils.getInstance(this@SplashActivity)
                    val isPurchased: Boolean = sharedPreferences!!.purchased

                    if (!isPurchased){
                        binding.shimmerlayout.visibility = View.VISIBLE;
                    }else{
                        binding.shimmerlayout.visibility = View.GONE;
                        binding.nativeAdMainActiviy.visibility = View.GONE;
                    }


                }

                override fun onNativeAdImpression() {

                }

            }
        )


    }

    /**
     * Purchasers skip both the interstitial and the privacy and subscription checks.
     */
    private fun showadAndGoNext() {
        Log.i("____________splach", "showadAndGoNext: ");
        if(isPurchase){
            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            finish()
        }else{


            AdMobInterstitial.showInterstitialAdManagerAd(
                this@SplashActivity,
                object : OnInterstitialListener {
                    override fun onAdLoaded() {
                    }

                    override fun onFailedToLoad(error: String) {
                        moveNext();
                        Log.d("de_sp", "onFailedToLoad: " + error);
                    }

                    override fun onDismiss() {
                        moveNext()
                    }

                    override fun onError(error: String) {
                        moveNext();
                        Log.d("de_sp", "onError: " + error)
                    }

                    override fun onShowAd() {

                    }
                }
            )

        }
    }
    /**
     * Routes by the cached purchase flag. Purchasers open MainActivity directly, and everyone else
     * goes through onGetStarted.
     */
    fun moveNext(){

        if(isPurchase){
            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            finish()
        }else{
            onGetStarted();
        }

    }

    /**
     * Privacy acceptance comes first: until it is stored, the policy screen opens whether or not a
     * subscription prompt is due.
     */
    private fun onGetStarted() {
        val sp = SharedPrefUtils.getInstance(this)
        val isPrivacyAccepted = sp!!.privacyAccepted

        if (!isPrivacyAccepted) startActivity(
            Intent(this, PrivacyPolicyActivity::class.java)
        ) else {
            if (showSubscriptionForThisTime()) startActivity(
                Intent(this, SubscriptionActivity::class.java)
            ) else startActivity(
                Intent(
                    this,
                    MainActivity::class.java
                )
            )
        }
        // Runs on every branch, so Back from the next screen does not return to the splash.
        finish()
    }

    /**
     * Compares the current time with the stored timestamp plus 604800000 ms. For example, a stored
     * value of 1,000,000 makes this return true once the clock reads 605,800,000 or later.
     */
    private fun showSubscriptionForThisTime(): Boolean {
        val sp = SharedPrefUtils.getInstance(this)
        val beforeTime: Long = System.currentTimeMillis()
        val afterTime: Long = sp!!.timeToOpenSubscription
        return beforeTime >= afterTime + 604800000 //7days
    }



}
