/*
 * Lets the user pick a time range of a video file and cut it with FFmpeg into pieces of a fixed
 * length, then opens ShowSplitVideoActivity with the pieces. onCreate asks for media permissions;
 * once they are granted, copyCreate reads the file path from the "uri" extra and starts the
 * player, and VideoSeekBar's prepared callback builds the range bars in seekLayout. The range bar
 * listener keeps mintime and maxtime in milliseconds, and StateObserver polls the player every 50
 * ms to stop playback at the selected end. executeSplitCommand turns the selection into seconds
 * and a segment command, and executeFfmpeg runs it, scans the resulting files and counts a use in
 * shared preferences. A dim wake lock is held while the screen is in front.
 */
package torlera.whatsweb.videospliiter;

import android.Manifest;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.ExecuteCallback;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import torlera.whatsweb.R;
import torlera.whatsweb.ads.AdMobBannerAd;
import torlera.whatsweb.ads.Listeners.OnBannerAdListener;
import torlera.whatsweb.utils.DirUtils;
import torlera.whatsweb.utils.SharedPrefUtils;
import torlera.whatsweb.videospliiter.util.RangePlaySeekBar;
import torlera.whatsweb.videospliiter.util.RangeSeekBar;
import torlera.whatsweb.videospliiter.util.SplitBaseAdapter;
import torlera.whatsweb.videospliiter.util.StaticMethods;
import torlera.whatsweb.videospliiter.util.UtilCommand;

public class VideoSplitterActivity extends AppCompatActivity {
    private static final String TAG = "VideoSplitterActivity";
    private boolean isPurchased;
    static final boolean isEnabled = true;
    /**
     * Path of the source video as a plain file path. It goes to Uri.parse for playback and to File
     * for naming, and onResume reloads it from the intent. Being static, it holds the value set by
     * the latest instance.
     */
    public static String videoPath;
    /**
     * Set at the end of onCreate and read by onStart to reach the notification service; it refers
     * to the latest instance.
     */
    public static VideoSplitterActivity context;
    /**
     * Loading dialog shown in copyCreate. It is dismissed by seekLayout once the player is
     * prepared, or by the player's error listener.
     */
    public ProgressDialog prgDialog;
    /**
     * Full length of the video in milliseconds, taken from the player. Both range bars use
     * 0..MP_DURATION as their scale.
     */
    public int MP_DURATION;
    /**
     * Current selection in milliseconds. The range listener updates it, and it is restored when
     * the player is prepared again after a pause.
     */
    public int mintime, maxtime;
    public VideoView addcutsvideoview;
    public ImageView videoPlayBtn;
    /**
     * Selection bounds and length in whole seconds, set by executeSplitCommand for the FFmpeg
     * arguments.
     */
    public int seekstart;
    public int seekend, seekduration;
    public boolean CompleteNotificationCreated = false;
    public int totalVideoDuration = 0;
    /**
     * Only compared with 9 in seekLayout and the range listener; any other value clears the size
     * and percentage labels.
     */
    public int type = 0;
    TextView left_pointer, mid_pointer, right_pointer;
    TextView Filename;
    RangePlaySeekBar<Integer> rangePlaySeekBar;
    RangeSeekBar<Integer> rangeSeekBar;
    TextView textCompressPercentage, textcompressSize;
    TextView textsizeValue;
    Spinner spinner;
    TextView startSplitting;
    SplitBaseAdapter splitBaseAdapter;
    ArrayList<String> stringArrayList;
    ViewGroup viewGroup;
    /**
     * Replaced in copyCreate by the screen's smaller side divided by 100, so a 1080 pixel side
     * gives 10.
     */
    public int LIST_COLUMN_SIZE = 4;
    /**
     * True until the first onPause. It decides whether a freshly prepared player starts with the
     * whole video selected or with the stored mintime..maxtime.
     */
    boolean isInitialLoad = true;
    private String destination;
    /**
     * Polls playback progress on the looper of the thread that created the activity;
     * togglePlayback starts it.
     */
    private final StateObserver stateObserver = new StateObserver();
    PowerManager.WakeLock wakeLock;
    /**
     * Raw string of the "uri" extra, read in copyCreate and again in onResume.
     */
    private String uri;
    FrameLayout bannerContainer;
    /**
     * Set false in onPause and true in onResume and copyCreate.
     */
    public boolean isInFront = true;
    boolean resumeHandled = false;

