/*
 * Lists thumbnail bitmaps and, when one is tapped, calls the activity's addSticker with the row
 * position and the fixed mode value 3. Rows come from the shared thumb layout. Each bind sets a
 * fresh listener that captures the current position, so a recycled row never reports the index it
 * showed before.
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

public final class ModeThreeThumbAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    EditPhotoActivityddddddddddddddddd activity;
    List<Bitmap> bitmaps;
    LayoutInflater inflater;

    public ModeThreeThumbAdapter(EditPhotoActivityddddddddddddddddd activity, List<Bitmap> bitmaps) {
        this.activity = activity;
        this.bitmaps = bitmaps;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false, so the parent only supplies layout params and the RecyclerView
        // attaches the row itself.
        View view = inflater.inflate(R.layout.layout_thumb, viewGroup, false);
        return new ModeThreeHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ModeThreeHolder modeThreeHolder = (ModeThreeHolder) holder;
        Glide.with(activity)
                .load(bitmaps.get(position))
                .into(modeThreeHolder.thumb);

        // Only the thumbnail image takes taps; the container that the holder also looks up gets no
        // listener.
        modeThreeHolder.thumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is passed unshifted, so the first thumbnail sends index 0 together
                // with mode value 3.
                activity.addSticker(position, 3);
            }
        });

    }

    @Override
    public int getItemCount() {
        return bitmaps.size();
    }

    final class ModeThreeHolder extends RecyclerView.ViewHolder {

        RelativeLayout layout;
        ImageView thumb;

        public ModeThreeHolder(View itemView) {
            super(itemView);
            layout = (RelativeLayout) itemView.findViewById(R.id.rl_click);
            thumb = (ImageView) itemView.findViewById(R.id.thumb);
        }
    }
}
