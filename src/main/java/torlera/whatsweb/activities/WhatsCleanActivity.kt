/*
 * Lists storage categories for cleaning, loaded in the background by FetchAllFilesData, and opens
 * a detail screen for the tapped one. onCreate sets the adapter before starting the load, because
 * onLoadSuccessListener fills that adapter and the two total labels. Back and the toolbar up arrow
 * share one interstitial flow: its end sets _goBack to true, and an observer on backPress then
 * performs the normal back navigation.
 */
package torlera.whatsweb.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import torlera.whatsweb.adapters.FileCleanerAdapter
import torlera.whatsweb.ads.AdMobBannerAd
import torlera.whatsweb.ads.AdMobInterstitial
import torlera.whatsweb.ads.Listeners.OnBannerAdListener
import torlera.whatsweb.ads.Listeners.OnInterstitialListener
import torlera.whatsweb.databinding.ActivityWhatsCleanBinding
import torlera.whatsweb.interfaces.OnFetchAllFilesListener
import torlera.whatsweb.utils.DirData
import torlera.whatsweb.utils.FetchAllFilesData
import torlera.whatsweb.utils.SharedPrefUtils

class WhatsCleanActivity : AppCompatActivity(), OnFetchAllFilesListener {

    private lateinit var adapter: FileCleanerAdapter
    private val binding by lazy {
        ActivityWhatsCleanBinding.inflate(layoutInflater)
    }

    /**
     * Becomes true once the interstitial is dismissed or fails. It starts false, so the value
     * delivered when the observer is first attached does not leave the screen.
     */
    var _goBack = MutableLiveData(false)

    var backPress: LiveData<Boolean> = _goBack


    companion object {
        const val KEY_CATEGORY = "CATEGORY"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        supportActionBar?.title = "WA Clean"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The tapped item is passed to FileDetailActivity as a parcelable under KEY_CATEGORY.
        adapter = FileCleanerAdapter {
            val intent = Intent(this, FileDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(KEY_CATEGORY, it)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        binding.recyclerFileCleaner.adapter = adapter

        showAd()
        // The adapter is assigned above first, since the load result writes into it through the
        // lateinit field.
        getFilesData()
    }

    override fun onLoadSuccessListener(dirData: DirData?) {
        // A null result leaves the list and totals as they were.
        if (dirData != null) {
            adapter.populateData(dirData.fileCleanerMenuItems)
            binding.totalFiles.text = dirData.totalDirs
            binding.totalSize.text = dirData.totalStorage
        }
    }

    private fun getFilesData() {
        try {
            FetchAllFilesData(this, this).execute()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Routes the up arrow through the same ad flow as the back key.
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        // A press while the ad flow is pending adds no second request or observer.
        if (backPress.hasObservers()) return
        AdMobInterstitial.showInterstitialAdManagerAd(
            this, object : OnInterstitialListener {
                override fun onAdLoaded() {
                }

                override fun onShowAd() {
                }

                // Dismissal, show error and load failure all end the flow the same way, so back is
                // never left waiting on the ad.
                override fun onDismiss() {
                    _goBack.value = true
                }

                override fun onError(error: String) {
                    _goBack.value = true
                }

                override fun onFailedToLoad(error: String) {
                    _goBack.value = true
                }
            }
        )
        // Leave the screen once the interstitial flow has finished
        backPress.observe(this) { wasBackClicked ->
            if (wasBackClicked) {
                super.onBackPressed()
            }
        }
    }

    private fun showAd() {
        // Both flags read the same stored purchase value.
        val isPurchased = SharedPrefUtils.getInstance(this)!!.purchased
        val isPurchase = SharedPrefUtils.getInstance(this)!!.purchased
        AdMobBannerAd.showBannerAds(
            isPurchase,
            this@WhatsCleanActivity,
            binding.bannerContainer,
            object : OnBannerAdListener {

                override fun onBannerShow() {
                    binding.adLoadingNotify.visibility = View.GONE
                }

                override fun onBannerFailed(err: String) {
                    // Purchased users get the whole banner area collapsed, while others keep the
                    // loading notice visible.
                    if (isPurchased) {
                        binding.adLoadingNotify.visibility = View.GONE
                        binding.bannerContainer.visibility = View.GONE
                    } else {
                        binding.adLoadingNotify.visibility = View.VISIBLE
                    }
                }
            })

    }
}
