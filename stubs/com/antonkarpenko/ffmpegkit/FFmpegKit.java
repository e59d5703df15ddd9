/*
 * Stand-in for FFmpegKit (com.antonkarpenko.ffmpegkit; served nowhere), called members only: runs one
 * FFmpeg-style command on a background thread. It reads the input (-i), the range (-ss, and -t as a
 * duration or -to as an end, each in FFmpeg's time syntax) and the output (the last argument), and
 * writes the range as a new MP4 by copying the video samples from the key frame at or before the
 * start, through JCodec's MP4 demuxer and muxer. Encoder, scale and bitrate options are read past:
 * nothing is re-encoded. Statistics report the output time in milliseconds; cancel stops the copy,
 * deletes the partial output and ends the session with the cancel code.
 */
package com.antonkarpenko.ffmpegkit;

import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.io.SeekableByteChannel;
import org.jcodec.containers.mp4.MP4Packet;
import org.jcodec.containers.mp4.MP4TrackType;
import org.jcodec.containers.mp4.demuxer.AbstractMP4DemuxerTrack;
import org.jcodec.containers.mp4.demuxer.MP4Demuxer;
import org.jcodec.containers.mp4.muxer.MP4Muxer;
import org.jcodec.containers.mp4.muxer.MP4MuxerTrack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Imitates FFmpegKit's async run by trimming the video track of one MP4 with JCodec. The real
 * library runs the whole FFmpeg command. This copy drops audio and every other stream and ignores
 * codec, filter, scale and bitrate options, so nothing is ever re-encoded.
 */
public final class FFmpegKit {
    /**
     * There is only one worker thread, so queued sessions run one after another. The real library
     * runs several async sessions at once.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "ffmpegkit");
        t.setDaemon(true);
        return t;
    });
    private static final List<FFmpegSession> RUNNING = new ArrayList<>();

    private FFmpegKit() {
    }

    public static FFmpegSession executeAsync(String command, FFmpegSessionCompleteCallback complete,
                                             LogCallback log, StatisticsCallback statistics) {
        FFmpegSession session = new FFmpegSession(command);
        synchronized (RUNNING) {
            RUNNING.add(session);
        }
        EXECUTOR.execute(() -> {
            ReturnCode code;
            try {
                code = session.cancelled ? new ReturnCode(ReturnCode.CANCEL) : run(session, log, statistics);
            } catch (Exception e) {
                // The log callback gets only this exception text and the empty-output line, not
                // the full FFmpeg console output that the real library passes on.
                if (log != null) {
                    log.apply(new Log(String.valueOf(e)));
                }
                code = new ReturnCode(session.cancelled ? ReturnCode.CANCEL : 1);
            }
            synchronized (RUNNING) {
                RUNNING.remove(session);
            }
            session.returnCode = code;
            if (complete != null) {
                complete.apply(session);
            }
        });
        return session;
    }

    /** Cancels every running session. */
    public static void cancel() {
        synchronized (RUNNING) {
            for (FFmpegSession session : RUNNING) {
                session.cancelled = true;
            }
        }
    }

    private static ReturnCode run(FFmpegSession session, LogCallback log, StatisticsCallback statistics) throws Exception {
        List<String> args = split(session.getCommand());
        String input = null;
        double start = 0;
        double end = Double.MAX_VALUE;
        double duration = -1;
        for (int i = 0; i < args.size() - 1; i++) {
            switch (args.get(i)) {
                case "-i": input = args.get(++i); break;
                case "-ss": start = seconds(args.get(++i)); break;
                case "-t": duration = seconds(args.get(++i)); break;
                case "-to": end = seconds(args.get(++i)); break;
                default: break;
            }
        }
        if (duration >= 0) {
            end = Math.min(end, start + duration);
        }
        File output = new File(args.get(args.size() - 1));
        if (input == null || !new File(input).isFile()) {
            throw new IllegalArgumentException(input + ": No such file or directory");
        }
        int copied = 0;
        try (SeekableByteChannel in = NIOUtils.readableChannel(new File(input));
             SeekableByteChannel out = NIOUtils.writableChannel(output)) {
            AbstractMP4DemuxerTrack source = (AbstractMP4DemuxerTrack) MP4Demuxer.createRawMP4Demuxer(in).getVideoTrack();
            if (source == null) {
                throw new IllegalArgumentException(input + ": no video stream");
            }
            MP4Muxer muxer = MP4Muxer.createMP4MuxerToChannel(out);
            MP4MuxerTrack track = muxer.addTrack(new MP4MuxerTrack(muxer.getNextTrackId(), MP4TrackType.VIDEO));
            track.addSampleEntry(source.getSampleEntries()[0]);
            List<MP4Packet> pending = new ArrayList<>();
            long first = -1;
            MP4Packet packet;
            while ((packet = (MP4Packet) source.nextFrame()) != null) {
                if (session.cancelled) {
                    break;
                }
                double time = (double) packet.getPts() / packet.getTimescale();
                if (time >= end) {
                    break;
                }
                if (time <= start && packet.isKeyFrame()) {
                    pending.clear();
                }
                pending.add(packet);
                if (time < start) {
                    continue;
                }
                for (MP4Packet p : pending) {
                    if (first < 0) {
                        first = p.getPts();
                    }
                    p.setPts(p.getPts() - first);
                    track.addFrame(p);
                    copied++;
                    if (statistics != null) {
                        statistics.apply(new Statistics(1000.0 * (p.getPts() + p.getDuration()) / p.getTimescale()));
                    }
                }
                pending.clear();
            }
            if (!session.cancelled && copied > 0) {
                muxer.finish();
            }
        }
        if (session.cancelled || copied == 0) {
            output.delete();
            if (log != null && !session.cancelled) {
                log.apply(new Log("Output file is empty, nothing was encoded"));
            }
            return new ReturnCode(session.cancelled ? ReturnCode.CANCEL : 1);
        }
        return new ReturnCode(ReturnCode.SUCCESS);
    }

    /** FFmpeg's time syntax: [-][HH:]MM:SS[.m...] or [-]S+[.m...][s|ms|us]. */
    static double seconds(String value) {
        Matcher m = Pattern.compile("(-?[0-9.]+)(s|ms|us)?").matcher(value);
        if (m.matches()) {
            double v = Double.parseDouble(m.group(1));
            return "ms".equals(m.group(2)) ? v / 1000 : "us".equals(m.group(2)) ? v / 1_000_000 : v;
        }
        double total = 0;
        for (String part : value.split(":")) {
            total = total * 60 + Double.parseDouble(part);
        }
        return total;
    }

    /** Splits a command line on spaces, keeping double-quoted arguments whole. */
    static List<String> split(String command) {
        List<String> args = new ArrayList<>();
        Matcher m = Pattern.compile("\"([^\"]*)\"|(\\S+)").matcher(command);
        while (m.find()) {
            args.add(m.group(1) != null ? m.group(1) : m.group(2));
        }
        return args;
    }
}
