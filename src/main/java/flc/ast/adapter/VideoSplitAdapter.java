/*
 * Adapter for a row of clip cells followed by one extra cell at the end, with both inflated from
 * item_video_merge. Type 2 cells show an item's thumbnail and its change icon. The type 1 cell
 * hides the icon and is the only cell when the list is null or empty. Taps go to the public
 * listener, which must be set before any cell is tapped, with the cell's type, the view, its
 * position and the list.
 */
package flc.ast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import flc.ast.bean.SplitItem;

import java.util.List;

import stark.common.basic.view.RoundImageView;

import wczh.ypxj.inag.R;

/**
 * 视频拼接适配器
 */
public class VideoSplitAdapter extends RecyclerView.Adapter {
    public interface ViewClickListener {
        void onViewClick(int type, View v, int position, List<SplitItem> list);
    }

    /**
     * Held by reference and read on each count and bind, so whoever changes this list must notify
     * the adapter.
     */
    public List<SplitItem> items;
    public Context context;
    public ViewClickListener listener;

    public static class SplitViewHolder extends RecyclerView.ViewHolder {
        public RoundImageView splitImage;
        public ImageView changeIcon;

        public SplitViewHolder(@NonNull View itemView) {
            super(itemView);
            splitImage = itemView.findViewById(R.id.ivVideoSplitImage);
            changeIcon = itemView.findViewById(R.id.ivVideoSplitChange);
        }
    }

    public VideoSplitAdapter(Context context, List<SplitItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        if (items == null || items.size() == 0) {
            return 1;
        }
        // One cell per item plus the trailing cell: three items give 4, at positions 0 to 3.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (items == null || items.size() == 0) {
            return 1;
        }
        // With three items, position 3 is type 1 and positions 0 to 2 are type 2.
        if (position == getItemCount() - 1) {
            return 1;
        }
        return 2;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_video_merge, parent, false);
        return new SplitViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SplitViewHolder splitViewHolder = (SplitViewHolder)holder;
        if (getItemViewType(position) == 1) {
            splitViewHolder.changeIcon.setVisibility(View.GONE);
            splitViewHolder.splitImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type 1 means the trailing cell was tapped; its position equals items.size(),
                    // or is 0 when the list is null or empty.
                    listener.onViewClick(1, v, position, items);
                }
            });
        } else {
            // Only type 2 positions reach here, so position is always a valid index into items.
            Glide.with(context).load(items.get(position).path).into(splitViewHolder.splitImage);
            splitViewHolder.changeIcon.setVisibility(View.VISIBLE);
            splitViewHolder.splitImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onViewClick(2, v, position, items);
                }
            });
            // The image and the change icon both report type 2, so the listener can tell them
            // apart only by the view it receives.
            splitViewHolder.changeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onViewClick(2, v, position, items);
                }
            });
        }
    }
}
