/*
 * Lists puzzle layouts as small read-only previews and highlights one of them. selectedPosition is
 * public state that every bind reads, so a new value shows only on rows that are rebound
 * afterwards.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.jigsaw.puzzle.PuzzleLayout;
import com.valtaza.jigsaw.puzzle.SquarePuzzleView;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import wczh.ypxj.inag.R;

public class SplitAdapter extends StkProviderMultiAdapter<PuzzleLayout> {
    /**
     * Starts at 0, so the first layout is highlighted before any choice is made.
     */
    public int selectedPosition = 0;

    public SplitAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(70));
        addItemProvider(new SplitItemProvider());
    }

    public class SplitItemProvider extends BaseItemProvider<PuzzleLayout> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_split;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, PuzzleLayout puzzleLayout) {
            SquarePuzzleView puzzleView = baseViewHolder.getView(R.id.puzzleView);
            puzzleView.setNeedDrawLine(true);
            puzzleView.setNeedDrawOuterLine(true);
            // Touch is off, so each preview only displays its layout.
            puzzleView.setTouchEnable(false);
            puzzleView.setPuzzleLayout(puzzleLayout);
            int adapterPosition = baseViewHolder.getAdapterPosition();
            // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the holder is
            // unbound, which matches no row unless selectedPosition was also set to -1.
            baseViewHolder.setBackgroundResource(R.id.tvSplitItemSel, selectedPosition == adapterPosition ? R.drawable.shape_split_item_sel : R.drawable.shape_split_item_bg);
        }
    }
}
