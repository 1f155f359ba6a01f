package flc.ast.bean;

/**
 * A built-in sticker: its drawable.
 */
public class StickerBean {
    public int resId;

    public StickerBean(int resId) {
        this.resId = resId;
    }
}
