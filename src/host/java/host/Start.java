/*
 * Launches an app activity under Robolectric with native graphics, follows the activities it
 * starts for up to ten hops, then prints the visible view tree and saves a PNG of the last screen.
 * start builds the first intent from system properties, sets up each activity, and pumps the main
 * looper until another activity starts or the wait runs out. print walks the decor view
 * depth-first.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command's host, not a test: launches an activity of the app in Robolectric (the
 * launcher unless -Dactivity names one; -Dextras=key=value,...), runs the main looper, follows the
 * activities it starts, then prints the screen and writes a PNG (-Dshot, default
 * target/screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        Context app = RuntimeEnvironment.getApplication();
        String name = System.getProperty("activity", "");
        Intent intent = name.isEmpty() ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name);
        // For extras "n=5,s=a=b", n gets int 5 and s gets the string "a=b", because the split
        // limit of 2 keeps later '=' signs in the value; pairs without '=' and an empty property
        // are skipped.
        for (String pair : System.getProperty("extras", "").split(",")) {
            String[] kv = pair.split("=", 2);
            // A digit string beyond int range makes parseInt throw NumberFormatException.
            if (kv.length == 2)
                if (kv[1].matches("-?\\d+"))
                    intent.putExtra(kv[0], Integer.parseInt(kv[1]));
                else
                    intent.putExtra(kv[0], kv[1]);
        }
        Activity shown = null;
        // The ten-hop cap ends chains of activities that keep starting each other.
        for (int hop = 0; intent != null && hop < 10; hop++) {
            Class<? extends Activity> page = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup takes the activity through create, start, postCreate, resume and visible.
            shown = Robolectric.buildActivity(page, intent).setup().get();
            intent = null;
            // Polls every 50 ms for up to the wait property (milliseconds, default 3000); the
            // first started activity ends the wait and becomes the next hop.
            for (long end = System.currentTimeMillis() + Long.getLong("wait", 3000); intent == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
                shadowOf(Looper.getMainLooper()).runToEndOfTasks();
                intent = shadowOf(shown).getNextStartedActivity();
            }
        }
        View root = shown.getWindow().getDecorView();
        System.out.println("activity " + shown.getClass().getName());
        print(root);
        // createBitmap rejects a zero size, so a decor view that was never laid out gives a 1x1
        // image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String shot = System.getProperty("shot", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot " + shot + " " + root.getWidth() + "x" + root.getHeight());
    }

    private static void print(View view) {
        // A hidden view is skipped along with its whole subtree.
        if (!view.isShown())
            return;
        // Only ids with a nonzero top byte are looked up; others, such as generated ids, have no
        // resource entry and print empty.
        String id = view.getId() > 0 && (view.getId() >>> 24) != 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(view.getClass().getSimpleName() + " " + id + text);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
