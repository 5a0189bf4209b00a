/*
 * Robolectric tests of the edit screen, each starting from a fresh blue test photo picked in the
 * launcher and settled. Each test drives one tool and checks what the views show or what static
 * state it leaves. They cover the frame, effect and 3D lists, flip and rotate, blur mode, saving
 * and Back, mostly through the static views that EditPhotoActivityddddddddddddddddd exposes.
 */
package com.briledor.bokeheffects;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;

@RunWith(RobolectricTestRunner.class)
public class EditScreenTest {

    EditPhotoActivityddddddddddddddddd editScreen;

    @Before
    public void start() throws Exception {
        editScreen = StartApp.editScreen(StartApp.makePhoto());
    }

    /**
     * Colour of the view's bitmap at the top middle, 2 px down; the frame test compares it with a
     * frame bitmap's pixel near the same spot.
     */
    static int topMiddle(ImageView view) {
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return shown.getPixel(shown.getWidth() / 2, 2);
    }

    @Test
    public void frameItemShowsTheFrameBeforeItAndItemZeroClearsIt() {
        editScreen.findViewById(R.id.btn_frame).performClick();
        StartApp.tap(editScreen, R.id.rv_frames, 2, 0);
        // Item 2 shows frameBitmaps entry 1, so list positions run one ahead of the frame bitmaps
        // and 0 means no frame.
        assertEquals(editScreen.frameBitmaps.get(1).getPixel(80, 2), topMiddle(EditPhotoActivityddddddddddddddddd.frameView));
        StartApp.tap(editScreen, R.id.rv_frames, 0, 0);
        assertNull(EditPhotoActivityddddddddddddddddd.frameView.getDrawable());
    }

    @Test
    public void effectItemShowsTheBrightenedEffectBeforeItAndItemZeroClearsIt() {
        editScreen.findViewById(R.id.btn_effect).performClick();
        StartApp.tap(editScreen, R.id.rv_effects, 1, 0);
        Bitmap shown = ((BitmapDrawable) editScreen.effectView.getDrawable()).getBitmap();
        // effect 0 is yellow (255, 235, 59); BrightnessSubFilter(100) makes it (255, 255, 159)
        assertEquals(Color.rgb(255, 255, 159), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        StartApp.tap(editScreen, R.id.rv_effects, 0, 0);
        // Item 0 takes the effect off, leaving effectView with no drawable.
        assertNull(editScreen.effectView.getDrawable());
    }

    @Test
    public void threeDListPreviewsNineteenEffectsAndATapAppliesOne() {
        RecyclerView list = (RecyclerView) editScreen.findViewById(R.id.rv_filter);
        assertEquals(View.VISIBLE, list.getVisibility());
        // 19 items, the count of PhotoEffects methods 0 to 18.
        assertEquals(19, list.getAdapter().getItemCount());
        StartApp.tap(editScreen, R.id.rv_filter, 18, 0);
        // The last item's view, whose colour filter is its preview.
        ImageView preview = (ImageView) list.findViewHolderForAdapterPosition(18).itemView;
        assertNotNull(preview.getDrawable());
        ColorMatrix applied = new ColorMatrix();
        ((ColorMatrixColorFilter) EditPhotoActivityddddddddddddddddd.photoView.getColorFilter()).getColorMatrix(applied);
        ColorMatrix previewed = new ColorMatrix();
        ((ColorMatrixColorFilter) preview.getColorFilter()).getColorMatrix(previewed);
        // Zero tolerance requires the preview's exact matrix on the photo, not just a similar
        // colour.
        assertArrayEquals(previewed.getArray(), applied.getArray(), 0f);
    }

    @Test
    public void flipMirrorsAndUndoesAndRotateTurns() {
        editScreen.findViewById(R.id.btn_flip).performClick();
        // Flip mirrors through scaleX, and a second flip returns it to 1.
        assertEquals(-1f, EditPhotoActivityddddddddddddddddd.photoView.getScaleX(), 0f);
        editScreen.findViewById(R.id.btn_flip).performClick();
        assertEquals(1f, EditPhotoActivityddddddddddddddddd.photoView.getScaleX(), 0f);
        editScreen.findViewById(R.id.btn_rotate).performClick();
        editScreen.findViewById(R.id.btn_rotate).performClick();
        // Two taps reach 180, so each tap turns the photo by 90 degrees.
        assertEquals(180f, EditPhotoActivityddddddddddddddddd.photoView.getRotation(), 0f);
    }

    @Test
    public void blurTouchSetsABlurFilterAndDismissLeavesThePhoto() {
        Bitmap before = MainActivityddddddd.currentBitmap;
        editScreen.findViewById(R.id.btn_blur).performClick();
        View blurView = editScreen.findViewById(R.id.blur_imageview);
        assertEquals(View.VISIBLE, blurView.getVisibility());
        // A touch at (500, 1000) in the window's coordinates while blur mode is on.
        editScreen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500, 1000, 0));
        assertTrue(editScreen.blurView.getFilter() instanceof BlurFilter);
        editScreen.findViewById(R.id.iv_dismiss_back).performClick();
        assertEquals(View.GONE, blurView.getVisibility());
        assertEquals(View.VISIBLE, EditPhotoActivityddddddddddddddddd.photoView.getVisibility());
        // Dismissing keeps the very same bitmap object, so the blur never replaced the photo.
        assertSame(before, MainActivityddddddd.currentBitmap);
    }

    @Test
    public void saveWritesTheEditAreaWithNoStickerInEditModeAndShowsIt() throws Exception {
        editScreen.findViewById(R.id.btn_abc).performClick();
        StartApp.tap(editScreen, R.id.rv_abc, 0, R.id.thumb);
        View area = editScreen.findViewById(R.id.fmbitmap);
        // The text-art sticker is 96 px square and centred, so its delete corner sits at ((w + 96)
        // / 2, (h - 96) / 2); in a 1080 by 1200 area that is (588, 552).
        int corner = StartApp.pixel(area, (area.getWidth() + 96) / 2, (area.getHeight() - 96) / 2);
        assertEquals(Color.RED, corner);
        editScreen.findViewById(R.id.btn_save).performClick();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        Intent started = shadowOf(editScreen).getNextStartedActivity();
        File saved = (File) started.getSerializableExtra("image");
        // The file sits in a folder named BokehEffects, which holds only this one file after a
        // single save.
        assertTrue(saved.getParent().endsWith("BokehEffects"));
        assertEquals(1, saved.getParentFile().list().length);
        Bitmap image = BitmapFactory.decodeStream(new BufferedInputStream(new FileInputStream(saved)));
        assertEquals(area.getWidth(), image.getWidth());
        assertEquals(area.getHeight(), image.getHeight());
        // The saved picture has no red at that spot, so the sticker was saved without its border
        // and delete corner.
        assertNotEquals(Color.RED, image.getPixel((area.getWidth() + 96) / 2, (area.getHeight() - 96) / 2));
        saveImageActivitydddddddd saveScreen = Robolectric.buildActivity(saveImageActivitydddddddd.class, started).setup().get();
        // Glide loads the file in the background, and settle lets the result reach the view.
        StartApp.settle();
        assertNotNull(((ImageView) saveScreen.findViewById(R.id.iv_saved)).getDrawable());
    }

    @Test
    public void backClosesTheEditScreen() {
        editScreen.findViewById(R.id.btn_back).performClick();
        assertTrue(editScreen.isFinishing());
    }
}
