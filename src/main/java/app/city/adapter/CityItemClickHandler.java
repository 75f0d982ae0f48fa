package app.city.adapter;

import com.example.physicalrisks.bean.BaseRegionBean;
import com.example.physicalrisks.bean.CityBean;
import com.example.physicalrisks.bean.ProvinceBean;
import com.example.physicalrisks.city.CityRecycleActivity;
import com.example.physicalrisks.city.RightMultiItemAdapter.OnItemSelectListener;

import app.util.SecurePreferenceUtils;

import java.util.List;

/**
 * Handles region taps: moves the selection in both adapters and refills the city list.
 */
public class CityItemClickHandler implements OnItemSelectListener {
    public final CityRecycleActivity activity;

    public CityItemClickHandler(CityRecycleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void itemClick(BaseRegionBean item) {
        CityRecycleActivity.getRightAdapter(activity).resh(item.getName());
        // Cleared first, then filled with the cities of every province whose name matches the
        // tapped item, ignoring case. With no match the list stays empty.
        CityRecycleActivity.getCityItems(activity).clear();
        List<ProvinceBean> businessDistrict1 = CityRecycleActivity.getListBean2(activity).getBusinessDistrict();
        for (int i = 0; i < businessDistrict1.size(); i++) {
            String name = businessDistrict1.get(i).getName();
            if (item.getName().equalsIgnoreCase(name)) {
                List<CityBean> businessDistrict = businessDistrict1.get(i).getSubLevelModelList();
                CityRecycleActivity.getCityItems(activity).addAll(businessDistrict);
            }
        }

        activity.cityAdapter.resh(item.getName());
        // Closes only when the city list is hidden and auto-finish is set.
        if (!CityRecycleActivity.isCityListShown(activity) && CityRecycleActivity.isAutoFinish(activity)) {
            CityRecycleActivity.finishWithCity(activity, item);
        }
    }

    @Override
    public void onHeadViewOnClick(BaseRegionBean item) {
        // After a failed location the header shows the stored propertyCity, or an empty name if
        // none is stored. A tap while locating only refreshes row 0.
        if (item.getName().equals("定位失败，点击重新定位")) {
            item.setName(SecurePreferenceUtils.getSecurePreference().getString("propertyCity", ""));
        } else if (!item.getName().equalsIgnoreCase("定位中...")) {
            if (CityRecycleActivity.getHotCity(activity).getName() != null && !CityRecycleActivity.getHotCity(activity).getName().equalsIgnoreCase("")) {
                CityRecycleActivity.finishWithCity(activity, CityRecycleActivity.getHotCity(activity));
            } else {
                item.setName(SecurePreferenceUtils.getSecurePreference().getString("propertyCity", ""));
            }
        }
        CityRecycleActivity.getRightAdapter(activity).notifyItemChanged(0);
    }

}
