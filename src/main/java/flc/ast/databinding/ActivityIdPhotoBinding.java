/*
 * Holds typed references to one screen's views: a container, three image buttons, two sticker
 * views, a loading overlay, a photo area, two lists and two labels. The constructor hands the
 * binding component, root and observed-field count to ViewDataBinding, then sets each final field
 * once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.StickerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityIdPhotoBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageView animImage;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView saveImage;
    @NonNull
    public final StickerView dressSticker;
    @NonNull
    public final StickerView humanSticker;
    /**
     * loadLayout and photoLayout share a type, so only the constructor's assignments tell them
     * apart.
     */
    @NonNull
    public final StkRelativeLayout loadLayout;
    @NonNull
    public final StkRelativeLayout photoLayout;
    @NonNull
    public final StkRecycleView colorList;
    @NonNull
    public final StkRecycleView dressList;
    @NonNull
    public final TextView kind1Text;
    @NonNull
    public final TextView kind2Text;
  // ivAnim1 is accepted but not kept in a field
  public ActivityIdPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
    , stark.common.basic.view.container.StkEvent1Container container
    , android.widget.ImageView ivAnim1
    , android.widget.ImageView ivAnim2
    , android.widget.ImageView ivIdPhotoBack
    , android.widget.ImageView ivIdPhotoSave
    , com.valtaza.imgedit.view.StickerView ivStickerViewDress
    , com.valtaza.imgedit.view.StickerView ivStickerViewHuman
    , stark.common.basic.view.container.StkRelativeLayout rlIdPhotoLoadView
    , stark.common.basic.view.container.StkRelativeLayout rlIdPhotoView
    , stark.common.basic.view.container.StkRecycleView rvColorList
    , stark.common.basic.view.container.StkRecycleView rvDressList
    , android.widget.TextView tvIdPhotoKind1
    , android.widget.TextView tvIdPhotoKind2
  ) {
    super(_bindingComponent, _root, _localFieldCount);
      this.container = container;
      // animImage takes ivAnim2, so the second animation view is the only one reachable through
      // this binding.
      this.animImage = ivAnim2;
      this.backImage = ivIdPhotoBack;
      this.saveImage = ivIdPhotoSave;
      // Field names drop the layout prefixes, for example ivStickerViewDress is kept as
      // dressSticker and rlIdPhotoLoadView as loadLayout. A mix-up here would swap views silently,
      // because both pairs share a type.
      this.dressSticker = ivStickerViewDress;
      this.humanSticker = ivStickerViewHuman;
      this.loadLayout = rlIdPhotoLoadView;
      this.photoLayout = rlIdPhotoView;
      this.colorList = rvColorList;
      this.dressList = rvDressList;
      this.kind1Text = tvIdPhotoKind1;
      this.kind2Text = tvIdPhotoKind2;
  }
}
