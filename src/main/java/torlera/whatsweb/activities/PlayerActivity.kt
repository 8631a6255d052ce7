/*
 * Plays one video, named by intent extras, in a full-screen ExoPlayer view with a banner ad below
 * it. onCreate reads the URL and name and calls initiliazPlay, which builds the player, attaches a
 * listener that drives the progress bar, and gives it a progressive media source. The player lives
 * only between initiliazPlay and releasePlayer. onPause releases it and saves position, window and
 * play state into fields, and onResume rebuilds it from those fields when it is null. If the first
 * build throws, a dialog appears and its button finishes the activity.
 */
package torlera.whatsweb.activities

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

import java.io.File

import torlera.whatsweb.R
import torlera.whatsweb.ads.AdMobBannerAd
import torlera.whatsweb.ads.Listeners.OnBannerAdListener
import torlera.whatsweb.utils.SharedPrefUtils

class PlayerActivity : AppCompatActivity() {

    /**
     * Non-null only between initiliazPlay and releasePlayer; onResume checks for null to decide
     * whether to rebuild.
     */
    private var player: SimpleExoPlayer? = null
    private var playerView: PlayerView? = null
    /**
     * Together with currentWindow and playWhenReady this is the restart state: the first build
     * starts at window 0, position 0, playing.
     */
    private var playbackPosition: Long = 0
    private var currentWindow = 0
    private var playWhenReady = true
    private var progressBar: ProgressBar? = null
    var context: Context? = null
    /**
     * Holds the play state that goToBackground read just before pausing.
     */
    var isPlaying = false
    var videoUrl: String? = null
    lateinit var adLoadingNotify: TextView
    lateinit var bannerLayout: FrameLayout

    var vidoeName: String? = null
    var eventListener: Player.Listener? = null
    private var mCurrentMilis: Long = 0
    private var isResume = false

