/*
 * Shows a checklist of supply categories built from WelfareUtils' key/value map. Entries whose
 * values appear in the "SupplyCategory" extra start ticked, and tapping a row toggles it. Submit
 * posts the adapter's selected items as a sticky EventBus event and closes the screen. With
 * nothing selected it shows a prompt and stays open. No presenter is used.
 */
package com.example.physicalrisks.modelview.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.physicalrisks.R;
import com.example.physicalrisks.adapter.SupplyAdapter;
import com.example.physicalrisks.bean.SuuplyDataBean;

import common.base.BaseActivity;

import app.presenter2.BasePresenter;
import app.util.CommonUtils;
import app.util.ToastUtils;
import app.util.WelfareUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class SupplyCategoryActivity extends BaseActivity {


    @BindView(R.id.status_bar)
    public View statusBar;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right_title)
    public TextView tvRightTitle;
    @BindView(R.id.rl_tilte)
    public RelativeLayout rlTilte;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.supply_category_submit)
    public TextView supplyCategorySubmit;
    @BindView(R.id.supply_recyclerview)
    public RecyclerView supplyRecyclerview;
    public SupplyAdapter adapter;
    /**
     * This is the list handed to the adapter, and taps flip each item's selected flag in place.
     */
    public List<SuuplyDataBean> supplyList = new ArrayList<>();

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_supply_category;
    }

    @Override
    public Context provideContentActivity() {
        return null;
    }

    @OnClick({R.id.iv_back, R.id.supply_category_submit})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                 finish();
                break;
            case R.id.supply_category_submit:
                List<SuuplyDataBean> items = adapter.getSelectItem();
                if (items.isEmpty()) {
                    ToastUtils.show(SupplyCategoryActivity.this, "请选择");
                    return;
                }
                // A sticky post keeps the list available to a subscriber that registers after this
                // activity has finished. The event's type is the List itself.
                EventBus.getDefault().postSticky(items);
                finish();
                break;

        }
    }

    @Override
    public void initView() {
        super.initView();
        tvTitle.setText("供应类别");
        CommonUtils.isShowActivity(this);
        List<String> ids = new ArrayList<>();
        Intent intent = getIntent();
        // The extra holds selected values joined by "、". For example, "A、B" becomes ids ["A",
        // "B"]. A missing or empty extra leaves ids empty, so no row starts ticked.
        if(intent!=null&&intent.hasExtra("SupplyCategory")) {
            String idStr = intent.getStringExtra("SupplyCategory");
            if (!TextUtils.isEmpty(idStr)) {
                ids.addAll(Arrays.asList(idStr.split("、")));
            }
        }

        HashMap<String,String> welfareMap = WelfareUtils.getWelfareList();
        // Rows follow the map's key iteration order, which a HashMap does not tie to insertion
        // order.
        Iterator<String> keyIterator = welfareMap.keySet().iterator();
        while (keyIterator.hasNext()){
            SuuplyDataBean suuplyDataBean = new SuuplyDataBean();
            String key = keyIterator.next();
            String value = welfareMap.get(key);
            suuplyDataBean.setKey(key);
            suuplyDataBean.setValue(value);
            // Pre-selection compares the display value, not the key. With ids ["A"], an entry
            // whose value is "A" starts ticked, whatever its key is.
            suuplyDataBean.setSelected(ids.contains(value));
            supplyList.add(suuplyDataBean);
        }

        supplyRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        if (adapter == null) {
            adapter = new SupplyAdapter(supplyList, this);
        }

        supplyRecyclerview.setAdapter(adapter);

        // The lambda's adapter parameter shadows the field. A tap flips that row's flag in the
        // shared list and redraws every row, so repeated taps alternate between ticked and
        // unticked.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            SuuplyDataBean item = (SuuplyDataBean) adapter.getItem(position);
            item.setSelected(!item.isSelected());
            adapter.notifyDataSetChanged();
        });

    }
}
