/*
 * Robolectric tests of the edit screen's text and filter buttons, each run against a fresh edit
 * screen built by start() over a generated photo. The open() helper clicks a button, checks which
 * screen it launched and builds that screen from the launching intent, so each test then drives
 * the child screen directly. Results are read back from static fields the screens share: the edit
 * screen's canvas layout, selected sticker and photo view, and MainActivityddddddd's current
 * bitmap.
 */
package com.briledor.bokeheffects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;

import com.briledor.bokeheffects.FilterPhoto.FilterImageActivityddddddddd;
import com.briledor.bokeheffects.TextSticker.TextActivityddddddddddd;
import com.briledor.bokeheffects.TextSticker.TextStickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TextAndFilterTest {

    EditPhotoActivityddddddddddddddddd editScreen;

    @Before
    public void start() throws Exception {
        editScreen = StartApp.editScreen(StartApp.makePhoto());
    }

    <T extends Activity> T open(int button, Class<T> screen) {
        editScreen.findViewById(button).performClick();
        // Robolectric records started activities without running them, so the intent is taken from
        // the shadow, its target class is checked against the expected screen, and that screen is
        // then built and set up with the same intent.
        Intent started = shadowOf(editScreen).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    @Test
    public void textScreenAddsASelectedTextSticker() {
        TextActivityddddddddddd textScreen = open(R.id.btn_text, TextActivityddddddddddd.class);
        ((EditText) textScreen.findViewById(R.id.et_text)).setText("Hello");
        // With text typed, Done should close the text screen and leave exactly one sticker on the
        // canvas, and that sticker is also the one the edit screen marks as selected.
        textScreen.findViewById(R.id.btn_done).performClick();
        assertTrue(textScreen.isFinishing());
        assertEquals(1, EditPhotoActivityddddddddddddddddd.canvasLayout.getChildCount());
        TextStickerView sticker = (TextStickerView) EditPhotoActivityddddddddddddddddd.canvasLayout.getChildAt(0);
        assertSame(sticker, EditPhotoActivityddddddddddddddddd.selectedText);
    }

    @Test
    public void emptyTextIsRefused() {
        TextActivityddddddddddd textScreen = open(R.id.btn_text, TextActivityddddddddddd.class);
        // With nothing typed, Done must only toast: the screen stays open and the canvas stays
        // empty.
        textScreen.findViewById(R.id.btn_done).performClick();
        assertEquals("Type some text first", ShadowToast.getTextOfLatestToast());
        assertFalse(textScreen.isFinishing());
        assertEquals(0, EditPhotoActivityddddddddddddddddd.canvasLayout.getChildCount());
    }

    @Test
    public void filterDoneReplacesThePhotoWithTheFilteredOne() {
        FilterImageActivityddddddddd filterScreen = open(R.id.btn_filter, FilterImageActivityddddddddd.class);
        filterScreen.findViewById(R.id.btn_light).performClick();
        // Done should commit the filtered bitmap: a blue pixel (0,0,255) plus 60 per channel gives
        // (60,60,315), and clamping makes it (60,60,255).
        filterScreen.findViewById(R.id.btn_filter_done).performClick();
        assertTrue(filterScreen.isFinishing());
        // the blue photo with BrightnessSubFilter(60)
        assertEquals(Color.rgb(60, 60, 255), MainActivityddddddd.currentBitmap.getPixel(5, 5));
        // The photo view must show the very bitmap object now held as currentBitmap, not a copy of
        // it.
        Bitmap shown = ((BitmapDrawable) EditPhotoActivityddddddddddddddddd.photoView.getDrawable()).getBitmap();
        assertSame(MainActivityddddddd.currentBitmap, shown);
    }

    @Test
    public void filterBackLeavesThePhoto() {
        Bitmap before = MainActivityddddddd.currentBitmap;
        FilterImageActivityddddddddd filterScreen = open(R.id.btn_filter, FilterImageActivityddddddddd.class);
        // Back after the dark filter must keep the original bitmap object; the pixel check also
        // fails if the filter had changed that bitmap in place.
        filterScreen.findViewById(R.id.btn_dark).performClick();
        filterScreen.findViewById(R.id.btn_filter_back).performClick();
        assertTrue(filterScreen.isFinishing());
        assertSame(before, MainActivityddddddd.currentBitmap);
        assertEquals(Color.BLUE, before.getPixel(5, 5));
    }
}
