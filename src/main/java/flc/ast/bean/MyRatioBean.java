package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * A canvas ratio: the offsets added to the canvas's first width and height, its label, and its
 * backgrounds when normal and when chosen.
 */
public class MyRatioBean {
    @Keep
    private int widthOffset;
    public int heightOffset;
    public String text;
    public int bgNormal;
    public int bgSelected;
    public boolean selected;

    public MyRatioBean(int widthOffset, int heightOffset, String text, int bgNormal, int bgSelected, boolean selected) {
        this.widthOffset = widthOffset;
        this.heightOffset = heightOffset;
        this.text = text;
        this.bgNormal = bgNormal;
        this.bgSelected = bgSelected;
        this.selected = selected;
    }

    public int getWidthOffset() {
        return widthOffset;
    }
}
