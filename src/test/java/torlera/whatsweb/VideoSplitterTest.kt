/*
 * Runs the video splitter screens under Robolectric, with an ffmpeg executable found on the PATH.
 * Before and after each test the cached SharedPrefUtils instance is cleared, and before each test
 * the providers are registered, so try counts and intro state start empty. split() grants video
 * permission, opens VideoSplitterActivity, hands its VideoView a prepared MediaPlayer reporting 70
 * s, toggles playback and taps Split. It then advances the looper and real time until a toast
 * appears. Tests check that toast, the started activity and splitFreeTries, which rises only on
 * success and after three runs makes MainActivity send the user to SubscriptionActivity.
 */
package torlera.whatsweb

import android.Manifest.permission.READ_MEDIA_VIDEO
import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.content.pm.PackageManager
import android.content.Intent
import android.media.MediaPlayer
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowPowerManager
import org.robolectric.shadows.ShadowToast
import torlera.whatsweb.activities.MainActivity
import torlera.whatsweb.activities.SubscriptionActivity
import torlera.whatsweb.activities.VidoeSplitter
import torlera.whatsweb.utils.DirUtils
import torlera.whatsweb.utils.SharedPrefUtils
import torlera.whatsweb.videospliiter.ShowSplitVideoActivity
import torlera.whatsweb.videospliiter.VideoSplitterActivity
import java.io.File
import java.time.Duration

/** The splitter's intro, a real split by Debian's ffmpeg, its failure branch and the free tries. */
@RunWith(RobolectricTestRunner::class)
class VideoSplitterTest {
    /**
     * Getters, so each use fetches the instance created after freshInstall cleared the old one.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = SharedPrefUtils.getInstance(app)!!

    /** SharedPrefUtils keeps its first instance for the whole JVM: each test starts as a fresh install. */
    @Before
    @After
    fun freshInstall() {
        // Reflection writes the static field sharedPrefUtils; set with a null receiver is how a
        // static field is set.
        SharedPrefUtils::class.java.getDeclaredField("sharedPrefUtils").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Registers the MediaStore and document providers for this test.
     */
    @Before
    fun mediaStore() = SystemProviders.install()

    /** A 70-second clip of 32x32 frames, each one a key frame so that stream copy can cut at 30 s. */
    private fun clip(file: File = File(app.cacheDir, "clip.mp4")): File {
        // rate=1 for 70 s gives 70 frames; cutting every 30 s then gives pieces of 30, 30 and 10
        // s, which is three parts. -y overwrites an existing file.
        val ffmpeg = ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=size=32x32:rate=1",
            "-t", "70", "-g", "1", "-c:v", "mpeg4", file.path).redirectErrorStream(true).start()
        // Blocks until ffmpeg exits and requires exit status 0.
        assertEquals(0, ffmpeg.waitFor())
        return file
    }

