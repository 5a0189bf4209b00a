/*
 * Colour effects for the 3D list, each a static method that builds a ColorMatrix and sets it as
 * the ImageView's colour filter. The matrix has 4 rows of 5, one row per output channel R, G, B,
 * A. The first four columns weigh the input channels, the fifth adds an offset on the 0 to 255
 * scale, and results are clamped to that range. Each call replaces the previous filter rather than
 * adding to it, so effects never stack.
 */
package com.briledor.bokeheffects;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

/**
 * The 3D effects list's colour effects. Each sets its ColorMatrix as the ImageView's colour
 * filter, which stays when the drawable changes; effect 0 is the original picture.
 */
public final class PhotoEffects {

    private PhotoEffects() {
    }

    /** The original picture: no colour filter. */
    public static void applyEffect0(ImageView imageView) {
        // Removes any filter, so the drawable shows as it is.
        imageView.clearColorFilter();
    }

    /** Greyscale. */
    public static void applyEffect1(ImageView imageView) {
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0f);
        imageView.setColorFilter(new ColorMatrixColorFilter(cm));
    }

    /** Sepia. */
    public static void applyEffect2(ImageView imageView) {
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0f);
        // After greyscale, red gains 40, green gains 20 and blue is scaled by 0.8, so a mid grey
        // 100 becomes (140, 120, 80).
        cm.postConcat(new ColorMatrix(new float[]{1f, 0, 0, 0, 40f, 0, 1f, 0, 0, 20f, 0, 0, 0.8f, 0, 0, 0, 0, 0, 1f, 0}));
        imageView.setColorFilter(new ColorMatrixColorFilter(cm));
    }

    /** Negative. */
    public static void applyEffect3(ImageView imageView) {
        ColorMatrix cm = new ColorMatrix();
        // Each colour becomes 255 minus itself, so 200 turns to 55; alpha passes through.
        cm.set(new float[]{-1f, 0, 0, 0, 255f, 0, -1f, 0, 0, 255f, 0, 0, -1f, 0, 255f, 0, 0, 0, 1f, 0});
        imageView.setColorFilter(new ColorMatrixColorFilter(cm));
    }

    /** Vivid. */
    public static void applyEffect4(ImageView imageView) {
        ColorMatrix cm = new ColorMatrix();
        // Saturation 2 pushes colours away from their grey; 0 would give grey and 1 the original.
        cm.setSaturation(2f);
        imageView.setColorFilter(new ColorMatrixColorFilter(cm));
    }

    /** Faded. */
    public static void applyEffect5(ImageView imageView) {
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0.4f);
        imageView.setColorFilter(new ColorMatrixColorFilter(cm));
    }

    /** Warm. */
    public static void applyEffect6(ImageView imageView) {
        ColorMatrix cm = new ColorMatrix();
        // Red is scaled by 1.2 and blue by 0.8, so a grey 200 becomes (240, 200, 160).
        cm.setScale(1.2f, 1f, 0.8f, 1f);
        imageView.setColorFilter(new ColorMatrixColorFilter(cm));
    }

    /** Cool. */
    public static void applyEffect7(ImageView imageView) {
        ColorMatrix cm = new ColorMatrix();
        cm.setScale(0.8f, 1f, 1.2f, 1f);
        imageView.setColorFilter(new ColorMatrixColorFilter(cm));
    }

    /** Red tint. */
    public static void applyEffect8(ImageView imageView) {
        ColorMatrix cm = new ColorMatrix();
        cm.setScale(1.4f, 0.9f, 0.9f, 1f);
        imageView.setColorFilter(new ColorMatrixColorFilter(cm));
    }

    /** Green tint. */
    public static void applyEffect9(ImageView imageView) {
        ColorMatrix cm = new ColorMatrix();
        cm.setScale(0.9f, 1.4f, 0.9f, 1f);
        imageView.setColorFilter(new ColorMatrixColorFilter(cm));
    }

    /** Blue tint. */
    public static void applyEffect10(ImageView imageView) {
        ColorMatrix cm = new ColorMatrix();
        cm.setScale(0.9f, 0.9f, 1.4f, 1f);
        imageView.setColorFilter(new ColorMatrixColorFilter(cm));
    }

    /** Brighter. */
    public static void applyEffect11(ImageView imageView) {
        ColorMatrix cm = new ColorMatrix();
        cm.setScale(1.3f, 1.3f, 1.3f, 1f);
        imageView.setColorFilter(new ColorMatrixColorFilter(cm));
    }

    /** Darker. */
    public static void applyEffect12(ImageView imageView) {
        ColorMatrix cm = new ColorMatrix();
        cm.setScale(0.7f, 0.7f, 0.7f, 1f);
        // Every colour is multiplied by 0.7, so 200 drops to 140.
        imageView.setColorFilter(new ColorMatrixColorFilter(cm));
    }

    /** Hue turned by 60 degrees. */
    public static void applyEffect13(ImageView imageView) {
        ColorMatrix cm = new ColorMatrix();
        // Turns colours around the red axis; the 1 and 2 in the next two methods use the green and
        // blue axes.
        cm.setRotate(0, 60f);
        imageView.setColorFilter(new ColorMatrixColorFilter(cm));
    }

    /** Hue turned by 120 degrees. */
    public static void applyEffect14(ImageView imageView) {
        ColorMatrix cm = new ColorMatrix();
        cm.setRotate(1, 120f);
        imageView.setColorFilter(new ColorMatrixColorFilter(cm));
    }

    /** Hue turned by 180 degrees. */
    public static void applyEffect15(ImageView imageView) {
        ColorMatrix cm = new ColorMatrix();
        cm.setRotate(2, 180f);
        imageView.setColorFilter(new ColorMatrixColorFilter(cm));
    }

    /** Swapped red and blue. */
    public static void applyEffect16(ImageView imageView) {
        ColorMatrix cm = new ColorMatrix();
        // Red is taken from the blue input and blue from the red input; green and alpha are kept.
        cm.set(new float[]{0, 0, 1f, 0, 0, 0, 1f, 0, 0, 0, 1f, 0, 0, 0, 0, 0, 0, 0, 1f, 0});
        imageView.setColorFilter(new ColorMatrixColorFilter(cm));
    }

    /** High contrast. */
    public static void applyEffect17(ImageView imageView) {
        ColorMatrix cm = new ColorMatrix();
        // Each colour becomes 1.5 times itself minus 64: 128 stays 128, 64 drops to 32 and 200
        // gives 236, while anything above about 213 clamps to 255.
        cm.set(new float[]{1.5f, 0, 0, 0, -64f, 0, 1.5f, 0, 0, -64f, 0, 0, 1.5f, 0, -64f, 0, 0, 0, 1f, 0});
        imageView.setColorFilter(new ColorMatrixColorFilter(cm));
    }

    /** Purple tint. */
    public static void applyEffect18(ImageView imageView) {
        ColorMatrix cm = new ColorMatrix();
        cm.setScale(1.2f, 0.8f, 1.3f, 1f);
        imageView.setColorFilter(new ColorMatrixColorFilter(cm));
    }
}
