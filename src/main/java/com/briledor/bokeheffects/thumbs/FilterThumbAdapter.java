/*
 * Lists thumbnail bitmaps and, on tap, changes the activity's effect view: the first item clears
 * it, and any other item shows a brightened copy of the matching entry in the activity's
 * effectBitmaps. Rows come from the shared thumb layout. Each bind attaches a listener that
 * captures that row's position, so rebinding a recycled row replaces its listener. The item count
 * follows the thumbnail list, so effectBitmaps needs one entry fewer than that list.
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
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter;

import java.util.List;

public final class FilterThumbAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    EditPhotoActivityddddddddddddddddd activity;
    LayoutInflater inflater;
    /**
     * Thumbnails shown in the rows; its size is the item count and the index space for taps.
     */
    List<Bitmap> bitmaps;

    public FilterThumbAdapter(EditPhotoActivityddddddddddddddddd activity, List<Bitmap> bitmaps) {
        this.activity = activity;
        this.bitmaps = bitmaps;
        inflater = LayoutInflater.from(this.activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.layout_thumb, viewGroup, false);
        return new FilterHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        FilterHolder filterHolder = (FilterHolder) holder;

        Glide.with(activity)
                .load(bitmaps.get(position))
                .into(filterHolder.thumb);

        filterHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // the first item clears the effect
                if (position == 0) {
                    // Resource id 0 leaves the view with no drawable, which removes the shown
                    // effect.
                    activity.effectView.setImageResource(0);
                } else {
                    // Indexes are shifted by one to skip the clear entry, so tapping position 3
                    // reads effectBitmaps index 2.
                    Glide.with(activity)
                            .load(activity.effectBitmaps.get(position - 1))
                            .into(activity.effectView);
                    Filter processor = new Filter();
                    processor.addSubFilter(new BrightnessSubFilter(100));
                    // The filter works on a mutable ARGB_8888 copy, so the bitmap kept in
                    // effectBitmaps is not the one handed to the filter.
                    Bitmap output = processor.processFilter(activity.effectBitmaps.get(position - 1).copy(Bitmap.Config.ARGB_8888, true));
                    // Loading into the same view again replaces the unfiltered request started
                    // above, which leaves the brightened bitmap shown.
                    Glide.with(activity).load(output).into(activity.effectView);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return bitmaps.size();
    }

    /**
     * Finds the clickable container and the thumbnail image in the inflated row once, when the
     * holder is created, so binding only reads these fields.
     */
    final class FilterHolder extends RecyclerView.ViewHolder {

        RelativeLayout layout;
        ImageView thumb;

        public FilterHolder(View itemView) {
            super(itemView);
            layout = (RelativeLayout) itemView.findViewById(R.id.rl_click);
            thumb = (ImageView) itemView.findViewById(R.id.thumb);
        }
    }
}
