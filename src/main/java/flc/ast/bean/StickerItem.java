package flc.ast.bean;

/**
 * One video sticker: its drawable, which the list's Glide loads, and whether it is picked.
 */
public class StickerItem {
    public Integer resId;
    public boolean selected;

    public StickerItem(int resId, boolean selected) {
        this.resId = resId;
        this.selected = selected;
    }

    public Integer getResId() {
        return resId;
    }
}
