/*
 * Runs a photo-editing screen around the picture held in MainActivityddddddd.currentBitmap.
 * onCreate loads full-size and thumbnail bitmaps from asset folders and wires horizontal thumbnail
 * lists and toolbar buttons, and every tap goes through the single onClick switch. Stickers are
 * EditableImageView children of the static canvasLayout, and the static selectedView tracks which
 * one is in edit; setSelectedView, each sticker's listener and the canvas touch listener all
 * update it. Blur mode swaps the photo for a GPUImageView whose filter follows touch position, and
 * its done button writes the filtered bitmap back. Saving renders the fmbitmap layout to a PNG,
 * then opens the save screen either at once or after an interstitial ad closes.
 */
package com.briledor.bokeheffects;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.briledor.bokeheffects.FilterPhoto.FilterImageActivityddddddddd;
import com.briledor.bokeheffects.TextSticker.TextActivityddddddddddd;
import com.briledor.bokeheffects.TextSticker.TextStickerView;
import com.briledor.bokeheffects.sticker.EditableImageView;
import com.briledor.bokeheffects.thumbs.FilterThumbAdapter;
import com.briledor.bokeheffects.thumbs.ImageThumbAdapter;
import com.briledor.bokeheffects.thumbs.ModeOneThumbAdapter;
import com.briledor.bokeheffects.thumbs.ModeThreeThumbAdapter;
import com.briledor.bokeheffects.thumbs.ModeTwoThumbAdapter;
import com.briledor.bokeheffects.thumbs.OverlayThumbAdapter;
import com.briledor.bokeheffects.thumbs.ThreeDThumbAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class EditPhotoActivityddddddddddddddddd extends AppCompatActivity implements View.OnClickListener {

    /**
     * Shown only in blur mode. btn_blur loads MainActivityddddddd.sourceImage into it, and
     * onTouchEvent replaces its filter on each touch.
     */
    GPUImageView blurView;
    /**
     * Static, so the view reference belongs to the class rather than to one activity instance and
     * stays readable from outside it.
     */
    public static ImageView frameView;
    public ImageView effectView;
    /**
     * Remembers whether photoView is mirrored, so btn_flip can toggle between scaleX -1 and 1.
     */
    boolean flipped = false;
    /**
     * Cumulative degrees applied to photoView; each rotate tap adds 90 and nothing ever reduces
     * it.
     */
    int rotation = 0;
    RecyclerView stickersList;
    RecyclerView filterList;
    /**
     * Each full-size list pairs with a thumb list from a sibling asset folder. onCreate replaces
     * these empty initial lists with loadAssetBitmaps results, the thumb lists feed the adapters,
     * and addSticker indexes the full-size sticker, graffiti and sparkle lists by position.
     */
    public List<Bitmap> effectBitmaps = new ArrayList<Bitmap>();
    List<Bitmap> thumbEffectBitmaps = new ArrayList<Bitmap>();
    public List<Bitmap> frameBitmaps = new ArrayList<Bitmap>();
    /**
     * stickerAdapter and sparkleAdapter take turns on the shared stickersList; onClick swaps which
     * one it shows.
     */
    ModeOneThumbAdapter stickerAdapter;
    ModeThreeThumbAdapter sparkleAdapter;
    ModeTwoThumbAdapter graffitiAdapter;
    List<Bitmap> thumbFrameBitmaps = new ArrayList<Bitmap>();
    List<Bitmap> stickerBitmaps = new ArrayList<Bitmap>();
    List<Bitmap> thumbStickerBitmaps = new ArrayList<Bitmap>();
    public List<Bitmap> textBitmaps = new ArrayList<Bitmap>();
    /**
     * Static copy of the last bitmap rendered by saveLayoutAsImage; it stays set after that method
     * returns.
     */
    public static Bitmap resultBitmap;
    List<Bitmap> sparkleBitmaps = new ArrayList<Bitmap>();
    List<Bitmap> thumbTextBitmaps = new ArrayList<Bitmap>();
    List<Bitmap> thumbSparkleBitmaps = new ArrayList<Bitmap>();
    List<Bitmap> graffitiBitmaps = new ArrayList<Bitmap>();
    List<Bitmap> thumbGraffitiBitmaps = new ArrayList<Bitmap>();
    ImageView saveButton;
    ImageView backButton;
    ImageView frameButton;
    ImageView effectButton;
    ImageView textTabButton;
    ImageView stickerButton;
    ImageView textButton;
    ImageView filterButton;
    ImageView rotateButton;
    ImageView flipButton;
    ImageView sparkleButton;
    ImageView blurButton;
    /**
     * Static parent of the sticker views: addSticker adds them and each sticker's onDelete removes
     * them.
     */
    public static FrameLayout canvasLayout;
    /**
     * Static handle on the sticker currently in edit; read by the save button and the canvas touch
     * listener.
     */
    public static EditableImageView selectedView;

    /**
     * Set on each save tap. onAdClosed reads it later, so it must keep the file from the tap that
     * showed the ad.
     */
    File savedFile;
    private InterstitialAd interstitialAd;
    private AdView adView;

    static {
        // Runs once when the class is initialised, before any instance exists; if the native
        // library cannot be found the load throws UnsatisfiedLinkError.
        System.loadLibrary("NativeImageProcessor");
    }
    /**
     * Static; the save button and the canvas touch listener take it out of edit.
     */
    public static TextStickerView selectedText;

    /**
     * Renders the layout into a new bitmap, writes it under the public Pictures folder and asks
     * the media scanner to index it. Returns null when the folder cannot be created or the image
     * cannot be written.
     */
    private File saveLayoutAsImage(EditPhotoActivityddddddddddddddddd mainActivity, FrameLayout frameLayout) {
        // The folder name comes from a string resource and sits under the shared Pictures
        // directory.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getString(R.string.save_folder_name));
        if (!folder.exists()) {
            if (!folder.mkdirs()) {
                Log.i("TAG", "Can't create directory to save the image");
                return null;
            }
        }
        // The name is the current time in milliseconds plus .png, so saves made in different
        // milliseconds get distinct files.
        String filename = folder.getPath() + File.separator + System.currentTimeMillis() + ".png";
        File imageFile = new File(filename);
        // The bitmap matches the layout's current size, so the layout must already be measured;
        // Bitmap.createBitmap throws IllegalArgumentException for a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(frameLayout.getWidth(), frameLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable background = frameLayout.getBackground();
        // An ARGB_8888 bitmap starts fully transparent. Filling it with white when there is no
        // background keeps uncovered areas from coming out transparent in the PNG.
        if (background != null) {
            background.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        frameLayout.draw(canvas);
        // Held in the static resultBitmap, so it outlives this call.
        this.resultBitmap = bitmap;
        try {
            imageFile.createNewFile();
            // try-with-resources closes the stream even when compress or flush throws. PNG is
            // lossless, so the quality argument of 100 has no effect.
            try (FileOutputStream fileOutputStream = new FileOutputStream(imageFile)) {
                this.resultBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
            Log.i("TAG", "There was an issue saving the image.");
            return null;
        }
        String absolutePath = imageFile.getAbsolutePath();
        try {
            // The file is scanned with no MIME types and an empty callback. A scan failure is only
            // logged, and the file is still returned.
            MediaScannerConnection.scanFile(mainActivity, new String[]{absolutePath}, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public final void onScanCompleted(String str, Uri uri) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("TAG", "There was an issue scanning gallery.");
        }
        return imageFile;
    }

    public static ImageView photoView;
    FrameLayout listLayout;
    HorizontalScrollView menuLayout;
    RecyclerView framesList;
    RecyclerView effectsList;
    RecyclerView textList;
    /**
     * Decodes every file that AssetManager.list reports for the folder, in that order. RGB_565
     * uses 2 bytes per pixel and no alpha, so a 1000 by 1000 image takes about 2 MB instead of 4
     * MB. When a file fails to open, an entry is still added for it, so indexes keep matching file
     * positions. An IOException from list or close ends the loop and returns what was decoded so
     * far.
     */
    private List<Bitmap> loadAssetBitmaps(String folder) {
        InputStream inputStream;
        List<Bitmap> bitmaps = new ArrayList<Bitmap>();
        AssetManager assets = getAssets();
        try {
            String[] files = assets.list(folder);
            for (int i = 0; i < files.length; i++) {
                try {
                    inputStream = assets.open(folder + "/" + files[i]);
                } catch (IOException e) {
                    e.printStackTrace();
                    inputStream = null;
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                bitmaps.add(BitmapFactory.decodeStream(inputStream, null, options));
                if (inputStream != null) {
                    inputStream.close();
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        return bitmaps;
    }
    RelativeLayout actionBar;
    RelativeLayout actionBarBlur;
    ImageView dismissBackView;
    ImageView doneView;

    /**
     * The previous selection leaves edit before the new view enters it. The argument must be
     * non-null, because setInEdit is called on it without a check.
     */
    public static void setSelectedView(EditableImageView editableImageView) {
        if (selectedView != null) {
            selectedView.setInEdit(false);
        }
        selectedView = editableImageView;
        editableImageView.setInEdit(true);
    }

    private File saveImage() {
        // Renders the fmbitmap layout, not canvasLayout.
        return saveLayoutAsImage(this, (FrameLayout) findViewById(R.id.fmbitmap));
    }

    /**
     * mode picks the source list: 1 stickers, 2 graffiti, 3 sparkles. Any other value still adds a
     * view, but with no bitmap. position must be a valid index into the chosen list.
     */
    public final void addSticker(int position, int mode) {
        // A fresh view is made per call, so tapping the same thumbnail twice adds two independent
        // stickers.
        final EditableImageView editableImageView = new EditableImageView(this);
        if (mode == 1) {
            editableImageView.setBitmap(this.stickerBitmaps.get(position));
        } else if (mode == 2) {
            editableImageView.setBitmap(this.graffitiBitmaps.get(position));
        } else if (mode == 3) {
            editableImageView.setBitmap(this.sparkleBitmaps.get(position));
        }
        // Each sticker fills the whole canvas at match_parent size.
        this.canvasLayout.addView(editableImageView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // The new sticker becomes the selection before its listener is attached.
        setSelectedView(editableImageView);
        editableImageView.setOperationListener(stickerListener(editableImageView));
    }

    /**
     * The listener of a sticker on the canvas: delete removes it, select makes it the selected view.
     */
    public final EditableImageView.OperationListener stickerListener(final EditableImageView editableImageView) {
        // onDelete only detaches the view from canvasLayout and leaves selectedView as it is.
        // onSelect calls setInEdit on the current selectedView without a null check.
        return new EditableImageView.OperationListener() {
            @Override
            public final void onDelete() {
                EditPhotoActivityddddddddddddddddd.this.canvasLayout.removeView(editableImageView);
            }

            @Override
            public final void onSelect(EditableImageView editableImageView) {
                EditPhotoActivityddddddddddddddddd.this.selectedView.setInEdit(false);
                EditPhotoActivityddddddddddddddddd.this.selectedView = editableImageView;
                editableImageView.setInEdit(true);
            }
        };
    }

    @Override
    public void onClick(View view) {
        // The list buttons show one RecyclerView and hide the other four. btn_sticker and
        // btn_sticker_sparkle both show stickersList and differ only in which adapter they attach.
        switch (view.getId()) {
            case R.id.btn_abc:
                this.effectsList.setVisibility(View.GONE);
                this.framesList.setVisibility(View.GONE);
                this.stickersList.setVisibility(View.GONE);
                this.filterList.setVisibility(View.GONE);
                this.textList.setVisibility(View.VISIBLE);
                return;
            case R.id.btn_back:
                finish();
                return;
            case R.id.btn_blur:
                // Hides the normal toolbar, photo, lists and menu and shows the blur toolbar and
                // view. Setting inBlurMode enables the touch-driven filter in onTouchEvent.
                this.actionBar.setVisibility(View.GONE);
                this.photoView.setVisibility(View.GONE);
                this.listLayout.setVisibility(View.GONE);
                this.menuLayout.setVisibility(View.GONE);
                this.actionBarBlur.setVisibility(View.VISIBLE);
                this.blurView.setVisibility(View.VISIBLE);
                this.blurView.setImage(MainActivityddddddd.sourceImage);
                this.inBlurMode = true;
                return;
            case R.id.btn_effect:
                this.framesList.setVisibility(View.GONE);
                this.textList.setVisibility(View.GONE);
                this.stickersList.setVisibility(View.GONE);
                this.filterList.setVisibility(View.GONE);
                this.effectsList.setVisibility(View.VISIBLE);
                return;
            case R.id.btn_filter:
                // Filtering happens in a separate activity; nothing here waits for a result from
                // it.
                startActivity(new Intent(this, FilterImageActivityddddddddd.class));
                return;
            case R.id.btn_flip:
                // Mirrors around the view's pivot, which defaults to its centre; a second tap
                // restores scaleX 1.
                if (!this.flipped) {
                    this.photoView.setScaleX(-1.0f);
                    this.flipped = true;
                } else {
                    this.photoView.setScaleX(1.0f);
                    this.flipped = false;
                }
                return;
            case R.id.btn_frame:
                this.effectsList.setVisibility(View.GONE);
                this.textList.setVisibility(View.GONE);
                this.stickersList.setVisibility(View.GONE);
                this.filterList.setVisibility(View.GONE);
                this.framesList.setVisibility(View.VISIBLE);
                return;
            case R.id.btn_rotate:
                // Rotation accumulates: taps give 90, 180, 270, then 360 and beyond, which look
                // the same as 0, 90 and so on.
                this.photoView.setRotation(this.rotation + 90);
                this.rotation += 90;
                return;
            case R.id.btn_save:
                // Selected stickers and text leave edit state before rendering, so they are drawn
                // into the PNG in their non-edit appearance.
                if (this.selectedView != null) {
                    this.selectedView.setInEdit(false);
                }
                if (selectedText != null) {
                    selectedText.setInEdit(false);
                }
                if (getSharedPreferences("photo_prefs", MODE_PRIVATE).getString("status", "").isEmpty()) {
                    this.savedFile = saveImage();
                } else {
                    this.savedFile = saveImage();
                }
                // saveLayoutAsImage returns null on any folder or write failure.
                if (this.savedFile == null) {
                    Toast.makeText(this, "Can't save the photo", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(this, "Saved", Toast.LENGTH_SHORT).show();
                // When this check is true the save screen is not opened here; the listener's
                // onAdClosed() callback, set in onCreate, opens it with the same savedFile instead.
                if (this.interstitialAd.isLoaded()) {
                    this.interstitialAd.show();
                    return;
                }
                // Reached only when no interstitial is loaded. The File goes into the intent as a
                // Serializable extra.
                Intent intent = new Intent(this, saveImageActivitydddddddd.class);
                intent.putExtra("image", this.savedFile);
                startActivity(intent);
                return;
            case R.id.btn_sticker:
                this.framesList.setVisibility(View.GONE);
                this.effectsList.setVisibility(View.GONE);
                this.textList.setVisibility(View.GONE);
                this.filterList.setVisibility(View.GONE);
                this.stickersList.setVisibility(View.VISIBLE);
                this.stickersList.setAdapter(this.stickerAdapter);
                return;
            case R.id.btn_sticker_sparkle:
                this.framesList.setVisibility(View.GONE);
                this.effectsList.setVisibility(View.GONE);
                this.textList.setVisibility(View.GONE);
                this.filterList.setVisibility(View.GONE);
                this.stickersList.setVisibility(View.VISIBLE);
                this.stickersList.setAdapter(this.sparkleAdapter);
                return;
            case R.id.btn_text:
                startActivity(new Intent(this, TextActivityddddddddddd.class));
                return;
                default:
                    return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_edit_photo);
        getSupportActionBar().hide();

        // The banner starts loading at once. The interstitial is loaded here, and the listener set
        // below reloads it after each close.
        MobileAds.initialize(this, getString(R.string.app_id));
        this.adView = (AdView) findViewById(R.id.adView1);
        this.adView.loadAd(new AdRequest.Builder().build());
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.interstitial3));
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
        this.interstitialAd.setAdListener(new AdListener() {
            @Override
            public final void onAdLoaded() {

            }

            @Override
            public final void onAdFailedToLoad(int errorCode) {
            }


            @Override
            public final void onAdOpened() {
            }

            @Override
            public final void onAdClosed() {
                // Loads the next interstitial first, so a later save can show an ad again, and
                // then opens the save screen with the savedFile from the tap that showed this ad.
                EditPhotoActivityddddddddddddddddd.this.interstitialAd.loadAd(new AdRequest.Builder().build());
                Intent intent = new Intent(EditPhotoActivityddddddddddddddddd.this, saveImageActivitydddddddd.class);
                intent.putExtra("image", EditPhotoActivityddddddddddddddddd.this.savedFile);
                EditPhotoActivityddddddddddddddddd.this.startActivity(intent);
            }

            @Override
            public final void onAdLeftApplication() {
            }

            @Override
            public final void onAdClicked() {
            }
        });


        this.photoView = (ImageView) findViewById(R.id.imageview);
        // Shows the shared current bitmap. Blur mode starts from MainActivityddddddd.sourceImage
        // instead, and its done button overwrites this shared bitmap.
        photoView.setImageBitmap(MainActivityddddddd.currentBitmap);
        this.blurView = (GPUImageView) findViewById(R.id.blur_imageview);
        this.blurView.setVisibility(View.GONE);
        this.actionBar = (RelativeLayout) findViewById(R.id.actionbar);
        this.actionBarBlur = (RelativeLayout) findViewById(R.id.actionbar_blur);
        this.dismissBackView = (ImageView) findViewById(R.id.iv_dismiss_back);
        this.doneView = (ImageView) findViewById(R.id.iv_done);
        this.listLayout = (FrameLayout) findViewById(R.id.laylist);
        this.menuLayout = (HorizontalScrollView) findViewById(R.id.laymenu);
        this.saveButton = (ImageView) findViewById(R.id.btn_save);
        this.backButton = (ImageView) findViewById(R.id.btn_back);
        this.frameButton = (ImageView) findViewById(R.id.btn_frame);
        this.effectButton = (ImageView) findViewById(R.id.btn_effect);
        this.textTabButton = (ImageView) findViewById(R.id.btn_abc);
        this.stickerButton = (ImageView) findViewById(R.id.btn_sticker);
        this.textButton = (ImageView) findViewById(R.id.btn_text);
        this.filterButton = (ImageView) findViewById(R.id.btn_filter);
        this.flipButton = (ImageView) findViewById(R.id.btn_flip);
        this.rotateButton = (ImageView) findViewById(R.id.btn_rotate);
        this.sparkleButton = (ImageView) findViewById(R.id.btn_sticker_sparkle);
        this.blurButton = (ImageView) findViewById(R.id.btn_blur);
        this.framesList = (RecyclerView) findViewById(R.id.rv_frames);
        this.effectsList = (RecyclerView) findViewById(R.id.rv_effects);
        this.textList = (RecyclerView) findViewById(R.id.rv_abc);
        this.stickersList = (RecyclerView) findViewById(R.id.rv_stickers);
        this.filterList = (RecyclerView) findViewById(R.id.rv_filter);
        this.backButton.setOnClickListener(this);
        this.saveButton.setOnClickListener(this);
        this.frameButton.setOnClickListener(this);
        this.effectButton.setOnClickListener(this);
        this.textTabButton.setOnClickListener(this);
        this.stickerButton.setOnClickListener(this);
        this.textButton.setOnClickListener(this);
        this.filterButton.setOnClickListener(this);
        this.flipButton.setOnClickListener(this);
        this.rotateButton.setOnClickListener(this);
        this.blurButton.setOnClickListener(this);
        this.sparkleButton.setOnClickListener(this);
        this.frameView = (ImageView) findViewById(R.id.iv_frame);
        this.effectView = (ImageView) findViewById(R.id.iv_effect);
        this.canvasLayout = (FrameLayout) findViewById(R.id.fl_canvas);
        // Twelve asset folders load here, six full-size ones each paired with a thumb folder, all
        // before the lists get their adapters.
        this.effectBitmaps = loadAssetBitmaps("effect");
        this.thumbEffectBitmaps = loadAssetBitmaps("thumb_effect");
        this.frameBitmaps = loadAssetBitmaps("frame");
        this.thumbFrameBitmaps = loadAssetBitmaps("thumb_frame");
        this.stickerBitmaps = loadAssetBitmaps("sticker");
        this.thumbStickerBitmaps = loadAssetBitmaps("thumb_sticker");
        this.textBitmaps = loadAssetBitmaps("text");
        this.thumbTextBitmaps = loadAssetBitmaps("thumb_text");
        this.sparkleBitmaps = loadAssetBitmaps("sparkles");
        this.thumbSparkleBitmaps = loadAssetBitmaps("thumb_sparkles");
        this.graffitiBitmaps = loadAssetBitmaps("graffiti");
        this.thumbGraffitiBitmaps = loadAssetBitmaps("thumb_graffiti");
        // The effect overlay is drawn at 40 percent opacity with a black colour filter at alpha
        // 200 in LIGHTEN mode.
        this.effectView.setAlpha(0.4f);
        this.effectView.setColorFilter(Color.argb(200, 0, 0, 0), PorterDuff.Mode.LIGHTEN);
        // Each RecyclerView gets its own LinearLayoutManager, because a layout manager attached to
        // one RecyclerView cannot be attached to another.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        ImageThumbAdapter imageThumbAdapter = new ImageThumbAdapter(this, this.thumbFrameBitmaps);
        this.framesList.setLayoutManager(linearLayoutManager);
        this.framesList.setAdapter(imageThumbAdapter);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        FilterThumbAdapter filterThumbAdapter = new FilterThumbAdapter(this, this.thumbEffectBitmaps);
        this.effectsList.setLayoutManager(linearLayoutManager2);
        this.effectsList.setAdapter(filterThumbAdapter);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        OverlayThumbAdapter overlayThumbAdapter = new OverlayThumbAdapter(this, this.thumbTextBitmaps);
        this.textList.setLayoutManager(linearLayoutManager3);
        this.textList.setAdapter(overlayThumbAdapter);
        LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        this.stickerAdapter = new ModeOneThumbAdapter(this, this.thumbStickerBitmaps);
        this.sparkleAdapter = new ModeThreeThumbAdapter(this, this.thumbSparkleBitmaps);
        this.graffitiAdapter = new ModeTwoThumbAdapter(this, this.thumbGraffitiBitmaps);
        // stickersList gets its layout manager now but no adapter; one is attached only when
        // btn_sticker or btn_sticker_sparkle is tapped.
        this.stickersList.setLayoutManager(linearLayoutManager4);
        LinearLayoutManager linearLayoutManager5 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        ThreeDThumbAdapter threeDThumbAdapter = new ThreeDThumbAdapter(this);
        this.filterList.setLayoutManager(linearLayoutManager5);
        this.filterList.setAdapter(threeDThumbAdapter);

        // Touches reaching the canvas itself take both the sticker and the text out of edit.
        // Returning false leaves the event unconsumed.
        this.canvasLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                if (EditPhotoActivityddddddddddddddddd.this.selectedView != null) {
                    EditPhotoActivityddddddddddddddddd.this.selectedView.setInEdit(false);
                }
                if (selectedText != null) {
                    selectedText.setInEdit(false);
                }
                return false;
            }
        });

        // Cancels blur mode: the normal UI comes back and currentBitmap is left as it was, so the
        // blur result is dropped.
        this.dismissBackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EditPhotoActivityddddddddddddddddd.this.inBlurMode = false;
                EditPhotoActivityddddddddddddddddd.this.actionBar.setVisibility(View.VISIBLE);
                EditPhotoActivityddddddddddddddddd.this.photoView.setVisibility(View.VISIBLE);
                EditPhotoActivityddddddddddddddddd.this.listLayout.setVisibility(View.VISIBLE);
                EditPhotoActivityddddddddddddddddd.this.menuLayout.setVisibility(View.VISIBLE);
                EditPhotoActivityddddddddddddddddd.this.actionBarBlur.setVisibility(View.GONE);
                EditPhotoActivityddddddddddddddddd.this.blurView.setVisibility(View.GONE);
            }
        });
        // Accepts blur mode: the filtered GPU bitmap replaces the shared currentBitmap, the normal
        // UI returns, and photoView shows the new bitmap.
        this.doneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EditPhotoActivityddddddddddddddddd.this.inBlurMode = false;
                MainActivityddddddd.currentBitmap = EditPhotoActivityddddddddddddddddd.this.blurView.getGPUImage().getBitmapWithFilterApplied();
                EditPhotoActivityddddddddddddddddd.this.actionBar.setVisibility(View.VISIBLE);
                EditPhotoActivityddddddddddddddddd.this.photoView.setVisibility(View.VISIBLE);
                EditPhotoActivityddddddddddddddddd.this.listLayout.setVisibility(View.VISIBLE);
                EditPhotoActivityddddddddddddddddd.this.menuLayout.setVisibility(View.VISIBLE);
                EditPhotoActivityddddddddddddddddd.this.actionBarBlur.setVisibility(View.GONE);
                EditPhotoActivityddddddddddddddddd.this.blurView.setVisibility(View.GONE);
                EditPhotoActivityddddddddddddddddd.this.photoView.setImageBitmap(MainActivityddddddd.currentBitmap);
            }
        });
    }

    /**
     * Set by btn_blur and cleared by both blur toolbar buttons; onTouchEvent only applies the
     * filter while it is true.
     */
    boolean inBlurMode = false;

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Activity.onTouchEvent only receives touches that no view consumed. In blur mode a touch
        // at x 500, y 1000 pixels passes 0.5 and 0.5 to BlurFilter, and x 1500 passes 1.5, since
        // nothing clamps the values.
        if (this.inBlurMode) {
            // The touch position, scaled down, drives the blur filter parameters.
            this.blurView.setFilter(new BlurFilter(motionEvent.getX() / 1000.0f, motionEvent.getY() / 2000.0f));
        }
        return false;
    }
}
