package flc.ast.activity;

/**
 * Puts the loaded pictures into the grid screen's puzzle, once they are all decoded.
 */
public class PieceRefreshTask implements Runnable {
    private final GridSplitActivity activity;

    public PieceRefreshTask(GridSplitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mDataBinding.puzzleView.addPieces(activity.mBmpList);
    }
}
