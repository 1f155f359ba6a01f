package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.jigsaw.puzzle.PuzzleView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base binding for the grid-split screen. Each public final field refers to one view with an id
 * and is assigned once, in the constructor below.
 */
public abstract class ActivityGridSplitBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageView ivGridSplitBack;
    @NonNull
    public final ImageView ivGridSplitSave;
    @NonNull
    public final PuzzleView myPuzzleView;
    @NonNull
    public final StkRelativeLayout rlGridSplitView;
    @NonNull
    public final StkRecycleView rvColorList;
    @NonNull
    public final StkRecycleView rvSplitList;
    @NonNull
    public final TextView tvGridSplitAdd;
    @NonNull
    public final TextView tvGridSplitKind1;
    @NonNull
    public final TextView tvGridSplitKind2;
  /**
   * The parameters are in field-name order, and a subclass must pass its views in exactly this
   * order. Several share a type (two StkRecycleView, three TextView), so a swap would still
   * compile.
   */
  public ActivityGridSplitBinding(Object _bindingComponent, View _root, int _localFieldCount
    , stark.common.basic.view.container.StkEvent1Container container
    , android.widget.ImageView ivGridSplitBack
    , android.widget.ImageView ivGridSplitSave
    , com.valtaza.jigsaw.puzzle.PuzzleView myPuzzleView
    , stark.common.basic.view.container.StkRelativeLayout rlGridSplitView
    , stark.common.basic.view.container.StkRecycleView rvColorList
    , stark.common.basic.view.container.StkRecycleView rvSplitList
    , android.widget.TextView tvGridSplitAdd
    , android.widget.TextView tvGridSplitKind1
    , android.widget.TextView tvGridSplitKind2
  ) {
    super(_bindingComponent, _root, _localFieldCount);
      this.container = container;
      this.ivGridSplitBack = ivGridSplitBack;
      this.ivGridSplitSave = ivGridSplitSave;
      this.myPuzzleView = myPuzzleView;
      this.rlGridSplitView = rlGridSplitView;
      this.rvColorList = rvColorList;
      this.rvSplitList = rvSplitList;
      this.tvGridSplitAdd = tvGridSplitAdd;
      this.tvGridSplitKind1 = tvGridSplitKind1;
      this.tvGridSplitKind2 = tvGridSplitKind2;
  }
}
