/*
 * Pairs an int image value with a mutable selected flag for one dress option.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyDressBean {
    @Keep
    private int img;
    public boolean selected;

    public MyDressBean(int img, boolean selected) {
        this.img = img;
        this.selected = selected;
    }

    public int getImg() {
        return img;
    }
}
