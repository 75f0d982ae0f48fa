/*
 * Shows a bottom-sheet dialog with two tabs that swap child fragments inside the
 * frag_fragment_progress container: tab 0 hosts an UnderRepairFragment and tab 1 a
 * RepairCompletedFragment, both built from the eventId and physicalClasses passed to newInstance.
 * onCreateView looks up the views, reads the arguments, then calls resetState, which clears old
 * child fragments and selects tab 0. The arguments must be read before resetState so the first
 * child receives them. onClick always calls switchTab and updateTabStyle together so the shown
 * content and the tab colors stay in step. A runnable posted after layout sizes the sheet to the
 * screen height and keeps it expanded while dragged.
 */
package com.example.physicalrisks.modelview.eventcenter.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.example.physicalrisks.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import event.AreaEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 进度上报
 */
public class ProgressReportFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    @BindView(R.id.frag_fragment_progress)
    FrameLayout fragFragmentProgress;
    @BindView(R.id.ll_salesman_supplier)
    LinearLayout llSalesmanSupplier;
    @BindView(R.id.register_frame)
    RelativeLayout registerFrame;
    @BindView(R.id.view_salesman)
    View viewSalesman;
    @BindView(R.id.view_supplier)
    View viewSupplier;

    /**
     * Copied from the arguments in onCreateView and handed unchanged to each child fragment's
     * newInstance.
     */
    private String eventId;
    private String physicalClasses;

    private ImageView closeButton;
    /**
     * Stays null until the runnable posted in onCreateView runs; bottomSheetCallback dereferences
     * it, and it is registered in that same runnable only after this field is assigned, so the
     * callback never sees null.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    @BindView(R.id.tv_salesman)
    TextView tvSalesman;
    @BindView(R.id.tv_supplier)
    TextView tvSupplier;
    private TextView tvTitle;
    @BindView(R.id.rl_salesman)
    RelativeLayout rlSalesman;
    @BindView(R.id.rl_supplier)
    RelativeLayout rlSupplier;

    /**
     * Both children are created lazily in switchTab and set back to null by resetState so the next
     * switchTab builds fresh instances.
     */
    private UnderRepairFragment underRepairFragment;//维修中
    private RepairCompletedFragment repairCompletedFragment;//维修完成
    /**
     * Remembers the child that is visible, so switchTab knows which one to hide and can skip a
     * switch to the tab already shown.
     */
    private Fragment currentFragment;  //用于记录当前的fragment


    /**
     * Arguments go into a Bundle so they survive fragment recreation; the keys must match the ones
     * read in onCreateView.
     */
    public static ProgressReportFragment newInstance(String eventId, String physicalClasses) {

        ProgressReportFragment progressReportFragment = new ProgressReportFragment();
        Bundle bundle = new Bundle();
        bundle.putString("eventId", eventId);
        bundle.putString("physicalClasses", physicalClasses);
        progressReportFragment.setArguments(bundle);
        return progressReportFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies R.style.dialogStyle to the dialog window before it is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.dialog_progress_report_fragment, container, false);
        // Posted so it runs after the root has been attached to the sheet container; during
        // inflation the parent and its CoordinatorLayout.LayoutParams are not yet available.
        root.post(new Runnable() {
            @Override
            public void run() {
                View parent = (View) root.getParent();
                // The cast assumes the parent sits directly in a CoordinatorLayout carrying a
                // BottomSheetBehavior, which is how the bottom-sheet dialog hosts its content.
                CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) parent.getLayoutParams()).getBehavior();
                bottomSheetBehavior = ((BottomSheetBehavior) behavior);
                bottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback);
                // A peek height equal to the full screen height makes the sheet open at full
                // height instead of partly collapsed.
                int windowHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();//获取屏幕高度
                ((BottomSheetBehavior) behavior).setPeekHeight(windowHeight);
                // Making the container transparent leaves only the inflated layout's own
                // background visible.
                parent.setBackgroundColor(Color.TRANSPARENT);
            }
        });


        fragFragmentProgress = root.findViewById(R.id.frag_fragment_progress);
        tvSalesman = root.findViewById(R.id.tv_salesman);
        tvTitle = root.findViewById(R.id.tv_title);
        root.findViewById(R.id.view_salesman);
        tvSupplier = root.findViewById(R.id.tv_supplier);
        root.findViewById(R.id.view_supplier);
        closeButton = root.findViewById(R.id.close_button);
        // Clicks on the close button, rlSalesman and rlSupplier are all routed to onClick below.
        closeButton.setBackground(getActivity().getResources().getDrawable(R.drawable.ic_close));
        closeButton.setOnClickListener(this);

        rlSalesman = root.findViewById(R.id.rl_salesman);
        rlSupplier = root.findViewById(R.id.rl_supplier);
        rlSalesman.setOnClickListener(this);
        rlSupplier.setOnClickListener(this);

        // Must happen before resetState, because resetState calls switchTab(0), which passes
        // eventId and physicalClasses to UnderRepairFragment.newInstance.
        if (getArguments() != null) {
            eventId = getArguments().getString("eventId");
            physicalClasses = getArguments().getString("physicalClasses");
        }

        // Runs last because it uses tvTitle, rlSalesman, rlSupplier and the container, which are
        // all looked up above.
        resetState();

        return root;
    }


    /**
     * EventBus接收事件的执行方法
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public void onEvent(AreaEvent event) {
    }


    /**
     * 拖动时保持展开
     */
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(View view, int newState) {
            // Any drag immediately forces the sheet back to expanded, so the user cannot drag it
            // down.
            if (newState == BottomSheetBehavior.STATE_DRAGGING)
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }

        @Override
        public void onSlide(View view, float v) {

        }
    };


    /**
     * 移除子Fragment并重置为维修中
     */
    private void resetState() {
        // All removals go into one transaction: first every child that is neither tracked
        // fragment, then each tracked fragment that is added; commitAllowingStateLoss avoids an
        // exception if state was already saved.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child != underRepairFragment && child != repairCompletedFragment) {
                transaction.remove(child);
            }
        }
        if (underRepairFragment != null && underRepairFragment.isAdded()) {
            transaction.remove(underRepairFragment);
        }
        if (repairCompletedFragment != null && repairCompletedFragment.isAdded()) {
            transaction.remove(repairCompletedFragment);
        }
        transaction.commitAllowingStateLoss();
        // Nulling the fields makes switchTab(0) below build a new UnderRepairFragment with the
        // current arguments.
        repairCompletedFragment = null;
        underRepairFragment = null;
        this.switchTab(0);
        this.updateTabStyle(0);
        rlSalesman.setClickable(true);

    }


    /**
     * 显示对应选择的文字样式
     */
    private void updateTabStyle(int idx) {

        // Index 0 highlights the under-repair tab: its label turns blue on a white background
        // while the other tab shows white text on blue; index 1 mirrors this and also changes the
        // title color. Any other index leaves every style unchanged.
        switch (idx) {
            case 0:
                tvTitle.setTextColor(getActivity().getResources().getColor(R.color.color_state_pending));
                rlSalesman.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_half_right_white_ro_6));
                rlSupplier.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_half_left_blue_ro_6));
                tvSalesman.setTextColor(getResources().getColor(R.color.color_4D97FF));
                tvSupplier.setTextColor(getResources().getColor(R.color.colorWhite));
                break;
            case 1:
                tvTitle.setTextColor(getActivity().getResources().getColor(R.color.main_bg_color));
                rlSupplier.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_half_right_blue_ro_6));
                rlSalesman.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_half_left_blue_ro_6));
                tvSupplier.setTextColor(getResources().getColor(R.color.color_4D97FF));
                tvSalesman.setTextColor(getResources().getColor(R.color.colorWhite));
                break;
            default:
                break;
        }


    }

    /**
     * 切换显示的Fragment
     */

    private void switchTab(int idx) {
        // Index 0 picks the under-repair child and 1 the repair-completed child, each created on
        // first use; any other index returns before a transaction is begun.
        Fragment fragment = null;
        switch (idx) {
            case 0:
                if (underRepairFragment == null) {
                    underRepairFragment = new UnderRepairFragment();
                    underRepairFragment = UnderRepairFragment.newInstance(eventId, physicalClasses);
                }
                fragment = underRepairFragment;
                break;
            case 1:
                if (repairCompletedFragment == null) {
                    repairCompletedFragment = new RepairCompletedFragment();
                    repairCompletedFragment = RepairCompletedFragment.newInstance(eventId, physicalClasses);
                }
                fragment = repairCompletedFragment;
                break;
            default:
                return;
        }
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // First call, e.g. resetState's switchTab(0): the child is added to the container and
        // recorded, so currentFragment equals fragment and the block below is skipped.
        if (currentFragment == null) {
            if (!fragment.isAdded()) { // 先判断是否被add过
                fragmentTransaction
                        .add(fragFragmentProgress.getId(), fragment)
                        .commit(); // add到容器中
            } else {
                fragmentTransaction
                        .show(underRepairFragment)
                        .commit(); // 显示维修中

            }
            currentFragment = fragment;
        }
        // 需要显示的Fragment不是当前的才进行切换
        if (currentFragment != fragment) {
            // Switching hides the current child and adds or shows the target, never replacing it,
            // so each child keeps its views and entered data. Example: tapping the supplier tab
            // adds RepairCompletedFragment; tapping back shows the already added
            // UnderRepairFragment.
            if (!fragment.isAdded()) { // 先判断是否被add过
                fragmentTransaction
                        .hide(currentFragment)
                        .add(fragFragmentProgress.getId(), fragment)
                        .commitAllowingStateLoss(); // 隐藏当前的fragment，add下一个到容器中
            } else {
                fragmentTransaction
                        .hide(currentFragment)
                        .show(fragment)
                        .commitAllowingStateLoss();

            }
            currentFragment = fragment;
        }
    }

    @Override
    public void onClick(View v) {
        // rl_salesman selects tab 0 (under repair), rl_supplier tab 1 (repair completed), and
        // close_button dismisses the dialog.
        switch (v.getId()) {
            case R.id.rl_salesman:
                switchTab(0);
                updateTabStyle(0);
                break;    //维修中
            case R.id.rl_supplier:
                switchTab(1);
                updateTabStyle(1);
                break; //维修完成
            case R.id.close_button:
                dismiss();
                break;
            default:
                break;
        }
    }
}
