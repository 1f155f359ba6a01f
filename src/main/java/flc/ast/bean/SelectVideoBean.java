package flc.ast.bean;

/**
 * One picked media file of a multi-pick: its name, path, pick state, when it was picked
 * ("yyyy-MM-dd HH:mm:ss") and its duration in ms (0 for an image).
 */
public class SelectVideoBean {
    private String mediaName;
    private String realPath;
    private boolean selected;
    private String dateTime;
    private long duration;

    public SelectVideoBean(String mediaName, String realPath, boolean selected, String dateTime, long duration) {
        this.mediaName = mediaName;
        this.realPath = realPath;
        this.selected = selected;
        this.dateTime = dateTime;
        this.duration = duration;
    }

    public String getRealPath() {
        return realPath;
    }
}
