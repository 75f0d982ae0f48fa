/*
 * Handles clicks from the right-hand list of CityRecycleActivity by reading and changing that
 * activity's public fields directly. itemClick marks the clicked name in rightAdapter, rebuilds
 * cityItems from the matching province's sub-level cities, updates cityAdapter, and may finish the
 * activity with the item. onHeadViewOnClick reacts to the header entry according to the text it
 * currently shows, then redraws row 0.
 */
package app.city.adapter;

import com.example.physicalrisks.bean.BaseRegionBean;
import com.example.physicalrisks.bean.CityBean;
import com.example.physicalrisks.bean.ProvinceBean;
import com.example.physicalrisks.city.CityRecycleActivity;
import com.example.physicalrisks.city.RightMultiItemAdapter.OnItemSelectListener;

import app.util.SecurePreferenceUtils;

import java.util.List;

public class CityItemClickHandler implements OnItemSelectListener {
    public final CityRecycleActivity activity;

    public CityItemClickHandler(CityRecycleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void itemClick(BaseRegionBean item) {
        activity.rightAdapter.resh(item.getName());
        // Cleared first so cities from the previous choice do not remain. If no province name
        // matches, the list stays empty. If several match, all of their cities are appended.
        activity.cityItems.clear();
        List<ProvinceBean> provinces = activity.listBean.getBusinessDistrict();
        for (int i = 0; i < provinces.size(); i++) {
            String name = provinces.get(i).getName();
            if (item.getName().equalsIgnoreCase(name)) {
                List<CityBean> cities = provinces.get(i).getSubLevelModelList();
                activity.cityItems.addAll(cities);
            }
        }

        activity.cityAdapter.resh(item.getName());
        // The activity finishes only when autoFinish is set and the city list is not being shown.
        if (!activity.cityListShown && activity.autoFinish) {
            activity.finishWithResult(item);
        }
    }

    @Override
    public void onHeadViewOnClick(BaseRegionBean item) {
        // On the failure text, the name is replaced with the stored propertyCity value, which
        // defaults to "". On the in-progress text, nothing is changed. Any other text finishes
        // with hotCity if hotCity's name is non-empty, and otherwise falls back to the stored
        // value.
        if (item.getName().equals("定位失败，点击重新定位")) {
            item.setName(SecurePreferenceUtils.getSecurePreference().getString("propertyCity", ""));
        } else if (!item.getName().equalsIgnoreCase("定位中...")) {
            if (activity.hotCity.getName() != null && !activity.hotCity.getName().equalsIgnoreCase("")) {
                activity.finishWithResult(activity.hotCity);
            } else {
                item.setName(SecurePreferenceUtils.getSecurePreference().getString("propertyCity", ""));
            }
        }
        // Row 0 holds the header entry, so this redraw shows any name set above.
        activity.rightAdapter.notifyItemChanged(0);
    }

}
