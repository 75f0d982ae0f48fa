/*
 * Every subclass goes through one onCreate order, so the init hooks can use both the bound views
 * and mPresenter. The activity is recorded in a static list on creation. onDestroy takes it off
 * the list, detaches the presenter and unbinds the views before the platform teardown. exitApp
 * finishes every activity still recorded.
 */
package common.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.presenter2.BasePresenter;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every screen: sets the content view, binds the views, creates the presenter, then runs
 * initView, initData and initListener.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {

    /**
     * Live activities: added in onCreate and removed in onDestroy, so a subclass that skips either
     * super call stays listed or is never listed.
     */
    private static final List<Activity> activities = new ArrayList<>();

    /**
     * Set before the layout and the hooks, so they can use it.
     */
    public Context mContext;
    public P mPresenter;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activities.add(this);
        mContext = this;
        setContentView(provideContentViewId());
        unbinder = ButterKnife.bind(this);
        mPresenter = createPresenter();
        initView();
        initData();
        initListener();
    }

    public abstract int provideContentViewId();

    /**
     * Every subclass must implement this, though nothing here calls it.
     */
    public abstract Context provideContentActivity();

    public abstract P createPresenter();

    public void initView() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    /**
     * The isRegistered guard makes repeated calls harmless; EventBus throws if the same subscriber
     * registers twice.
     */
    public void registerEventBus(Object subscribe) {
        if (!EventBus.getDefault().isRegistered(subscribe)) {
            EventBus.getDefault().register(subscribe);
        }
    }

    public void unregisterEventBus(Object subscribe) {
        // Unregisters only if registered, since EventBus does not accept unregistering an unknown
        // subscriber quietly.
        if (EventBus.getDefault().isRegistered(subscribe)) {
            EventBus.getDefault().unregister(subscribe);
        }
    }

    @Override
    protected void onDestroy() {
        activities.remove(this);
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // Runs after detachView; unbinding clears the @BindView fields, so later view access finds
        // null.
        unbinder.unbind();
        super.onDestroy();
    }

    public static void exitApp() {
        // Iterates over a copy, so removals from activities made by onDestroy cannot disturb the
        // loop.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
