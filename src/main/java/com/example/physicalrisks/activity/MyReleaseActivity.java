/*
 * Shows three pages in a ViewPager under three text labels. The visible page's label is green and
 * the others are black. Tapping a label moves the pager and recolours the labels, and
 * PageChangeListener recolours on swipes, so both paths keep the labels in step. setupViewPager
 * builds the page list and opens on the middle page. No presenter is used, and the back row
 * finishes the activity.
 */
package com.example.physicalrisks.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.physicalrisks.R;
import com.example.physicalrisks.fragment.Fragment_activity;
import com.example.physicalrisks.fragment.Fragment_new_things;
import com.example.physicalrisks.fragment.Fragment_topic;

import common.base.BaseActivity;

import app.presenter2.BasePresenter;

import com.example.physicalrisks.StatusBarUtils;

import misc.ReleasePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的发布Activity
 */
public class MyReleaseActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.img_return)
    public ImageView img_return;
    @BindView(R.id.ll_return)
    public LinearLayout ll_return;
    @BindView(R.id.myViewPager)
    public ViewPager vp_release;
    @BindView(R.id.textView_activity)
    public TextView textView_activity;
    @BindView(R.id.textView_topic)
    public TextView textView_topic;
    @BindView(R.id.textView_new_things)
    public TextView textView_new_things;
    /**
     * Its order gives the page indices the label handlers use: 0 activity, 1 topic, 2 new things.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public ReleasePagerAdapter pagerAdapter;

    @Override
    public BasePresenter createPresenter() {
        // Returns no presenter; nothing on this screen loads through one.
        return null;
    }

    @Override
    public Context provideContentActivity() {
        return this;
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_my_release;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();

        //实现沉浸式
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
        // If dark status-bar text cannot be set, this falls back to semi-transparent black (alpha
        // 0x55). The next call then sets the white bar colour in every case.
        if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000);

        }
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_white_bar));
        //标题设置
        tv_title.setText("我的发布");
        tv_title.setTextColor(getResources().getColor(R.color.color_title_dark));
        setupViewPager();
    }

    @Override
    public void initListener() {
        super.initListener();

        //返回
        ll_return.setOnClickListener(v -> MyReleaseActivity.this.finish());

        //activity
        textView_activity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click handler sets the colours itself as well as the page; onPageSelected
                // repeats the same colouring.
                vp_release.setCurrentItem(0);
                textView_activity.setTextColor(Color.GREEN);
                textView_topic.setTextColor(Color.BLACK);
                textView_new_things.setTextColor(Color.BLACK);
            }
        });

        //topic
        textView_topic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vp_release.setCurrentItem(1);
                textView_activity.setTextColor(Color.BLACK);
                textView_topic.setTextColor(Color.GREEN);
                textView_new_things.setTextColor(Color.BLACK);
            }
        });

        //新事物
        textView_new_things.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vp_release.setCurrentItem(2);
                textView_activity.setTextColor(Color.BLACK);
                textView_topic.setTextColor(Color.BLACK);
                textView_new_things.setTextColor(Color.GREEN);
            }
        });

    }


    public final void setupViewPager() {
        vp_release.setOnPageChangeListener(new PageChangeListener());
        fragments.add(new Fragment_activity());   //活动
        fragments.add(new Fragment_topic());      //话题
        fragments.add(new Fragment_new_things()); //新事物
        // The adapter receives this same list, so the pages follow its order.
        pagerAdapter = new ReleasePagerAdapter(getSupportFragmentManager(), fragments);
        vp_release.setAdapter(pagerAdapter);
        // Opens on the topic page, index 1.
        vp_release.setCurrentItem(1);
    }

    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            // Green marks the selected label; any index outside 0 to 2 leaves the colours
            // unchanged.
            switch (i) {
                case 0:
                    textView_activity.setTextColor(Color.GREEN);
                    textView_topic.setTextColor(Color.BLACK);
                    textView_new_things.setTextColor(Color.BLACK);
                    break;
                case 1:
                    textView_activity.setTextColor(Color.BLACK);
                    textView_topic.setTextColor(Color.GREEN);
                    textView_new_things.setTextColor(Color.BLACK);
                    break;
                case 2:
                    textView_activity.setTextColor(Color.BLACK);
                    textView_topic.setTextColor(Color.BLACK);
                    textView_new_things.setTextColor(Color.GREEN);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }

}
