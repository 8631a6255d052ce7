package torlera.whatsweb.utils;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.io.File;

/**
 * The WhatsApp media folders that the cleaner scans, and the app's own output folders. Below API 30
 * WhatsApp keeps its media at the storage root; from API 30 under Android/media, as for the
 * statuses in FileUtil.
 */
public class DirUtils {

    private static File mediaDirectory() {
        String base = Environment.getExternalStorageDirectory().getAbsolutePath();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return new File(base + "/WhatsApp/Media");
        }
        return new File(base + "/Android/media/com.whatsapp/WhatsApp/Media");
    }

    public static File IMAGES_DIRECTORY() {
        return new File(mediaDirectory(), "WhatsApp Images");
    }

    public static File VIDEOS_DIRECTORY() {
        return new File(mediaDirectory(), "WhatsApp Video");
    }

    public static File AUDIO_DIRECTORY() {
        return new File(mediaDirectory(), "WhatsApp Audio");
    }

    public static File DOCUMENTS_DIRECTORY() {
        return new File(mediaDirectory(), "WhatsApp Documents");
    }

    public static File VOICE_NOTES_DIRECTORY() {
        return new File(mediaDirectory(), "WhatsApp Voice Notes");
    }

    public static File WALLPAPER_DIRECTORY() {
        return new File(mediaDirectory(), "WallPaper");
    }

    public static File ANIMATED_GIF_DIRECTORY() {
        return new File(mediaDirectory(), "WhatsApp Animated Gifs");
    }

    public static File PROFILE_PHOTO_DIRECTORY() {
        return new File(mediaDirectory(), "WhatsApp Profile Photos");
    }

    /**
     * Creates, if needed, the folder with this name in the app's own external files folder, which
     * needs no storage permission from API 30, and returns its path.
     */
    public static String createFolderInAppPackage(Context context, String folderName) {
        File folder = new File(context.getExternalFilesDir(null), folderName);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder.getAbsolutePath();
    }
}
