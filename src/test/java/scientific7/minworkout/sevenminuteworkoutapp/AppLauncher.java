/*
 * Runs the app inside Robolectric and captures what it shows. start picks the activity, builds and
 * starts it, and advances time with AppTest.run, which calls completeSoundLoads on every step. It
 * then lays the window out, prints the visible texts and draws the window into a PNG. The system
 * properties app.activity and app.seconds steer it, defaulting to the launcher activity and two
 * seconds.
 */
package scientific7.minworkout.sevenminuteworkoutapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import app.workout.SoundPlayer;

import java.io.FileOutputStream;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app with Robolectric as the host (not a test; surefire runs it only when named):
 *   mvn -B -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false [-Dapp.activity=CLASS] [-Dapp.seconds=N]
 * It launches the manifest's LAUNCHER activity or the named one, lets the main looper run, plays the host's
 * part (sound loads complete), prints the texts shown and writes target/screen.png, on a 360x640dp xhdpi phone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
    @Test
    public void start() throws Exception {
        String name = System.getProperty("app.activity");
        Intent intent;
        if (name == null || name.isEmpty()) {
            // Only this intent's package name is used; the package manager supplies the real
            // launch intent, and its component gives the class name to build.
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage("scientific7.minworkout.sevenminuteworkoutapp");
            intent = MyApplication.instance.getPackageManager().getLaunchIntentForPackage(main.getPackage());
            name = intent.getComponent().getClassName();
        } else {
            intent = new Intent().setClassName(MyApplication.instance, name);
        }
        // asSubclass throws a ClassCastException if the named class is not an Activity, and setup
        // drives the activity through its start-up lifecycle until it is resumed.
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
        int seconds = Integer.parseInt(System.getProperty("app.seconds", "2"));
        AppTest.run(seconds * 1000L);
        View decor = AppTest.layOut(activity);
        System.out.println("== " + name);
        AppTest.texts(decor).forEach(System.out::println);
        // 720x1280 pixels is the configured 360x640 dp at the xhdpi factor of two, the same size
        // layOut measured the decor to.
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== wrote target/screen.png");
    }

    /** Robolectric's SoundPool never reports a load by itself: the host reports every raw sound as loaded. */
    static void completeSoundLoads() {
        // Nothing can be reported before the sound player has created its pool.
        if (SoundPlayer.soundPool == null) {
            return;
        }
        // Every raw resource is reported, whether or not it was asked for; reflection reads each
        // static id from R.raw.
        for (Field field : R.raw.class.getFields()) {
            // A failed report for one resource is swallowed so the remaining resources are still
            // reported.
            try {
                Shadows.shadowOf(SoundPlayer.soundPool).notifyResourceLoaded(field.getInt(null), true);
            } catch (RuntimeException | IllegalAccessException notLoaded) {
                // this sound was not asked for
            }
        }
    }

}
