/*
 * Lists thumbnail bitmaps and, on tap, sets the activity's frame view: the first item clears the
 * frame, and any other item loads the matching entry of the activity's frameBitmaps. The frame
 * view is a static field of the activity, while frameBitmaps belongs to the instance held here.
 * Each bind attaches a listener that captures that row's position.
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

public final class ImageThumbAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    EditPhotoActivityddddddddddddddddd activity;
    LayoutInflater inflater;
    List<Bitmap> bitmaps;

    public ImageThumbAdapter(EditPhotoActivityddddddddddddddddd activity, List<Bitmap> bitmaps) {
        this.activity = activity;
        this.bitmaps = bitmaps;
        inflater = LayoutInflater.from(this.activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.layout_thumb, viewGroup, false);
        return new ImageHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ImageHolder imageHolder = (ImageHolder) holder;
        Glide.with(activity)
                .load(bitmaps.get(position))
                .into(imageHolder.thumb);

        imageHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // the first item clears the frame
                if (position == 0) {
                    // Resource id 0 leaves the frame view with no drawable, so no frame is drawn.
                    EditPhotoActivityddddddddddddddddd.frameView.setImageResource(0);
                } else {
                    // Position minus one skips the clear entry, so position 1 shows frameBitmaps
                    // index 0, and frameBitmaps needs one entry fewer than the thumbnail list.
                    Glide.with(activity)
                            .load(activity.frameBitmaps.get(position - 1))
                            .into(EditPhotoActivityddddddddddddddddd.frameView);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the thumbnail list, which includes the clear entry at position 0.
        return bitmaps.size();
    }

    /**
     * Finds the clickable container and the thumbnail in the inflated row once, when the holder is
     * created.
     */
    final class ImageHolder extends RecyclerView.ViewHolder {

        RelativeLayout layout;
        ImageView thumb;

        public ImageHolder(View itemView) {
            super(itemView);
            layout = (RelativeLayout) itemView.findViewById(R.id.rl_click);
            thumb = (ImageView) itemView.findViewById(R.id.thumb);
        }
    }
}
