/*
 * Holds one saved work's file path, whether it is picked, and its 0-based pick order, which the
 * grid shows plus one. The constructor takes the order before the flag.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyWorksItemBean {
    @Keep
    private String path;
    public boolean selected;
    public int selectedOrder;
    public MyWorksItemBean(String path, int selectedOrder, boolean selected) {
        this.path = path;
        this.selectedOrder = selectedOrder;
        this.selected = selected;
    }

    public String getPath() {
        return path;
    }
}
