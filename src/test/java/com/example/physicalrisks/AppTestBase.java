package com.example.physicalrisks;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.physicalrisks.activity.LoginActivity;
import com.example.physicalrisks.activity.MainActivity;
import com.example.physicalrisks.activity.PosterActivity;
import com.example.physicalrisks.activity.SplashActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import app.network.RetrofitClient;
import app.util.SecurePreferenceUtils;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import stub.server.RiskServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the server stand-in for each test and points the app at it; helpers to start the app,
 * log in through its own screens and wait for server answers.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestBase {

    public static final String SALESMAN = "13800000001";
    public static final String SALESMAN_UNPROVED = "13800000002";
    public static final String SUPPLIER = "13900000001";
    public static final String SUPPLIER_REJECTED = "13900000002";
    public static final String PASSWORD = "123456";

    protected String server;

    @Before
    public void startServer() throws Exception {
        server = RiskServer.start();
        HttpsURLConnection.setDefaultSSLSocketFactory(RiskServer.ssl().getSocketFactory());
        RetrofitUrlManager.getInstance().setGlobalDomain(server);
    }

    /** EventBus is static: a fresh bus per test keeps earlier tests' screens and sticky posts out. */
    @Before
    public void freshBus() throws Exception {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /**
     * Lets the test's server calls finish and runs what they and the test left posted, while this
     * test's screens still exist: ButterKnife re-enables clicks by a post, else later tests' clicks
     * are dropped, and a late answer would otherwise reach a dead screen in the next test.
     */
    @After
    public void idleMainLooper() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (RetrofitClient.getInstance().okHttpClient.dispatcher().runningCallsCount() > 0
                && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (server answers come back on it). */
    protected static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    fail("timed out waiting");
                }
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Builds and shows the activity that the given one started last, and checks its class. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Waits for the given activity to start another one of the expected class, then opens it. */
    protected static <T extends Activity> T waitNext(final Activity from, Class<T> expected) {
        final Intent[] started = new Intent[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                started[0] = shadowOf(from).getNextStartedActivity();
                return started[0] != null;
            }
        });
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(expected, started[0]).setup().get();
    }

    /** Starts the app at its launcher and follows it to the login screen. */
    protected static LoginActivity startApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        if (intent.getComponent().getClassName().equals(PosterActivity.class.getName())) {
            PosterActivity poster = Robolectric.buildActivity(PosterActivity.class, intent).setup().get();
            poster.tv_jump.performClick();
            return next(poster, LoginActivity.class);
        }
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /** Starts the app and logs in with the given phone through the login screen; returns the main shell. */
    protected static MainActivity login(String phone) {
        return login(startApp(), phone, PASSWORD);
    }

    /** Logs in with the given phone and password on the login screen and returns the main shell. */
    protected static MainActivity login(LoginActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.login_txt_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.login_txt_pass)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
        return waitNext(login, MainActivity.class);
    }

    /** Writes a small PNG to the file, as the gallery, camera or photo picker would give. */
    protected static File picture(File file) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGPwmvAIK2IYWhIAOU1vAccFRq8AAAAASUVORK5CYII="));
        }
        return file;
    }

    /** Every visible text under the view, to check what a screen shows. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void waitToast(String text) {
        waitFor(() -> text.equals(lastToast()));
    }

    /** Clicks, then runs the main looper so the views' debounced click handlers take the next click. */
    protected static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the view out on a phone-sized screen, so lists bind their rows and photo grids their slots. */
    protected static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    protected static View row(RecyclerView list, int position) {
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** What the server now holds, asked with the app's own token. */
    protected JsonObject ask(String path, String json) throws Exception {
        Request request = new Request.Builder().url(server + "/risks/" + path)
                .header("token", SecurePreferenceUtils.getSecurePreference().getString("token", ""))
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        String body = new OkHttpClient().newCall(request).execute().body().string();
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
    }
}
