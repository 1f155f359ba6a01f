/*
 * Describes one emoji option: an int image value, a caption, the EmotionEditType it applies and a
 * selected flag. Every field except the image can change after construction.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import stark.common.apis.visionai.base.EmotionEditType;

public class MyEmojiBean {
    @Keep
    private int img;
    public boolean selected;
    public EmotionEditType editType;
    public String text;

    public MyEmojiBean(int img, String text, EmotionEditType editType, boolean selected) {
        this.img = img;
        this.text = text;
        this.editType = editType;
        this.selected = selected;
    }

    public int getImg() {
        return img;
    }
}
