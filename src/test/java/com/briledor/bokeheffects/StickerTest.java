/*
 * Sticker tests on the edit screen's canvas. Each adds stickers from a list and checks pixels at
 * the canvas centre, where new stickers sit, and at the point 48 px up and right of it. For these
 * 96 px stickers, that point is where the selected sticker's red delete circle is drawn. Touches
 * go to the canvas, which passes them to the topmost sticker under the point.
 */
package com.briledor.bokeheffects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.briledor.bokeheffects.sticker.EditableImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StickerTest {

    EditPhotoActivityddddddddddddddddd editScreen;
    FrameLayout canvas;
    int x;
    int y;

    @Before
    public void start() throws Exception {
        editScreen = StartApp.editScreen(StartApp.makePhoto());
        canvas = EditPhotoActivityddddddddddddddddd.canvasLayout;
        x = canvas.getWidth() / 2;
        y = canvas.getHeight() / 2;
    }

    EditableImageView add(int tab, int list, int position) {
        editScreen.findViewById(tab).performClick();
        StartApp.tap(editScreen, list, position, R.id.thumb);
        // The newest sticker is the canvas's last child.
        return (EditableImageView) canvas.getChildAt(canvas.getChildCount() - 1);
    }

    void tapCanvas(float atX, float atY) {
        StartApp.touch(canvas, MotionEvent.ACTION_DOWN, atX, atY);
        StartApp.touch(canvas, MotionEvent.ACTION_UP, atX, atY);
    }

    @Test
    public void abcItemAddsThatTextArtStickerSelected() {
        EditableImageView sticker = add(R.id.btn_abc, R.id.rv_abc, 1);
        // Adding a sticker makes it the selected view.
        assertSame(sticker, EditPhotoActivityddddddddddddddddd.selectedView);
        // text-art 1 is a purple bar
        assertEquals(Color.rgb(156, 39, 176), StartApp.pixel(canvas, x, y));
    }

    @Test
    public void stickerAndSparkleItemsAddThoseStickers() {
        add(R.id.btn_sticker, R.id.rv_stickers, 1);
        assertEquals(Color.rgb(255, 87, 34), StartApp.pixel(canvas, x, y));
        add(R.id.btn_sticker_sparkle, R.id.rv_stickers, 0);
        assertEquals(2, canvas.getChildCount());
        assertEquals(Color.rgb(255, 255, 141), StartApp.pixel(canvas, x, y));
    }

    @Test
    public void tapSelectsDragMovesAndDeleteCornerRemoves() {
        EditableImageView first = add(R.id.btn_sticker, R.id.rv_stickers, 0);
        EditableImageView second = add(R.id.btn_sticker, R.id.rv_stickers, 1);
        // Both stickers lie under the centre, and the touch goes to the one added last, which is
        // dragged 100 px left.
        StartApp.touch(canvas, MotionEvent.ACTION_DOWN, x, y);
        StartApp.touch(canvas, MotionEvent.ACTION_MOVE, x - 100, y);
        StartApp.touch(canvas, MotionEvent.ACTION_UP, x - 100, y);
        // The dragged second sticker now shows at x - 100, uncovering the first one at the centre.
        assertEquals(Color.rgb(255, 87, 34), StartApp.pixel(canvas, x - 100, y));
        assertEquals(Color.rgb(76, 175, 80), StartApp.pixel(canvas, x, y));

        // Only the first sticker lies under the centre now, so this tap selects it.
        tapCanvas(x, y);
        assertSame(first, EditPhotoActivityddddddddddddddddd.selectedView);
        assertEquals(Color.RED, StartApp.pixel(canvas, x + 48, y - 48));
        // The second sticker's corner would be at x - 52, but that sticker is no longer in edit
        // mode.
        assertNotEquals(Color.RED, StartApp.pixel(canvas, x - 52, y - 48));
        // Tapping the red corner deletes only the selected sticker.
        tapCanvas(x + 48, y - 48);
        assertFalse(canvas.indexOfChild(first) >= 0);
        assertTrue(canvas.indexOfChild(second) >= 0);
    }

    @Test
    public void touchOffTheStickersGoesToTheCanvasAndEndsEditMode() {
        add(R.id.btn_sticker, R.id.rv_stickers, 0);
        assertEquals(Color.RED, StartApp.pixel(canvas, x + 48, y - 48));
        // (2, 2) misses every sticker, so each one refuses the DOWN and the canvas itself takes
        // the gesture.
        StartApp.touch(canvas, MotionEvent.ACTION_DOWN, 2, 2);
        StartApp.touch(canvas, MotionEvent.ACTION_MOVE, 40, 40);
        assertNotEquals(Color.RED, StartApp.pixel(canvas, x + 48, y - 48));
        // The drag moved nothing, so the sticker is still centred.
        assertEquals(Color.rgb(76, 175, 80), StartApp.pixel(canvas, x, y));
    }
}
