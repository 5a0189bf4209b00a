/*
 * Shows the saved image by reading the File extra "image" from its intent and having Glide load it
 * into iv_saved; Glide loads in the background, so the view stays empty until the result is
 * delivered.
 */
package com.briledor.bokeheffects;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Shows the image that the edit screen saved, from the File extra "image".
 */
public class saveImageActivitydddddddd extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_image);
        File file = (File) getIntent().getSerializableExtra("image");
        Glide.with(this).load(file).into((ImageView) findViewById(R.id.iv_saved));
    }
}
