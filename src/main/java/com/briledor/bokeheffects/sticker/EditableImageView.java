/*
 * Draggable, deletable sticker view whose bitmap's top-left corner is kept in left and top.
 * onSizeChanged centres it once, and onDraw draws it there, adding a border and a red delete
 * circle while inEdit is set. onTouchEvent hit-tests the same rectangle and circle. Selection and
 * deletion are only reported to the OperationListener, and inEdit changes only through setInEdit.
 */
package com.briledor.bokeheffects.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A sticker on the edit screen's canvas. It draws its bitmap, centred until it is dragged. A touch
 * on the bitmap selects it and drags it; in edit mode it draws a border and a delete corner at the
 * bitmap's top right, whose tap deletes it. A touch off the bitmap is left to the views below.
 */
public class EditableImageView extends View {

    public interface OperationListener {
        void onDelete();

        void onSelect(EditableImageView editableImageView);
    }

    /** Radius of the delete corner, in pixels. */
    static final float DELETE_RADIUS = 24f;

    private Bitmap bitmap;
    private boolean inEdit;
    private OperationListener operationListener;
    /**
     * Set once the bitmap is centred, so later size changes do not move a sticker the user
     * dragged; setBitmap must come before the first sizing for the sticker to start centred.
     */
    private boolean placed;
    private float left;
    private float top;
    /**
     * Position of the previous event in this gesture, which MOVE turns into a step.
     */
    private float lastX;
    private float lastY;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint deletePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public EditableImageView(Context context) {
        super(context);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3f);
        borderPaint.setColor(Color.WHITE);
        deletePaint.setColor(Color.RED);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!placed && bitmap != null) {
            // A 1080 by 1500 view and a 96 by 96 bitmap put the corner at (492, 702).
            left = (w - bitmap.getWidth()) / 2f;
            top = (h - bitmap.getHeight()) / 2f;
            placed = true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, left, top, null);
        if (inEdit) {
            canvas.drawRect(left, top, left + bitmap.getWidth(), top + bitmap.getHeight(), borderPaint);
            canvas.drawCircle(left + bitmap.getWidth(), top, DELETE_RADIUS, deletePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (bitmap == null) {
                // With no bitmap the view takes no touches, so they go to the views below.
                return false;
            }
            // Checked before the bounds, since the circle reaches 24 px outside the bitmap's
            // top-right corner; with inEdit false the corner is not drawn and cannot be hit.
            if (inEdit && Math.hypot(x - (left + bitmap.getWidth()), y - top) <= DELETE_RADIUS) {
                if (operationListener != null) {
                    operationListener.onDelete();
                }
                return true;
            }
            if (x < left || x > left + bitmap.getWidth() || y < top || y > top + bitmap.getHeight()) {
                // Returning false on DOWN means this view gets no more of the gesture.
                return false;
            }
            if (operationListener != null) {
                operationListener.onSelect(this);
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Moves by the step since the last event, and DOWN sets lastX and lastY, so a move
            // from x 500 to 400 shifts left by 100.
            left += x - lastX;
            top += y - lastY;
            invalidate();
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
