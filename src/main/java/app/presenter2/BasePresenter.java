package app.presenter2;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.Executor;

import api.ApiSubscriber;
import app.network.ApiService;
import app.network.RetrofitClient;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the presenters: holds the view and the server API, and runs each call off the main
 * thread, answering on it. Calls still running when the screen goes are cancelled.
 */
public class BasePresenter<V> {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final Scheduler mainThread = Schedulers.from(new Executor() {
        @Override
        public void execute(Runnable command) {
            mainHandler.post(command);
        }
    });

    public V mView;
    public ApiService mApiService;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public BasePresenter(V view) {
        mView = view;
        mApiService = RetrofitClient.getInstance().getApiService();
    }

    /**
     * A JSON request body of the given keys and values, in pairs.
     */
    public RequestBody jsonBody(String... keysAndValues) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                json.put(keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
    }

    public <T> void addSubscription(Observable<T> observable, ApiSubscriber<T> subscriber) {
        subscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(mainThread)
                .subscribe(subscriber));
    }

    /**
     * Cancels the calls still running, so that a screen that is gone gets no answer.
     */
    public void detachView() {
        subscriptions.unsubscribe();
    }
}
