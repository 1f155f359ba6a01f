/*
 * Pairs a font's display name with its Typeface and a selected flag. Only the name is fixed after
 * construction.
 */
package flc.ast.bean;

import android.graphics.Typeface;

import androidx.annotation.Keep;

public class MyFontBean {
    @Keep
    private String name;
    public Typeface typeface;
    public boolean selected;
    public MyFontBean(String name, Typeface typeface, boolean selected) {
        this.name = name;
        this.typeface = typeface;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }
}
