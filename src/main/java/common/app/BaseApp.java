package common.app;

import android.app.Application;
import android.content.Context;

/**
 * The application. Keeps the application context for the static helpers that have none.
 */
public class BaseApp extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
