/*
 * Stand-in for FFmpegKit's statistics callback (com.antonkarpenko.ffmpegkit): told the progress of a session.
 */
package com.antonkarpenko.ffmpegkit;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}
