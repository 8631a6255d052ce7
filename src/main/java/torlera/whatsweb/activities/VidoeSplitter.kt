/*
 * Lets the user pick a video from the gallery, resolves it to a file path through the media store
 * and opens VideoSplitterActivity with that path, while a second button opens
 * ShowSplitVideoActivity with the "all" extra set. onCreate must assign binding first, because
 * every click handler and ad callback dereferences it with !!. On creation a native ad and a
 * banner ad load and swap their placeholder views, and an intro panel appears until a stored
 * first-time flag is cleared. Back press starts an interstitial, and the screen closes only after
 * the interstitial's listener sets _goBack to true, which is observed through backPress.
 */
package torlera.whatsweb.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Html
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import torlera.whatsweb.R
import torlera.whatsweb.ads.AdMobBannerAd
import torlera.whatsweb.ads.AdMobInterstitial
import torlera.whatsweb.ads.AdMobNativeAd
import torlera.whatsweb.ads.Listeners.OnBannerAdListener
import torlera.whatsweb.ads.Listeners.OnInterstitialListener
import torlera.whatsweb.ads.Listeners.OnNativeAdListener
import torlera.whatsweb.databinding.ActivityVidoeSplitterBinding
import torlera.whatsweb.utils.SharedPrefUtils
import torlera.whatsweb.videospliiter.ShowSplitVideoActivity
import torlera.whatsweb.videospliiter.VideoSplitterActivity

class VidoeSplitter : AppCompatActivity() {
    var binding: ActivityVidoeSplitterBinding? = null
    /**
     * Starts false and is set to true only by the interstitial callbacks; backPress is the same
     * object exposed as read-only LiveData.
     */
    var _goBack: MutableLiveData<Boolean> = MutableLiveData(false)
     var backPress: LiveData<Boolean> = _goBack


