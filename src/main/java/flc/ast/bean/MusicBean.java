package flc.ast.bean;

/**
 * One bundled background track: its picture, name and raw audio resource, and whether it is the
 * one mixed in.
 */
public class MusicBean {
    public int image;
    public String name;
    public int rawId;
    public boolean selected;

    public MusicBean(int image, String name, int rawId, boolean selected) {
        this.image = image;
        this.name = name;
        this.rawId = rawId;
        this.selected = selected;
    }
}
