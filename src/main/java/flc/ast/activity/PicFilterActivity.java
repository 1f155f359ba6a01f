/*
 * Applies one of twelve preset filters to the picture at sEnhancePath and saves the result to the
 * album. The file is decoded at full size into mCurrentBitmap, while a copy shrunk with Glide off
 * the main thread is shown at first. Tapping a filter other than the first copies mCurrentBitmap
 * and runs PhotoProcessing on the copy in the background. The result is shown and kept in
 * mFilterBitmap. Tapping the first filter reloads the file and clears mFilterBitmap; saving writes
 * the filtered bitmap if one exists, otherwise the original.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.imgedit.fliter.PhotoProcessing;

import flc.ast.BaseAc;
import flc.ast.adapter.ImageFilterAdapter;
import flc.ast.bean.FilterBean;
import flc.ast.databinding.ActivityPicFilterBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

import wczh.ypxj.inag.R;

public class PicFilterActivity extends BaseAc<ActivityPicFilterBinding> {

    /**
     * Must be set before this screen starts; it is read in initView and again whenever the first
     * filter is tapped.
     */
    public static String sEnhancePath;
    private List<FilterBean> mFilterBeanList;
    /**
     * Every filter starts from a fresh copy of mCurrentBitmap, so filters never stack: choosing
     * filter 3 after filter 2 shows filter 3 alone. mFilterBitmap is null until a filter succeeds
     * and after a reset.
     */
    private Bitmap mCurrentBitmap, mFilterBitmap;
    /**
     * Starts at 0 to match the first filter entry, which addFilterData creates already checked.
     */
    private int mSelectedPosition;
    private ImageFilterAdapter mFilterAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_filter;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mFilterBeanList = new ArrayList<>();
        // Full-size decode on the main thread; this bitmap is what filters copy and what is saved
        // when no filter is applied.
        mCurrentBitmap = ImageUtils.getBitmap(sEnhancePath);

        mSelectedPosition = 0;

        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Only the displayed copy is limited to half the reported screen size; the bitmap
                // that filters copy keeps the file's full resolution.
                int width = DensityUtil.getWith(mContext) / 2;
                int height = DensityUtil.getHeight(mContext) / 2;
                try {
                    Bitmap submit = Glide.with(mContext).asBitmap()
                        .load(mCurrentBitmap)
                        .submit(width, height)
                        .get();
                    emitter.onNext(submit);
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    mDataBinding.imageView.setImageBitmap(bitmap);
                }
            }
        });

        mDataBinding.topStyle.tvTitle.setText(R.string.pic_filter_font);

        mDataBinding.topStyle.ivSave.setOnClickListener(this);
        mDataBinding.topStyle.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void initData() {
        // The list is built before it is handed to the adapter.
        addFilterData();
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mFilterAdapter = new ImageFilterAdapter();
        mDataBinding.recyclerView.setAdapter(mFilterAdapter);
        mFilterAdapter.setList(mFilterBeanList);
        mFilterAdapter.setOnItemClickListener(this);
    }

    private void addFilterData() {
        mFilterBeanList.clear();
        // The resource array needs at least twelve names, since indices 0 to 11 are read directly.
        String[] filterNames = getResources().getStringArray(R.array.filters);
        // The tile's position is later passed to PhotoProcessing as the filter number, so this
        // order decides which filter each tile runs. Entry 0 means the unfiltered picture.
        mFilterBeanList.add(new FilterBean(filterNames[0], R.drawable.filters1, true));
        mFilterBeanList.add(new FilterBean(filterNames[1], R.drawable.filters2, false));
        mFilterBeanList.add(new FilterBean(filterNames[2], R.drawable.filters3, false));
        mFilterBeanList.add(new FilterBean(filterNames[3], R.drawable.filters4, false));
        mFilterBeanList.add(new FilterBean(filterNames[4], R.drawable.filters5, false));
        mFilterBeanList.add(new FilterBean(filterNames[5], R.drawable.filters6, false));
        mFilterBeanList.add(new FilterBean(filterNames[6], R.drawable.filters7, false));
        mFilterBeanList.add(new FilterBean(filterNames[7], R.drawable.filters8, false));
        mFilterBeanList.add(new FilterBean(filterNames[8], R.drawable.filters9, false));
        mFilterBeanList.add(new FilterBean(filterNames[9], R.drawable.filters10, false));
        mFilterBeanList.add(new FilterBean(filterNames[10], R.drawable.filters11, false));
        mFilterBeanList.add(new FilterBean(filterNames[11], R.drawable.filters12, false));
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivSave) {
            boolean saved;
            // The filtered bitmap wins when present; otherwise the full-size original is saved.
            if (mFilterBitmap != null) {
                saved = ImageUtils.save2Album(mFilterBitmap, Bitmap.CompressFormat.PNG) != null;
            } else {
                saved = ImageUtils.save2Album(mCurrentBitmap, Bitmap.CompressFormat.PNG) != null;
            }
            ToastUtils.showShort(saved ? R.string.pic_save_success : R.string.pic_save_failure);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Move the check mark from the previous tile to the tapped one; tapping the same tile
        // keeps it checked.
        mFilterAdapter.getItem(mSelectedPosition).setCheck(false);
        mFilterAdapter.getItem(position).setCheck(true);
        mSelectedPosition = position;
        mFilterAdapter.notifyDataSetChanged();

        // Position 0 restores the original by decoding the file again and dropping any filtered
        // result.
        if (position == 0) {
            mCurrentBitmap = ImageUtils.getBitmap(sEnhancePath);
            mFilterBitmap = null;
            // Unlike the first display, this shows the full-size decode rather than the shrunk
            // copy.
            mDataBinding.imageView.setImageBitmap(mCurrentBitmap);
        } else {
            showDialog(getString(R.string.handling));
            RxUtil.create(new RxUtil.Callback<Bitmap>() {
                @Override
                public void doBackground(ObservableEmitter<Bitmap> emitter) {
                    // A mutable ARGB_8888 copy keeps mCurrentBitmap untouched by the filter.
                    Bitmap mutableBitmap = mCurrentBitmap.copy(Bitmap.Config.ARGB_8888, true);
                    Bitmap bitmap = Bitmap.createBitmap(mutableBitmap);
                    // The tapped position is used directly as the filter number.
                    PhotoProcessing.applyFilter(bitmap, position);
                    emitter.onNext(bitmap);
                }

                @Override
                public void accept(Bitmap bitmap) {
                    // The dialog is closed before the null check, so a null result still ends the
                    // busy state and leaves the previous image on screen.
                    dismissDialog();
                    if (bitmap != null) {
                        mFilterBitmap = bitmap;
                        mDataBinding.imageView.setImageBitmap(mFilterBitmap);
                    }
                }
            });
        }
    }
}
