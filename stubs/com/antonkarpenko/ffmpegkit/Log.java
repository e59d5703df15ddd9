/*
 * Stand-in for FFmpegKit's log line (com.antonkarpenko.ffmpegkit), called members only.
 */
package com.antonkarpenko.ffmpegkit;

public class Log {
    private final String message;

    Log(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
