package flc.ast.bean;

/**
 * The colour swatch as the text tool names it; ColorAdapter shows it like MyColorBean.
 */
public class ColorBean extends MyColorBean {

    public ColorBean(String color, boolean selected) {
        super(color, selected);
    }
}
