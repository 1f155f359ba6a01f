package flc.ast.activity;

/**
 * Takes the enhanced picture as RepairCallback takes the repaired one.
 */
public class EnhanceCallback extends RepairCallback {

    public EnhanceCallback(RepairEnhanceActivity activity) {
        super(activity);
    }
}
