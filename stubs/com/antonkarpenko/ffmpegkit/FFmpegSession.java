/*
 * Stand-in for FFmpegKit's session (com.antonkarpenko.ffmpegkit), called members only: the command
 * and, once it has ended, its return code.
 */
package com.antonkarpenko.ffmpegkit;

public class FFmpegSession {
    private final String command;
    volatile boolean cancelled;
    volatile ReturnCode returnCode;

    FFmpegSession(String command) {
        this.command = command;
    }

    public String getCommand() {
        return command;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }
}
