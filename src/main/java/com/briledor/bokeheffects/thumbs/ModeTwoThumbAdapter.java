/*
 * Lists thumbnail bitmaps and, when one is tapped, calls the activity's addSticker with the row
 * position and the fixed mode value 2. Rows come from the shared thumb layout. Each bind sets a
 * fresh listener that captures the current position, so a recycled row sends the index it now
 * shows.
 */
package com.briledor.bokeheffects.thumbs;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.briledor.bokeheffects.EditPhotoActivityddddddddddddddddd;
import com.briledor.bokeheffects.R;

import java.util.List;

public final class ModeTwoThumbAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    EditPhotoActivityddddddddddddddddd activity;
    List<Bitmap> bitmaps;
    LayoutInflater inflater;

    public ModeTwoThumbAdapter(EditPhotoActivityddddddddddddddddd activity, List<Bitmap> bitmaps) {
        this.activity = activity;
        this.bitmaps = bitmaps;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false, so the parent only supplies layout params and the RecyclerView
        // attaches the row itself.
        View view = inflater.inflate(R.layout.layout_thumb, viewGroup, false);
        return new ModeTwoHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ModeTwoHolder modeTwoHolder = (ModeTwoHolder) holder;
        Glide.with(activity)
                .load(bitmaps.get(position))
                .into(modeTwoHolder.thumb);

        // Only the thumbnail image takes taps; the container found by the holder gets no listener.
        modeTwoHolder.thumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is passed unshifted, so tapping the third thumbnail sends index 2
                // together with mode value 2.
                activity.addSticker(position, 2);
            }
        });

    }

    @Override
    public int getItemCount() {
        return bitmaps.size();
    }

    final class ModeTwoHolder extends RecyclerView.ViewHolder {

        RelativeLayout layout;
        ImageView thumb;

        public ModeTwoHolder(View itemView) {
            super(itemView);
            layout = (RelativeLayout) itemView.findViewById(R.id.rl_click);
            thumb = (ImageView) itemView.findViewById(R.id.thumb);
        }
    }
}
