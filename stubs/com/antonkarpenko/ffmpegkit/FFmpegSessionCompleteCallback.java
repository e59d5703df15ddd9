/*
 * Stand-in for FFmpegKit's completion callback (com.antonkarpenko.ffmpegkit): told once a session ends.
 */
package com.antonkarpenko.ffmpegkit;

public interface FFmpegSessionCompleteCallback {
    void apply(FFmpegSession session);
}