    /**
     * Passes the purchased flag to the ad helper. The listener hides the loading notice once a
     * banner shows; on failure it hides notice and container for purchased users and keeps the
     * notice visible otherwise.
     */
    private fun showBanner() {
        val sharedPrefUtils = SharedPrefUtils.getInstance(this)!!
        AdMobBannerAd.showBannerAds(
            sharedPrefUtils.purchased,
            this,
            bannerLayout,
            object : OnBannerAdListener {
                override fun onBannerShow() {
                    adLoadingNotify.visibility = View.GONE
                    Log.d("de_banner", "onBannerShow: ")
                }

                override fun onBannerFailed(err: String) {
                    Log.d("de_banner", "onBannerFailed: $err")
                    // The flag is read again when the callback fires, so a purchase made after
                    // showBanner started is seen here.
                    val sharedPrefUtils = SharedPrefUtils.getInstance(this@PlayerActivity)!!
                    if (sharedPrefUtils.purchased) {
                        adLoadingNotify.visibility = View.GONE
                        bannerLayout.visibility = View.GONE
                    } else {
                        adLoadingNotify.visibility = View.VISIBLE
                    }
                }

            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_player)
        try {
            // With a theme that has no action bar, the !! throws; the catch swallows it so setup
            // goes on.
            supportActionBar!!.hide()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        context = this
        playerView = findViewById(R.id.player_view)
        progressBar = findViewById(R.id.exo_progressbar)
        adLoadingNotify = findViewById(R.id.ad_loading_notify)
        bannerLayout = findViewById(R.id.banner_container)
        try {
            hideStatusBar()
            val extras = intent.extras
            // Without extras no player is built here, and onResume's runCatching absorbs whatever
            // its own attempt throws.
            if (extras != null) {
                videoUrl = extras.getString("key_download_url")
                vidoeName = extras.getString("key_play_video_file_name")




                // Anything thrown here, including the rethrow in initiliazPlay, lands in the catch
                // below.
                initiliazPlay(videoUrl, vidoeName)
            }
        } catch (e: Exception) {
            AlertDialog.Builder(this)
                .setTitle("Error!")
                .setMessage("Can't play video.")
                .setPositiveButton(
                    "OK"
                ) { dialog, which ->
                    dialog.cancel()
                    this@PlayerActivity.finish()
                }.show()
            Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
        // Outside the try, so the banner loads even when playback setup failed.
        showBanner()


    }

    /**
     * Sets only SYSTEM_UI_FLAG_FULLSCREEN, so the status bar is hidden while the navigation bar
     * stays.
     */
    fun hideStatusBar() {
        val decorView = window.decorView
        // Hide Status Bar.
        val uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN
        decorView.systemUiVisibility = uiOptions
    }

    /**
     * Builds a fresh player on every call, so callers must release any previous one first;
     * releasePlayer does this on pause.
     */
    private fun initiliazPlay(vidoeUrl: String?, vidoeName: String?) {

        player = SimpleExoPlayer.Builder(this).build()

        eventListener = object : Player.Listener {
            // IDLE and BUFFERING show the spinner and READY hides it; ENDED is not handled, so the
            // bar keeps its state from READY, which is gone.
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_IDLE) {
                    Log.d("IDLE", "Player Has idle state")
                    progressBar!!.visibility = View.VISIBLE
                } else if (playbackState == Player.STATE_BUFFERING) {
                    progressBar!!.visibility = View.VISIBLE
                } else if (playbackState == Player.STATE_READY) {
                    progressBar!!.visibility = View.GONE
                }
            }

            // Only a toast; the player keeps its state until onPause releases it.
            override fun onPlayerError(error: PlaybackException) {
                Toast.makeText(this@PlayerActivity, "Couldn't play video", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        try {
            // Asks the media scanner to index the path, with no MIME type and no completion
            // callback.
            MediaScannerConnection.scanFile(this, arrayOf(vidoeUrl), null, null)
            val uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) Uri.parse(vidoeUrl) else
                Uri.fromFile(File(videoUrl))
            val mediaItem = MediaItem.fromUri(uri)
            player!!.addListener(eventListener!!)
            // These read the fields releasePlayer saved, so a rebuild after pause resumes where it
            // stopped, paused or playing as before.
            player!!.playWhenReady = playWhenReady
            player!!.setMediaSource(buildMediaSourceNew(mediaItem))
            player!!.seekTo(currentWindow, playbackPosition)
            playerView!!.player = player
            // Failures in this block are logged and passed on to the error dialog in onCreate.
            player!!.prepare()
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }

    }

    /**
     * context is set in onCreate before any call reaches here, so the !! holds; the user agent is
     * built from the package name.
     */
    private fun buildMediaSourceNew(mediaItem: MediaItem): MediaSource {
        val dataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(
            this,
            Util.getUserAgent(context!!, context!!.packageName)
        )
        // A progressive source reads one container file or stream straight through, with no
        // adaptive switching.
        return ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(mediaItem)
    }

    private fun releasePlayer() {
        if (player != null) {
            // Position, window and playWhenReady are saved so the next initiliazPlay resumes at the
            // same place in the same play or pause state.
            playbackPosition = player!!.currentPosition
            currentWindow = player!!.currentWindowIndex
            playWhenReady = player!!.playWhenReady
            // The listener is removed before release so no late state change touches the progress
            // bar.
            player!!.removeListener(eventListener!!)
            player!!.release()
            player = null
        }
    }

    fun stopPlayer() {
        player?.stop()
    }

    /**
     * Pauses without releasing the player; gotoForeground resumes it and sets the bar to
     * INVISIBLE, which keeps its layout space, unlike GONE.
     */
    fun goToBackground() {
        if (player != null) {
            isPlaying = player!!.playWhenReady
            player!!.playWhenReady = false
        }
    }

    fun gotoForeground() {
        if (player != null) {
            player!!.playWhenReady = true
            progressBar!!.visibility = View.INVISIBLE
        }
    }

    private fun startPlayer() {
        player!!.playWhenReady = true
        player!!.playbackState
    }

    private fun pausePlayer() {
        player!!.playbackState
        player!!.playWhenReady = false
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Immersive sticky mode lets the hidden bars reappear briefly after a swipe and then hide
     * again.
     */
    private fun hideSystemUi() {
        playerView!!.systemUiVisibility = (View.SYSTEM_UI_FLAG_LOW_PROFILE
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
    }

    override fun onStop() {
        super.onStop()
        // onPause has already released the player and set it to null, so on API 24 and later this
        // call finds nothing to release.
        if (Util.SDK_INT >= Build.VERSION_CODES.N) {
            releasePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        // The player is null after onPause has released it, so resuming rebuilds it from the
        // stored URL. A URL that failed in onCreate already has its error dialog up.
        if (player == null) {
            runCatching { initiliazPlay(videoUrl, vidoeName) }
        }
    }

    override fun onPause() {
        super.onPause()
        // Every pause, including one for a dialog over this screen, tears the player down;
        // onResume rebuilds it at the saved position.
        releasePlayer()
    }

    /**
     * Takes a View so that it can serve as a click handler.
     */
    fun backPress(view: View) {
        onBackPressed()
        return
    }

    companion object {
        private val APP_TAGE = PlayerActivity::class.java.name

    }
}
