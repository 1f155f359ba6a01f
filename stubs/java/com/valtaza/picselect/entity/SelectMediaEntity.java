/*
 * Stand-in for the maker's media picker library (com.valtaza.picselect, not published): one image
 * or video of the device, with its pick state.
 */
package com.valtaza.picselect.entity;

public class SelectMediaEntity {
    private final String path;
    private final String mediaName;
    private final long duration;
    private boolean checked;

    public SelectMediaEntity(String path, String mediaName, long duration) {
        this.path = path;
        this.mediaName = mediaName;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public String getMediaName() {
        return mediaName;
    }

    /**
     * Milliseconds; 0 for an image.
     */
    public long getDuration() {
        return duration;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
