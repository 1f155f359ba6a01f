package wczh.ypxj.inag;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.*;

/**
 * Maps each data-bound layout to its binding, as data binding's generated mapper does.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_comic_camera:
                return new ActivityComicCameraBindingImpl(component, view);
            case R.layout.activity_main:
                return new ActivityMainBindingImpl(component, view);
            case R.layout.activity_picture_result:
                return new ActivityPictureResultBindingImpl(component, view);
            case R.layout.activity_preview_picture:
                return new ActivityPreviewPictureBindingImpl(component, view);
            case R.layout.activity_preview_video:
                return new ActivityPreviewVideoBindingImpl(component, view);
            case R.layout.fragment_works:
                return new FragmentWorksBindingImpl(component, view);
            case R.layout.item_top_style:
                return new ItemTopStyleBindingImpl(component, view);
            case R.layout.activity_watermark:
                return new ActivityWatermarkBindingImpl(component, view);
            case R.layout.activity_long_split:
                return new ActivityLongSplitBindingImpl(component, view);
            case R.layout.activity_picture_edit:
                return new ActivityPictureEditBindingImpl(component, view);
            case R.layout.activity_picture_filter:
                return new ActivityPictureFilterBindingImpl(component, view);
            case R.layout.activity_picture_adjust:
                return new ActivityPictureAdjustBindingImpl(component, view);
            case R.layout.activity_picture_frame:
                return new ActivityPictureFrameBindingImpl(component, view);
            case R.layout.activity_picture_over:
                return new ActivityPictureOverBindingImpl(component, view);
        }
        return null;
    }
}
