/*
 * Full-screen image pager. It reads a semicolon-separated URL list and a start position from the
 * intent, shows the images in a HackyViewPager, and closes when any image is tapped.
 */
package com.example.physicalrisks.activity;

import android.content.Context;

import butterknife.BindView;

import com.example.physicalrisks.R;
import com.example.physicalrisks.weight.HackyViewPager;

import common.base.BaseActivity;

import app.presenter2.BasePresenter;

import image.pager.ImagePagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class PhysicalImagActivity extends BaseActivity {

    @BindView(R.id.iv_physical)
    public HackyViewPager ivPhysical;
    public String imageUrls;
    public ImagePagerAdapter imageAdapter;
    public int position;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }


    @Override
    public Context provideContentActivity() {
        return null;
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_physical_imag;
    }


    @Override
    public void initView() {
        super.initView();
        if (getIntent() != null) {
            imageUrls = getIntent().getStringExtra("Urlimage");
            // Defaults to -1 when the extra is absent; ViewPager clamps a negative item to the
            // first page.
            position = getIntent().getIntExtra("position", -1);

            List<String> imgaeList = new ArrayList<>();
            // StringTokenizer drops empty tokens, so "a;;b;" yields two URLs, a and b.
            StringTokenizer st = new StringTokenizer(imageUrls, ";");
            while (st.hasMoreTokens()) {
                imgaeList.add(st.nextToken());
            }
            imageAdapter = new ImagePagerAdapter(imgaeList, this);
            ivPhysical.setAdapter(imageAdapter);
            imageAdapter.setOnItemClickListener(new ImagePagerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                   // Any tap on an image closes the viewer, whatever its position.
                   finish();
                }
            });

            // Set after the adapter is attached, so the index refers to the loaded pages.
            ivPhysical.setCurrentItem(position);
        }

    }

}
