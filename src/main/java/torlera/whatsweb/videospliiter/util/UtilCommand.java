package torlera.whatsweb.videospliiter.util;

import java.util.ArrayList;

public class UtilCommand {
    /**
     * Turns a built ffmpeg command into the argument list that FFmpeg.executeAsync runs: each
     * argument as it is, empty ones left out.
     */
    public static String[] main(String[] command) {
        ArrayList<String> arguments = new ArrayList<>();
        for (String argument : command) {
            if (argument != null && !argument.isEmpty()) {
                arguments.add(argument);
            }
        }
        return arguments.toArray(new String[0]);
    }
}
