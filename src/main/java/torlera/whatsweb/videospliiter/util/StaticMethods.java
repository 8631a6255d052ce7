package torlera.whatsweb.videospliiter.util;

import java.io.File;
import java.util.Locale;

public class StaticMethods {
    /** The size of the file at this path in megabytes, e.g. "1.25 MB". */
    public static String sizeInMBbyFilepath(String filePath) {
        return String.format(Locale.US, "%.2f MB", new File(filePath).length() / (1024d * 1024d));
    }
}
