// Stand-in for mobile-ffmpeg's Config (com.arthenica:mobile-ffmpeg, not served): keeps the output
// of the last run of Debian's ffmpeg program and prints it to the log.
package com.arthenica.mobileffmpeg;

import android.util.Log;

public class Config {
    static volatile String lastCommandOutput = "";

    /** Prints the output of the last run to the log at the given priority (Log.INFO etc.). */
    public static void printLastCommandOutput(int logPriority) {
        Log.println(logPriority, "mobile-ffmpeg", lastCommandOutput);
    }
}
