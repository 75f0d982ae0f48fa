/*
 * Shows a three-second countdown on the splash screen and then opens PosterActivity on the first
 * run or LoginActivity otherwise. In both cases the splash screen is closed afterwards. The timer
 * is cancelled in onDestroy so that leaving early opens nothing.
 */
package com.example.physicalrisks.activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.widget.TextView;

import butterknife.BindView;

import com.example.physicalrisks.R;

import common.base.BaseActivity;

import app.presenter2.BasePresenter;

/**
 * 启动页: counts down, then opens the poster on the first run and login otherwise.
 */
public class SplashActivity extends BaseActivity {

    @BindView(R.id.tv_count_down)
    public TextView tvCountDown;

    public CountDownTimer countDownTimer;

    @Override
    public Context provideContentActivity() {
        return this;
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_splash;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        // The timer lasts 3000 ms and ticks every 1000 ms.
        countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 999 before dividing rounds up to whole seconds. For example, 2999 ms left
                // gives 3998 / 1000 = 3, shown as "3s", and 1999 ms gives "2s".
                tvCountDown.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // The flag is true until something stores false, and this screen never writes it,
                // so the choice is made elsewhere.
                boolean isFirstIn = getSharedPreferences("first_pref", Context.MODE_PRIVATE).getBoolean("isFirstIn", true);
                startActivity(new Intent(SplashActivity.this, isFirstIn ? PosterActivity.class : LoginActivity.class));
                finish();
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer stops onFinish from opening a screen after the splash has gone.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