    private fun loadAds() {
        showNativeAd()
        showBannerAd()
    }
    private fun showBannerAd() {

        AdMobBannerAd.showBannerAds(
            SharedPrefUtils.getInstance(this)!!.purchased, this, binding!!.bannerContainer,
            object : OnBannerAdListener {
                override fun onBannerShow() {
                    // A shown banner hides the loading notice, and a failed one reverses both
                    // views, so exactly one of the two is visible.
                    binding!!.adLoadingNotify.visibility = View.GONE
                    binding!!.bannerContainer.visibility = View.VISIBLE
                }

                override fun onBannerFailed(error: String) {
                    binding!!.adLoadingNotify.visibility = View.VISIBLE
                    binding!!.bannerContainer.visibility = View.GONE

                }
            }
        )
    }
    private fun showNativeAd() {

        AdMobNativeAd.showNativeAd(
            SharedPrefUtils.getInstance(this)!!.purchased, this, binding!!.nativeAdMainActiviy, object : OnNativeAdListener {
                override fun onNativeShow() {
                    binding!!.videoShimmer.root.visibility = View.GONE
                    binding!!.nativeAdMainActiviy.visibility = View.VISIBLE
                }

                override fun onNativeAdImpression() {
                }

                override fun onNativeFailedToLoad(error: String) {
                    binding!!.videoShimmer.root.visibility = View.VISIBLE
                    binding!!.nativeAdMainActiviy.visibility = View.GONE
                }

                override fun onNativeLoad() {
                    binding!!.videoShimmer.root.visibility = View.GONE
                    binding!!.nativeAdMainActiviy.visibility = View.VISIBLE
                }

                // For users who have not purchased, the shimmer stays visible as a placeholder,
                // while for purchased users both the shimmer and the ad container are hidden.
                override fun onNativeError(error: String) {
                    if (!SharedPrefUtils.getInstance(this@VidoeSplitter)!!
                            .purchased
                    ) {
                        binding!!.videoShimmer.root.visibility = View.VISIBLE
                    } else {
                        binding!!.videoShimmer.root.visibility = View.GONE
                        binding!!.nativeAdMainActiviy.visibility = View.GONE
                    }
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before loadAds and the listeners below, since they all read binding with
        // !!.
        binding= ActivityVidoeSplitterBinding.inflate(layoutInflater)
        setContentView(binding!!.root)


        binding!!.tvAddVideo.setOnClickListener { selectVideoFromGallery() }
        // Html.fromHtml renders the markup inside the string resource, so the text view shows
        // formatted text rather than raw tags.
        binding!!.tvMssage.text=Html.fromHtml(getString(R.string.split_msg))
        binding!!.tvSplittVideo.setOnClickListener {
            val intent = Intent(this, ShowSplitVideoActivity::class.java)
            intent.putExtra("all", true)
            startActivity(intent)

        }



        loadAds()
        // The intro stays visible on every launch until its cancel button is tapped, which stores
        // false so later launches take the else branch.
        if (SharedPrefUtils.getInstance(this)!!.flagFirstTimeSplit){
            binding!!.constrIntro.visibility=View.VISIBLE
            binding!!.imgCancel.setOnClickListener {
                SharedPrefUtils.getInstance(this)!!.flagFirstTimeSplit = false
                binding!!.constrIntro.visibility=View.GONE
            }
        }else{
            binding!!.constrIntro.visibility=View.GONE
        }
    }

    private fun selectVideoFromGallery() {
        val pickVideoIntent = Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        // The picked item comes back in onActivityResult, matched by REQUEST_SELECT_VIDEO.
        startActivityForResult(pickVideoIntent, REQUEST_SELECT_VIDEO)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Other request codes, cancelled picks and results without data are ignored.
        if (requestCode == REQUEST_SELECT_VIDEO && resultCode == Activity.RESULT_OK && data != null) {
            val videoUri = data.data
            Log.d(TAG, "onActivityResult: uri: $videoUri")
            // The "uri" extra below carries this file path from the DATA column, not the content
            // URI.
            // A pick that the media store has no row for is ignored like a cancelled one.
            val videoPath = getRealPathFromURI(videoUri) ?: return
            Log.d(TAG, "onActivityResult: path: $videoPath")
            val intent = Intent(this, VideoSplitterActivity::class.java)
            // CLEAR_TOP clears any activities above an existing VideoSplitterActivity in the task
            // instead of stacking another one on top.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("uri", videoPath)
            startActivity(intent)
        }
    }

    @SuppressLint("Range")
    fun getRealPathFromURI(contentUri: Uri?): String? {
        var cursor: Cursor? = null
        return try {
            val proj = arrayOf(MediaStore.Video.Media.DATA)
            cursor = contentResolver.query(contentUri!!, proj, null, null, null)
            // Images.Media.DATA and Video.Media.DATA are the same inherited MediaColumns.DATA
            // constant, so this matches the column requested in proj.
            val columnIndex = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            if (cursor.moveToFirst()) cursor.getString(columnIndex) else null
        } finally {
            cursor?.close()
        }
    }

    override fun onBackPressed() {
        // A press while the ad flow is pending adds no second request or observer.
        if (backPress.hasObservers()) return
        AdMobInterstitial.showInterstitialAdManagerAd(this, object :
            OnInterstitialListener {
            override fun onError(error: String) {
                // Only onError, onFailedToLoad and onDismiss finish the flow; onAdLoaded and
                // onShowAd leave _goBack unchanged, so the screen stays open while the ad is
                // showing.
                _goBack.value=true
            }

            override fun onFailedToLoad(error: String) {
                _goBack.value=true

            }

            override fun onDismiss() {
                _goBack.value=true
            }

            override fun onAdLoaded() {
            }

            override fun onShowAd() {
            }
        })

        // Leave the screen once the interstitial flow has finished
        backPress.observe(this){
               if (it){
                   // The observer is bound to this activity's lifecycle and fires again on each
                   // value change, so the default back handling runs only once _goBack is true.
                   super.onBackPressed()
               }
        }


    }
    companion object {
        private const val TAG = "ab_videoSplitter"
        /**
         * This is compared in onActivityResult to pick out the gallery result from other activity
         * results.
         */
        private const val REQUEST_SELECT_VIDEO = 1001
    }
}
