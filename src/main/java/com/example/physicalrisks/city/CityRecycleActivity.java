/*
 * Region picker with an index column on the left, a grid of regions on the right, and a second
 * list for cities within a province. onCreate shows a loading dialog and, on a single worker
 * thread, loads the region data, sorts each city into first-letter buckets and a hot-city list,
 * and records which bucket holds the city passed in. It then posts to the main thread to build the
 * three lists, opening the tab that holds the passed-in city. A tap in the city list can return
 * the chosen region to the caller as an activity result.
 */
package com.example.physicalrisks.city;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.city.adapter.CityAdapter2;
import app.city.adapter.CityItemClickHandler;
import app.city.adapter.HotCityAdapter;
import app.util.AssetJsonCache;
import app.util.LoadingDialog;
import app.util.SecurePreferenceUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.physicalrisks.R;
import com.example.physicalrisks.bean.BaseRegionBean;
import com.example.physicalrisks.bean.CityBean;
import com.example.physicalrisks.bean.ListBean;
import com.example.physicalrisks.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CityRecycleActivity extends AppCompatActivity {

    // 其他
    public boolean autoFinish = false;
    /**
     * Set true only when the province tab is chosen, which is also when the city list is made
     * visible; every other tab resets it.
     */
    public boolean cityListShown = false;
    /**
     * Key of the left tab to highlight; it defaults to the hot-city tab and may be replaced while
     * the data loads or by the initial selection.
     */
    public String selectedLeft = "热门城市";
    /**
     * Region name from the "select_city_key" extra; it decides which tab opens first and which
     * right-hand item is highlighted.
     */
    public String   selectCity = null;


    /**
     * Header item for the hot-city tab; when its name is null or empty the header text comes from
     * the stored preference instead.
     */
    public BaseRegionBean hotCity = new BaseRegionBean();
    public ListBean listBean;
    public LoadingDialog loadingDialog;
    public HotCityAdapter leftAdapter;
    // 显示在左侧的数据标识
    public String[] leftItems = {"热门城市", "ABC", "DEFG", "HI", "JK", "LMN", "OPQR", "STU", "VWX", "YZ", "所有省份（含港澳台）", "国外", "全国"};
    // 显示在左侧的数据
    public List<String> leftNames = new ArrayList<>();
    // 热门城市名称
    public String[] hotCityNames = {"北京", "上海", "广州", "深圳", "武汉", "西安", "杭州", "南京", "成都", "重庆", "东莞", "大连", "沈阳", "苏州", "昆明", "长沙", "合肥", "宁波", "郑州", "天津", "青岛", "济南", "哈尔滨", "长春", "福州",};
    /**
     * Items backing the right grid; each left-tab tap clears it and refills it from one bucket.
     */
    public List<BaseRegionBean> rightItems = new ArrayList<>();
    // 热门城市、abcDefg等匹配成功的城市列表
    public List<BaseRegionBean> hotMatches = new ArrayList<>();
    public List<BaseRegionBean> abcRegions = new ArrayList<>();
    public List<BaseRegionBean> defgRegions = new ArrayList<>();
    public List<BaseRegionBean> hiRegions = new ArrayList<>();
    public List<BaseRegionBean> jkRegions = new ArrayList<>();
    public List<BaseRegionBean> lmnRegions = new ArrayList<>();
    public List<BaseRegionBean> opqrRegions = new ArrayList<>();
    public List<BaseRegionBean> stuRegions = new ArrayList<>();
    public List<BaseRegionBean> vwxRegions = new ArrayList<>();
    public List<BaseRegionBean> yzRegions = new ArrayList<>();
    public List<BaseRegionBean> provinces = new ArrayList<>();
    /**
     * The bucket that contains selectCity, or null when no loaded region has that exact name;
     * setPendingRegions fills it.
     */
    public List<BaseRegionBean> selectedRegions = null;
    public RightMultiItemAdapter rightAdapter;
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A single thread runs the data parsing; the buckets are filled there and read on the main
     * thread only after the posted block starts, which is queued after the loops finish.
     */
    public ExecutorService executor = Executors.newFixedThreadPool(1);
    @BindView(R.id.iv_title_right)
    public ImageView ivTitleRight;
    @BindView(R.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R.id.rl_right_tv)
    public RelativeLayout rlRightTv;
    @BindView(R.id.rl_left_back)
    public RelativeLayout rlLeftBack;
    @BindView(R.id.recyclerView_left)
    public RecyclerView recyclerViewLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.recyclerView_right)
    public RecyclerView recyclerViewRight;

    @BindView(R.id.recyclerView_city)
    public RecyclerView recyclerViewCity;
    public CityAdapter2 cityAdapter;



    /**
     * Adds the region to the hot-city list when its name contains any hot-city name as a
     * substring, stopping at the first hit. For example, a region named "北京市" contains "北京" and is
     * added, and the contains check keeps it from being added twice.
     */
    public final void addHotCityMatch(BaseRegionBean region) {
        for (String hotCityName : hotCityNames) {
            if (region.getName().contains(hotCityName)) {
                if (!hotMatches.contains(region)) {
                    hotMatches.add(region);
                }
                break;
            }
        }
    }

    /**
     * The caller reads the region under "city_key" with RESULT_OK in its own result handler.
     */
    public final void finishWithResult(BaseRegionBean regionBean) {
        Intent result = new Intent();
        result.putExtra("city_key", regionBean);
        setResult(RESULT_OK, result);
        finish();
    }

    public List<BaseRegionBean> cityItems = new ArrayList<>();

    /**
     * Only the hot-city key does anything here; every other key returns without changes, and the
     * method also returns early while the right adapter is not yet created. The header is inserted
     * at position 0 with item type 1.
     */
    public final void addHotCityHeader(final String curLetter) {
        if (rightAdapter == null) {
            return;
        }
        if ("热门城市".equalsIgnoreCase(curLetter)) {
            // A name that is null or empty counts as missing, so the fallback header is built
            // instead.
            if (hotCity != null && hotCity.getName() != null && !hotCity.getName().equals("")) {
                hotCity.setType(1);
                rightAdapter.getData().add(0,hotCity);
            } else {
                BaseRegionBean baseRegionBean= new BaseRegionBean();
                baseRegionBean.setType(1);
                // Falls back to the stored "propertyCity" preference, or an empty string when none
                // is saved.
                baseRegionBean.setName(  SecurePreferenceUtils.getSecurePreference().getString("propertyCity",""));
                rightAdapter.getData().add(0,baseRegionBean);
            }

            ((GridLayoutManager)recyclerViewRight.getLayoutManager()).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(final int position) {
                    // The header spans both columns of the two-column grid; the type check keeps
                    // the first item of other tabs one column wide, since this lookup stays on the
                    // layout manager after switching tabs.
                    if (position == 0 && rightAdapter.getData().get(position).getItemType() == 1) {
                        return 2;
                    }

                    return 1;
                }
            });

            rightAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Records a bucket only when its city name exactly equals selectCity. Later calls overwrite
     * earlier ones, so a region that is both in a letter bucket and a hot match ends with the
     * hot-city tab, because the hot check runs after the letter branch.
     */
    public final void setPendingRegions(List<BaseRegionBean> regions, String selectLeft, String cityName) {
        if (TextUtils.equals(selectCity, cityName)) {
            this.selectedLeft = selectLeft;
            this.selectedRegions = regions;
        }
    }



    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_recyle);
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        ButterKnife.bind(this);
        tvTitle.setText("切换城市");
        // Without the extra, autoFinish keeps its default of false and taps in the city list only
        // highlight.
        autoFinish = getIntent().getBooleanExtra("is_selected_auto_finish_key", autoFinish);
        selectCity = getIntent().getStringExtra("select_city_key");
        // Loading runs off the main thread; the dialog shown above stays up until the posted block
        // dismisses it.
        executor.execute(() -> {
            listBean = AssetJsonCache.getInstance().getListBean(CityRecycleActivity.this);

            // For each pass of the outer loop the inner loops visit every province's cities, so
            // the contains checks before each add keep every bucket free of repeats.
            for (int i = 0; i < listBean.getBusinessDistrict().size(); i++) {
                List<ProvinceBean> businessDistricts = listBean.getBusinessDistrict();
                for (int i2 = 0; i2 < businessDistricts.size(); i2++) {
                    List<CityBean> subLevelModelList = businessDistricts.get(i2).getSubLevelModelList();
                    for (int i1 = 0; i1 < subLevelModelList.size(); i1++) {
                        CityBean region = subLevelModelList.get(i1);
                        addHotCityMatch(region);
                        String name = region.getName();
                        String firstChar = region.getFirstChar();
                        // firstChar picks a bucket only if it is a substring of that bucket's
                        // lowercase letters; an uppercase letter matches no branch, and the region
                        // is then left out of every letter bucket.
                        if ("abc".contains(firstChar)) {
                            if (!abcRegions.contains(region)) {
                                abcRegions.add(region);
                            }
                            setPendingRegions(abcRegions, "abc", name);
                        } else if ("defg".contains(firstChar)) {
                            if (!defgRegions.contains(region)) {
                                defgRegions.add(region);
                            }
                            setPendingRegions(defgRegions, "defg", name);
                        } else if ("hi".contains(firstChar)) {
                            if (!hiRegions.contains(region)) {
                                hiRegions.add(region);
                            }
                            setPendingRegions(hiRegions, "hi", name);
                        } else if ("jk".contains(firstChar)) {
                            if (!jkRegions.contains(region)) {
                                jkRegions.add(region);
                            }
                            setPendingRegions(jkRegions, "jk", name);
                        } else if ("lmn".contains(firstChar)) {
                            if (!lmnRegions.contains(region)) {
                                lmnRegions.add(region);
                            }
                            setPendingRegions(lmnRegions, "lmn", name);
                        } else if ("opqr".contains(firstChar)) {
                            if (!opqrRegions.contains(region)) {
                                opqrRegions.add(region);
                            }
                            setPendingRegions(opqrRegions, "opqr", name);
                        } else if ("stu".contains(firstChar)) {
                            if (!stuRegions.contains(region)) {
                                stuRegions.add(region);
                            }
                            setPendingRegions(stuRegions, "stu", name);
                        } else if ("vwx".contains(firstChar)) {
                            if (!vwxRegions.contains(region)) {
                                vwxRegions.add(region);
                            }
                            setPendingRegions(vwxRegions, "vwx", name);
                        } else if ("yz".contains(firstChar)) {
                            if (!yzRegions.contains(region)) {
                                yzRegions.add(region);
                            }
                            setPendingRegions(yzRegions, "yz", name);
                        }
                        // Checked after the letter bucket, so for a hot city this call wins.
                        if (hotMatches.contains(region)) {
                            setPendingRegions(hotMatches, "热门城市", name);
                        }
                    }
                }
                // Each province is also collected once for the province tab.
                if (!provinces.contains(listBean.getBusinessDistrict().get(i))) {
                    provinces.add(listBean.getBusinessDistrict().get(i));
                }
            }
            // Views and adapters are touched only on the main thread, inside this posted block.
            mainHandler.post(() -> {
                leftNames.addAll(Arrays.asList(leftItems));
                recyclerViewLeft.setHasFixedSize(true);
                recyclerViewLeft.setLayoutManager(new LinearLayoutManager(this));
                leftAdapter = new HotCityAdapter(this, leftNames);
                if (!TextUtils.isEmpty(selectedLeft)) {
                    leftAdapter.setSelectLeft(selectedLeft);
                }
                // Each tap resets the right side: the city list is hidden, the grid goes back to
                // two columns and rightItems is refilled for the tapped key. Every branch ends
                // with addHotCityHeader and a redraw that keeps the current right-hand selection.
                leftAdapter.setOnRecleListener(curLetter -> {
                    cityListShown = false;
                    leftAdapter.resh(curLetter);
                    recyclerViewCity.setVisibility(View.GONE);
                    recyclerViewRight.setLayoutManager(new GridLayoutManager(CityRecycleActivity.this, 2));
                    rightItems.clear();
                    if ("ABC".equalsIgnoreCase(curLetter)) {
                        rightItems.addAll(abcRegions);
                    } else if ("DEFG".equalsIgnoreCase(curLetter)) {
                        rightItems.addAll(defgRegions);
                    } else if ("HI".equalsIgnoreCase(curLetter)) {
                        rightItems.addAll(hiRegions);
                    } else if ("JK".equalsIgnoreCase(curLetter)) {
                        rightItems.addAll(jkRegions);
                    } else if ("LMN".equalsIgnoreCase(curLetter)) {
                        rightItems.addAll(lmnRegions);
                    } else if ("OPQR".equalsIgnoreCase(curLetter)) {
                        rightItems.addAll(opqrRegions);
                    } else if ("STU".equalsIgnoreCase(curLetter)) {
                        rightItems.addAll(stuRegions);
                    } else if ("VWX".equalsIgnoreCase(curLetter)) {
                        rightItems.addAll(vwxRegions);
                    } else if ("YZ".equalsIgnoreCase(curLetter)) {
                        rightItems.addAll(yzRegions);
                    } else if ("所有省份（含港澳台）".equalsIgnoreCase(curLetter)) {
                        // The province tab alone shows the city list and switches the right grid
                        // to one column.
                        cityListShown = true;
                        recyclerViewCity.setVisibility(View.VISIBLE);
                        recyclerViewRight.setLayoutManager(new GridLayoutManager(CityRecycleActivity.this, 1));
                        rightItems.addAll(provinces);
                    } else if ("国外".equalsIgnoreCase(curLetter)) {
                        // The foreign option is a single item with code "-1"; the nationwide
                        // option below has no code set.
                        BaseRegionBean cityBean = new CityBean();
                        cityBean.setName("国外");
                        ((CityBean) cityBean).setCode("-1");
                        rightItems.add(cityBean);
                        addHotCityHeader(curLetter);
                        rightAdapter.resh(rightAdapter.getSelectLeft());
                        return;
                    } else if ("全国".equalsIgnoreCase(curLetter)) {
                        BaseRegionBean cityBean = new CityBean();
                        cityBean.setName("全国");
                        rightItems.add(cityBean);
                        addHotCityHeader(curLetter);
                        rightAdapter.resh(rightAdapter.getSelectLeft());
                        return;
                    } else if ("热门城市".equalsIgnoreCase(curLetter)) {
                        rightItems.addAll(hotMatches);
                    } else {
                        // A key that matches no branch leaves the right grid empty.
                        addHotCityHeader(curLetter);
                        rightAdapter.resh(rightAdapter.getSelectLeft());
                        return;
                    }

                    addHotCityHeader(curLetter);
                    rightAdapter.resh(rightAdapter.getSelectLeft());
                });
                // With no bucket recorded, the foreign or nationwide selection shows its single
                // item and selects its tab; any other value falls back to the hot-city list.
                if (selectedRegions == null) {
                    BaseRegionBean cityBean = new CityBean();
                    if ("国外".equals(selectCity)) {
                        cityBean.setName("国外");
                        ((CityBean) cityBean).setCode("-1");
                        rightItems.add(cityBean);
                        selectedLeft = "国外";
                    } else if ("全国".equals(selectCity)) {
                        cityBean.setName("全国");
                        rightItems.add(cityBean);
                        selectedLeft = "全国";
                    } else {
                        rightItems.addAll(hotMatches);
                    }
                } else {
                    rightItems.addAll(selectedRegions);
                }
                // Applied again because the branch above may have changed selectedLeft.
                if (!TextUtils.isEmpty(selectedLeft)) {
                    leftAdapter.setSelectLeft(selectedLeft);
                }
                recyclerViewLeft.setAdapter(leftAdapter);
                rightAdapter = new RightMultiItemAdapter(this, rightItems);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(CityRecycleActivity.this, 2);
                recyclerViewRight.setLayoutManager(gridLayoutManager);
                // Highlights the passed-in city in the right grid.
                if (!TextUtils.isEmpty(selectCity)) {
                    rightAdapter.setSelectLeft(selectCity);
                }
                rightAdapter.setOnRecleListener(new CityItemClickHandler(this));
                recyclerViewRight.setAdapter(rightAdapter);
                // Adds the header only when the opening tab is the hot-city tab.
                addHotCityHeader(selectedLeft);

                recyclerViewCity.setHasFixedSize(true);
                recyclerViewCity.setLayoutManager(new GridLayoutManager(CityRecycleActivity.this, 1));
                cityAdapter = new CityAdapter2(CityRecycleActivity.this, cityItems);
                // A tap highlights the city; only with autoFinish does it also return the region
                // and close the screen.
                cityAdapter.setOnRecleListener(cityBean -> {
                    cityAdapter.resh(cityBean.getName());
                    if (autoFinish) {
                        finishWithResult(cityBean);
                    }
                });
                recyclerViewCity.setAdapter(cityAdapter);
                // Closing the dialog here means it stays up until all three lists are built.
                loadingDialog.dismiss();
            });
        });
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

    }

}
