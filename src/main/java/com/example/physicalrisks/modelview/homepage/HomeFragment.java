/*
 * Drives a home screen with a title bar, an auto-playing image banner, a list of items and a
 * pull-to-refresh container. initView reads the stored entity id and then sets up the title bar,
 * the banner and the location label. Setting up the title bar starts a refresh, and onRefresh asks
 * the presenter for banner data chosen by that id. Results come back through the view callbacks,
 * and each one ends the refresh spinner. The banner loader and its click handler read the shared
 * bannerUrls and bannerData fields. A sticky AreaEvent can change the location label, replace the
 * banner images and switch Retrofit's global base URL.
 */
package com.example.physicalrisks.modelview.homepage;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.physicalrisks.R;
import com.example.physicalrisks.activity.SystemMessageActiviy;
import com.example.physicalrisks.bean.HomePageBannerBean;
import com.example.physicalrisks.bean.HomePageBean;
import com.example.physicalrisks.modelview.homepage.activity.HomePageActivity;
import com.example.physicalrisks.modelview.homepage.adapter.HomePageAdapter;
import com.example.physicalrisks.view.IHomePageFragmentView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.transformers.Transformer;

import common.base.BaseFragment;

import com.example.physicalrisks.StatusBarUtils;
import app.util.HttpErrorHandler;
import app.util.SecurePreferenceUtils;
import app.util.DialogFactory;
import app.util.ToastUtils;
import app.dialog.OptionsPicker;
import app.presenter.HomePagePresenter;

import event.AreaEvent;

