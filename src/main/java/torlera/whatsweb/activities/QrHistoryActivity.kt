/*
 * Shows saved scan results in a list where each entry can be searched on the web, shared or
 * deleted from a popup menu, and opens the QR scanner once camera permission is granted. onCreate
 * sets up the list, the adapter, the pulsing scan button and a native ad, and must run before
 * onResume, which uses the view model to observe history data and refill the adapter. Back
 * navigation first runs an interstitial ad flow. The activity only leaves when a callback sets
 * _goBack to true and the observer registered in onBackPressed sees it.
 */
package torlera.whatsweb.activities

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

import torlera.whatsweb.R
import torlera.whatsweb.adapters.HistoryAdapter
import torlera.whatsweb.ads.AdMobInterstitial
import torlera.whatsweb.ads.AdMobNativeAd
import torlera.whatsweb.ads.Listeners.OnInterstitialListener
import torlera.whatsweb.ads.Listeners.OnNativeAdListener
import torlera.whatsweb.databinding.ActivityQrHistoryBinding
import torlera.whatsweb.db.HistoryViewModel
import torlera.whatsweb.utils.SharedPrefUtils

class QrHistoryActivity : AppCompatActivity() {
    private val binding by lazy { ActivityQrHistoryBinding.inflate(layoutInflater) }
    /**
     * Starts false and is set to true by the interstitial's onError, onFailedToLoad or onDismiss
     * callbacks, which lets the back press go through.
     */
    var _goBack = MutableLiveData<Boolean>(false)
    /**
     * Read-only view of _goBack; onBackPressed uses its observer count to tell that an ad flow is
     * already pending.
     */
    var backPress: LiveData<Boolean> = _goBack
    private lateinit var historyViewModel: HistoryViewModel
    private lateinit var historyAdapter: HistoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "History"

        // The provider ties the view model to this activity, so it outlives configuration changes;
        // onResume relies on this field being set here.
        historyViewModel = ViewModelProvider(this)[HistoryViewModel::class.java]

        binding.historyRecyclerview.apply {
            layoutManager = LinearLayoutManager(this@QrHistoryActivity)
            setHasFixedSize(true)
            addItemDecoration(
                DividerItemDecoration(
                    this@QrHistoryActivity,
                    LinearLayoutManager.VERTICAL
                )
            )
        }

        binding.btnScanQr.setOnClickListener {
            navigateQrScanner()
        }


        // The callback gives the entry's text, the row view that anchors the popup, and the row
        // position that delete uses.
        historyAdapter = HistoryAdapter { historyData, view, position ->
            openPopupMenu(historyData, view, position)
        }

        animateBtn(binding.btnScanQr)

