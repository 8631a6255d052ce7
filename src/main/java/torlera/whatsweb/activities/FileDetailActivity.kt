/*
 * Shows one media category on two tabbed pages, received and sent, and puts an interstitial ad in
 * front of leaving the screen. onCreate reads the category from the launching intent, gives it to
 * the pager adapter, labels the tabs and then requests a banner. The options menu passes "select
 * all" to whichever page is showing. Back and up both go through onBackPressed, which requests an
 * interstitial and leaves only after a callback sets the shared flag to true.
 */
package torlera.whatsweb.activities

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.tabs.TabLayoutMediator
import torlera.whatsweb.R
import torlera.whatsweb.adapters.FilePagerAdapter
import torlera.whatsweb.ads.AdMobBannerAd
import torlera.whatsweb.ads.AdMobInterstitial
import torlera.whatsweb.ads.Listeners.OnBannerAdListener
import torlera.whatsweb.ads.Listeners.OnInterstitialListener
import torlera.whatsweb.databinding.ActivityFileDetailBinding
import torlera.whatsweb.fragments.ReceivedDataFragment
import torlera.whatsweb.fragments.SentDataFragment
import torlera.whatsweb.utils.FileCleanerMenuItem
import torlera.whatsweb.utils.SharedPrefUtils

class FileDetailActivity : AppCompatActivity() {

    private val binding by lazy { ActivityFileDetailBinding.inflate(layoutInflater) }
    private lateinit var fileData: FileCleanerMenuItem
    /**
     * Starts false and turns true on a failed load, an error or a dismissed ad. backPress exposes
     * the same object for observing.
     */
    var _goBack = MutableLiveData(false)
    var backPress: LiveData<Boolean> = _goBack
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = "WA Media"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val tabs: Array<String> =
            arrayOf(getString(R.string.received), getString(R.string.sent))
        intent.extras?.let {
            // Missing extras go to the toast branch, but extras without KEY_CATEGORY throw here.
            fileData = it.getParcelable<FileCleanerMenuItem>(WhatsCleanActivity.KEY_CATEGORY)!!
        } ?: run {
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
            finish()
            return
        }


        // The adapter must be set before attach below, because TabLayoutMediator refuses to attach
        // to a ViewPager2 that has no adapter.
        binding.viewPager.adapter = FilePagerAdapter(this, fileData)
        // The two true arguments turn on tab refresh when the adapter changes and smooth scrolling
        // on tab clicks. Each tab takes its label from tabs by position.
        TabLayoutMediator(
            binding.tabsLayout, binding.viewPager, true, true,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->

                tab.text = tabs[position]
            }).attach()
        showAd()

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.file_detail_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.all_file_select -> {
                // ViewPager2 tags its fragments as "f" + position
                val currentPage = supportFragmentManager.findFragmentByTag("f" + binding.viewPager.currentItem)
                currentPage?.let {
                    // Page 0 is cast to ReceivedDataFragment and any other page to
                    // SentDataFragment, which matches the label order in tabs.
                    if (binding.viewPager.currentItem == 0) {
                        (it as ReceivedDataFragment).onSelectOptionClick()
                    } else {
                        (it as SentDataFragment).onSelectOptionClick()
                    }
                }
            }

        }
        // Reports every item as handled, including ids that the when does not match.
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        // A press while the ad flow is pending adds no second request or observer.
        if (backPress.hasObservers()) return

        AdMobInterstitial.showInterstitialAdManagerAd(this, object : OnInterstitialListener {
            override fun onAdLoaded() {

            }

            override fun onFailedToLoad(error: String) {
                _goBack.value = true
            }

            override fun onShowAd() {

            }

            override fun onDismiss() {
                _goBack.value = true
            }

            override fun onError(error: String) {
                _goBack.value = true
            }

        })
        // Observed once per screen: it leaves as soon as one of the callbacks above sets true.
        backPress.observe(this) {
            // The first value delivered is the initial false, which is ignored, so the screen
            // stays until a callback sets true.
            if (it) {
                super.onBackPressed()
            }
        }
    }

    private fun showAd() {
        // The !! throws if no preferences instance is returned. The purchased flag goes to the
        // banner helper along with the container.
        SharedPrefUtils.getInstance(this)!!.let {
            AdMobBannerAd.showBannerAds(it.purchased, this, binding.bannerContainer, object : OnBannerAdListener {
                // Both banner callbacks are empty, so a failed banner does nothing further here.
                override fun onBannerShow() {}

                override fun onBannerFailed(err: String) {}
            })
        }
    }
}