    /**
     * Shows a banner in banner_container and passes the stored purchase flag to the ad helper. The
     * shimmer placeholder is hidden only when a banner shows, and it stays visible on failure.
     */
    private void showAd() {
        bannerContainer = findViewById(R.id.banner_container);
        ShimmerFrameLayout adLoading = findViewById(R.id.adLoadingNotify);

        AdMobBannerAd.Companion.showBannerAds(SharedPrefUtils.getInstance(this).getPurchased(), this, bannerContainer, new OnBannerAdListener() {
            @Override
            public void onBannerShow() {
                adLoading.setVisibility(View.GONE);

            }

            @Override
            public void onBannerFailed(String error) {

            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_splitter);

        // Draws a white status bar behind the system bars instead of a translucent one.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        loadBannerAd();
        startSplitting = findViewById(R.id.startSplitting);
        startSplitting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The player is only looked up in copyCreate, which runs after permissions are
                // granted. A tap before that throws here, and the catch lets executeSplitCommand
                // return on its own null check.
                try {
                    if (addcutsvideoview.isPlaying()) {
                        videoPlayBtn.setImageResource(R.drawable.ic_play_arrow);
                        addcutsvideoview.pause();
                    }
                } catch (Exception e) {
                }

                executeSplitCommand();
            }
        });

        // Dexter's check is asynchronous, so copyCreate, and with it all player setup, runs later
        // from the permission callback.
        resumeHandled = false;
        isInitialLoad = true;
        getPermission();

