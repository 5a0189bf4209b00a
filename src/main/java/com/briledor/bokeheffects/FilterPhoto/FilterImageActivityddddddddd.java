/*
 * Previews brightness presets on a copy of the shared current photo and, on Done, writes the last
 * preview back. Each preset button holds its own Filter, and a tap filters a fresh copy of
 * MainActivityddddddd.currentBitmap into filteredBitmap and shows it. Done publishes
 * filteredBitmap to currentBitmap and to the edit screen's static photoView, then finishes. Back
 * finishes without touching either.
 */
package com.briledor.bokeheffects.FilterPhoto;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.briledor.bokeheffects.EditPhotoActivityddddddddddddddddd;
import com.briledor.bokeheffects.MainActivityddddddd;
import com.briledor.bokeheffects.R;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter;

/**
 * Shows the photo with preset filters to tap; each previews on the photo. Done replaces the photo
 * with the filtered one, Back returns with no change.
 */
public class FilterImageActivityddddddddd extends AppCompatActivity {

    ImageView imageView;
    /**
     * Null until a preset is tapped, so Done with no tap leaves the photo as it was.
     */
    Bitmap filteredBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        imageView = (ImageView) findViewById(R.id.iv_filter_photo);
        imageView.setImageBitmap(MainActivityddddddd.currentBitmap);
        addPreset(R.id.btn_light, 60);
        addPreset(R.id.btn_dark, -60);
        findViewById(R.id.btn_filter_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (filteredBitmap != null) {
                    MainActivityddddddd.currentBitmap = filteredBitmap;
                    // Updates the view the edit screen shows as well as the shared bitmap, so both
                    // hold the same result.
                    EditPhotoActivityddddddddddddddddd.photoView.setImageBitmap(filteredBitmap);
                }
                finish();
            }
        });
        findViewById(R.id.btn_filter_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /** A preset button: a Filter that changes the brightness, previewed on the photo when tapped. */
    private void addPreset(int buttonId, int brightness) {
        final Filter filter = new Filter();
        filter.addSubFilter(new BrightnessSubFilter(brightness));
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The filter gets a mutable ARGB_8888 copy, never currentBitmap itself. Each tap
                // starts again from currentBitmap, so Light then Dark shows just -60, not 60 and
                // -60 stacked.
                filteredBitmap = filter.processFilter(MainActivityddddddd.currentBitmap.copy(Bitmap.Config.ARGB_8888, true));
                imageView.setImageBitmap(filteredBitmap);
            }
        });
    }
}