    /** Opens the splitter on [video] with storage granted, the player reporting it prepared (70 s), then taps Split. */
    private fun split(video: File): VideoSplitterActivity {
        shadowOf(app).grantPermissions(READ_MEDIA_VIDEO)
        val intent = Intent(app, VideoSplitterActivity::class.java).putExtra("uri", video.path)
        val splitter = Robolectric.buildActivity(VideoSplitterActivity::class.java, intent).setup().get()
        // The shadow player reports 70000 ms for any source, so the right pointer reads 00:01:10.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(70_000, 0) }
        val player = MediaPlayer().apply { setDataSource(video.path); prepare() }
        val videoView = splitter.findViewById<VideoView>(R.id.addcutsvideoview)
        // Calls the VideoView's registered prepared listener directly, which is when the activity
        // fills in the file name and end time.
        shadowOf(videoView).onPreparedListener.onPrepared(player)
        assertEquals(video.name, splitter.findViewById<TextView>(R.id.Filename).text.toString())
        assertEquals("00:01:10", splitter.findViewById<TextView>(R.id.right_pointer).text.toString())
        val play = splitter.findViewById<View>(R.id.videoplaybtn)
        // The play button toggles playback: the first click starts it and the second stops it.
        play.performClick()
        assertTrue(videoView.isPlaying)
        play.performClick()
        assertFalse(videoView.isPlaying)
        // The toast is cleared so the wait below sees only the split's own result.
        ShadowToast.reset()
        splitter.findViewById<View>(R.id.startSplitting).performClick()
        // Up to 300 rounds of 50 ms looper time plus a 20 ms sleep, so ffmpeg's real-time work and
        // the posted callbacks can both progress.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (ShadowToast.getTextOfLatestToast() != null) return splitter
            Thread.sleep(20)
        }
        fail("ffmpeg did not report back")
        return splitter
    }

    @Test
    fun introShowsUntilCancelledAndAPickedVideoOpensTheSplitter() {
        val first = Robolectric.buildActivity(VidoeSplitter::class.java).setup().get()
        val intro = first.findViewById<View>(R.id.constr_intro)
        assertEquals(View.VISIBLE, intro.visibility)
        // Cancelling hides the intro, and a new activity must keep it hidden.
        first.findViewById<View>(R.id.imgCancel).performClick()
        assertEquals(View.GONE, intro.visibility)
        val again = Robolectric.buildActivity(VidoeSplitter::class.java).setup().get()
        assertEquals(View.GONE, again.findViewById<View>(R.id.constr_intro).visibility)
        // tvSplittVideo opens ShowSplitVideoActivity with all=true.
        again.findViewById<View>(R.id.tvSplittVideo).performClick()
        val all = shadowOf(again).nextStartedActivity
        assertEquals(ShowSplitVideoActivity::class.java.name, all.component!!.className)
        assertTrue(all.getBooleanExtra("all", false))
        val row = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "clip.mp4")
            put(MediaStore.MediaColumns.RELATIVE_PATH, "Movies")
            put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
        }
        // Inserts a MediaStore video row, reads back its DATA path and writes a real clip there,
        // so the picked URI leads to an existing file.
        val picked = app.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row)!!
        val path = app.contentResolver.query(picked, arrayOf(MediaStore.Video.Media.DATA), null, null, null)!!
            .use { it.moveToFirst(); it.getString(0) }
        clip(File(path))
        again.findViewById<View>(R.id.tvAddVideo).performClick()
        val pick = shadowOf(again).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // A picked URI must open the splitter with the file path as the "uri" extra.
        shadowOf(again).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        val open = shadowOf(again).nextStartedActivity
        assertEquals(VideoSplitterActivity::class.java.name, open.component!!.className)
        assertEquals(path, open.getStringExtra("uri"))
        // Id 999 was never inserted, so the pick resolves to nothing and no screen opens.
        val gone = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 999)
        shadowOf(again).clearNextStartedActivities()
        shadowOf(again).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(gone))
        assertNull(shadowOf(again).nextStartedActivity)
    }

    @Test
    fun rationaleAsksAgainSplitWaitsForAVideoAndTheWakeLockFollowsTheScreen() {
        val intent = Intent(app, VideoSplitterActivity::class.java).putExtra("uri", File(app.cacheDir, "clip.mp4").path)
        // With the rationale flag set and no grant, launching starts another activity, which
        // Screens.start runs so its permission request can be read.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(READ_MEDIA_VIDEO, true)
        val denied = Robolectric.buildActivity(VideoSplitterActivity::class.java, intent).setup().get()
        val dexter = Screens.start(shadowOf(denied).nextStartedActivity)
        val request = shadowOf(dexter).lastRequestedPermission
        assertEquals(listOf(READ_MEDIA_VIDEO), request.requestedPermissions.toList())
        // Split is tapped and then the request is denied; neither step may throw.
        denied.findViewById<View>(R.id.startSplitting).performClick()
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))

        shadowOf(app).grantPermissions(READ_MEDIA_VIDEO)
        val screen = Robolectric.buildActivity(VideoSplitterActivity::class.java, intent).setup()
        // Once permission is granted, the screen takes a wake lock, releases it on pause and takes
        // it again on resume.
        val lock = ShadowPowerManager.getLatestWakeLock()
        assertTrue(lock.isHeld)
        screen.pause()
        assertFalse(lock.isHeld)
        screen.resume()
        assertTrue(lock.isHeld)
    }

    @Test
    fun splitCutsThreePiecesThatAreListed() {
        val splitter = split(clip())
        assertEquals("Video Split Successfully!", ShadowToast.getTextOfLatestToast())
        // Success finishes the splitter and counts one try.
        assertTrue(splitter.isFinishing)
        assertEquals(1, prefs.splitFreeTries)
        val shown = shadowOf(splitter).nextStartedActivity
        val pieces = shown.getStringArrayListExtra("split")!!
        // Names are sorted because the order of the list is not part of the check.
        assertEquals(listOf("clip-part00.mp4", "clip-part01.mp4", "clip-part02.mp4"), pieces.map { File(it).name }.sorted())
        assertTrue(pieces.all { File(it).length() > 0 })
        // The list screen is checked twice: with the pieces passed as "split", and with all=true.
        for (list in listOf(shown, Intent(app, ShowSplitVideoActivity::class.java).putExtra("all", true))) {
            val screen = Robolectric.buildActivity(ShowSplitVideoActivity::class.java, list).setup().get()
            val rows = screen.findViewById<RecyclerView>(R.id.video_recycler)
            assertEquals(3, rows.adapter!!.itemCount)
            assertEquals("clip-part00.mp4", rows.getChildAt(0).findViewById<TextView>(R.id.tv_name).text.toString())
            rows.getChildAt(0).findViewById<View>(R.id.repost).performClick()
            val share = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            // Sharing goes through a content URI under the app's provider authority and the
            // app_files path.
            assertEquals("content://torlera.whatsweb.provider/app_files/VideoSplitter/clip-part00.mp4",
                share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString())
        }
    }

    @Test
    fun aFailedRunSaysErrorAndCountsNoTry() {
        // A text file under a video name makes ffmpeg fail.
        val broken = File(app.cacheDir, "broken.mp4").apply { writeText("not a video") }
        val splitter = split(broken)
        assertEquals("Error Creating Video", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(splitter).nextStartedActivity)
        // A failure leaves the splitter open, starts nothing and counts no try.
        assertFalse(splitter.isFinishing)
        assertEquals(0, prefs.splitFreeTries)
    }

    @Test
    fun afterThreeSplitsTheMainScreenSendsAFreeUserToSubscription() {
        val video = clip()
        // An older piece already in the splitter folder must not be counted: each run still hands
        // on exactly three pieces.
        File(DirUtils.createFolderInAppPackage(app, app.getString(R.string.VideoSplitter)), "old-part00.mp4").writeText("earlier")
        repeat(3) { assertEquals(3, shadowOf(split(video)).nextStartedActivity.getStringArrayListExtra("split")!!.size) }
        assertEquals(3, prefs.splitFreeTries)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Three used tries read as "0 tries left".
        assertEquals("0 tries left", main.findViewById<TextView>(R.id.tv_tries_left).text.toString())
        main.findViewById<View>(R.id.btn_video_splitter).performClick()
        // Lets one second of posted work run before the started activity is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
