/*
 * Launches Home under Robolectric and prints its action-bar title and every visible text in the
 * content frame. It then draws the whole window into a bitmap and writes it out as a PNG. Native
 * graphics mode makes the drawing produce real pixels. The qualifiers fix the screen at 360 by 640
 * dp at xhdpi, whose scale of 2 gives 720 by 1280 pixels.
 */
package com.lorbera.python;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app: launches Home, prints its action bar's title and the texts on screen, and
 * saves a screenshot to target/home.png. Run by name: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Home home = Robolectric.setupActivity(Home.class);
        System.out.println("Title: " + home.getSupportActionBar().getTitle());
        // The decor view covers the whole window, action bar included; setupActivity has already
        // laid it out, so its size is known.
        View screen = home.getWindow().getDecorView();
        printTexts(home.findViewById(R.id.content_frame));
        // ARGB_8888 uses four bytes per pixel: 720 × 1280 × 4 bytes, about 3.7 MB.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/home.png");
    }

    private static void printTexts(View view) {
        // A TextView prints only if it and all its ancestors are visible; groups are walked
        // depth-first in child order, so texts print in tree order.
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
