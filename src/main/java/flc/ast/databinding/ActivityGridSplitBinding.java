/*
 * Holds typed references to the grid-split screen's views so callers can reach them without id
 * lookups. Each final field is set once in the constructor, after the binding component, root and
 * observed-field count have gone to ViewDataBinding.
 */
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

public abstract class ActivityGridSplitBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView saveImage;
    @NonNull
    public final PuzzleView puzzleView;
    @NonNull
    public final StkRelativeLayout splitLayout;
    @NonNull
    public final StkRecycleView colorList;
    @NonNull
    public final StkRecycleView splitList;
    @NonNull
    public final TextView addText;
    @NonNull
    public final TextView kind1Text;
    @NonNull
    public final TextView kind2Text;
  /**
   * Subclasses must pass parameters in this fixed order. Each one is stored under a shorter field
   * name, for example ivGridSplitBack becomes backImage and myPuzzleView becomes puzzleView, so
   * code that uses the fields never sees the layout ids.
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
    // Java requires the superclass constructor to run before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
      this.container = container;
      this.backImage = ivGridSplitBack;
      this.saveImage = ivGridSplitSave;
      this.puzzleView = myPuzzleView;
      this.splitLayout = rlGridSplitView;
      this.colorList = rvColorList;
      this.splitList = rvSplitList;
      this.addText = tvGridSplitAdd;
      this.kind1Text = tvGridSplitKind1;
      this.kind2Text = tvGridSplitKind2;
  }
}
