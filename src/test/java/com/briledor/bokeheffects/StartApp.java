/*
 * Test helpers that drive the app as a user would under Robolectric, plus one test that writes a
 * screenshot of the edit screen. pick builds the launcher, taps its button and answers the pending
 * pick, and editScreen builds the activity the launcher then starts and settles it. tap, touch,
 * shot and pixel drive and read views. setGlEs2 runs inside pick, before any activity is built,
 * and settle is needed after anything that starts a Glide load.
 */
package com.briledor.bokeheffects;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app in its host, Robolectric:
 * mvn test -Dtest=StartApp -Dphoto=PHOTO [-Dout=PNG]
 * It starts the launcher, answers its pick with the photo and writes what the edit screen then
 * shows to a PNG. The tests start the app through the same steps.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Needs -Dphoto; without it new File gets null and throws NullPointerException.
        EditPhotoActivityddddddddddddddddd editScreen = editScreen(new File(System.getProperty("photo")));
        Bitmap shot = shot(editScreen.getWindow().getDecorView());
        // Defaults to target/edit-screen.png, made absolute so the printed path is complete.
        File out = new File(System.getProperty("out", "target/edit-screen.png")).getAbsoluteFile();
        FileOutputStream stream = new FileOutputStream(out);
        shot.compress(Bitmap.CompressFormat.PNG, 100, stream);
        stream.close();
        System.out.println("The edit screen is in " + out);
    }

    /** The host says it has OpenGL ES 2, which GPUImage needs. */
    static void setGlEs2() {
        ConfigurationInfo info = new ConfigurationInfo();
        info.reqGlEsVersion = 0x20000;
        Application app = RuntimeEnvironment.getApplication();
        // Set on the ActivityManager's shadow, so the app reads this configuration when it asks
        // the system for the GL version.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(info);
    }

    /** Starts the launcher, taps its button and answers the pick with the photo. */
    static MainActivityddddddd pick(Uri photo) {
        setGlEs2();
        MainActivityddddddd launcher = Robolectric.buildActivity(MainActivityddddddd.class).setup().get();
        launcher.findViewById(R.id.btn_pick).performClick();
        ShadowActivity shadow = shadowOf(launcher);
        Intent pick = shadow.getNextStartedActivity();
        // A null photo means a cancel with no data; otherwise the result is RESULT_OK with the Uri
        // set as the intent's data.
        shadow.receiveResult(pick, photo == null ? MainActivityddddddd.RESULT_CANCELED : MainActivityddddddd.RESULT_OK,
                photo == null ? null : new Intent().setData(photo));
        return launcher;
    }

    /** Picks the photo in the launcher and builds the edit screen that the launcher starts. */
    static EditPhotoActivityddddddddddddddddd editScreen(File photo) {
        // The intent the launcher started after the pick, used as is to build the edit screen.
        Intent started = shadowOf(pick(Uri.fromFile(photo))).getNextStartedActivity();
        EditPhotoActivityddddddddddddddddd editScreen = Robolectric.buildActivity(EditPhotoActivityddddddddddddddddd.class, started).setup().get();
        settle();
        return editScreen;
    }

    /** Lets Glide's background loads finish and their results reach the views. */
    static void settle() {
        // 20 rounds of 20 ms of main-looper time and 25 ms of real sleep, about half a second in
        // all, so background loads can post results that the next round runs.
        for (int n = 0; n < 20; n++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Runs whatever is still queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A photo made in code: a blue picture, as a PNG file. */
    static File makePhoto() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        File file = File.createTempFile("photo", ".png");
        FileOutputStream stream = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        stream.close();
        return file;
    }

    /** Taps a view of the item at the position in one of the edit screen's lists. */
    static void tap(Activity activity, int listId, int position, int viewId) {
        RecyclerView list = (RecyclerView) activity.findViewById(listId);
        // Scrolling binds the item's holder; findViewHolderForAdapterPosition returns null for a
        // position that is not laid out.
        list.scrollToPosition(position);
        settle();
        // viewId 0 taps the whole item, and any other id taps a view inside it.
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        (viewId == 0 ? item : item.findViewById(viewId)).performClick();
        settle();
    }

    /** Sends one touch event to the view, at (x, y) in its own coordinates. */
    static boolean touch(View view, int action, float x, float y) {
        // Times and meta state are 0, and the coordinates are relative to the view.
        return view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /** What a user sees of the view. */
    static Bitmap shot(View view) {
        // The view must already be laid out, since a zero width or height makes createBitmap
        // throw.
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        return shot;
    }

    /** The colour that a user sees at (x, y) of the view. */
    static int pixel(View view, int x, int y) {
        return shot(view).getPixel(x, y);
    }
}
