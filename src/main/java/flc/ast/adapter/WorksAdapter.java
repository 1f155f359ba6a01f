/*
 * Groups saved works by date: each MyWorksBean row shows its date and builds a nested three-column
 * WorksItemAdapter for its items. The public selectMode, selectedPaths and feedbackListener fields
 * share one selection across all nested grids, and the click listeners are built with this
 * adapter. syncSelection writes selectedPaths back into one grid and then reports the list to
 * feedbackListener, so that listener must be set before any sync runs.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyWorksBean;
import flc.ast.bean.MyWorksItemBean;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.view.container.StkRecycleView;

import wczh.ypxj.inag.R;

public class WorksAdapter extends StkProviderMultiAdapter<MyWorksBean> {
    public boolean selectMode = false;
    /**
     * Holds paths in the order they were picked. A path's index in this list becomes its item's
     * selectedOrder.
     */
    public List<String> selectedPaths = new ArrayList<>();
    public interface WorksSelectionListener {
        void onClickFeedback(List<String> path);
    }
    public WorksSelectionListener feedbackListener;

    /**
     * When set, the next row to be bound clears all selection before its grid is shown.
     */
    public boolean needRestoreSelection = false;

    /**
     * With selectedPaths [a, b], the item for b gets order 1 and shows 2. Items whose paths are
     * not in the list keep their old order. A path listed twice ends with its last index, and an
     * empty list also turns selectMode off.
     */
    public static void syncSelection(final WorksAdapter adapter,WorksItemAdapter worksItemAdapter) {
        // 反向同步：按已选路径的顺序回写选中序号
        for (int j = 0; j < worksItemAdapter.getValidData().size(); j++) {
            for (int i = 0; i<adapter.selectedPaths.size(); i++) {
                if (worksItemAdapter.getItem(j).getPath().equals(adapter.selectedPaths.get(i))) {
                    worksItemAdapter.getItem(j).selectedOrder = i;
                }
            }
        }
        worksItemAdapter.notifyDataSetChanged();
        if (adapter.selectedPaths.size() == 0) {
            adapter.selectMode = false;
        }
        adapter.feedbackListener.onClickFeedback(adapter.selectedPaths);
    }

    public WorksAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(100));
        addItemProvider(new WorksGridProvider());
    }

    public class WorksGridProvider extends BaseItemProvider<MyWorksBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_works;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, MyWorksBean myWorksBean) {
            baseViewHolder.setText(R.id.tvWorksItemDate, myWorksBean.getDate());
            StkRecycleView rvWorksItemList = baseViewHolder.getView(R.id.rvWorksItemList);
            // A new layout manager and a new adapter are made on every bind, so a nested grid
            // carries nothing between binds except what its beans hold.
            rvWorksItemList.setLayoutManager(new GridLayoutManager(getContext(), 3));
            WorksItemAdapter worksItemAdapter = new WorksItemAdapter();
            rvWorksItemList.setAdapter(worksItemAdapter);
            worksItemAdapter.setList(myWorksBean.items);
            worksItemAdapter.setOnItemClickListener(new WorksItemClickListener(WorksAdapter.this, worksItemAdapter));
            worksItemAdapter.setOnItemLongClickListener(new WorksItemLongClickListener(WorksAdapter.this, worksItemAdapter));
            if (needRestoreSelection) {
                // The flag is cleared first, so only the next row bound runs this reset; it clears
                // every row's items, as the rows bound after it show them.
                needRestoreSelection = false;
                selectedPaths.clear();
                for (MyWorksBean bean : getData()) {
                    for (MyWorksItemBean item : bean.items) {
                        item.selected = false;
                    }
                }
                WorksAdapter.syncSelection(WorksAdapter.this, worksItemAdapter);
            }
        }
    }
}
