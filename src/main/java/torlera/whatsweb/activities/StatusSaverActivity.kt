/*
 * Shows a two-tab status viewer with a banner ad, and sends every back navigation through an
 * interstitial ad first. onCreate reads the "b" extra and the purchased flag, builds the tabs,
 * attaches the pager and then starts the banner. A back or toolbar-up press requests the
 * interstitial. Its error, load-failure and dismiss callbacks set _goBack true, and an observer on
 * backPress then runs the real back navigation. The _goBack/backPress pair is the only state
 * shared between the ad callbacks and navigation.
 */
package torlera.whatsweb.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.tabs.TabLayoutMediator
import torlera.whatsweb.R
import torlera.whatsweb.adapters.StatusPagerAdapter
import torlera.whatsweb.ads.AdMobBannerAd
import torlera.whatsweb.ads.AdMobInterstitial
import torlera.whatsweb.ads.Listeners.OnBannerAdListener
import torlera.whatsweb.ads.Listeners.OnInterstitialListener
import torlera.whatsweb.databinding.ActivityStatusSaverBinding
import torlera.whatsweb.utils.SharedPrefUtils

class StatusSaverActivity : AppCompatActivity() {
    private var isPurchased = false
    private lateinit var binding: ActivityStatusSaverBinding

    /**
     * _goBack is written only by the interstitial callbacks in onBackPressed, and backPress
     * exposes it read-only to the observer registered there.
     */
    var _goBack = MutableLiveData(false)
    var backPress: LiveData<Boolean> = _goBack
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStatusSaverBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setTitle("Status Saver")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val isBusinessWhatsapp = intent.getBooleanExtra("b",false)
        var prefUtils: SharedPrefUtils? = SharedPrefUtils.getInstance(this)
        isPurchased = prefUtils!!.purchased

        // These two tabs exist before the adapter is built, so tabsLayout.tabCount is 2 when it is
        // passed as the page count below.
        binding.tabsLayout.addTab(binding.tabsLayout.newTab().setText(getString(R.string.recent_status)))
        binding.tabsLayout.addTab(binding.tabsLayout.newTab().setText(getString(R.string.saved_status)))


        val tabTitle = arrayOf(
            getString(R.string.recent_status),
            getString(R.string.saved_status)
        )

        val adapter =
            StatusPagerAdapter(this, binding.tabsLayout.tabCount,isBusinessWhatsapp)
        binding.viewPager.setAdapter(adapter)
        TabLayoutMediator(
            binding.tabsLayout,
            binding.viewPager
        ) { tab, position -> tab.text = tabTitle[position] }.attach()
        // Swiping is turned off, so pages change only through tab taps.
        binding.viewPager.setUserInputEnabled(false)
        showAd()
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar up arrow takes the same ad-gated path as the system back button, and
        // returning true marks the event handled.
        onBackPressed()

        return true
    }

    override fun onBackPressed() {
        // A press while the ad flow is pending adds no second request or observer.
        if (backPress.hasObservers()) return
        AdMobInterstitial.showInterstitialAdManagerAd(this,
            object : OnInterstitialListener {
                // Loading or showing the ad does not navigate, so back completes only after
                // dismissal or one of the two failure callbacks.
                override fun onAdLoaded() {
                }

                override fun onError(error: String) {
                    _goBack.setValue(true)
                }

                override fun onFailedToLoad(error: String) {
                    _goBack.value = true
                }

                override fun onDismiss() {
                    _goBack.value = true
                }

                override fun onShowAd() {
                }


            })

        // This is registered after the ad request. LiveData hands its current value to a new
        // active observer, so a _goBack already set true goes straight to super.onBackPressed.
        backPress.observe(this,{
            if (it){super.onBackPressed()}
        })
    }

    private fun showAd() {

        val prefUtils = SharedPrefUtils.getInstance(this)
        AdMobBannerAd.showBannerAds(prefUtils!!.purchased, this, binding.bannerContainer,
            object : OnBannerAdListener {
                override fun onBannerShow() {
                    binding.shimmerlayout.visibility = View.GONE

                }

                override fun onBannerFailed(err: String) {
                    // isPurchased was read once in onCreate. When it is true the whole banner area
                    // is hidden; otherwise the shimmer stays visible as a placeholder.
                    if (isPurchased) {

                        binding.shimmerlayout.visibility = View.GONE
                        binding.bannerContainer.visibility = View.GONE

                    } else {
                        binding.shimmerlayout.visibility = View.VISIBLE

                    }

                }

            })
    }




}
