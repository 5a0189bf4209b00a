/*
 * Reads a text and turns it into a TextStickerView on the edit screen's static canvasLayout. Done
 * rejects blank input, adds the sticker covering the canvas and selects it. It then gives the
 * sticker a listener that removes it on delete and reselects it on touch, and finishes, while the
 * sticker stays on the canvas. select keeps at most one text in edit mode through the shared field
 * EditPhotoActivityddddddddddddddddd.selectedText.
 */
package com.briledor.bokeheffects.TextSticker;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.briledor.bokeheffects.EditPhotoActivityddddddddddddddddd;
import com.briledor.bokeheffects.R;
import com.briledor.bokeheffects.sticker.EditableImageView;

/**
 * Asks for a text and adds it to the edit screen's canvas as the selected text sticker.
 */
public class TextActivityddddddddddd extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        final EditText editText = (EditText) findViewById(R.id.et_text);
        findViewById(R.id.btn_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = editText.getText().toString();
                // Only whitespace counts as empty, as in "   "; the text itself is kept untrimmed.
                if (text.trim().isEmpty()) {
                    Toast.makeText(TextActivityddddddddddd.this, "Type some text first", Toast.LENGTH_SHORT).show();
                    return;
                }
                final FrameLayout canvasLayout = EditPhotoActivityddddddddddddddddd.canvasLayout;
                // Built with the canvas's context, since this activity finishes while the sticker
                // stays on the canvas.
                final TextStickerView textStickerView = new TextStickerView(canvasLayout.getContext(), text);
                // Filling the canvas lets the sticker centre its bitmap in the canvas and receive
                // touches anywhere, passing on those that miss the bitmap.
                canvasLayout.addView(textStickerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                select(textStickerView);
                textStickerView.setOperationListener(new EditableImageView.OperationListener() {
                    @Override
                    public void onDelete() {
                        canvasLayout.removeView(textStickerView);
                    }

                    @Override
                    public void onSelect(EditableImageView editableImageView) {
                        select(textStickerView);
                    }
                });
                finish();
            }
        });
    }

    /** Makes the text sticker the selected text in edit mode; the previous one leaves edit mode. */
    static void select(TextStickerView textStickerView) {
        // Null before the first text sticker; after that, the previous one loses its border and
        // delete corner.
        if (EditPhotoActivityddddddddddddddddd.selectedText != null) {
            EditPhotoActivityddddddddddddddddd.selectedText.setInEdit(false);
        }
        EditPhotoActivityddddddddddddddddd.selectedText = textStickerView;
        textStickerView.setInEdit(true);
    }
}
