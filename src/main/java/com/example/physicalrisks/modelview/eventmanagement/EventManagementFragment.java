/*
 * Shows one event sub-list at a time in frag_fragment and keeps six tab headers in step with it.
 * initView reads the role, the city and the requested tab from secure preferences. It builds three
 * arrays indexed by the positions that switchFragment and onClick also use, then opens the first
 * tab. Each later tab tap calls switchFragment, which puts a new child fragment in place of the
 * old one and recolours every header. The city label also follows AreaEvent posts, which arrive
 * because BaseFragment registers the fragment on EventBus.
 */
package com.example.physicalrisks.modelview.eventmanagement;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.physicalrisks.R;
import com.example.physicalrisks.activity.SystemMessageActiviy;
import com.example.physicalrisks.modelview.eventmanagement.fragment.AcceptEventsFragment;
import com.example.physicalrisks.modelview.eventmanagement.fragment.ClosingEventFragment;
import com.example.physicalrisks.modelview.eventmanagement.fragment.ConfirmedEventsFragment;
import com.example.physicalrisks.modelview.eventmanagement.fragment.HandlingEventsFragment;
import com.example.physicalrisks.modelview.eventmanagement.fragment.PublishingEventsFragment;
import com.example.physicalrisks.modelview.eventmanagement.fragment.RepairCompleteEventsFragment;

import common.base.BaseFragment;

import app.presenter2.BasePresenter;
import app.util.SecurePreferenceUtils;

import event.AreaEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 事件管理: the role's sub-lists as tabs, opened on the one the mine tab stored under "isevent"
 * ("0" accept, "1" to confirm, "2" publish, "3" handling, "4" repair complete, "5" closed).
 */
