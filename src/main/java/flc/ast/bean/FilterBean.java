package flc.ast.bean;

/**
 * A preset filter in the list: its name, its sample picture and whether it is the chosen one.
 */
public class FilterBean {
    public String name;
    public int imageRes;
    public boolean selected;

    public FilterBean(String name, int imageRes, boolean selected) {
        this.name = name;
        this.imageRes = imageRes;
        this.selected = selected;
    }

    public void setCheck(boolean selected) {
        this.selected = selected;
    }
}