import java.util.ArrayList;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<HomePagePresenter> implements OnRefreshLoadMoreListener, IHomePageFragmentView {


    @BindView(R.id.statusBar)
    public View statusBar;
    @BindView(R.id.iv_location)
    public ImageView ivLocation;
    @BindView(R.id.tv_location)
    public TextView tvLocation;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right_title)
    public TextView tvRightTitle;
    @BindView(R.id.rl_tilte)
    public RelativeLayout rlTilte;
    @BindView(R.id.ll_address)
    public LinearLayout llAddress;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.ll_title)
    public LinearLayout llTitle;
    @BindView(R.id.xbanner)
    public XBanner xbanner;
    @BindView(R.id.rl_home_page)
    public RecyclerView rlHomePage;
    @BindView(R.id.srl_rl_home_page)
    public SmartRefreshLayout srlRlHomePage;
    /**
     * Holds the most recent location picker dialog; it is replaced on each click of the address
     * row.
     */
    public OptionsPicker pickerDialog;
    /**
     * Holds the province chosen in the picker's last confirmed selection; the city and district
     * fields below are set in the same callback.
     */
    public OptionsPicker.PickerItem provinceOption;
    public OptionsPicker.PickerItem cityOption;
    public OptionsPicker.PickerItem districtOption;
    /**
     * Image addresses indexed by banner position; the banner loader reads this field each time it
     * loads a page.
     */
    public ArrayList<String> bannerUrls;
    /**
     * Banner entries from the last successful response, used only to build the click intent; it is
     * not touched when an AreaEvent refills bannerUrls.
     */
    public HomePageBannerBean.DataBean bannerData;
    public ArrayList<HomePageBean.DataBean> dataList;
    public HomePageAdapter adapter;
    /**
     * Read once in initView; onRefresh uses it to pick the banner type to request.
     */
    public String entityId;

    @Override
    public HomePagePresenter createPresenter() {
        return new HomePagePresenter(this);
    }

    @Override
    public int provideContentViewId() {
        return R.layout.fragment_home;
    }

    @Override
    public void userVisibleHint(boolean isVisibleToUser) {

    }

    public final void initTitleBar() {
        StatusBarUtils.setStatusBarColor(getActivity(), getResources().getColor(R.color.tilte_bg));
        llAddress.setVisibility(View.GONE);
        tvTitle.setText("首页");
        tvRightTitle.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.ic_xiaoxi);
        tvRightTitle.setText("消息");
        rlHomePage.setLayoutManager(new LinearLayoutManager(getContext()));
        srlRlHomePage.setEnableRefresh(true);
        // Load-more is switched off, so only pull-to-refresh and autoRefresh trigger this
        // fragment's refresh listener.
        srlRlHomePage.setEnableLoadMore(false);
        srlRlHomePage.setOnRefreshListener(this);
        srlRlHomePage.setOnLoadMoreListener(this);
        // Starts a refresh without a user gesture, which reaches onRefresh and so requests the
        // first banner data.
        srlRlHomePage.autoRefresh();

    }

    public final void initBanner() {
        // The models passed are null, so the loader below looks up the address in bannerUrls by
        // position and ignores its model argument.
        xbanner.setData(bannerUrls,null);
        xbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Loads the address at this position into the page's ImageView, fading it in with
                // the alpha animation.
                Glide.with(getActivity())
                        .load(bannerUrls.get(position))
                        .transition(GenericTransitionOptions.with(R.anim.view_alpha_animation))
                        .into((ImageView) view);
            }
        });

        xbanner.setPageTransformer(Transformer.Default);
        xbanner.setIsClipChildrenMode(false);
        xbanner.setAutoPlayAble(true);
        xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // bannerUrls and bannerData can hold different counts; for example, after an
                // AreaEvent sets eight images while bannerData has three entries, a click on
                // position 5 returns here and does nothing.
                if (bannerData == null || bannerData.getBannerList() == null
                        || position >= bannerData.getBannerList().size()) {
                    return;
                }
                Intent intent = new Intent(getActivity(), HomePageActivity.class);
                intent.putExtra("title",bannerData.getBannerList().get(position).getTitle());
                // The banner id goes under the same "journalismId" key that list items use, so
                // HomePageActivity gets both kinds of click the same way.
                intent.putExtra("journalismId",bannerData.getBannerList().get(position).getBannerId());
                startActivity(intent);
            }
        });
    }
    public final void initLocation() {
        // Falls back to an empty label when no city has been stored.
        String provinceCity = SecurePreferenceUtils.getSecurePreference().getString("propertyCity", "");
        tvLocation.setText(provinceCity);
    }

    @Override
    public void initData() {
        super.initData();


    }

    @Override
    public void initListener() {
        super.initListener();

        llAddress.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With no earlier selection the dialog receives an empty district value.
                String selectedDistrict = "";
                if (districtOption != null) {
                    selectedDistrict = districtOption.getValue();
                }

                pickerDialog = DialogFactory.createShowPositionSelectDialog(getActivity(), selectedDistrict, true, new OptionsPicker.ThreeLevelSelectListener() {
                    @Override
                    public void onOptionsSelect(OptionsPicker.PickerItem provinceEntity, OptionsPicker.PickerItem cityEntity, OptionsPicker.PickerItem districtEntity, View v) {
                        provinceOption = provinceEntity;
                        cityOption = cityEntity;
                        districtOption = districtEntity;
                        // Joins the three keys with tabs, for example "A", "B" and "C" become
                        // "A\tB\tC".
                        tvLocation.setText(provinceOption.getKey()+"\t"+cityOption.getKey()+"\t"+districtOption.getKey());
                    }
                });
                pickerDialog.show();
            }
        });
        // The icon and the text label below both open the same messages screen.
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SystemMessageActiviy.class));
            }
        });
        tvRightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SystemMessageActiviy.class));

            }
        });

    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Must be read before initTitleBar, because the refresh it starts leads to onRefresh,
        // which reads entityId.
        entityId = SecurePreferenceUtils.getSecurePreference().getString("idEntity", "");
        initTitleBar();
        initBanner();
        initLocation();
    }

    @Override
    public void loadData() {

    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // "1" requests banner type "0" and "2" requests type "1". Any other value, including the
        // empty default, sends no request, and the refresh is finished at once.
        if ("1".equals(entityId)) {
            mPresenter.getHomePageBanner("0");
        }else  if ("2".equals(entityId)) {
            mPresenter.getHomePageBanner("1");
        } else {
            refreshLayout.finishRefresh();
        }

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }



    @Override
    public void onError(String msg) {
        // The views may already be unbound and set to null when a late result arrives, so every
        // callback checks before touching them.
        if (srlRlHomePage!=null){
            srlRlHomePage.finishRefresh();
            srlRlHomePage.finishLoadMore();
        }
        HttpErrorHandler.showHttpError(msg);

    }

    @Override
    public void onUpdateError(String message) {

    }

    /**
     * Sticky delivery means an event posted before this fragment registered is still received.
     * POSTING runs this on the thread that posted the event.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onEvent(AreaEvent event) {
        if ("地区".equals(event.getUrl())) {
            tvLocation.setText(event.getMessage());
        }
        // The list is only created once banner data has arrived
        if (bannerUrls == null) {
            bannerUrls = new ArrayList<>();
        }
        // Replaces the current images with a fixed list of eight addresses, whatever banner data
        // had set; bannerData keeps its old entries.
        bannerUrls.clear();
        bannerUrls.add("http://a.hiphotos.baidu.com/image/pic/item/e824b899a9014c087eb617650e7b02087af4f464.jpg");
        bannerUrls.add("http://c.hiphotos.baidu.com/image/pic/item/9c16fdfaaf51f3de1e296fa390eef01f3b29795a.jpg");
        bannerUrls.add("http://d.hiphotos.baidu.com/image/pic/item/b58f8c5494eef01f119945cbe2fe9925bc317d2a.jpg");
        bannerUrls.add("http://h.hiphotos.baidu.com/image/pic/item/902397dda144ad340668b847d4a20cf430ad851e.jpg");
        bannerUrls.add("http://b.hiphotos.baidu.com/image/pic/item/359b033b5bb5c9ea5c0e3c23d139b6003bf3b374.jpg");
        bannerUrls.add("http://a.hiphotos.baidu.com/image/pic/item/8d5494eef01f3a292d2472199d25bc315d607c7c.jpg");
        bannerUrls.add("http://b.hiphotos.baidu.com/image/pic/item/e824b899a9014c08878b2c4c0e7b02087af4f4a3.jpg");
        bannerUrls.add("http://g.hiphotos.baidu.com/image/pic/item/6d81800a19d8bc3e770bd00d868ba61ea9d345f2.jpg");
        // Only the data is reset; the loader and click listener registered in initBanner stay in
        // place and read the refilled list.
        xbanner.setData(bannerUrls,null);
        // Every event other than a location label also switches the global base URL for Retrofit
        // requests to event.getUrl().
        if (!"地区".equals(event.getUrl())) {
            RetrofitUrlManager.getInstance()
                    .setGlobalDomain(event.getUrl());
        }
    }



    @Override
    public void onHomePageFragmentBannerSuccess(HomePageBannerBean bean) {
        // Treats code 1000 as success; any other code shows the server message and keeps the
        // previous banner.
        if (bean.getCode() == 1000) {
            bannerData = bean.getData();
            // A new list replaces the old one, so the loader, which reads the field, sees the new
            // addresses once initBanner resets the data.
            bannerUrls = new ArrayList<>();
            for (HomePageBannerBean.DataBean.BannerListBean bannerList : bean.getData().getBannerList()) {
                bannerUrls.add(bannerList.getLablePicture());
            }
            // xbanner is null after unbind; the fields above are still updated, but the banner is
            // left alone.
            if (xbanner != null) {
                // Re-registers the loader, transformer and click listener, as well as setting the
                // data.
                initBanner();
            }
        } else {
            ToastUtils.show(getActivity(), bean.getMessage());
        }
        // Runs on both the success and the failure branch, so the spinner always stops once a
        // response arrives.
        if (srlRlHomePage!=null){
            srlRlHomePage.finishRefresh();
            srlRlHomePage.finishLoadMore();
        }

    }

    @Override
    public void onHomePageFragmentBeanSuccess(HomePageBean bean) {
        if (bean.getCode() == 1000) {
            // Each success builds a new list and a new adapter rather than updating the old ones.
            dataList = new ArrayList<>();
            for (HomePageBean.DataBean data : bean.getData()) {
                dataList.add(data);

            }

            adapter = new HomePageAdapter(dataList, getActivity());
            // The adapter and its click listener are still created when the list view is unbound;
            // they are just not attached.
            if (rlHomePage != null) {
                rlHomePage.setAdapter(adapter);
            }
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reads the item from the adapter's own data at the clicked position and casts
                    // it to the bean type.
                    HomePageBean.DataBean bean1 = (HomePageBean.DataBean) adapter.getData().get(position);
                    Intent intent = new Intent(getActivity(), HomePageActivity.class);
                    intent.putExtra("title",bean1.getTitle());
                    intent.putExtra("journalismId",bean1.getJournalismId());
                    startActivity(intent);
                }
            });

        } else {
            ToastUtils.show(getActivity(), bean.getMessage());
        }
        if (srlRlHomePage!=null){
            srlRlHomePage.finishRefresh();
            srlRlHomePage.finishLoadMore();
        }

    }
}
