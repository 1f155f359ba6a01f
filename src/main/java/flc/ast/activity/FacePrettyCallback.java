package flc.ast.activity;

/**
 * Takes the prettified picture as RepairCallback takes the repaired one.
 */
public class FacePrettyCallback extends RepairCallback {

    public FacePrettyCallback(BeautifulActivity activity) {
        super(activity.mDataBinding.k, activity.mDataBinding.e, bitmap -> activity.myBitmap = bitmap);
    }
}
