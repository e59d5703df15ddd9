/*
 * Stand-in for FFmpegKit's log callback (com.antonkarpenko.ffmpegkit): told each log line of a session.
 */
package com.antonkarpenko.ffmpegkit;

public interface LogCallback {
    void apply(Log log);
}
