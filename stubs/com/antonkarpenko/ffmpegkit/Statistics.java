/*
 * Stand-in for FFmpegKit's statistics (com.antonkarpenko.ffmpegkit), called members only: the time
 * written to the output so far, in milliseconds.
 */
package com.antonkarpenko.ffmpegkit;

public class Statistics {
    private final double time;

    Statistics(double time) {
        this.time = time;
    }

    public double getTime() {
        return time;
    }
}