        // Stored after the permission request has started; onStart reads it for the notification
        // service.
        context = this;

    }

    private void loadBannerAd() {
        showAd();
    }

    /**
     * Android 13 and later need READ_MEDIA_VIDEO; older versions ask for read and write on
     * external storage. If all are granted the screen is set up, and if any is permanently denied
     * the screen closes with a toast. A plain denial leaves the screen without a video.
     */
    private void getPermission() {
        ArrayList<String> permissionsList = new ArrayList<String>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionsList.add(Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            permissionsList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        }

        Dexter.withContext(this)
                .withPermissions(permissionsList)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                        if (multiplePermissionsReport.areAllPermissionsGranted()) {
                            copyCreate();
                        } else if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                            Toast.makeText(VideoSplitterActivity.this, "You must Grant Permissions", Toast.LENGTH_SHORT).show();
                            finish();

                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                        // Goes straight on to the system prompt without showing an explanation
                        // first.
                        permissionToken.continuePermissionRequest();
                    }
                })
                .check();
    }

    /**
     * Sets up the screen once permission is granted. It fills the spinner list, takes the wake
     * lock, reads the video path, binds the views, shows the loading dialog and starts loading the
     * player, whose prepared callback later dismisses that dialog.
     */
    public void copyCreate() {
        stringArrayList = new ArrayList<>();
        // The spinner offers this one entry. executeSplitCommand matches the chosen entry against
        // its fixed strings to pick a segment length.
        stringArrayList.add("30 Sec");
        isInFront = true;
        LIST_COLUMN_SIZE = getScreenMinDimension() / 100;
        totalVideoDuration = 0;
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // Keeps the screen on, dimmed, while the screen is in front: onPause releases it and
        // onResume takes it again. It has no timeout.
        wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "VideoMerge");
        if (!wakeLock.isHeld()) {
            wakeLock.acquire();
        }
        // The extra holds a file path, not a content URI: it goes to new File for the name and to
        // Uri.parse for the player.
        uri = getIntent().getStringExtra("uri");
        Log.e(TAG, "copyCreate: " + uri);
        videoPath = uri;
        Filename = findViewById(R.id.Filename);
        addcutsvideoview = findViewById(R.id.addcutsvideoview);
        videoPlayBtn = findViewById(R.id.videoplaybtn);
        textsizeValue = findViewById(R.id.textsizeValue);
        textCompressPercentage = findViewById(R.id.textCompressPercentage);
        textcompressSize = findViewById(R.id.textcompressSize);
        left_pointer = findViewById(R.id.left_pointer);
        mid_pointer = findViewById(R.id.mid_pointer);
        right_pointer = findViewById(R.id.right_pointer);
        Filename.setText(new File(videoPath).getName());
        Log.i(TAG, "copyCreate: " + videoPath);
        // On the main thread runOnUiThread runs this at once, so prgDialog exists before
        // seekLayout or the error listener tries to dismiss it.
        runOnUiThread(() ->
                prgDialog = ProgressDialog.show(VideoSplitterActivity.this, "", "Loading...", true));
        VideoSeekBar();

        spinner = findViewById(R.id.sp_convert);

        splitBaseAdapter = new SplitBaseAdapter(this, stringArrayList, 0);

        spinner.setAdapter(splitBaseAdapter);
        spinner.setSelection(0);
        // The listener stores nothing; executeSplitCommand reads spinner.getSelectedItemPosition
        // when the split starts.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {


                if (parentView.getItemAtPosition(position).toString() != "10 Sec"
                        && parentView.getItemAtPosition(position).toString() != "20 Sec"
                        && parentView.getItemAtPosition(position).toString() != "30 Sec"
                        && parentView.getItemAtPosition(position).toString() != "40 Sec"
                        && parentView.getItemAtPosition(position).toString() != "50 Sec") {
                    parentView.getItemAtPosition(position).toString();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });
    }

    /**
     * Converts the selected range to whole seconds by integer division, builds the output name
     * pattern and an FFmpeg segment command, then hands both to executeFfmpeg. For a selection of
     * 12,750 to 75,400 ms, seekstart is 12, seekend is 75 and seekduration is 63.
     */
    public void executeSplitCommand() {
        // Without a loaded video there is no range to split.
        if (rangeSeekBar == null) return;
        String[] cmd = new String[0];
        seekstart = rangeSeekBar.getSelectedMinValue() / 1000;
        seekend = rangeSeekBar.getSelectedMaxValue() / 1000;
        seekduration = seekend - seekstart;

        StringBuilder folderBuilder = new StringBuilder();
        // Android 11 and later write into the folder that DirUtils returns for the app; older
        // versions write to a folder of that name at the root of external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            folderBuilder.append(new File(DirUtils.createFolderInAppPackage(this, getResources().getString(R.string.VideoSplitter))));
            Log.e(TAG, "executeSplitCommand:file " + DirUtils.createFolderInAppPackage(this, "Videos"));
        } else {
            folderBuilder.append(Environment.getExternalStorageDirectory().getAbsoluteFile());
            folderBuilder.append("/");
            folderBuilder.append(getResources().getString(R.string.VideoSplitter));
        }
        File folder = new File(folderBuilder.toString());
        // mkdirs also creates missing parents. Its result is not checked, so a failure here only
        // shows up later as an FFmpeg error.
        if (!folder.exists()) {
            folder.mkdirs();
        }
        Log.e(TAG, "executeSplitCommand: " + videoPath);
        File file = new File(videoPath);
        String fileName = file.getName();
        Log.e(TAG, "executeSplitCommand: " + file.toString() + " : " + file.getName());
        StringBuilder builder = new StringBuilder();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            builder.append(new File(DirUtils.createFolderInAppPackage(this, getResources().getString(R.string.VideoSplitter))));


        } else {
            builder.append(Environment.getExternalStorageDirectory().getAbsoluteFile());
            builder.append("/");
            builder.append(getResources().getString(R.string.VideoSplitter));
        }
        // For videoPath /x/clip.mp4 this appends /clip-part%2d.mp4, and FFmpeg's segment muxer
        // replaces %2d with each piece's number. The file name must contain a dot, or substring
        // throws.
        builder.append("/").append(fileName.substring(0, fileName.lastIndexOf("."))).append("-part%2d").append(videoPath.substring(videoPath.lastIndexOf(".")));

        destination = builder.toString();
        Log.e(TAG, "executeSplitCommand: " + destination);
        // Each branch builds the same argument list and differs only in -segment_time. If no
        // branch matches, cmd stays an empty array and is still passed on.
        if (stringArrayList.get(spinner.getSelectedItemPosition()) == "\u0031\u0030\u0020\u0053\u0065\u0063") {
            String startTimeStr = seekstart + "";
            String durationStr = seekduration + "";

            // -ss before -i seeks in the input, -t limits the read to the selection, and -f
            // segment with -segment_time cuts the output into pieces of that many seconds. Audio
            // and video are stream-copied, so cuts fall on keyframes and piece lengths are
            // approximate: 63 seconds in 30-second pieces gives about 30, 30 and 3 seconds.
            // -reset_timestamps 1 starts each piece at zero, and -map 0 keeps every input stream.
            cmd = new String[]{"-y", "-ss", startTimeStr, "-t", durationStr, "-i", videoPath, "-acodec", "copy", "-f", "segment", "-segment_time", "10", "-vcodec", "copy", "-reset_timestamps", "1", "-map", "0", "-preset", "ultrafast", destination};
        } else if (stringArrayList.get(spinner.getSelectedItemPosition()) == "\u0032\u0030\u0020\u0053\u0065\u0063") {
            String startTimeStr = seekstart + "";
            String durationStr = seekduration + "";

            cmd = new String[]{"-y", "-ss", startTimeStr, "-t", durationStr, "-i", videoPath, "-acodec", "copy", "-f", "segment", "-segment_time", "20", "-vcodec", "copy", "-reset_timestamps", "1", "-map", "0", "-preset", "ultrafast", destination};
        } else if (stringArrayList.get(spinner.getSelectedItemPosition()) == "\u0033\u0030\u0020\u0053\u0065\u0063") {
            String startTimeStr = seekstart + "";
            String durationStr = seekduration + "";

            cmd = new String[]{"-y", "-ss", startTimeStr, "-t", durationStr, "-i", videoPath, "-acodec", "copy", "-f", "segment", "-segment_time", "30", "-vcodec", "copy", "-reset_timestamps", "1", "-map", "0", "-preset", "ultrafast", destination};
        } else if (stringArrayList.get(spinner.getSelectedItemPosition()) == "\u0034\u0030\u0020\u0053\u0065\u0063") {
            String startTimeStr = seekstart + "";
            String durationStr = seekduration + "";

            cmd = new String[]{"-y", "-ss", startTimeStr, "-t", durationStr, "-i", videoPath, "-acodec", "copy", "-f", "segment", "-segment_time", "40", "-vcodec", "copy", "-reset_timestamps", "1", "-map", "0", "-preset", "ultrafast", destination};
        } else if (stringArrayList.get(spinner.getSelectedItemPosition()) == "\u0035\u0030\u0020\u0053\u0065\u0063") {
            String startTimeStr = seekstart + "";
            String durationStr = seekduration + "";

            cmd = new String[]{"-y", "-ss", startTimeStr, "-t", durationStr, "-i", videoPath, "-acodec", "copy", "-f", "segment", "-segment_time", "50", "-vcodec", "copy", "-reset_timestamps", "1", "-map", "0", "-preset", "ultrafast", destination};
        } else if (stringArrayList.get(spinner.getSelectedItemPosition()) == "\u0036\u0030\u0020\u0053\u0065\u0063") {
            String startTimeStr = seekstart + "";
            String durationStr = seekduration + "";

            cmd = new String[]{"-y", "-ss", startTimeStr, "-t", durationStr, "-i", videoPath, "-acodec", "copy", "-f", "segment", "-segment_time", "60", "-vcodec", "copy", "-reset_timestamps", "1", "-map", "0", "-preset", "ultrafast", destination};
        }

        executeFfmpeg(cmd, destination);
    }


    /**
     * Runs the command asynchronously behind a non-cancelable progress dialog. On return code 0 it
     * collects the pieces, notifies the media scanner, opens ShowSplitVideoActivity with their
     * paths and closes this screen. Any other code tries to delete outputPath and its gallery
     * entry and shows an error toast.
     */
    private void executeFfmpeg(final String[] cmd, final String outputPath) {
        Log.e(TAG, "command" + cmd);
        Log.e(TAG, "outputPath " + outputPath);
        final ProgressDialog progressDialog = new ProgressDialog(VideoSplitterActivity.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait");
        progressDialog.show();
        FFmpeg.executeAsync(UtilCommand.main(cmd), new ExecuteCallback() {

            @Override
            public void apply(final long executionId, final int returnCode) {
                Log.d("TAG", String.format("FFmpeg process exited with rc %d.", returnCode));
                Log.d("TAG", "FFmpeg process output:");
                Config.printLastCommandOutput(Log.INFO);
                progressDialog.dismiss();
                if (returnCode == 0) {

                    progressDialog.dismiss();
                    Toast.makeText(VideoSplitterActivity.this, "Video Split Successfully!", Toast.LENGTH_SHORT).show();
                    StringBuilder builder = new StringBuilder();

                    // This folder must match the one built in executeSplitCommand, or the new
                    // pieces are not found.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        String dir = DirUtils.createFolderInAppPackage(VideoSplitterActivity.this,getResources().getString(R.string.VideoSplitter));

                        builder.append(new File(dir));


                    } else {
                        builder.append(Environment.getExternalStorageDirectory().getAbsoluteFile());
                        builder.append("/");
                        builder.append(getResources().getString(R.string.VideoSplitter));
                    }

                    builder.append("/");


                    // This lists the pieces in the output folder that carry this run's name
                    // pattern. Each one is passed to the media scanner and to
                    // ShowSplitVideoActivity.
                    File outputFolder = new File(builder.toString());
                    File[] filesInDir = outputFolder.listFiles();
                    ArrayList<String> files = new ArrayList<>();
                    // For outputPath .../clip-part%2d.mp4, splitting the name on %2d leaves the
                    // prefix clip-part, which every numbered piece of this video starts with.
                    String piecePrefix = new File(outputPath).getName().split("%2d")[0];
                    for (File file : filesInDir) {
                        if (file.isFile() && file.getName().startsWith(piecePrefix)) {
                            files.add(file.getPath());
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            intent.setData(Uri.fromFile(file));
                            getApplicationContext().sendBroadcast(intent);
                        }
                    }


                    // The "all" extra is false, and "name" carries the source file name for the
                    // next screen.
                    Intent intent = new Intent(VideoSplitterActivity.this, ShowSplitVideoActivity.class);
                    intent.putStringArrayListExtra("split", files);
                    intent.putExtra("all", false);
                    String de_path = new File(videoPath).getName();
                    Log.d("de_path", "apply: " + de_path);
                    intent.putExtra("name", new File(videoPath).getName());
                    refreshGallery(outputPath);
                    startActivity(intent);
                    // Counts one more use in the split tries counter before this screen closes.
                    updateRetrires();

                    finish();
                } else if (returnCode == 255) {
                    Log.d("ffmpegfailure", outputPath);
                    try {
                        File fdelete = new File(outputPath);
                        fdelete.delete();
                        deleteFromGallery(outputPath);

                        Toast.makeText(VideoSplitterActivity.this, "Error Creating Video", Toast.LENGTH_SHORT).show();

                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.d("ffmpegfailure", outputPath);
                    try {

                        File fdelete = new File(outputPath);
                        fdelete.delete();
                        deleteFromGallery(outputPath);

                        Toast.makeText(VideoSplitterActivity.this, "Error Creating Video", Toast.LENGTH_SHORT).show();

                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // This runs right after the job starts, not when it ends; meanwhile the progress dialog is
        // what blocks input.
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * Reads the stored split tries count and writes it back one higher. It runs only after a
     * successful split.
     */
    private void updateRetrires() {

        int limit = SharedPrefUtils.getInstance(VideoSplitterActivity.this).getSplitFreeTries();

        SharedPrefUtils.getInstance(VideoSplitterActivity.this).setSplitFreeTries(limit + 1);
    }


    /**
     * Shows the size of the file at filePath in textsizeValue, formatted by StaticMethods.
     */
    private void showFileSize(String filePath) {

        textsizeValue.setText("Size :- " + StaticMethods.sizeInMBbyFilepath(filePath));
    }

    /**
     * Returns the span between two millisecond times in whole seconds, rounding toward zero: 2,500
     * to 9,900 gives 7.
     */
    public int timeInSecond(int starttime, int endtime) {

        return (endtime - starttime) / 1000;
    }


    /**
     * Loads the video into the VideoView and sets its callbacks. Setup continues in the prepared
     * listener once the player knows the duration.
     */
    public void VideoSeekBar() {
        addcutsvideoview.setVideoURI(Uri.parse(videoPath));
        addcutsvideoview.setOnPreparedListener(mp -> {

            // On the first prepare the whole video is selected. On a later prepare, after the
            // activity was paused, the stored mintime and maxtime are restored.
            if (isInitialLoad) {
                mintime = 0;
                maxtime = mp.getDuration();

                MP_DURATION = mp.getDuration();
                seekLayout(0, maxtime);
                // Starting and pausing at once leaves the view on a still frame, which is then
                // moved to 300 ms.
                addcutsvideoview.start();
                addcutsvideoview.pause();
                addcutsvideoview.seekTo(300);
            } else {
                seekLayout(mintime, maxtime);
                addcutsvideoview.start();
                addcutsvideoview.pause();
                addcutsvideoview.seekTo(mintime);
            }
        });
        addcutsvideoview.setOnErrorListener((mp, what, extra) -> {
            // Returning false lets VideoView run its own error handling after the loading dialog
            // is closed.
            prgDialog.dismiss();
            return false;
        });

        videoPlayBtn.setOnClickListener(v -> togglePlayback());
    }

    /**
     * Each play starts from the selected start. While playing, StateObserver moves the play bar's
     * end to the current position and stops playback at the selected end, and pausing rewinds to
     * the selected start. It needs the range bars that seekLayout creates.
     */
    public void togglePlayback() {

        if (addcutsvideoview.isPlaying()) {
            addcutsvideoview.pause();
            addcutsvideoview.seekTo(rangeSeekBar.getSelectedMinValue());
            videoPlayBtn.setImageResource(R.drawable.ic_play_arrow);
            rangePlaySeekBar.setVisibility(View.INVISIBLE);
        } else {
            addcutsvideoview.seekTo(rangeSeekBar.getSelectedMinValue());
            addcutsvideoview.start();
            rangePlaySeekBar.setSelectedMaxValue(addcutsvideoview.getCurrentPosition());
            stateObserver.scheduleUpdate();
            videoPlayBtn.setImageResource(R.drawable.ic_pause);
            rangePlaySeekBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

    }


    @Override
    public void onDestroy() {
        totalVideoDuration = 0;
        // Releases the wake lock here only if onPause has not already done so.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }


        super.onDestroy();
    }

    /**
     * Rebuilds both range bars for the given selection in milliseconds: old bars are removed, new
     * ones are made over 0..MP_DURATION, wired to the listener, added, set to the selection, and
     * the loading dialog is closed. rangeSeekBar is the editable selection; rangePlaySeekBar is a
     * disabled bar that shows playback progress and stays hidden until play.
     */
    public void seekLayout(int a_mintime, int a_maxtime) {
        left_pointer.setText(getTimeForTrackFormat(a_mintime));
        right_pointer.setText(getTimeForTrackFormat(a_maxtime));
        mid_pointer.setText(getTimeForTrackFormat(a_maxtime - a_mintime));
        if (type != 9) {
            textcompressSize.setText("");
            textCompressPercentage.setText("-%");

        }
        // add RangeSeekBar to pre-defined layout
        if (viewGroup != null) {
            // Old bars are dropped so that a second prepare does not stack another pair in the
            // layout.
            viewGroup.removeAllViews();
            viewGroup = null;
            rangeSeekBar = null;
            rangePlaySeekBar = null;
        }
        viewGroup = findViewById(R.id.seekLayout);

        // Default progress bar
        rangeSeekBar = new RangeSeekBar<>(0, MP_DURATION, this);
        rangePlaySeekBar = new RangePlaySeekBar<>(0, MP_DURATION, this);

        // Keep the selected range and the player in sync
        rangeSeekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, Integer minValue, Integer maxValue, boolean isTouched) {


                // Any drag stops playback so the player can show the new edge.
                if (addcutsvideoview.isPlaying() == true) {
                    addcutsvideoview.pause();
                    videoPlayBtn.setImageResource(R.drawable.ic_play);
                }
                // If the end did not move, the start moved. A span of 1,000 ms or less pulls the
                // start back to one second before the end, so with the end at 20,000 and the start
                // dragged to 19,500, the start becomes 19,000. The player then shows the start.
                if (maxtime == maxValue) {
                    int diff = maxValue - minValue;

                    if (diff <= 1000) {
                        minValue = maxValue - 1000;
                    }

                    addcutsvideoview.seekTo(minValue);
                } else if (mintime == minValue) {

                    // Here the end moved and is pushed to at least one second after the start. If
                    // both values differ from the stored ones, neither rule applies and the player
                    // is not moved.
                    int diff = maxValue - minValue;

                    if (diff <= 1000) {
                        maxValue = minValue + 1000;
                    }

                    addcutsvideoview.seekTo(minValue);
                }

                // Writes the adjusted values back, since a clamp can differ from where the thumb
                // was dragged.
                rangeSeekBar.setSelectedMaxValue(maxValue);
                rangeSeekBar.setSelectedMinValue(minValue);

                left_pointer.setText(getTimeForTrackFormat(minValue));
                right_pointer.setText(getTimeForTrackFormat(maxValue));
                mid_pointer.setText(getTimeForTrackFormat(maxValue - minValue));
                if (type != 9) {
                    textcompressSize.setText("");
                    textCompressPercentage.setText("-%");

                }

                rangePlaySeekBar.setSelectedMinValue(minValue);
                rangePlaySeekBar.setSelectedMaxValue(maxValue);

                // The stored selection is what a later prepare restores and what the clamps above
                // compare against.
                mintime = minValue;
                maxtime = maxValue;
            }
        });


        // Add to layout
        viewGroup.addView(rangeSeekBar);
        viewGroup.addView(rangePlaySeekBar);


        rangeSeekBar.setSelectedMinValue(a_mintime);
        rangeSeekBar.setSelectedMaxValue(a_maxtime);


        rangePlaySeekBar.setSelectedMinValue(a_mintime);
        rangePlaySeekBar.setSelectedMaxValue(a_maxtime);
        // The play bar only displays progress, so touches are disabled and it stays hidden until
        // playback starts.
        rangePlaySeekBar.setEnabled(false);
        rangePlaySeekBar.setVisibility(View.INVISIBLE);
        prgDialog.dismiss();


    }


    // get Screen smallest dimension
    @SuppressWarnings("deprecation")
    private int getScreenMinDimension() {
        // Returns the smaller of the display's width and height in pixels, in either orientation.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        return width > height ? height : width;
    }

    // Convert ms to format time
    public static String getTimeForTrackFormat(int timeInMilliSeconds) {
        // Splits milliseconds into hours, minutes within the hour and seconds within the minute,
        // dropping fractions of a second: 3,725,000 ms gives 01:02:05.
        String timeFormat = "%02d:%02d:%02d";
        return String.format(timeFormat,
                TimeUnit.MILLISECONDS.toHours(timeInMilliSeconds),
                TimeUnit.MILLISECONDS.toMinutes(timeInMilliSeconds) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(timeInMilliSeconds)),
                TimeUnit.MILLISECONDS.toSeconds(timeInMilliSeconds) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(timeInMilliSeconds)));
    }

    @Override
    public void onStart() {
        super.onStart();
        // When the flag is set, calls intentToPreviewActivity and cancels all of the app's
        // notifications. The flag is cleared on every start.
        if (CompleteNotificationCreated) {
            intentToPreviewActivity();


            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancelAll();
        }
        CompleteNotificationCreated = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // From now on a prepare counts as a resume and restores the stored selection.
        isInitialLoad = false;

        try {
            if (addcutsvideoview.isPlaying()) {
                videoPlayBtn.setImageResource(R.drawable.ic_play);

                addcutsvideoview.pause();
            }

        } catch (Exception e) {

        }
        isInFront = false;
        // Releasing here and taking the lock again in onResume limits the dim wake lock to the
        // time the screen is in front.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }

        if (rangePlaySeekBar != null) {
            if (rangePlaySeekBar.getVisibility() == View.VISIBLE) {
                rangePlaySeekBar.setVisibility(View.INVISIBLE);
            }
        }


    }



    @Override
    public void onRestart() {
        super.onRestart();


    }

    public void showUnsupportedDialog() {
        // A non-cancelable alert whose only button closes the screen.
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Device not supported")
                .setMessage("FFmpeg is not supported on your device")
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .create()
                .show();

    }

    /**
     * Looks the path up in the MediaStore images table by its DATA column and deletes the matching
     * row through the content resolver. If no row matches, the file is deleted directly and the
     * media scanner is asked to rescan the path.
     */
    public void deleteFromGallery(String outputFile) {

        String[] projection = {MediaStore.Images.Media._ID};

        // Match on the file path
        String selection = MediaStore.Images.Media.DATA + " = ?";
        String[] selectionArgs = new String[]{outputFile};

        // Query for the ID of the media matching the file path
        Uri queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver contentResolver = getContentResolver();
        Cursor cursor = contentResolver.query(queryUri, projection, selection, selectionArgs, null);
        if (cursor.moveToFirst()) {
            // We found the ID. Deleting the item via the content provider will also remove the file
            try {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                Uri deleteUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                contentResolver.delete(deleteUri, null, null);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        } else {
            // File not found in media store DB
            try {
                File file = new File(outputFile);
                file.delete();
                refreshGallery(outputFile);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        cursor.close();
    }


    /**
     * Asks the media scanner, by broadcast, to scan one file path so that its gallery entry is
     * added, updated or dropped.
     */
    public void refreshGallery(String path) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(Uri.fromFile(new File(path)));
        sendBroadcast(mediaScanIntent);
    }

    @Override
    public void onResume() {
        super.onResume();
        isInFront = true;
        resumeHandled = false;
        // Takes back the wake lock released in onPause and reloads the path from the intent; the
        // player's own prepare restores the selection.
        if (wakeLock != null && !wakeLock.isHeld()) {
            wakeLock.acquire();
        }
        videoPath = uri = getIntent().getStringExtra("uri");

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_picker, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home acts as back. Done pauses playback and starts the split like the startSplitting
        // button, then still falls through to the default handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.Done) {
            try {
                if (addcutsvideoview.isPlaying()) {
                    videoPlayBtn.setImageResource(R.drawable.ic_play);
                    addcutsvideoview.pause();
                }

            } catch (Exception e) {

            }
            executeSplitCommand();
        }
        return super.onOptionsItemSelected(item);
    }

    public void intentToPreviewActivity() {

    }



    /**
     * Drives the play bar. scheduleUpdate sends one message unless one is already pending.
     * handleMessage updates the bar and, while the player is before the selected end, posts the
     * runnable again after 50 ms, which schedules the next message. At the selected end it pauses,
     * rewinds to the selected start and hides the play bar.
     */
    public class StateObserver extends Handler {
        private boolean isUpdatePending = false;
        private final Runnable updateRunnable = new Runnable() {
            @Override
            public void run() {
                scheduleUpdate();
            }
        };

        public void scheduleUpdate() {
            // isUpdatePending keeps repeated calls from queueing more than one message at a time.
            if (!isUpdatePending) {
                isUpdatePending = true;

                sendEmptyMessage(0);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            isUpdatePending = false;
            // The play bar's end value follows the current position, so the visible bar grows from
            // the selected start as playback runs.
            rangePlaySeekBar.setSelectedMaxValue(addcutsvideoview.getCurrentPosition());
            if (addcutsvideoview.isPlaying() && addcutsvideoview.getCurrentPosition() < rangeSeekBar.getSelectedMaxValue()) {


                rangePlaySeekBar.setVisibility(View.VISIBLE);
                postDelayed(updateRunnable, 50);

            } else if (addcutsvideoview.isPlaying()) {
                addcutsvideoview.pause();
                videoPlayBtn.setImageResource(R.drawable.ic_play);
                addcutsvideoview.seekTo(rangeSeekBar.getSelectedMinValue());
                rangePlaySeekBar.setSelectedMinValue(rangeSeekBar.getSelectedMinValue());

                rangePlaySeekBar.setVisibility(View.INVISIBLE);
            }
            // Runs after both branches, so any stop, whether by the user, at the end of the video
            // or by the code above, resets the icon and hides the bar.
            if (!addcutsvideoview.isPlaying()) {
                videoPlayBtn.setImageResource(R.drawable.ic_play);
                rangePlaySeekBar.setVisibility(View.INVISIBLE);

            }

        }
    }

}
