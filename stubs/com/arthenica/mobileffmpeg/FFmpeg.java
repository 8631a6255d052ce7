// Stand-in for mobile-ffmpeg's FFmpeg (com.arthenica:mobile-ffmpeg, not served): hands the
// arguments to Debian's ffmpeg program on a worker thread and reports its exit code to the
// callback on the main thread.
package com.arthenica.mobileffmpeg;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class FFmpeg {
    private static final AtomicLong executionIds = new AtomicLong(3000);

    /** Starts ffmpeg with these arguments and returns the run's id at once. */
    public static long executeAsync(final String[] arguments, final ExecuteCallback callback) {
        final long executionId = executionIds.incrementAndGet();
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            int returnCode;
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            try {
                List<String> command = new ArrayList<>();
                command.add("ffmpeg");
                command.addAll(Arrays.asList(arguments));
                Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
                process.getOutputStream().close();
                try (InputStream in = process.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        output.write(buffer, 0, n);
                    }
                }
                returnCode = process.waitFor();
            } catch (Exception e) {
                output.write(String.valueOf(e).getBytes(), 0, String.valueOf(e).length());
                returnCode = 1;
            }
            Config.lastCommandOutput = output.toString();
            final int rc = returnCode;
            mainHandler.post(() -> callback.apply(executionId, rc));
        }, "ffmpeg-" + executionId).start();
        return executionId;
    }
}
