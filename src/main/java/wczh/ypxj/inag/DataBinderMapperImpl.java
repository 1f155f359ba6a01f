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
            case R.layout.activity_video_preview:
                return new ActivityVideoPreviewBindingImpl(component, view);
            case R.layout.activity_video_clips:
                return new ActivityVideoClipsBindingImpl(component, view);
            case R.layout.activity_video_rotate:
                return new ActivityVideoRotateBindingImpl(component, view);
            case R.layout.activity_video_back_play:
                return new ActivityVideoBackPlayBindingImpl(component, view);
            case R.layout.activity_video_subtitle:
                return new ActivityVideoSubtitleBindingImpl(component, view);
            case R.layout.activity_camera:
                return new ActivityCameraBindingImpl(component, view);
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
            case R.layout.activity_sel_album:
                return new ActivitySelAlbumBindingImpl(component, view);
            case R.layout.fragment_home2:
                return new FragmentHome2BindingImpl(component, view);
            case R.layout.fragment_tab1:
                return new FragmentTab1BindingImpl(component, view);
            case R.layout.fragment_tab2:
                return new FragmentTab2BindingImpl(component, view);
            case R.layout.fragment_tab3:
                return new FragmentTab3BindingImpl(component, view);
            case R.layout.fragment_tab4:
                return new FragmentTab4BindingImpl(component, view);
            case R.layout.fragment_tab5:
                return new FragmentTab5BindingImpl(component, view);
            case R.layout.fragment_works:
                return new FragmentWorksBindingImpl(component, view);
            case R.layout.item_top_style:
                return new ItemTopStyleBindingImpl(component, view);
            case R.layout.activity_watermark:
                return new ActivityWatermarkBindingImpl(component, view);
            case R.layout.activity_long_split:
                return new ActivityLongSplitBindingImpl(component, view);
            case R.layout.activity_change_size:
                return new ActivityChangeSizeBindingImpl(component, view);
            case R.layout.activity_age_change:
                return new ActivityAgeChangeBindingImpl(component, view);
            case R.layout.activity_beautiful:
                return new ActivityBeautifulBindingImpl(component, view);
            case R.layout.activity_comic_face:
                return new ActivityComicFaceBindingImpl(component, view);
            case R.layout.activity_emoji_edit:
                return new ActivityEmojiEditBindingImpl(component, view);
            case R.layout.activity_eyes_change:
                return new ActivityEyesChangeBindingImpl(component, view);
            case R.layout.activity_image_style:
                return new ActivityImageStyleBindingImpl(component, view);
            case R.layout.activity_repair_enhance:
                return new ActivityRepairEnhanceBindingImpl(component, view);
            case R.layout.activity_three_deffect:
                return new ActivityThreeDeffectBindingImpl(component, view);
            case R.layout.activity_grid_split:
                return new ActivityGridSplitBindingImpl(component, view);
            case R.layout.activity_free_split:
                return new ActivityFreeSplitBindingImpl(component, view);
            case R.layout.activity_id_photo:
                return new ActivityIdPhotoBindingImpl(component, view);
            case R.layout.activity_pic_clips:
                return new ActivityPicClipsBindingImpl(component, view);
            case R.layout.activity_pic_nine:
                return new ActivityPicNineBindingImpl(component, view);
            case R.layout.activity_pic_split:
                return new ActivityPicSplitBindingImpl(component, view);
            case R.layout.activity_pic_preview:
                return new ActivityPicPreviewBindingImpl(component, view);
            case R.layout.activity_pic_sticker:
                return new ActivityPicStickerBindingImpl(component, view);
            case R.layout.item_sticker:
                return new ItemStickerBindingImpl(component, view);
            case R.layout.activity_pic_font:
                return new ActivityPicFontBindingImpl(component, view);
            case R.layout.activity_pic_filter:
                return new ActivityPicFilterBindingImpl(component, view);
            case R.layout.item_filter:
                return new ItemFilterBindingImpl(component, view);
            case R.layout.activity_pic_parameter:
                return new ActivityPicParameterBindingImpl(component, view);
            case R.layout.activity_pic_paint:
                return new ActivityPicPaintBindingImpl(component, view);
            case R.layout.item_pen_color_style:
                return new ItemPenColorStyleBindingImpl(component, view);
            case R.layout.activity_video_cut:
                return new ActivityVideoCutBindingImpl(component, view);
            case R.layout.activity_video_music:
                return new ActivityVideoMusicBindingImpl(component, view);
            case R.layout.activity_video_result:
                return new ActivityVideoResultBindingImpl(component, view);
            case R.layout.activity_video_filter:
                return new ActivityVideoFilterBindingImpl(component, view);
            case R.layout.activity_video_speed:
                return new ActivityVideoSpeedBindingImpl(component, view);
            case R.layout.item_video_speed:
                return new ItemVideoSpeedBindingImpl(component, view);
            case R.layout.activity_video_sticker:
                return new ActivityVideoStickerBindingImpl(component, view);
        }
        return null;
    }
}