public class EventManagementFragment extends BaseFragment {
    @BindView(R.id.iv_location)
    public ImageView ivLocation;
    @BindView(R.id.tv_location)
    public TextView tvLocation;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_rightTitle)
    public TextView tvRightTitle;
    @BindView(R.id.rl_tilte)
    public RelativeLayout rlTilte;
    @BindView(R.id.ll_address)
    public LinearLayout llAddress;
    @BindView(R.id.frag_fragment)
    public FrameLayout fragFragment;
    @BindView(R.id.tv_rl_accept_events)
    public TextView tvRlAcceptEvents;
    @BindView(R.id.view_rl_accept_events)
    public TextView viewRlAcceptEvents;
    @BindView(R.id.rl_accept_events)
    public RelativeLayout rlAcceptEvents;
    @BindView(R.id.tv_publishing_events)
    public TextView tvPublishingEvents;
    @BindView(R.id.view_publishing_events)
    public TextView viewPublishingEvents;
    @BindView(R.id.rl_publishing_events)
    public RelativeLayout rlPublishingEvents;
    @BindView(R.id.tv_handling_events)
    public TextView tvHandlingEvents;
    @BindView(R.id.view_handling_events)
    public TextView viewHandlingEvents;
    @BindView(R.id.rl_handling_events)
    public RelativeLayout rlHandlingEvents;
    @BindView(R.id.tv_closing_event)
    public TextView tvClosingEvent;
    @BindView(R.id.view_closing_event)
    public TextView viewClosingEvent;
    @BindView(R.id.rl_closing_event)
    public RelativeLayout rlClosingEvent;
    @BindView(R.id.ll_salesman_supplier)
    public LinearLayout llSalesmanSupplier;
    @BindView(R.id.ll_title)
    public LinearLayout llTitle;
    @BindView(R.id.tv_confirmed_events)
    public TextView tvConfirmedEvents;
    @BindView(R.id.view_confirmed_events)
    public TextView viewConfirmedEvents;
    @BindView(R.id.rl_confirmed_events)
    public RelativeLayout rlConfirmedEvents;
    @BindView(R.id.tv_repair_complete)
    public TextView tvRepairComplete;
    @BindView(R.id.view_repair_complete)
    public TextView viewRepairComplete;
    @BindView(R.id.iv_yuandian)
    public ImageView ivYuandian;
    @BindView(R.id.rl_repair_complete)
    public RelativeLayout rlRepairComplete;

    /**
     * Tab containers in position order 0 to 5. The order must match the cases in switchFragment
     * and onClick, or a tap would highlight one header while another list shows.
     */
    public RelativeLayout[] tabs;
    /**
     * Indexed like tabs; switchFragment walks all three arrays with tabs.length, so they must stay
     * the same length.
     */
    public TextView[] tabTexts;
    /**
     * Each tab's underline, coloured for the selected position and transparent for the rest.
     */
    public TextView[] tabLines;

    @Override
    public int provideContentViewId() {
        return R.layout.fragment_event_management;
    }

    /**
     * No presenter here; BaseFragment skips detachView when mPresenter is null.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        tvTitle.setText("事件管理");
        tvRightTitle.setText("消息");
        // Shows an empty label until a city has been stored; onEvent replaces it later.
        tvLocation.setText(SecurePreferenceUtils.getSecurePreference().getString("propertyCity", ""));
        // The order here fixes what each position means: 0 accept, 1 confirmed, 2 publishing, 3
        // handling, 4 repair complete, 5 closing.
        tabs = new RelativeLayout[]{rlAcceptEvents, rlConfirmedEvents, rlPublishingEvents, rlHandlingEvents, rlRepairComplete, rlClosingEvent};
        tabTexts = new TextView[]{tvRlAcceptEvents, tvConfirmedEvents, tvPublishingEvents, tvHandlingEvents, tvRepairComplete, tvClosingEvent};
        tabLines = new TextView[]{viewRlAcceptEvents, viewConfirmedEvents, viewPublishingEvents, viewHandlingEvents, viewRepairComplete, viewClosingEvent};
        // idEntity "2" selects the supplier layout; any other value, including a missing one that
        // reads as "", selects the other layout.
        boolean supplier = "2".equals(SecurePreferenceUtils.getSecurePreference().getString("idEntity", ""));
        // Only four tabs depend on the role; handling and closing keep the visibility the layout
        // gives them.
        rlAcceptEvents.setVisibility(supplier ? View.GONE : View.VISIBLE);
        rlPublishingEvents.setVisibility(supplier ? View.GONE : View.VISIBLE);
        rlConfirmedEvents.setVisibility(supplier ? View.VISIBLE : View.GONE);
        rlRepairComplete.setVisibility(supplier ? View.VISIBLE : View.GONE);
        String isevent = SecurePreferenceUtils.getSecurePreference().getString("isevent", "");
        // Start tab when no usable isevent is stored: accept (0) for the non-supplier role,
        // confirmed (1) for a supplier.
        int position = supplier ? 1 : 0;
        // The pattern admits exactly one digit from 0 to 5, so parseInt cannot throw and the index
        // stays within tabs. A hidden tab is refused, so isevent "0" for a supplier falls back to
        // 1, while "7" or "" fails the pattern and keeps the default.
        if (isevent.matches("[0-5]") && tabs[Integer.parseInt(isevent)].getVisibility() == View.VISIBLE) {
            position = Integer.parseInt(isevent);
        }
        switchFragment(position);
    }

    /**
     * Builds a new fragment on every call, so the previous list's state goes with it. Any position
     * outside 0 to 4, negative ones included, shows the closing list.
     */
    public final void switchFragment(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = new AcceptEventsFragment();
                break;
            case 1:
                fragment = new ConfirmedEventsFragment();
                break;
            case 2:
                fragment = new PublishingEventsFragment();
                break;
            case 3:
                fragment = new HandlingEventsFragment();
                break;
            case 4:
                fragment = new RepairCompleteEventsFragment();
                break;
            default:
                fragment = new ClosingEventFragment();
                break;
        }
        // commitAllowingStateLoss lets the switch run even after the host has saved its state; if
        // that state is later restored, the change may be lost.
        getChildFragmentManager().beginTransaction().replace(R.id.frag_fragment, fragment).commitAllowingStateLoss();
        // Recolours all six headers, not just the old and new ones, so the previous position never
        // has to be remembered.
        for (int i = 0; i < tabs.length; i++) {
            tabTexts[i].setTextColor(getResources().getColor(i == position ? R.color.app_tab_title_selected : R.color.app_tab_un_title_normal));
            tabLines[i].setBackgroundResource(i == position ? R.color.app_tab_title_selected : R.color.transparent);
        }
    }

    /**
     * The message icon and its text both open the system message screen. Each tab container passes
     * its own position, the same index used by the arrays built in initView.
     */
    @OnClick({R.id.iv_right, R.id.tv_rightTitle, R.id.ll_address, R.id.rl_accept_events, R.id.rl_publishing_events,
            R.id.rl_handling_events, R.id.rl_closing_event, R.id.rl_confirmed_events, R.id.rl_repair_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
            case R.id.tv_rightTitle:
                startActivity(new Intent(getActivity(), SystemMessageActiviy.class));
                break;
            case R.id.rl_accept_events:
                switchFragment(0);
                break;
            case R.id.rl_confirmed_events:
                switchFragment(1);
                break;
            case R.id.rl_publishing_events:
                switchFragment(2);
                break;
            case R.id.rl_handling_events:
                switchFragment(3);
                break;
            case R.id.rl_repair_complete:
                switchFragment(4);
                break;
            case R.id.rl_closing_event:
                switchFragment(5);
                break;
        }
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so setText is allowed whichever thread
     * posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AreaEvent event) {
        // Only events whose url is "地区" change the label; others are ignored.
        if ("地区".equals(event.getUrl())) {
            tvLocation.setText(event.getMessage());
        }
    }

    /**
     * Nothing to load here, though BaseFragment still calls this at the end of onCreateView.
     */
    @Override
    public void loadData() {
    }

    /**
     * Visibility changes are ignored, so the shown child list is not rebuilt when this tab becomes
     * visible again.
     */
    @Override
    public void userVisibleHint(boolean isVisibleToUser) {
    }
}
