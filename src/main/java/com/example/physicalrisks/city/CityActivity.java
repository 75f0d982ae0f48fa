/*
 * Lists a fixed set of region names in a vertical RecyclerView and, on a tap, returns the chosen
 * name to other screens. The result is not passed through activity results; it is posted as a
 * sticky AreaEvent on the default EventBus just before the activity finishes. The back row only
 * finishes the activity, so no event is posted.
 */
package com.example.physicalrisks.city;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.popup.ItemDivider;
import app.presenter2.BasePresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.physicalrisks.R;
import com.example.physicalrisks.modelview.mine.adapter.CityAdapter;

import common.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

import event.AreaEvent;

import java.util.ArrayList;
import java.util.List;

public class CityActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.img_return)
    public ImageView imgReturn;
    @BindView(R.id.ll_return)
    public LinearLayout llReturn;
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.city_recyclerview)
    public RecyclerView cityRecyclerview;
    public CityAdapter adapter;
    public List<String> cities;


    @Override
    public int provideContentViewId() {
        return R.layout.activity_city2;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public Context provideContentActivity() {
        return null;
    }

    @Override
    public void initView() {

        super.initView();
        // The list is rebuilt on every initView call, so entries never pile up.
        cities = new ArrayList<>();
        // The title reads "select city"; the first list entry is the nationwide option, followed
        // by province-level regions.
        tvTitle.setText("选择城市");
        cities.add("全国");
        cities.add("北京");
        cities.add("上海");
        cities.add("天津");
        cities.add("重庆");
        cities.add("黑龙江");
        cities.add("吉林");
        cities.add("辽宁");
        cities.add("内蒙古");
        cities.add("河北");
        cities.add("山西");
        cities.add("陕西");
        cities.add("山东");
        cities.add("新疆");
        cities.add("青海");
        cities.add("甘肃");
        cities.add("宁夏");
        cities.add("河南");
        cities.add("江苏");
        cities.add("湖北");
        cities.add("浙江");
        cities.add("安徽");
        cities.add("福建");
        cities.add("江西");
        cities.add("湖南");
        cities.add("贵州");
        cities.add("四川");
        cities.add("广东");
        cities.add("云南");
        cities.add("广西");
        cities.add("海南");
        cities.add("台湾");
        cities.add("西藏");
        cities.add("香港");
        cities.add("澳门");
        adapter = new CityAdapter(cities, this);
        // The lambda's adapter parameter shadows the field; the name is read from the adapter's
        // data at the tapped position, so it matches the row shown.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            String name = (String) adapter.getData().get(position);
            AreaEvent  areaEvent =    new AreaEvent();
            areaEvent.setMessage(name);
            // Sticky posting keeps the last AreaEvent on the bus, so a subscriber that registers
            // after this activity closes, such as the screen returning to the front, still
            // receives the chosen name.
            EventBus.getDefault().postSticky(areaEvent);
            // Finishing right after posting returns to the previous screen with the selection
            // already waiting on the bus.
            finish();
        });
        cityRecyclerview.setLayoutManager(new LinearLayoutManager(this));//这里用线性显示 类似于list view
        cityRecyclerview.setAdapter(adapter);
        // Each row is separated by a divider 3 units high in the tc_fefefe color.
        cityRecyclerview.addItemDecoration(ItemDivider.builder().color(getResources().getColor(R.color.tc_fefefe)).height(3).build());


    }
    /**
     * The back row is the only view wired to this handler; the id check keeps other ids from
     * closing the screen if more are added to the annotation.
     */
    @OnClick({R.id.ll_return})
    public void OnClick(View view){
        if(view.getId() == R.id.ll_return){
            finish();
        }


    }
}
