/*
 * Feeds a banner with drawable ids; the list given to the constructor is the page list.
 */
package flc.ast.adapter;

import android.content.Context;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * The home banner: one drawable a page.
 */
public class MyBannerAdapter extends BannerImageAdapter<Integer> {

    public MyBannerAdapter(List<Integer> drawableIds, Context context) {
        super(drawableIds);
    }

    @Override
    public void onBindView(BannerImageHolder holder, Integer drawableId, int position, int size) {
        // Each page's data is the drawable id itself, set straight onto the holder's ImageView.
        holder.imageView.setImageResource(drawableId);
    }
}
