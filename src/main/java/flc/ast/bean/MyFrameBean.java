/*
 * Holds one frame option as an int value together with a mutable selected flag.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyFrameBean {
    @Keep
    private int frame;
    public boolean selected;

    public MyFrameBean(int frame, boolean selected) {
        this.frame = frame;
        this.selected = selected;
    }

    public int getFrame() {
        return frame;
    }
}
