/*
 * Handles taps on a works row with two adapters: worksItemAdapter supplies the tapped item, and
 * WorksAdapter holds the shared selectMode flag and selectedPaths. In select mode a tap flips the
 * item's flag, adds or removes its path, then calls WorksAdapter.syncSelection. Otherwise the path
 * decides which preview screen opens.
 */
package flc.ast.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.activity.PreviewPictureActivity;
import flc.ast.activity.PreviewVideoActivity;
import flc.ast.bean.MyWorksItemBean;

/**
 * A tap on a work: in select mode it selects or unselects it, otherwise it opens the picture or
 * video preview.
 */
public class WorksItemClickListener implements OnItemClickListener {
    private final WorksAdapter worksAdapter;
    private final WorksItemAdapter worksItemAdapter;

    public WorksItemClickListener(WorksAdapter worksAdapter, WorksItemAdapter worksItemAdapter) {
        this.worksAdapter = worksAdapter;
        this.worksItemAdapter = worksItemAdapter;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item comes from worksItemAdapter by position, not from the adapter argument, so this
        // listener must be set on that same adapter.
        MyWorksItemBean item = worksItemAdapter.getItem(position);
        Context context = view.getContext();
        if (worksAdapter.selectMode) {
            item.selected = !item.selected;
            if (item.selected) {
                worksAdapter.selectedPaths.add(item.getPath());
            } else {
                worksAdapter.selectedPaths.remove(item.getPath());
            }
            WorksAdapter.syncSelection(worksAdapter, worksItemAdapter);
        } else if (ImageUtils.isImage(item.getPath())) {
            // The path travels through a static field set before the screen starts; anything that
            // ImageUtils does not judge to be an image goes to the video preview.
            PreviewPictureActivity.imgPath = item.getPath();
            context.startActivity(new Intent(context, PreviewPictureActivity.class));
        } else {
            PreviewVideoActivity.videoPath = item.getPath();
            context.startActivity(new Intent(context, PreviewVideoActivity.class));
        }
    }
}
