/*
 * Stand-in for the picture-selector fork (com.luck.picture.lib; the served 3.11.1 lacks most names
 * the app uses), called members only:
 * one picked or previewed media item.
 */
package com.luck.picture.lib.entity;

public class LocalMedia {
    private String path;
    private String absolutePath;
    private String compressPath;
    private boolean compress;
    private String videoCoverPath;
    private String mimeType;
    private long duration;
    private int orientation;
    private long size;
    private String tempUriToFilePath;

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getAbsolutePath() { return absolutePath; }
    public void setAbsolutePath(String absolutePath) { this.absolutePath = absolutePath; }
    public String getCompressPath() { return compressPath; }
    public void setCompressPath(String compressPath) { this.compressPath = compressPath; }
    public boolean isCompress() { return compress; }
    public void setCompress(boolean compress) { this.compress = compress; }
    public String getVideoCoverPath() { return videoCoverPath; }
    public void setVideoCoverPath(String videoCoverPath) { this.videoCoverPath = videoCoverPath; }
    public String getMimeType() { return mimeType; }
    public void setMimeType(String mimeType) { this.mimeType = mimeType; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    public int getOrientation() { return orientation; }
    public void setOrientation(int orientation) { this.orientation = orientation; }
    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }
    /** The local copy a picked content Uri was read into, to delete once the result is out. */
    public String getTempUriToFilePath() { return tempUriToFilePath; }
    public void setTempUriToFilePath(String path) { this.tempUriToFilePath = path; }
}