        showAd()
    }

    private fun openPopupMenu(historyData: String, view: View, position: Int) {
        val popup = PopupMenu(this, view)
        popup.inflate(R.menu.hitory_option_menu)
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.item_search -> {
                    try {
                        // Uri.encode escapes the text for the query string, so "a b" becomes
                        // "a%20b".
                        val uri = "https://www.google.com/search?q=${Uri.encode(historyData)}"
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show()
                    }
                }

                R.id.item_share -> {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_TEXT, historyData)
                    startActivity(Intent.createChooser(shareIntent, "share"))
                }

                R.id.item_delete -> {
                    // Deletion looks up the stored entry by the row position captured when the
                    // menu opened, not by the displayed text.
                    val history = historyAdapter.getHistoryAt(position)
                    historyViewModel.delete(history)
                }
            }
            // Returning false reports the menu click as not consumed.
            false
        }
        popup.show()
    }

    private fun navigateQrScanner() {
        Dexter.withContext(this).withPermission(Manifest.permission.CAMERA)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    startActivity(
                        Intent(
                            this@QrHistoryActivity,
                            QrScannerActivity::class.java
                        )
                    )
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    // Only a permanent denial leads to the settings dialog; an ordinary denial
                    // does nothing, so the next tap asks again.
                    if (response.isPermanentlyDenied) {
                        showSettingsDialog()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest,
                    token: PermissionToken
                ) {
                    // Continuing the request lets the system prompt appear again without a custom
                    // rationale screen.
                    token.continuePermissionRequest()
                }

            })
            .check()


    }

    private fun showSettingsDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Need Permissions")
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.")
        builder.setPositiveButton("GOTO SETTINGS") { dialog, which ->
            dialog.cancel()
            openSettings()
        }
        builder.setNegativeButton("Cancel") { dialog, which -> dialog.cancel() }
        builder.show()
    }

    // navigating user to app settings
    private fun openSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package URI points the settings screen at this app's own details page, where the
        // camera permission can be switched on.
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivityForResult(intent, 101)
    }


    override fun onSupportNavigateUp(): Boolean {
        // Up navigation reuses onBackPressed, so it also goes through the interstitial flow before
        // leaving.
        onBackPressed()
        return true
    }

    override fun onResume() {
        super.onResume()
        // Each emission hands the full current list to the adapter, and updates stop while the
        // activity is not started.
        historyViewModel.getHistoryData().observe(this) {
            // An empty list shows the hint text and a non-empty one hides it.
            if (it.isEmpty()) {
                binding.tvScanData.visibility = View.VISIBLE
            } else {
                binding.tvScanData.visibility = View.GONE
            }
            historyAdapter.addHistoryData(it)
            binding.historyRecyclerview.adapter = historyAdapter
        }
    }

    private fun animateBtn(btnScanQr: View) {

        // With a single value, each property animates from its current scale to 0.8.
        val scaleX: PropertyValuesHolder = PropertyValuesHolder.ofFloat("scaleX", 0.8f)
        val scaleY: PropertyValuesHolder = PropertyValuesHolder.ofFloat("scaleY", 0.8f)

        val scaleDown: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(btnScanQr, scaleX, scaleY)
        scaleDown.duration = 1000

        // REVERSE with INFINITE makes the button pulse from 1.0 to 0.8 and back, 1000 ms each way,
        // until the view goes away.
        scaleDown.repeatMode = ObjectAnimator.REVERSE
        scaleDown.repeatCount = ObjectAnimator.INFINITE

        scaleDown.start()
    }



    private fun showAd(){
        val prefUtils: SharedPrefUtils? = SharedPrefUtils.getInstance(this)
        // The !! throws if getInstance returns null, and the purchased flag is passed on so the ad
        // helper can decide what to show.
        val isPurchsed = prefUtils!!.purchased
        AdMobNativeAd.showNativeAd(isPurchsed, this, binding.nativeAdContainer, object : OnNativeAdListener{
            override fun onNativeLoad() {
                // Both load and show hide the loading notice and reveal the container.
                binding.adLoadingNotify.visibility = View.GONE
                binding.nativeAdContainer.visibility = View.VISIBLE
            }

            override fun onNativeShow() {
                binding.adLoadingNotify.visibility = View.GONE
                binding.nativeAdContainer.visibility = View.VISIBLE
            }

            override fun onNativeFailedToLoad(error: String) {

            }

            override fun onNativeError(error: String) {
                // For users who have not purchased, the loading notice stays visible after an
                // error, while purchased users get neither view.
                if (!isPurchsed){
                    binding.adLoadingNotify.visibility = View.VISIBLE
                }else{
                    binding.adLoadingNotify.visibility = View.GONE
                    binding.nativeAdContainer.visibility = View.GONE
                }
            }

            override fun onNativeAdImpression() {

            }

        })
    }

    override fun onBackPressed() {
        // A press while the ad flow is pending adds no second request or observer.
        if (backPress.hasObservers()) return
        // The loaded and shown callbacks do nothing, so the back press waits until the ad errors,
        // fails to load or is dismissed.
        AdMobInterstitial.showInterstitialAdManagerAd(this, object : OnInterstitialListener {
            override fun onError(error: String) {
                _goBack.value = true
            }

            override fun onAdLoaded() {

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

        // LiveData delivers its current value at once to a new observer on a started activity, so
        // a true value set before this line still triggers navigation, and the initial false does
        // nothing.
        backPress.observe(this) { goBack: Boolean ->
            if (goBack) {
                // super.onBackPressed runs the default back handling rather than this override, so
                // the ad flow does not start again.
                super.onBackPressed()
            }
        }

    }
}
