/*
 * Holds a video filter name, the color string that VideoFilterAdapter parses for its swatches, and
 * the selected flag that picks each row's look.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyVideoFilterBean {
    @Keep
    private String filter;
    public String color;
    public boolean selected;

    public MyVideoFilterBean(String filter, String color, boolean selected) {
        this.filter = filter;
        this.color = color;
        this.selected = selected;
    }

    public String getFilter() {
        return filter;
    }
}
