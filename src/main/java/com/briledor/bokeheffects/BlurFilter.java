/*
 * Zoom blur whose centre is the touch point, given as fractions of the screen, with the blur size
 * fixed at 1.0 on every touch.
 */
package com.briledor.bokeheffects;

import android.graphics.PointF;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageZoomBlurFilter;

/**
 * The blur that a touch sets in blur mode: GPUImage's zoom blur, centred on the touch point given
 * as fractions (x, y) of the screen, so the picture blurs around it.
 */
public class BlurFilter extends GPUImageZoomBlurFilter {

    public BlurFilter(float x, float y) {
        super(new PointF(x, y), 1.0f);
    }
}
