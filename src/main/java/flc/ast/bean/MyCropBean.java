package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * A crop preset: its name, a size label, the width-over-height ratio (below 0: free) and whether
 * it is the chosen one.
 */
public class MyCropBean {
    @Keep
    private String name;
    public String text;
    public float ratio;
    public boolean selected;

    public MyCropBean(String name, String text, float ratio, boolean selected) {
        this.name = name;
        this.text = text;
        this.ratio = ratio;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }
}
