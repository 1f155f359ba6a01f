package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * A colour swatch: a "#RRGGBB" string and whether it is the chosen one.
 */
public class MyColorBean {
    @Keep
    public String color;
    public boolean selected;

    public MyColorBean(String color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }

    public String getColor() {
        return color;
    }
}
