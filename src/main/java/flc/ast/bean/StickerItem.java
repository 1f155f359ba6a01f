package flc.ast.bean;

/**
 * One video sticker: its drawable (path is what the list's Glide loads) and whether it is picked.
 */
public class StickerItem {
    public Integer path;
    public boolean selected;

    public StickerItem(int resId, boolean selected) {
        this.path = resId;
        this.selected = selected;
    }

    public Integer getResId() {
        return path;
    }
}
