/*
 * Shows the registration form by adding a RegisterFragment to the activity's container. It listens
 * on EventBus for String events from the forms and closes itself when one equals "finish". The
 * screen makes no server calls of its own, so createPresenter returns null. It registers on
 * EventBus in initView and unregisters in onDestroy, so it hears events only while it exists.
 */
package com.example.physicalrisks.activity;

import android.content.Context;

import com.example.physicalrisks.R;
import com.example.physicalrisks.fragment.RegisterFragment;

import common.base.BaseActivity;

import app.presenter2.BasePresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registration screen: hosts RegisterFragment and closes on the "finish" its forms post.
 */
public class RegisterActivity extends BaseActivity {

    @Override
    public int provideContentViewId() {
        return R.layout.activity_register;
    }

    @Override
    public Context provideContentActivity() {
        return this;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        // Registering here, paired with the unregister in onDestroy, keeps a destroyed activity
        // from getting events.
        registerEventBus(this);
        // After a recreation the restored RegisterFragment is already in place.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_layout) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_layout, new RegisterFragment()).commit();
        }
    }

    /**
     * The handler gets every String posted on the bus, and any text other than "finish" is
     * ignored. MAIN delivery makes the finish() call run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String message) {
        if ("finish".equals(message)) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // The unregister comes before super.onDestroy() so that no event arrives while the
        // activity is being torn down.
        unregisterEventBus(this);
        super.onDestroy();
    }
}
