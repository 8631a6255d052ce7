/*
 * Shows status media as rows with Glide thumbnails, marking videos by their .mp4 suffix. When the
 * list holds saved statuses, the download control is hidden. Tapping a row builds an intent for an
 * image viewer or a video player and sends it through an interstitial ad. Tapping download passes
 * the item's path and uri to the caller's callback.
 */
package torlera.whatsweb.adapters

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.util.ArrayList
import torlera.whatsweb.activities.PlayerActivity
import torlera.whatsweb.activities.ViewImageActivity
import torlera.whatsweb.ads.AdMobInterstitial
import torlera.whatsweb.ads.Listeners.OnInterstitialListener
import torlera.whatsweb.databinding.ItemsStatusDownloadBinding

class StatusAdapter(
    private var isFrmSavedStatus: Boolean,
    var context: Activity,
    private val onStatusDownload: (String, Uri) -> Unit
) : RecyclerView.Adapter<StatusAdapter.StatusHolder>() {
    private var statusDataList: ArrayList<StatusData> = ArrayList()
    /**
     * Keeps the caller's list object and redraws all rows, so later changes made to that same list
     * show up when rows are next bound.
     */
    fun populateStatuses(statusDataList: ArrayList<StatusData>) {
        this.statusDataList = statusDataList
        notifyDataSetChanged()
    }

    inner class StatusHolder(internal val itemBinding: ItemsStatusDownloadBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatusHolder {
        val binding =
            ItemsStatusDownloadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StatusHolder(binding)
    }

    override fun onBindViewHolder(holder: StatusHolder, position: Int) {
        val statusData = statusDataList[position]
        val binding = holder.itemBinding
        // Only the .mp4 suffix separates video from image, here and in the click handler, so any
        // other extension is treated as an image.
        if (statusData.statusPath.endsWith(".mp4")) {
            binding.ivPlay.visibility = View.VISIBLE
        } else {
            binding.ivPlay.visibility = View.GONE
        }
        if (isFrmSavedStatus) {
            binding.tvDownload.visibility = View.GONE
        } else {
            binding.tvDownload.visibility = View.VISIBLE
        }
        // Glide.with(context) ties the thumbnail load to the activity's lifecycle.
        Glide.with(context).load(statusData.statusUri).into(binding.imgThumnail)
        binding.root.setOnClickListener {
            if (statusData.statusPath.endsWith(".mp4")) {
                forwardVideo(statusData)
            } else {
                forwardImage(statusData)
            }
        }
        binding.tvDownload.setOnClickListener {
            val resultPath = statusDataList[position].statusPath
            val resultUri = statusDataList[position].statusUri
            // The uri is asserted non-null, so a download needs a status that has a uri.
            onStatusDownload(resultPath, resultUri!!)
        }
    }

    private fun forwardImage(statusData: StatusData) {
        val bundle = Bundle()
        val intent = Intent(context, ViewImageActivity::class.java)
        // On Android 10 (Q) and later, the viewer gets the content uri under "path". Earlier
        // versions get only the file name under "title".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            bundle.putString("path", statusData.statusUri.toString())
        } else {
            bundle.putString("title", statusData.fileName)
        }
        intent.putExtras(bundle)
        showInterstitial(intent)
    }

    private fun forwardVideo(statusData: StatusData) {
        val bundle = Bundle()
        val intent = Intent(context, PlayerActivity::class.java)
        // Android 10 and later pass only the uri as the download url. Earlier versions pass the
        // file name and the raw file path instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            bundle.putString("key_download_url", statusData.statusUri.toString())
        } else {
            bundle.putString("key_play_video_file_name", statusData.fileName)
            bundle.putString("key_download_url", statusData.statusPath)
        }
        intent.putExtras(bundle)
        showInterstitial(intent)
    }

    /**
     * Only onDismiss and onError start the activity, so the other ad callbacks do not navigate.
     */
    fun showInterstitial(forward: Intent) {
        AdMobInterstitial.showInterstitialAdManagerAd(context, object : OnInterstitialListener {
            override fun onError(error: String) {
                context.startActivity(forward)
            }

            override fun onDismiss() {
                context.startActivity(forward)
            }

            override fun onAdLoaded() {}
            override fun onFailedToLoad(error: String) {}
            override fun onShowAd() {}

        })
    }

    override fun getItemCount(): Int {
        return statusDataList.size
    }
}
