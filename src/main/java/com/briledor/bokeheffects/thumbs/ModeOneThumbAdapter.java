/*
 * Lists thumbnail bitmaps and, when one is tapped, asks the activity to add a sticker by calling
 * addSticker with the row position and the fixed mode value 1. Rows come from the shared thumb
 * layout. Each bind sets a new listener that captures that position, so a recycled row reports the
 * index it now shows.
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

public final class ModeOneThumbAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    EditPhotoActivityddddddddddddddddd activity;
    List<Bitmap> bitmaps;
    LayoutInflater inflater;

    public ModeOneThumbAdapter(EditPhotoActivityddddddddddddddddd activity, List<Bitmap> bitmaps) {
        this.activity = activity;
        this.bitmaps = bitmaps;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false, so the parent is used only for layout params and the RecyclerView
        // attaches the row itself.
        final View view = inflater.inflate(R.layout.layout_thumb, viewGroup, false);
        return new ModeOneHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ModeOneHolder modeOneHolder = (ModeOneHolder) holder;
        Glide.with(activity)
                .load(bitmaps.get(position))
                .into(modeOneHolder.thumb);

        // The listener sits on the thumbnail image, not on the container that the holder also
        // finds.
        modeOneHolder.thumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No offset is applied: position 0 is passed as 0, so addSticker gets the same
                // index as the thumbnail shown.
                activity.addSticker(position, 1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return bitmaps.size();
    }

    final class ModeOneHolder extends RecyclerView.ViewHolder {

        RelativeLayout layout;
        ImageView thumb;

        public ModeOneHolder(View itemView) {
            super(itemView);
            layout = (RelativeLayout) itemView.findViewById(R.id.rl_click);
            thumb = (ImageView) itemView.findViewById(R.id.thumb);
        }
    }
}
