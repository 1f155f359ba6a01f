package flc.ast.bean;

/**
 * One picture of the album grid; index is its place in the pick order while selected.
 */
public class AlbumItem {
    public String path;
    public int index;
    public boolean selected;

    public AlbumItem(String path, int index, boolean selected) {
        this.path = path;
        this.index = index;
        this.selected = selected;
    }
}
