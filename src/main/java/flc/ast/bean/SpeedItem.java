package flc.ast.bean;

/**
 * One playback speed: its label, the factor (2 plays twice as fast) and whether it is chosen.
 */
public class SpeedItem {
    public String label;
    public float speed;
    public boolean selected;

    public SpeedItem(String label, float speed, boolean selected) {
        this.label = label;
        this.speed = speed;
        this.selected = selected;
    }
}
