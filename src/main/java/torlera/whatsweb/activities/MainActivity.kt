/*
 * Main menu screen that sends each button tap to a feature screen, usually after an interstitial
 * ad. It also shows a native ad and a count of free video-split tries left. onCreate inflates the
 * binding, loads the native ad and wires the buttons. onResume reads the used-tries count and sets
 * isConsumeAllSplitTries, which the splitter button checks later. The cleaner button first asks
 * for media or storage permissions through Dexter, and back presses lead to finishAffinity, a
 * feedback prompt or an exit dialog depending on purchase and rating flags.
 */
package torlera.whatsweb.activities

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_AUDIO
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.android.ads.nativetemplates.TemplateView
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

import torlera.whatsweb.R
import torlera.whatsweb.ads.AdMobInterstitial
import torlera.whatsweb.ads.AdMobNativeAd
import torlera.whatsweb.ads.Listeners.OnInterstitialListener
import torlera.whatsweb.ads.Listeners.OnNativeAdListener
import torlera.whatsweb.databinding.ActivityMainBinding
import torlera.whatsweb.utils.Feedback
import torlera.whatsweb.utils.NotificationPermissions
import torlera.whatsweb.utils.SharedPrefUtils

class MainActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate; onResume, showAd and the callbacks read it, which works because the
     * lifecycle runs onCreate before onResume.
     */
    private lateinit var binding: ActivityMainBinding
    var TAG="de_main"
    /**
     * Only ever set to true, in onResume once three or more free splits are used, so within one
     * instance it stays true after that.
     */
    var isConsumeAllSplitTries=false


    override fun onResume() {
        super.onResume()
        // The limit of three is fixed here: usedTries 1 shows "2 tries left", while 3, 4 or more
        // all show "0 tries left", so a negative count is never displayed.
        val usedTries = SharedPrefUtils.getInstance(this)!!.splitFreeTries
        val show = SharedPrefUtils.getInstance(this)!!.purchased

        if (usedTries >= 3) {
            binding.contentMain.tvTriesLeft.text = "0 tries left"
            isConsumeAllSplitTries = true
        } else {
            binding.contentMain.tvTriesLeft.text = "${3 - usedTries} tries left"
        }


        // Purchasers never see the counter; the flag above may still be set for them, but the
        // splitter button ignores it when purchased is true.
        if (show) {
            binding.contentMain.tvTriesLeft.visibility = View.GONE

        }



    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.contentMain.toolbar)

        supportActionBar?.setTitle("WA Scan")

        // The purchase flag is passed to AdMobNativeAd, which decides whether an ad is loaded; the
        // listener in showAd toggles the placeholder.
        showAd()



        binding.contentMain.btnWhatsWeb.setOnClickListener {
            // navActivity only uses the class of this throwaway instance to build an Intent; the
            // instance itself is never started.
            navActivity(WhatsPolicyActivity())
        }



        // Goes through the permission request first, so the cleaner screen opens only after all
        // requested permissions are granted.
        binding.contentMain.btnWhatsClean.setOnClickListener {
            navWhatsClean()

        }

        binding.contentMain.btnDirectChat.setOnClickListener {
            navActivity(DirectChatActivity())
        }

        binding.contentMain.removeAd.setOnClickListener {

            if (!(SharedPrefUtils.getInstance(this)!!.purchased)){
                navActivity(SubscriptionActivity())
            }else{
                Toast.makeText(this, "You're using pro version", Toast.LENGTH_SHORT).show()
            }


        }


        // Both saver buttons open the same activity and differ only in the boolean extra.
        binding.contentMain.btnStatusSaver.setOnClickListener {
            val intent = Intent(this@MainActivity,StatusSaverActivity::class.java)
                intent.putExtra("b",false)  //b = is business
                navActivity(intent)


        }

        binding.contentMain.btnBusinessSaver.setOnClickListener {
            val intent = Intent(this@MainActivity,StatusSaverActivity::class.java)
            intent.putExtra("b",true)  //b = is business
            navActivity(intent)
        }



        // Purchasers always reach the splitter; others reach it until onResume has seen three used
        // tries, after which they are sent to the subscription screen instead.
        binding.contentMain.btnVideoSplitter.setOnClickListener {
            if (!(SharedPrefUtils.getInstance(this)!!.purchased)){
                if (isConsumeAllSplitTries){
                    navActivity(SubscriptionActivity())
                }else{
                    navActivity(VidoeSplitter())
                }

            }else{
                navActivity(VidoeSplitter())

            }

        }

        binding.contentMain.btnQrscanner.setOnClickListener {
            navActivity(QrHistoryActivity())
        }

        // Unlike the other buttons, settings opens directly, with no interstitial ad first.
        binding.contentMain.btnSetting.setOnClickListener {
            startActivity(Intent(this,SettingActivity::class.java))
        }



    }



    /**
     * Fills the exit dialog's ad slot; the !! on adcontainer throws if the inflated layout lacks
     * the TemplateView. The loading text is hidden once an ad loads or shows.
     */
    private fun showNative(adcontainer: TemplateView?, txtLoading:TextView?) {
        val show = SharedPrefUtils.getInstance(this)!!.purchased
        AdMobNativeAd.showNativeAd(
            show,
            this,
            adcontainer!!,
            object : OnNativeAdListener {
                override fun onNativeLoad() {
                    txtLoading!!.visibility = View.GONE
                }

                override fun onNativeShow() {
                    txtLoading!!.visibility = View.GONE
                }
                override fun onNativeFailedToLoad(error: String) {

                }

                override fun onNativeError(error: String) {
                    // Re-reads the purchase flag when the error arrives: non-purchasers keep
                    // seeing the loading text, while purchasers have the whole ad area hidden.
                    val show = SharedPrefUtils.getInstance(this@MainActivity)!!.purchased
                    if (!show) {
                        txtLoading!!.visibility = View.VISIBLE
                    } else {
                        txtLoading!!.visibility = View.GONE
                        adcontainer.visibility = View.GONE
                    }
                }

                    override fun onNativeAdImpression() {
                    }


            })
    }

    private fun  navWhatsClean(){
        // From Android 13 (TIRAMISU) the granular media permissions replace the old storage pair,
        // so the list depends on the running SDK level.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayListOf(
                READ_MEDIA_AUDIO,
                READ_MEDIA_IMAGES,
                READ_MEDIA_VIDEO,
            )
        } else {
            arrayListOf(
                READ_EXTERNAL_STORAGE,
                WRITE_EXTERNAL_STORAGE,
            )
        }

        Dexter.withContext(this)
            .withPermissions(permissions)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {

                    if (report != null) {
                        // Only the all-granted case navigates; a partial, non-permanent denial
                        // does nothing, and the user can tap again to be asked again.
                        if (report.areAllPermissionsGranted()) {
                            navActivity(WhatsCleanActivity())
                        } else {
                            // A permanently denied permission can no longer be requested through
                            // the system dialog, so the user is pointed to app settings instead.
                            if (report.isAnyPermissionPermanentlyDenied) {
                                showSettingsDialog()

                            }
                        }
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?, token: PermissionToken?
                ) {
                    // Continues straight to the system prompt without showing any rationale of its
                    // own.
                    token?.continuePermissionRequest()
                }
            })
            .withErrorListener { }
            .check()
    }

    private fun navWhatsDelete(){
        NotificationPermissions.isNotificationServiceEnabled(this)

        // The result of the check above is discarded, and the listener here only logs errors; none
        // of its callbacks opens a screen.
        AdMobInterstitial.showInterstitialAdManagerAd(
            this, object : OnInterstitialListener {
                override fun onShowAd() {

                }

                override fun onAdLoaded() {

                }

                override fun onError(error: String) {
                    Log.d(TAG, "onError: " + error)
                }

                override fun onDismiss() {
                }

                override fun onFailedToLoad(error: String) {

                }
            })


    }




    
    /**
     * Exit confirmation holding its own native ad. The ad is requested before the dialog is shown,
     * so the loading text covers the wait.
     */
    fun showExitDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        val view = LayoutInflater.from(this).inflate(R.layout.layout_exit_dialog, null)
        val adContainer = view.findViewById<TemplateView>(R.id.nativeFram)
        val txtLoading = view.findViewById<TextView>(R.id.native_ad_loading)
        showNative(adContainer,txtLoading)
        // With cancelable false, back and outside taps do not close the dialog; only the two
        // buttons do.
        builder.setCancelable(false)
        builder.setTitle("You want to Exit?")
        builder.setMessage("All the app's task and process will be terminated!")
        builder.setView(view)
        // The dialog created here is discarded; show() at the end builds a new one from the
        // builder, including the buttons added below.
        builder.create()
        builder.setPositiveButton("Use App"
        ) { dialog: DialogInterface, id: Int ->
            dialog.dismiss()
        }
        builder.setNegativeButton("Exit",
            DialogInterface.OnClickListener { dialog, id ->

                dialog.dismiss()
                // Closes only this activity, unlike finishAffinity in onBackPressed.
                finish()
            })
        builder.show()
    }

    /**
     * Shows an interstitial and opens the target screen from the callbacks: after the user
     * dismisses the ad, or at once if the ad reports an error. onFailedToLoad does not navigate.
     */
    private fun navActivity(activity: Activity) {

        AdMobInterstitial.showInterstitialAdManagerAd(
            this, object : OnInterstitialListener {
                override fun onShowAd() {

                }

                override fun onAdLoaded() {

                }

                override fun onError(error: String) {
                    Log.d(TAG, "onError: " + error)

                    // Starting the screen here means that when no ad can be shown, the navigation
                    // still happens.
                    startActivity(Intent(this@MainActivity,activity.javaClass))
                }

                override fun onFailedToLoad(error: String) {

                }

                override fun onDismiss() {

                    // Starting the screen on dismissal keeps the target from opening underneath a
                    // visible ad.
                    startActivity(Intent(this@MainActivity,activity.javaClass))
                }
            })

    }


    /**
     * Same ad flow as the other overload, but it starts the given Intent as is, so extras such as
     * "b" are kept.
     */
    private fun navActivity(intent: Intent) {

        AdMobInterstitial.showInterstitialAdManagerAd(
            this, object : OnInterstitialListener {
                override fun onShowAd() {

                }

                override fun onAdLoaded() {

                }

                override fun onError(error: String) {
                    Log.d(TAG, "onError: " + error)

                    startActivity(intent)
                }

                override fun onFailedToLoad(error: String) {

                }

                override fun onDismiss() {
                    startActivity(intent)
                }
            })

    }

    /**
     * Shown only when a permission is permanently denied; GOTO SETTINGS leads to the app's system
     * details page.
     */
    private fun showSettingsDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setTitle("Need Permissions")
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.")
        builder.setPositiveButton("GOTO SETTINGS") { dialog, which ->
            dialog.cancel()
            openSettings()
        }
        builder.setNegativeButton(
            "Cancel"
        ) { dialog, which -> dialog.cancel() }
        builder.show()
    }

    /*redirect to app settings */
    private fun openSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package URI points the settings screen at this app's own entry.
        val uri: Uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivityForResult(intent, 101)
    }

    /**
     * Loads the main-screen native ad and keeps the shimmer placeholder visible until an ad loads
     * or is shown, then swaps the two views.
     */
    private fun showAd() {

        SharedPrefUtils.getInstance(this)!!.purchased
        val show = SharedPrefUtils.getInstance(this)!!.purchased
        AdMobNativeAd.showNativeAd(
            show,
            this,
            binding.contentMain.nativeAdMainActiviy,
            object : OnNativeAdListener {
                override fun onNativeLoad() {

                    binding.contentMain.shimmerlayout.visibility = View.GONE
                    binding.contentMain.nativeAdMainActiviy.visibility = View.VISIBLE
                }

                override fun onNativeShow() {
                    binding.contentMain.shimmerlayout.visibility = View.GONE
                    binding.contentMain.nativeAdMainActiviy.visibility = View.VISIBLE
                }

                // On a load failure the placeholder stays visible and the ad view is hidden, so
                // the slot never shows an empty ad.
                override fun onNativeFailedToLoad(error: String) {
                    binding.contentMain.shimmerlayout.visibility = View.VISIBLE
                    binding.contentMain.nativeAdMainActiviy.visibility = View.GONE
                }

                // Purchasers get both views hidden, so no ad slot is left; non-purchasers keep the
                // shimmer.
                override fun onNativeError(error: String) {
                    val show = SharedPrefUtils.getInstance(this@MainActivity)!!.purchased
                    if (!show) {
                        binding.contentMain.shimmerlayout.visibility = View.VISIBLE
                    } else {
                        binding.contentMain.shimmerlayout.visibility = View.GONE
                        binding.contentMain.nativeAdMainActiviy.visibility = View.GONE
                    }
                }
                override fun onNativeAdImpression() {
                }

            })





    }


    /**
     * Purchasers skip every prompt, and finishAffinity closes all activities of this task. Others
     * see the feedback flow until a rating is recorded, and the exit dialog after that.
     */
    override fun onBackPressed() {
        val isPurchased = SharedPrefUtils.getInstance(this)!!.purchased
        if (isPurchased) {
            finishAffinity()
        } else {
            val isRatingGiven = SharedPrefUtils.getInstance(this)!!.isRatingGiven
            if (!isRatingGiven) {
                Feedback.appFeedback(this, this)
            } else {
                showExitDialog()
            }
        }
    }
}
