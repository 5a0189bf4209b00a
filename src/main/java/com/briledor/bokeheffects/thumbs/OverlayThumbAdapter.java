/*
 * Lists thumbnail bitmaps and, on each tap, creates a new EditableImageView from the activity's
 * textBitmaps at the same position. It adds that view to the activity's static canvas layout,
 * selects it and gives it a listener built by the activity for that view. Taps never remove
 * earlier stickers, so each tap adds another layer. Binding loads the thumbnail and replaces the
 * row's click listener with one that captures its current position.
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
import com.briledor.bokeheffects.sticker.EditableImageView;

import java.util.List;

public final class OverlayThumbAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    EditPhotoActivityddddddddddddddddd activity;
    LayoutInflater inflater;
    List<Bitmap> bitmaps;

    public OverlayThumbAdapter(EditPhotoActivityddddddddddddddddd activity, List<Bitmap> bitmaps) {
        this.activity = activity;
        this.bitmaps = bitmaps;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.layout_thumb, viewGroup, false);
        return new OverlayHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        OverlayHolder overlayHolder = (OverlayHolder) holder;
        Glide.with(activity)
                .load(bitmaps.get(position))
                .into(overlayHolder.thumb);

        // Only the thumbnail image reacts to taps; the container found by the holder gets no
        // listener.
        overlayHolder.thumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // place a new editable sticker over the photo
                EditableImageView stickerView = new EditableImageView(activity);
                // This uses the same index as the thumbnail, with no offset, so textBitmaps
                // must hold at least as many entries as bitmaps.
                stickerView.setBitmap(activity.textBitmaps.get(position));
                // The sticker view fills the whole container.
                EditPhotoActivityddddddddddddddddd.canvasLayout.addView(stickerView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                // The new sticker becomes the selected view right after it is added to the layout.
                EditPhotoActivityddddddddddddddddd.setSelectedView(stickerView);
                // The activity builds the listener for this particular sticker, so each sticker
                // gets its own listener.
                stickerView.setOperationListener(activity.stickerListener(stickerView));
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count follows the thumbnail list, and textBitmaps is read with the same positions.
        return bitmaps.size();
    }

    final class OverlayHolder extends RecyclerView.ViewHolder {

        RelativeLayout layout;
        ImageView thumb;

        public OverlayHolder(View itemView) {
            super(itemView);
            layout = (RelativeLayout) itemView.findViewById(R.id.rl_click);
            thumb = (ImageView) itemView.findViewById(R.id.thumb);
        }
    }
}
