/*
 * Holds one filter color string and a selected flag that callers can change.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyFilterBean {
    @Keep
    private String color;
    public boolean selected;

    public MyFilterBean(String color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }

    public String getColor() {
        return color;
    }
}
