/*
 * Launcher tests: a good pick opens the edit screen on the photo, while a cancelled pick or an
 * unreadable file only shows a toast.
 */
package com.briledor.bokeheffects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void pickedPhotoOpensInTheEditScreen() throws Exception {
        StartApp.editScreen(StartApp.makePhoto());
        BitmapDrawable shown = (BitmapDrawable) EditPhotoActivityddddddddddddddddd.photoView.getDrawable();
        // 120 px wide and blue, as StartApp.makePhoto draws it.
        assertEquals(120, shown.getBitmap().getWidth());
        assertEquals(Color.BLUE, shown.getBitmap().getPixel(10, 10));
    }

    @Test
    public void cancelledOrUndecodablePickStaysWithAToast() throws Exception {
        // A null photo answers the pick with RESULT_CANCELED and no data.
        MainActivityddddddd launcher = StartApp.pick(null);
        assertEquals("No photo picked", ShadowToast.getTextOfLatestToast());
        // No edit screen is started after a failed pick.
        assertNull(shadowOf(launcher).getNextStartedActivity());

        // Text in a .png file, so decoding yields no bitmap.
        File notAPhoto = File.createTempFile("text", ".png");
        FileWriter writer = new FileWriter(notAPhoto);
        writer.write("not a photo");
        writer.close();
        launcher = StartApp.pick(Uri.fromFile(notAPhoto));
        // This second toast shows that the Uri was opened but did not decode.
        assertEquals("Can't open this photo", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }
}
