package com.briledor.bokeheffects;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;

/**
 * The launcher. Its button picks a photo from the gallery; the picked photo is kept in the static
 * fields below and the edit screen opens on it.
 */
public class MainActivityddddddd extends AppCompatActivity {

    /**
     * Request code sent with the pick and matched in onActivityResult.
     */
    static final int PICK_PHOTO = 1;

    /** The photo as it was picked. */
    public static Bitmap sourceImage;
    /** The photo with the edits that replace it (filter, blur). */
    public static Bitmap currentBitmap;
    /** Where the picked photo came from. */
    public static Uri selectedImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btn_pick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, PICK_PHOTO);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_PHOTO) {
            return;
        }
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            Toast.makeText(this, "No photo picked", Toast.LENGTH_SHORT).show();
            return;
        }
        Uri uri = data.getData();
        Bitmap bitmap = null;
        try {
            InputStream inputStream = getContentResolver().openInputStream(uri);
            // decodeStream returns null for data that is not an image, such as a text file named
            // .png, which the check below turns into a toast.
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        } catch (IOException e) {
            // An IOException leaves bitmap null, so it ends in the same toast as an undecodable
            // file.
            e.printStackTrace();
        }
        if (bitmap == null) {
            Toast.makeText(this, "Can't open this photo", Toast.LENGTH_SHORT).show();
            return;
        }
        // Both fields start as the same bitmap; later edits replace currentBitmap and leave
        // sourceImage as picked.
        sourceImage = bitmap;
        currentBitmap = bitmap;
        selectedImage = uri;
        startActivity(new Intent(this, EditPhotoActivityddddddddddddddddd.class));
    }
}
