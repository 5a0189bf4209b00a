/*
 * Shows a fixed row of 19 previews of the selected photo, each with one of the PhotoEffects
 * applied, and applies that same effect to the editing screen's photo view when a preview is
 * tapped. No bitmap list is held: every row loads MainActivityddddddd.selectedImage, and the row
 * index alone picks the effect through a chain of position checks. There are two matching chains,
 * one in binding for the preview and one in the click listener for the main photo. Both must cover
 * the same positions as getItemCount.
 */
package com.briledor.bokeheffects.thumbs;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.briledor.bokeheffects.EditPhotoActivityddddddddddddddddd;
import com.briledor.bokeheffects.MainActivityddddddd;
import com.briledor.bokeheffects.PhotoEffects;
import com.briledor.bokeheffects.R;

public final class ThreeDThumbAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used only as the Glide context and to build the inflater; the photo view changed on tap is a
     * static field of the activity.
     */
    EditPhotoActivityddddddddddddddddd activity;
    LayoutInflater inflater;

    /**
     * No data list is passed in, because row content depends only on the position and the shared
     * selected image.
     */
    public ThreeDThumbAdapter(EditPhotoActivityddddddddddddddddd activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Rows use the threed layout, whose image view id differs from the one in the thumb layout
        // used by the other adapters.
        View view = inflater.inflate(R.layout.layout_threed, viewGroup, false);
        return new ThreeDHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ThreeDHolder threeDHolder = (ThreeDHolder) holder;
        // preview the effect on the thumbnail
        if (position == 0) {
            // Each position maps to the effect method with the same number, so position 4 calls
            // applyEffect4; positions outside 0 to 18 get no effect call.
            PhotoEffects.applyEffect0(threeDHolder.image);
        }
        if (position == 1) {
            PhotoEffects.applyEffect1(threeDHolder.image);
        }
        if (position == 2) {
            PhotoEffects.applyEffect2(threeDHolder.image);
        }
        if (position == 3) {
            PhotoEffects.applyEffect3(threeDHolder.image);
        }
        if (position == 4) {
            PhotoEffects.applyEffect4(threeDHolder.image);
        }
        if (position == 5) {
            PhotoEffects.applyEffect5(threeDHolder.image);
        }
        if (position == 6) {
            PhotoEffects.applyEffect6(threeDHolder.image);
        }
        if (position == 7) {
            PhotoEffects.applyEffect7(threeDHolder.image);
        }
        if (position == 8) {
            PhotoEffects.applyEffect8(threeDHolder.image);
        }
        if (position == 9) {
            PhotoEffects.applyEffect9(threeDHolder.image);
        }
        if (position == 10) {
            PhotoEffects.applyEffect10(threeDHolder.image);
        }
        if (position == 11) {
            PhotoEffects.applyEffect11(threeDHolder.image);
        }
        if (position == 12) {
            PhotoEffects.applyEffect12(threeDHolder.image);
        }
        if (position == 13) {
            PhotoEffects.applyEffect13(threeDHolder.image);
        }
        if (position == 14) {
            PhotoEffects.applyEffect14(threeDHolder.image);
        }
        if (position == 15) {
            PhotoEffects.applyEffect15(threeDHolder.image);
        }
        if (position == 16) {
            PhotoEffects.applyEffect16(threeDHolder.image);
        }
        if (position == 17) {
            PhotoEffects.applyEffect17(threeDHolder.image);
        }
        if (position == 18) {
            PhotoEffects.applyEffect18(threeDHolder.image);
        }

        // This load runs after the effect call, so each preview gets its effect and then the
        // shared selected photo; every row loads the same image.
        Glide.with(activity)
                .load(MainActivityddddddd.selectedImage)
                .into(threeDHolder.image);

        // The listener is replaced on each bind and captures that row's position, so a recycled
        // preview applies the effect of the row it now shows.
        threeDHolder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Because position holds one value, at most one of these separate checks matches;
                // a tap on position 12 calls only applyEffect12 on the main photo view.
                if (position == 0) {
                    PhotoEffects.applyEffect0(EditPhotoActivityddddddddddddddddd.photoView);
                }
                if (position == 1) {
                    PhotoEffects.applyEffect1(EditPhotoActivityddddddddddddddddd.photoView);
                }
                if (position == 2) {
                    PhotoEffects.applyEffect2(EditPhotoActivityddddddddddddddddd.photoView);
                }
                if (position == 3) {
                    PhotoEffects.applyEffect3(EditPhotoActivityddddddddddddddddd.photoView);
                }
                if (position == 4) {
                    PhotoEffects.applyEffect4(EditPhotoActivityddddddddddddddddd.photoView);
                }
                if (position == 5) {
                    PhotoEffects.applyEffect5(EditPhotoActivityddddddddddddddddd.photoView);
                }
                if (position == 6) {
                    PhotoEffects.applyEffect6(EditPhotoActivityddddddddddddddddd.photoView);
                }
                if (position == 7) {
                    PhotoEffects.applyEffect7(EditPhotoActivityddddddddddddddddd.photoView);
                }
                if (position == 8) {
                    PhotoEffects.applyEffect8(EditPhotoActivityddddddddddddddddd.photoView);
                }
                if (position == 9) {
                    PhotoEffects.applyEffect9(EditPhotoActivityddddddddddddddddd.photoView);
                }
                if (position == 10) {
                    PhotoEffects.applyEffect10(EditPhotoActivityddddddddddddddddd.photoView);
                }
                if (position == 11) {
                    PhotoEffects.applyEffect11(EditPhotoActivityddddddddddddddddd.photoView);
                }
                if (position == 12) {
                    PhotoEffects.applyEffect12(EditPhotoActivityddddddddddddddddd.photoView);
                }
                if (position == 13) {
                    PhotoEffects.applyEffect13(EditPhotoActivityddddddddddddddddd.photoView);
                }
                if (position == 14) {
                    PhotoEffects.applyEffect14(EditPhotoActivityddddddddddddddddd.photoView);
                }
                if (position == 15) {
                    PhotoEffects.applyEffect15(EditPhotoActivityddddddddddddddddd.photoView);
                }
                if (position == 16) {
                    PhotoEffects.applyEffect16(EditPhotoActivityddddddddddddddddd.photoView);
                }
                if (position == 17) {
                    PhotoEffects.applyEffect17(EditPhotoActivityddddddddddddddddd.photoView);
                }
                if (position == 18) {
                    PhotoEffects.applyEffect18(EditPhotoActivityddddddddddddddddd.photoView);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // This fixed count decides which positions get bound: one for each of the 19 effects
        // (0 to 18). Adding or removing an effect means changing this value and both chains
        // together.
        return 19;
    }

    /**
     * Holds only the image view, which both shows the preview and takes the tap.
     */
    final class ThreeDHolder extends RecyclerView.ViewHolder {

        ImageView image;

        public ThreeDHolder(View itemView) {
            super(itemView);
            // The id must exist in the threed layout; otherwise findViewById returns null and the
            // first use of image fails.
            image = (ImageView) itemView.findViewById(R.id.iv_selectedimg);
        }
    }
}
