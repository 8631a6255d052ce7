package torlera.whatsweb.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import java.io.File;

/**
 * Asks the media scanner to scan a file's path, so that the media index drops a file that was
 * deleted (or picks up one that was written).
 */
public class StatusMediaScanner implements MediaScannerConnection.OnScanCompletedListener {

    public StatusMediaScanner(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, this);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.d("StatusMediaScanner", "scanned " + path);
    }
}
