/*
 * Registration page with two tabs, salesman and supplier, each shown as a child fragment inside
 * fragFragment. initView calls resetFragments, which removes any existing salesman or supplier
 * children and then opens the salesman tab. A tab click maps the clicked row to index 0 or 1.
 * showFragment then swaps the visible child by hiding one and showing or adding the other, and
 * updateTabStyle recolours the labels and underline bars. currentFragment tracks the visible
 * child, and the two instance fields cache the children so switching back reuses them.
 */
package com.example.physicalrisks.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.physicalrisks.R;

import common.base.BaseFragment;

import app.presenter.LoginPresenter;

import event.AreaEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 注册页面
 */

public class RegisterFragment extends BaseFragment<LoginPresenter> {
    @BindView(R.id.tv_salesman)
    public TextView tvSalesman;
    @BindView(R.id.view_salesman)
    public View viewSalesman;
    @BindView(R.id.rl_salesman)
    public RelativeLayout rlSalesman;
    @BindView(R.id.tv_supplier)
    public TextView tvSupplier;
    @BindView(R.id.view_supplier)
    public View viewSupplier;
    @BindView(R.id.rl_supplier)
    public RelativeLayout rlSupplier;
    @BindView(R.id.ll_salesman_supplier)
    public LinearLayout llSalesmanSupplier;
    @BindView(R.id.frag_fragment)
    public FrameLayout fragFragment;
    @BindView(R.id.register_frame)
    public RelativeLayout registerFrame;

    /**
     * The child currently on screen. showFragment hides it before showing another one.
     */
    public Fragment currentFragment;
    public SupplierFragment supplierFragment;
    public SalesmanFragment salesmanFragment;

    @Override
    public int provideContentViewId() {
        return R.layout.fragment_register;
    }

    @Override
    public LoginPresenter createPresenter() {
        // Returns whatever the base class's mPresenter holds at the time of the call, without
        // creating a new presenter.
        return super.mPresenter;
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void loadData() {

    }

    @Override
    public void userVisibleHint(boolean isVisibleToUser) {

    }

    @Override
    public void initListener() {
        super.initListener();
    }


    @Override
    public void initView(View view) {
        super.initView(view);
        resetFragments();
    }

    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public void onEvent(AreaEvent event) {

    }

    @OnClick({R.id.rl_salesman, R.id.rl_supplier})
    public void onClick(View view) {
        // The -1 never reaches showFragment, because the default case returns first.
        int type = -1;
        switch (view.getId()) {
            case R.id.rl_salesman:
                //业务员
                type = 0;
                break;
            case R.id.rl_supplier:
                //供应商
                type = 1;
                break;
            default:
                return;
        }

        // The child is swapped before the tab is restyled. Both take the same index: 0 for
        // salesman, 1 for supplier.
        showFragment(type);
        updateTabStyle(type);


    }

    /**
     * 更新tab显示样式
     *
     * @param tabIndex 位置
     */
    public final void updateTabStyle(int tabIndex) {
        // Any index other than 0 or 1 leaves both tabs unchanged.
        switch (tabIndex) {
            case 0:
                //业务员
                tvSalesman.setTextColor(getResources().getColor(R.color.color_tab_selected));
                viewSalesman.setBackground(getResources().getDrawable(R.color.color_tab_selected));
                tvSupplier.setTextColor(getResources().getColor(R.color.color_unselected_text));
                viewSupplier.setBackground(getResources().getDrawable(R.color.color_white_bar));

                break;
            case 1:
                //供应商
                tvSupplier.setTextColor(getResources().getColor(R.color.color_tab_selected));
                viewSupplier.setBackground(getResources().getDrawable(R.color.color_tab_selected));
                tvSalesman.setTextColor(getResources().getColor(R.color.color_unselected_text));
                viewSalesman.setBackground(getResources().getDrawable(R.color.color_white_bar));
                break;
        }
    }

    /**
     * 重置
     */
    public final void resetFragments() {
        FragmentTransaction transaction = getChildFragmentManager()
                .beginTransaction();
        // Cached instances are removed only if they are currently added, since removing an unadded
        // fragment has nothing to undo.
        if (salesmanFragment != null && salesmanFragment.isAdded())
            transaction.remove(salesmanFragment);
        if (supplierFragment != null && supplierFragment.isAdded())
            transaction.remove(supplierFragment);
        // Also removes salesman or supplier children that the child fragment manager holds but
        // these fields do not point to, so no stray copy stays stacked in the container.
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child != salesmanFragment && child != supplierFragment
                    && (child instanceof SalesmanFragment || child instanceof SupplierFragment))
                transaction.remove(child);
        }
        // commitAllowingStateLoss lets this run even after the fragment's state has been saved, at
        // the risk of the removal not being kept in saved state.
        transaction.commitAllowingStateLoss();

        // Nulling the cache makes showFragment build fresh instances instead of reusing the
        // removed ones.
        supplierFragment = null;
        salesmanFragment = null;
        // Trace on first use: currentFragment is null, so showFragment(0) creates a
        // SalesmanFragment, adds it to fragFragment, commits, and records it as current.
        showFragment(0);
        updateTabStyle(0);
        rlSalesman.setClickable(true);
    }

    public final void showFragment(int index) {
        Fragment fragment = null;
        switch (index) {
            case 0:
                // Children are created lazily, on their first use only.
                if (salesmanFragment == null)
                    salesmanFragment = new SalesmanFragment();
                fragment = salesmanFragment;
                break;
            case 1:
                if (supplierFragment == null)
                    supplierFragment = new SupplierFragment();
                fragment = supplierFragment;
                break;
            default:
                return;
        }

        FragmentTransaction transction = getChildFragmentManager()
                .beginTransaction();
        // On the first call, the fragment is added if it is not already added and then recorded.
        // Since currentFragment now equals fragment, the block below is skipped.
        if (currentFragment == null) {
            if (!fragment.isAdded())
                transction.add(fragFragment.getId(), fragment);
            else
                transction.show(salesmanFragment);

            transction.commit();
            currentFragment = fragment;
        }

        // Trace: with salesman showing, index 1 hides salesman and adds supplier. Index 0
        // afterwards hides supplier and shows the existing salesman. Picking the tab already
        // showing changes nothing, and the transaction begun above is never committed.
        if (currentFragment != fragment) {
            if (!fragment.isAdded())
                transction.hide(currentFragment).add(fragFragment.getId(), fragment);
            else
                transction.hide(currentFragment).show(fragment);

            transction.commitAllowingStateLoss();
            currentFragment = fragment;
        }
    }


}
