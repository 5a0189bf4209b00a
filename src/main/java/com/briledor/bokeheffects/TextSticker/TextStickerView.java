/*
 * Renders the text once, at 48 px in white with a black shadow, into a bitmap fitted to it and
 * passes it to setBitmap, so it moves and deletes like any EditableImageView.
 */
package com.briledor.bokeheffects.TextSticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.briledor.bokeheffects.sticker.EditableImageView;

/**
 * A text sticker: an EditableImageView whose bitmap is its text, drawn once.
 */
public class TextStickerView extends EditableImageView {

    public TextStickerView(Context context, String text) {
        super(context);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(48f);
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(4f, 2f, 2f, Color.BLACK);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // The + 8 leaves 4 px on each side, which is where the drawing starts.
        int width = (int) Math.ceil(paint.measureText(text)) + 8;
        int height = (int) Math.ceil(metrics.descent - metrics.ascent) + 8;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // ascent is negative, so the baseline sits 4 px plus the ascent's size down, and the glyph
        // tops land 4 px from the top.
        new Canvas(bitmap).drawText(text, 4f, 4f - metrics.ascent, paint);
        setBitmap(bitmap);
    }
}
