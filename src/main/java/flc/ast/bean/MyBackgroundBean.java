/*
 * Holds one background color choice: its color string, a position index, and a selected flag that
 * callers change in place.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyBackgroundBean {
    @Keep
    private String color;
    public boolean selected;
    public int index;

    public MyBackgroundBean(String color, int index, boolean selected) {
        this.color = color;
        this.index = index;
        this.selected = selected;
    }

    public String getColor() {
        return color;
    }
}
