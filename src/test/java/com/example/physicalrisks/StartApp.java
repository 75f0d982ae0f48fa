package com.example.physicalrisks;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.example.physicalrisks.activity.LoginActivity;
import com.example.physicalrisks.activity.MainActivity;
import com.example.physicalrisks.activity.PosterActivity;
import com.example.physicalrisks.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): runs the app from SplashActivity against the server stand-in, logs in as the
 * seeded salesman, and prints each screen's texts and saves it as NN-Name.png in target/screens/ (the build directory's).
 * Left out of a plain `mvn test`; run it with `mvn test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTestBase {

    private int count;

    @Test
    public void start() throws Exception {
        System.out.println("Server stand-in at " + server);
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        while (!(screen instanceof MainActivity)) {
            if (screen instanceof LoginActivity) {
                ((EditText) screen.findViewById(R.id.login_txt_phone)).setText(SALESMAN);
                ((EditText) screen.findViewById(R.id.login_txt_pass)).setText(PASSWORD);
            }
            show(screen);
            if (screen instanceof PosterActivity) {
                ((PosterActivity) screen).tv_jump.performClick();
            } else if (screen instanceof LoginActivity) {
                screen.findViewById(R.id.login_btn).performClick();
            }
            Intent next = null;
            for (int i = 0; next == null && i < 750; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                next = shadowOf(screen).getNextStartedActivity();
            }
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        show(screen);
    }

    /** Lets the screen's server answers arrive, then prints its visible texts and saves it as a PNG. */
    private void show(Activity activity) throws Exception {
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String name = String.format("%02d-%s", ++count, activity.getClass().getSimpleName());
        System.out.println("== " + name + ": " + texts(activity.getWindow().getDecorView()));
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File(new File(StartApp.class.getResource("/").toURI()), "../screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
