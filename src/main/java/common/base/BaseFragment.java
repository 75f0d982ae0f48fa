/*
 * onCreateView runs the whole setup for a tab or list: inflate, bind, create the presenter, run
 * the init hooks, register on EventBus, then loadData. loadData can therefore rely on the views,
 * the presenter and the event subscriptions. Teardown is split: onDestroyView detaches the
 * presenter and unbinds the views, while onDestroy leaves EventBus. Visibility hints reach
 * subclasses through the abstract userVisibleHint.
 */
package common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

import app.presenter2.BasePresenter;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every tab and sub-list: inflates the content view, binds it, creates the presenter, runs
 * initView, initData and initListener, and registers the fragment's EventBus handlers.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {

    public P mPresenter;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        View view = inflater.inflate(provideContentViewId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        mPresenter = createPresenter();
        initView(view);
        initData();
        initListener();
        // Registering here means every subclass needs at least one public @Subscribe method, or
        // EventBus throws at register time.
        registerEventBus(this);
        // Runs last, after registration, so events posted while it loads reach this fragment.
        loadData();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Forwards every change, and it can arrive before onCreateView, so implementations must
        // not assume bound views.
        userVisibleHint(isVisibleToUser);
    }

    public abstract int provideContentViewId();

    public abstract P createPresenter();

    public abstract void loadData();

    public abstract void userVisibleHint(boolean isVisibleToUser);

    public void initView(View view) {
    }

    public void initData() {
    }

    public void initListener() {
    }

    public void registerEventBus(Object subscribe) {
        if (!EventBus.getDefault().isRegistered(subscribe)) {
            EventBus.getDefault().register(subscribe);
        }
    }

    public void unregisterEventBus(Object subscribe) {
        if (EventBus.getDefault().isRegistered(subscribe)) {
            EventBus.getDefault().unregister(subscribe);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // After unbind the @BindView fields are cleared, so nothing may use them past this point.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreateView; the guard makes this harmless when no view
        // was ever created.
        unregisterEventBus(this);
        super.onDestroy();
    }
}
