package torlera.whatsweb.utils;

import java.io.File;

/**
 * File helpers of the cleaner.
 */
public class FileUtilHelper {

    /**
     * The file's length in bytes, 0 when it is missing.
     */
    public static long getFileSize(File file) {
        return file.length();
    }
}
