/*
 * Starts the template API before the activity is built, so the api.host property that RxHttp reads
 * is already set when setup() runs onCreate. It then waits for the list to fill, lays out and
 * draws the whole window, and writes the result as a PNG.
 */
package com.dalvonex.ppt.yseven;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The README's start command: MainActivity with the API stand-in, its first screen saved as a PNG. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreenshot {

    @Test
    public void start() throws Exception {
        TestSupport.startApi();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        // Loaded items reach the adapter only when the main looper runs, which waitFor does
        // between checks, failing after 10 seconds.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0);
        View root = activity.getWindow().getDecorView();
        // Measure and layout at exactly the bitmap's 1080 by 2160, so the drawn window fills the
        // PNG edge to edge.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2160, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2160);
        Bitmap bitmap = Bitmap.createBitmap(1080, 2160, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screenshots/home.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so Android ignores the quality value of 100 here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("first screen saved to " + png.getAbsolutePath());
    }
}
