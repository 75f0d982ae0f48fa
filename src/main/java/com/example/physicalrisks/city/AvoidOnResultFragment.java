/*
 * Delivers activity results back to whoever launched the activity, through a headless fragment
 * that keeps per-request state. Both startForResult overloads use the hash code of their subject
 * or callback as the request code and store it under that key. onActivityResult removes the
 * matching entry and completes the subject or calls the callback, so each key is served once. The
 * shared object field, set from events on the default EventBus, is attached to every result sent
 * through a subject.
 */
package com.example.physicalrisks.city;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import app.city.adapter.ActivityResult;
import app.city.adapter.ActivityResultListener;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

public class AvoidOnResultFragment extends Fragment {
    /**
     * Pending Rx requests keyed by request code; an entry is added only when the Observable is
     * subscribed and is removed on the first result for that code.
     */
    public Map<Integer, PublishSubject<ActivityResult>> pendingSubjects = new HashMap<>();
    /**
     * Pending listener requests keyed by request code; like the subject map, each entry is removed
     * when its result arrives.
     */
    public Map<Integer, ActivityResultListener> pendingCallbacks = new HashMap<>();
    /**
     * Last value received through setObject; it is copied into each ActivityResult emitted, and is
     * null until an event arrives.
     */
    public Object object;

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // remove rather than get, so a second result with the same code finds nothing and the
        // subject is not completed twice.
        final PublishSubject<ActivityResult> subject = pendingSubjects.remove(requestCode);
        if (subject != null) {
            subject.onNext(new ActivityResult(resultCode, data, object));
            subject.onComplete();
        }

        // Both maps are checked, so a request code present in each would notify both the subject
        // and the callback.
        ActivityResultListener pendingCallback = pendingCallbacks.remove(requestCode);
        if (pendingCallback != null) {
            pendingCallback.onActivityResult(resultCode, data);
        }
    }


    @Override
    public void  onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the pending maps alive across configuration changes, so
        // results started before a rotation still find their subject or callback.
        setRetainInstance(true);
        // Registration must come before any event is posted, or setObject never runs and results
        // carry a null object; onDestroy unregisters to match.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public Object getObject () {
        return object;
    }
    /**
     * With a parameter of type Object this receives events posted on the default bus, delivered on
     * the main thread, and overwrites the stored value each time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setObject(Object color) {
        this.object = color;
    }

    public Observable<ActivityResult> startForResult(final Intent intent) {
        final PublishSubject<ActivityResult> subject = PublishSubject.create();
        // Nothing is launched until subscription; each subscribe stores the subject and starts the
        // activity again under the same hash-code key.
        return subject.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                pendingSubjects.put(subject.hashCode(), subject);
                startActivityForResult(intent, subject.hashCode());
            }
        });
    }

    public void startForResult(Intent intent, ActivityResultListener callback) {
        // The callback's hash code becomes the request code, so the same callback object reused
        // before its result arrives replaces its own pending entry.
        pendingCallbacks.put(callback.hashCode(), callback);
        startActivityForResult(intent, callback.hashCode());
    }
}
