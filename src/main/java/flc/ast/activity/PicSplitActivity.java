/*
 * Merges the images whose paths are in picSplitList into one long image, top to bottom or side by
 * side, and lets the user save it. getLongFigureImage decodes and rotates each file in a
 * background RxUtil task. It folds them into one bitmap two at a time with pintu or
 * horizontalPintu. accept shows the result in scaleImgView and keeps it in mBitmap. isPicTooLarge
 * carries an out-of-memory failure from the background task to accept, which shows a toast;
 * tapping the orientation icon flips mVertical and rebuilds the whole image from the files.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.davemorrissey.labs.subscaleview.ImageSource;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPicSplitBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

import wczh.ypxj.inag.R;

public class PicSplitActivity extends BaseAc<ActivityPicSplitBinding> {

    /**
     * Set in doBackground and read in accept, so it is reset at the start of each run.
     */
    private boolean isPicTooLarge;
    /**
     * Paths of the images to merge, in order. The list must be set and non-empty before this
     * screen starts.
     */
    public static List<String> picSplitList;
    /**
     * Last merged image that accept received; it stays null until the first one arrives.
     */
    private Bitmap mBitmap;
    /**
     * Current join direction, true for top to bottom.
     */
    private boolean mVertical = true;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_split;
    }

    @Override
    public void initView() {
        isPicTooLarge = false;
        mDataBinding.itemTopStyle.tvTitle.setText(R.string.merge_title);
        mDataBinding.itemTopStyle.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.itemTopStyle.ivSave.setOnClickListener(this);
        mDataBinding.ivOrientation.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getLongFigureImage(mVertical);
    }

    private void getLongFigureImage(boolean vertical) {
        showDialog(getString(R.string.pic_loading));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) {
                if (isPicTooLarge) {
                    ToastUtils.showShort(R.string.pic_is_too_large);
                }
                if (bitmap != null) {
                    mDataBinding.scaleImgView.setImage(ImageSource.bitmap(bitmap));
                    mBitmap = bitmap;
                }
                dismissDialog();
            }

            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                isPicTooLarge = false;
                Bitmap bottomBitmap = null;
                try {
                    // The first file is the base and each later file is joined to the running
                    // result, so list order is image order.
                    bottomBitmap = BitmapFactory.decodeFile(picSplitList.get(0));
                    // Each image is turned upright by the rotation degree read from its file
                    // before it is joined.
                    bottomBitmap = ImageUtils.rotate(bottomBitmap, ImageUtils.getRotateDegree(picSplitList.get(0)),
                            bottomBitmap.getWidth() / 2, bottomBitmap.getHeight() / 2, true);
                    for (int i = 1; i < picSplitList.size(); i++) {
                        Bitmap bitmap = BitmapFactory.decodeFile(picSplitList.get(i));
                        Bitmap rotated = ImageUtils.rotate(bitmap, ImageUtils.getRotateDegree(picSplitList.get(i)),
                                bitmap.getWidth() / 2, bitmap.getHeight() / 2, true);
                        if (vertical) {
                            bottomBitmap = pintu(bottomBitmap, rotated);
                        } else {
                            bottomBitmap = horizontalPintu(bottomBitmap, rotated);
                        }
                    }
                } catch (OutOfMemoryError e) {
                    // The loop stops here and whatever bottomBitmap holds is emitted, so the
                    // picture may show only the images joined before the failure.
                    isPicTooLarge = true;
                }
                emitter.onNext(bottomBitmap);
            }
        });
    }

    // Joins two bitmaps side by side, scaling the second to the height of the first
    private Bitmap horizontalPintu(Bitmap firstBitmap, Bitmap secondBitmap) {
        // The result height is capped at 1024. A first image 1500 wide and 2000 high is scaled to
        // 768 by 1024; a second image of 600 by 800 then becomes 768 by 1024, giving 1536 by 1024.
        int targetHeight = firstBitmap.getHeight();
        if (targetHeight > 1024) {
            targetHeight = 1024;
            firstBitmap = ImageUtils.scale(firstBitmap, firstBitmap.getWidth() * targetHeight / firstBitmap.getHeight(), targetHeight, true);

        }
        Bitmap cacheBitmap;
        if (secondBitmap.getHeight() != targetHeight) {
            // The width keeps the second image's aspect ratio at the target height, truncated by
            // integer division.
            int targetWidth = secondBitmap.getWidth() * targetHeight / secondBitmap.getHeight();
            cacheBitmap = Bitmap.createBitmap(firstBitmap.getWidth() + targetWidth,
                    targetHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(cacheBitmap);
            Bitmap bitmap = ImageUtils.scale(secondBitmap, targetWidth, targetHeight, true);
            canvas.drawBitmap(firstBitmap, 0, 0, null);
            canvas.drawBitmap(bitmap, firstBitmap.getWidth(), 0, null);
        } else {
            // The heights already match, so the second image is drawn without scaling.
            int totalWidth = firstBitmap.getWidth();
            cacheBitmap = Bitmap.createBitmap(totalWidth + secondBitmap.getWidth(), targetHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(cacheBitmap);
            canvas.drawBitmap(firstBitmap, 0, 0, null);
            canvas.drawBitmap(secondBitmap, firstBitmap.getWidth(), 0, null);
        }
        return cacheBitmap;
    }

    // Joins two bitmaps one below the other, scaling the second to the width of the first
    private Bitmap pintu(Bitmap firstBitmap, Bitmap secondBitmap) {
        // The width is capped at 1024 the same way. A 2048 by 1000 first image becomes 1024 by
        // 500, and a 512 by 300 second image becomes 1024 by 600, giving 1024 by 1100. A first
        // image narrower than 1024 keeps its width, and that width is set for every later image.
        int targetWidth = firstBitmap.getWidth();
        if (targetWidth > 1024) {
            targetWidth = 1024;
            firstBitmap = ImageUtils.scale(firstBitmap, targetWidth, firstBitmap.getHeight() * targetWidth / firstBitmap.getWidth(), true);
        }
        Bitmap cacheBitmap;
        if (secondBitmap.getWidth() != targetWidth) {
            int targetHeight = secondBitmap.getHeight() * targetWidth / secondBitmap.getWidth();
            cacheBitmap = Bitmap.createBitmap(targetWidth, firstBitmap.getHeight() + targetHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(cacheBitmap);
            Bitmap bitmap = ImageUtils.scale(secondBitmap, targetWidth, targetHeight, true);
            canvas.drawBitmap(firstBitmap, 0, 0, null);
            canvas.drawBitmap(bitmap, 0, firstBitmap.getHeight(), null);
        } else {
            int totalHeight = firstBitmap.getHeight();
            cacheBitmap = Bitmap.createBitmap(targetWidth, totalHeight + secondBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(cacheBitmap);
            canvas.drawBitmap(firstBitmap, 0, 0, null);
            canvas.drawBitmap(secondBitmap, 0, firstBitmap.getHeight(), null);
        }
        return cacheBitmap;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivOrientation:
                // Each tap flips the direction, rebuilds the image from the files in the new
                // direction and swaps the icon between two drawables.
                if (mVertical) {
                    mVertical = false;
                    getLongFigureImage(false);
                    mDataBinding.ivOrientation.setImageResource(R.drawable.aashu);
                } else {
                    mVertical = true;
                    getLongFigureImage(true);
                    mDataBinding.ivOrientation.setImageResource(R.drawable.aaheng);
                }
                break;
            case R.id.ivSave:
                // Saves on the main thread with the last merged image; a tap before any merge has
                // arrived does nothing.
                if (mBitmap != null) {
                    ImageUtils.save2Album(mBitmap, Bitmap.CompressFormat.PNG);
                    ToastUtils.showShort(R.string.save_success);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Deletes the appSplit folder under the app's files folder when this screen closes.
        FileUtils.delete(PathUtils.getInternalAppFilesPath() + "/appSplit");
    }
}
