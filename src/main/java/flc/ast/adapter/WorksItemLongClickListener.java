/*
 * Enters select mode on the first long press and then delegates the selection itself to
 * WorksItemClickListener, so both listeners update selectedPaths the same way.
 */
package flc.ast.adapter;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;

/**
 * A long press starts select mode, hiding the tabs through the "ACTION_MODE" broadcast, and selects
 * the work pressed.
 */
public class WorksItemLongClickListener implements OnItemLongClickListener {
    private final WorksAdapter worksAdapter;
    private final WorksItemAdapter worksItemAdapter;

    public WorksItemLongClickListener(WorksAdapter worksAdapter, WorksItemAdapter worksItemAdapter) {
        this.worksAdapter = worksAdapter;
        this.worksItemAdapter = worksItemAdapter;
    }

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The broadcast goes out only on entering select mode, not on later long presses.
        if (!worksAdapter.selectMode) {
            worksAdapter.selectMode = true;
            Intent intent = new Intent("ACTION_MODE");
            intent.putExtra("TAB_DISMISS", true);
            view.getContext().sendBroadcast(intent);
        }
        // selectMode is already true here, so the delegated click takes the select branch. An
        // already selected work is skipped, so a long press never unselects it.
        if (!worksItemAdapter.getItem(position).selected) {
            new WorksItemClickListener(worksAdapter, worksItemAdapter).onItemClick(adapter, view, position);
        }
        // Returning true consumes the long press.
        return true;
    }
}
