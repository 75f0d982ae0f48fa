/*
 * Fragment that only inflates R.layout.fragment_new_things. It creates no presenter, loads
 * nothing, and ignores visibility changes and area events.
 */
package com.example.physicalrisks.fragment;

import common.base.BaseFragment;

import app.presenter2.BasePresenter;

import event.AreaEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.example.physicalrisks.R;

/**
 * Description: 新生事物
 */

public class Fragment_new_things extends BaseFragment<BasePresenter> {

    @Override
    public int provideContentViewId() {
        return R.layout.fragment_new_things;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
    @Override
    public void loadData() {

    }

    /**
     * If registered, sticky delivery hands this method the most recent AreaEvent at once, on the
     * posting thread. The body ignores it.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public void onEvent(AreaEvent event) {

    }
    @Override
    public void userVisibleHint(boolean isVisibleToUser) {
    }



}
