/*
 * Builds ready-to-show picker dialogs: date pickers on the bigkoo TimePickerView, and cascading
 * option pickers on OptionsPicker for year-month-to-now, age ranges and province/city/district
 * regions. Every time picker goes through the nine-flag createShowDateTimeSelectDialog, which
 * builds with createTimePickerBuilder and wires its own OK and cancel buttons. The region pickers
 * load a JSON asset once into a static list, blocking on an RxJava io thread. They then run a
 * mapping function over that list, handing it empty holder lists and a three-slot index array.
 * Afterwards they use the lists as picker data and the array as the preset selection.
 * buildRegionTree and buildRegionTreeByCode turn province beans into city and district lists and
 * record a preset position by name or by code. Each selection callback maps wheel indexes back to
 * the stored PickerItem objects before calling the caller's listener.
 */
package app.util;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.popup.NavigationBarUtils;
import app.dialog.OptionsPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.physicalrisks.R;
import com.example.physicalrisks.bean.DialogRegionBean;
import com.example.physicalrisks.bean.DialogRegionRespone;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.joda.time.base.AbstractDateTime;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Description:
 * <p>
 * 　    创建一个DialogFactory模式创建各种条件选择的dialog，包括：
 * 　    1.选择日期时间、年、年月、到现在的年月
 * 　    2.选择地区
 * 　    3.选择年龄
 * <p>
 *
 */
public class DialogFactory {

    /**
     * Static cache of top-level region items read from select_city.json; it is filled only while
     * empty, so the asset is parsed once per process and later calls of
     * createShowPositionSelectDialog reuse the same items and their attached DialogRegionBean
     * objects.
     */
    public static List<OptionsPicker.PickerItem> cityList = new ArrayList<>();

    /**
     * Same kind of cache for createNewShowPositionSelectDialog, filled from select_city_new.json
     * and kept apart from cityList so the two region data sets never share items.
     */
    public static List<OptionsPicker.PickerItem> cityListNew = new ArrayList<>();


    /**
     * 约见邀请时间设置
     *
     * @return
     */
    public static TimePickerView createInterviewInvitationTimeSelectDialog(Activity activity, OnTimeSelectListener dateSelectListener) {
        // The range runs from this moment to February 1 of next year, because Calendar months
        // start at 0 and the 1 passed below is February; all five column flags are passed as true,
        // and the core overload opens the wheels on that end date.
        Calendar startDate = Calendar.getInstance();//起始
        Calendar endDate = Calendar.getInstance();//终止时间
        endDate.set(endDate.get(Calendar.YEAR) + 1, 1, 1);


        return createShowDateTimeSelectDialog(activity, startDate, endDate, true, true, true, true, true, dateSelectListener);
    }

    /**
     * 展示时间不能选择未来
     *
     * @return
     */
    public static TimePickerView createShowDateTimeSelectDialog(Activity activity, OnTimeSelectListener dateSelectListener) {
        Calendar startDate = Calendar.getInstance();//起始时间
        // The range starts on January 1 a hundred years back (month 0) and ends now, so no future
        // time can be picked; hour and minute flags are passed as false.
        startDate.set(startDate.get(Calendar.YEAR) - 100, 0, 1);
        Calendar endDate = Calendar.getInstance();
        return createShowDateTimeSelectDialog(activity, startDate, endDate, false, false, dateSelectListener);
    }

    /**
     * @param activity
     * @param startDate
     * @param endDate
     * @param isShowHour
     * @param isShowMinutes
     * @return
     */
    public static TimePickerView createShowDateTimeSelectDialog(Activity activity, Calendar startDate, Calendar endDate, boolean isShowHour, boolean isShowMinutes, OnTimeSelectListener dateSelectListener) {
        // Keeps the year, month and day flags on and forwards only the hour and minute flags.
        return createShowDateTimeSelectDialog(activity, startDate, endDate, true, true, true, isShowHour, isShowMinutes, dateSelectListener);
    }

    /**
     * 日期时间选择
     *
     * @param startDate
     * @param endDate
     * @param isShowYear
     * @param isShowMonth
     * @param isShowDay
     * @param isShowHour
     * @param isShowMinutes
     * @return
     */
    public static TimePickerView createShowDateTimeSelectDialog(Activity activity, Calendar startDate, Calendar endDate,
                                                                boolean isShowYear, boolean isShowMonth, boolean isShowDay,
                                                                boolean isShowHour, boolean isShowMinutes, OnTimeSelectListener dateSelectListener) {

        // The builder is seeded with now, but setDate(endDate) below replaces that value, so the
        // wheels open on the end of the range.
        Calendar selectedDate = Calendar.getInstance();

        // A one-element array lets the anonymous button listeners reach the dialog, which exists
        // only after build() returns; a plain local variable could not be assigned after the inner
        // classes capture it.
        final TimePickerView[] finalDialog = new TimePickerView[1];

        finalDialog[0] = createTimePickerBuilder(activity, startDate, endDate, selectedDate, isShowYear, isShowMonth, isShowDay, isShowHour, isShowMinutes, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // returnData() makes TimePickerView pass the current wheel value to
                // dateSelectListener, and it must run before dismiss so the choice is delivered;
                // the cancel button only dismisses and delivers nothing.
                finalDialog[0].returnData();
                finalDialog[0].dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalDialog[0].dismiss();
            }
        },dateSelectListener).build();
        // For the past-only pickers the end is now, so they open on today.
        finalDialog[0].setDate(endDate);

        return finalDialog[0];
    }


    /**
     * 年 月选择
     */
    public static TimePickerView createShowYearMonthSelectDialog(Activity activity, OnTimeSelectListener dateSelectListener) {
        Calendar startDate = Calendar.getInstance();//起始时间
        startDate.set(startDate.get(Calendar.YEAR) - 100, 0, 1);
        // Year and month columns only; the range starts on January 1 a hundred years back and ends
        // now.
        return createShowDateTimeSelectDialog(activity, startDate, Calendar.getInstance(), true, true, false, false, false, dateSelectListener);
    }


    /**
     * 年 选择
     */
    public static TimePickerView createShowYearSelectDialog(Activity activity, OnTimeSelectListener dateSelectListener) {
        Calendar startDate = Calendar.getInstance();//起始时间
        // Month 1 is February, so the range starts on February 1 seventy years back and ends now;
        // only the year column is enabled.
        startDate.set(startDate.get(Calendar.YEAR) - 70, 1, 1);
        return createShowDateTimeSelectDialog(activity, startDate, Calendar.getInstance(), true, false, false, false, false, dateSelectListener);
    }


    /**
     * 年月至今
     */
    public static OptionsPicker createShowYearMonthToNowSelectDialog(final Activity activity, String currentWorkStartTime,
                                                                     final OptionsPicker.TwoLevelSelectListener listener) {
        // Defaults to appending the unlimited-time entry after the current year.
        return createShowYearMonthToNowSelectDialog(activity, currentWorkStartTime, true, listener);
    }

    /**
     * 年月至今
     */
    public static OptionsPicker createShowYearMonthToNowSelectDialog(final Activity activity, String currentWorkStartTime,
                                                                     final boolean isShowUnlimitedTime,
                                                                     final OptionsPicker.TwoLevelSelectListener listener) {
        AbstractDateTime startTime = null;
        // startTime stays null for empty input or for the unlimited-time label itself. That leaves
        // year and month at -1, so nothing matches and the default selection below applies.
        if (!TextUtils.isEmpty(currentWorkStartTime) && !TextUtils.equals(currentWorkStartTime, activity.getString(R.string.time_unlimited_time))) {
            startTime = DateUtils.getDateTime(currentWorkStartTime);

        }
        AbstractDateTime now = DateTime.now();

        //当前设置的年月
        int year = startTime != null?startTime.getYear():-1;
        int month = startTime != null?startTime.getMonthOfYear():-1;
        //选中的年月记录
        int selectYear = -1, selectMonth = -1;

        List<OptionsPicker.PickerItem> years = new ArrayList<>();
        final List<List<OptionsPicker.PickerItem>> months = new ArrayList<>();
        int nowYear = now.getYear();
        int nowMonth = now.getMonthOfYear();
        // Years run from 1919 to the current year, giving nowYear - 1919 + 1 entries; every
        // yearIndex below is an offset from 1919.
        final int startYear = 1919;

        // Position of the current year. Every earlier year gets twelve months, while this one gets
        // only months 1 to nowMonth, so no future month is offered; with nowMonth 5 it lists
        // months 1 to 5.
        int endYearRelativePosition = nowYear - startYear;
        for (int yearIndex = 0; yearIndex <= endYearRelativePosition; yearIndex++) {//生成当前所有年月信息
            List<OptionsPicker.PickerItem> monthTemp = new ArrayList<>();
            int yearValue = startYear + yearIndex;//年实际值
            // Example: a start time in 1950 matches at yearIndex 31, which is stored as
            // selectYear.
            selectYear = year == yearValue ? yearIndex : selectYear;//更新年相对位置记录
            if (yearIndex != endYearRelativePosition) {
                for (int index = 0; index < 12; index++) {
                    // addMonthOption returns a non-negative index only inside the year that equals
                    // the start year, so selectMonth is set by at most one year-and-month pair.
                    int monthIndex = addMonthOption(activity, startYear, year, month, yearIndex, monthTemp, index);
                    if (monthIndex != -1) {
                        selectMonth = monthIndex;
                    }

                }
            } else {
                for (int index = 0; index < nowMonth; index++) {
                    int monthIndex = addMonthOption(activity, startYear, year, month, yearIndex, monthTemp, index);
                    if (monthIndex != -1) {
                        selectMonth = monthIndex;
                    }
                }
            }
            // The label is the year plus the year suffix; the value is the bare year string, e.g.
            // "1950".
            years.add(new OptionsPicker.PickerItem(yearValue + activity.getString(R.string.time_year), String.valueOf(yearValue)));
            months.add(monthTemp);
        }
        // The unlimited entry goes after the current year with a one-item month list holding the
        // same label. This keeps years and months the same length, so options1 is valid in both.
        if (isShowUnlimitedTime) {//展示不限的时间
            List<OptionsPicker.PickerItem> mothsTemp = new ArrayList<>();
            OptionsPicker.PickerItem inidfiniteTime = new OptionsPicker.PickerItem(activity.getString(R.string.time_unlimited_time), activity.getString(R.string.time_unlimited_time));
            mothsTemp.add(new OptionsPicker.PickerItem(activity.getString(R.string.time_unlimited_time), activity.getString(R.string.time_unlimited_time)));
            years.add(inidfiniteTime);
            months.add(mothsTemp);
        }

        final List<OptionsPicker.PickerItem> cities = years;
        final OptionsPicker pvOptions = new OptionsPicker(activity, null, null, new OptionsPicker.NewOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3, View v) {
                // options1 and option2 index the parallel years and months lists built above,
                // which the picker also shows.
                OptionsPicker.PickerItem yearItemSelect = cities.get(options1);
                OptionsPicker.PickerItem monthItemSelect = months.get(options1).get(option2);
                if (listener != null) {
                    listener.onOptionsSelect(yearItemSelect, monthItemSelect, v);
                }
            }
        });

        // With no usable start time, the last entry is preselected with its first month. That is
        // the unlimited item when it is shown, otherwise the current year.
        if (selectMonth == -1 && selectYear == -1) {//没有值，默认显示时间最后一条
            selectYear = years.size() - 1;
            selectMonth = 0;
        }
        pvOptions.setData(cities, months);
        pvOptions.setSelectOptions(selectYear, selectMonth);

        return pvOptions;
    }

    /**
     * Appends month index+1 to monthTemp: index 2 gives the label "3" plus the month suffix and
     * the value "3". It returns 2 only when startYear + yearIndex equals year and month is 3;
     * otherwise it returns -1.
     */
    public static int addMonthOption(Activity activity, int startYear, int year, int month, int yearIndex, List<OptionsPicker.PickerItem> monthTemp, int index) {
        int mIndex;
        int selectMonth = -1;//选中的位置
        mIndex = index + 1;
        selectMonth = (year == startYear + yearIndex && mIndex == month) ? index : selectMonth;//选中时间
        monthTemp.add(new OptionsPicker.PickerItem(mIndex + activity.getString(R.string.time_month), String.valueOf(mIndex)));
        return selectMonth;
    }

    public static OptionsPicker createShowAgeSelectDialog(Activity activity, String Min_Age, String Max_Age,
                                                          final OptionsPicker.TwoLevelSelectListener listener) {
        // Parent wheel: the unlimited item at position 0, then ages 16 to 100 at positions 1 to
        // 85.
        List<OptionsPicker.PickerItem> ages = new ArrayList<OptionsPicker.PickerItem>();//父级
        List<List<OptionsPicker.PickerItem>> mAgeLists = new ArrayList<>();//子集
        OptionsPicker.PickerItem inidfiniteTime = new OptionsPicker.PickerItem("不限", "不限");
        List<OptionsPicker.PickerItem> agesTemp = new ArrayList<>();

        // The same unlimited item fills the child list of the unlimited parent, so choosing it
        // gives unlimited for both ends of the range.
        agesTemp.add(inidfiniteTime);

        ages.add(inidfiniteTime);
        mAgeLists.add(agesTemp);

        int minIndex = 0;
        int maxIndex = 0;
        for (int i = 16; i <= 100; i++) {
            if (("" + i).equals(Min_Age)) {
                // Offset by one for the unlimited entry, so Min_Age "20" gives position 5; an
                // unmatched Min_Age leaves 0, the unlimited entry.
                minIndex = 1 + i - 16;
            }
            inidfiniteTime = new OptionsPicker.PickerItem("" + i, "" + i);
            agesTemp = new ArrayList<>();
            ages.add(inidfiniteTime);
            // Each age parent gets its own copy of the child list 17 to 100, 84 items, whatever
            // minimum was chosen.
            for (int j = 17; j <= 100; j++) {
                // maxIndex is a position in that child list, e.g. Max_Age "30" gives 13; the
                // maxIndex == 0 check stops later parents from recomputing it once it is set.
                if (("" + j).equals(Max_Age) && maxIndex == 0) {
                    maxIndex = j - 17;
                }
                agesTemp.add(new OptionsPicker.PickerItem("" + j, "" + j));
            }
            mAgeLists.add(agesTemp);
        }


        final List<OptionsPicker.PickerItem> finalAges = ages;
        final List<List<OptionsPicker.PickerItem>> finalMAgeLists = mAgeLists;
        OptionsPicker pvOptions = new OptionsPicker(activity, null, null, new OptionsPicker.NewOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3, View v) {
                if (listener != null) {
                    listener.onOptionsSelect(finalAges.get(options1), finalMAgeLists.get(options1).get(option2), v);
                }

            }
        });
        pvOptions.setData(ages, mAgeLists);

        // The full 16 to 100 range is shown as the unlimited entry at position (0, 0); any other
        // pair presets the matched minimum and maximum positions.
        if (!("16".equals(Min_Age) && "100".equals(Max_Age))) {
           pvOptions.setSelectOptions(minIndex, maxIndex);
        }else{
           pvOptions.setSelectOptions(0,0);
        }

        return pvOptions;
    }

    public static OptionsPicker createShowPositionSelectDialog(Activity activity, String title, OptionsPicker.OptionsSelectListener optionsSelectListener) {
        // Defaults to a picker with the district level and only the single-item listener.
        return createShowPositionSelectDialog(activity, title, true, optionsSelectListener, null);
    }

    /**
     * @param activity
     * @param title
     * @param isHaveDistrict
     * @param threeLevelSelectListener
     * @return
     */
    public static OptionsPicker createShowPositionSelectDialog(Activity activity, String title, boolean isHaveDistrict, OptionsPicker.ThreeLevelSelectListener threeLevelSelectListener) {
        // Three-level listener only; the single-item listener is null.
        return createShowPositionSelectDialog(activity, title, isHaveDistrict, null, threeLevelSelectListener);
    }

    public static OptionsPicker createShowPositionSelectDialog(Activity activity, String title, boolean isHaveDistrict, final OptionsPicker.OptionsSelectListener optionsSelectListener) {
        // Single-item listener only, with the caller choosing whether districts are built.
        return createShowPositionSelectDialog(activity, title, isHaveDistrict, optionsSelectListener, null);
    }

    /**
     * 区域选择创建，支持省-市-区级联选择
     *
     * @param activity                 上下文对象
     * @param title                    初始选中地区的code
     * @param isHaveDistrict           是否有 区
     * @param optionsSelectListener    回传选中的最低一级选项
     * @param threeLevelSelectListener 回传各级选项
     * @return
     */
    public static OptionsPicker createShowPositionSelectDialog(Activity activity, String title, boolean isHaveDistrict, final OptionsPicker.OptionsSelectListener optionsSelectListener, final OptionsPicker.ThreeLevelSelectListener threeLevelSelectListener) {
        // These holders and the index array are handed to ListSaveFunction. Afterwards they serve
        // as the second and third wheel data and the preset selection; -1 in a slot means no
        // preset for that level.
        List<List<OptionsPicker.PickerItem>> districtList = new ArrayList<>();//市
        List<List<List<OptionsPicker.PickerItem>>> districtLists = new ArrayList<>();//区
        int[] regionCodeIndex = {-1, -1, -1};//初始参数

        if (cityList.size() <= 0) {
            // On the first call only, this reads the asset, emits each top-level DialogRegionBean
            // and wraps it as a PickerItem keyed by name and code, with the bean attached for the
            // tree walk.
            Observable<OptionsPicker.PickerItem> cityListObservable = Observable.create(new ObservableOnSubscribe<DialogRegionBean>() {
                @Override
                public void subscribe(ObservableEmitter<DialogRegionBean> emitter) throws Exception {
                    String json = FileUtils.readAssetsTxt(activity, "select_city.json");
                    if (!TextUtils.isEmpty(json)) {
                        DialogRegionRespone dialogRegionRespone = new Gson().fromJson(json, DialogRegionRespone.class);
                        // A missing or empty asset, or a response without cities, completes with
                        // no items. That leaves cityList empty, so the mapping step is skipped and
                        // the picker gets empty data.
                        if (dialogRegionRespone.getCity() != null && dialogRegionRespone.getCity().size() > 0) {
                            for (DialogRegionBean city : dialogRegionRespone.getCity()) {
                                emitter.onNext(city);
                            }

                        }
                    }
                    emitter.onComplete();
                }
            }).subscribeOn(Schedulers.io()).map(new Function<DialogRegionBean, OptionsPicker.PickerItem>() {
                @Override
                public OptionsPicker.PickerItem apply(DialogRegionBean regionBean) throws Exception {
                    OptionsPicker.PickerItem pickerItem = new OptionsPicker.PickerItem(regionBean.getName(), regionBean.getCode());
                    pickerItem.setObject(regionBean);
                    return pickerItem;
                }
            });
            // blockingGet() holds the calling thread until every item from the io thread has been
            // collected, so the cache is complete before it is used below.
            cityList.addAll(cityListObservable.toList().blockingGet());
        }


        if (cityList.size() > 0) {
            // Runs ListSaveFunction on an io thread with the title, the preset array and the
            // holder lists; blocking here makes sure it has finished before those holders are read
            // below.
            Observable.just(cityList).map(new ListSaveFunction(title, regionCodeIndex, isHaveDistrict, districtList, districtLists)).subscribeOn(Schedulers.io()).toList().blockingGet();
        }

        //数据初始化并构建
        final OptionsPicker[] finalPvOptions = {null};
        final List<List<OptionsPicker.PickerItem>> finalDistrictLists = districtList;
        final List<List<List<OptionsPicker.PickerItem>>> finalDistrictLists1 = districtLists;

        finalPvOptions[0] = new OptionsPicker(activity, null, null, new OptionsPicker.NewOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3, View v) {
                OptionsPicker.PickerItem cityItemSelect = null;
                OptionsPicker.PickerItem districtItemSelect = null;
                OptionsPicker.PickerItem streetItemSelect = null;
                int selectIndex = -1;

                // Each level is bounds-checked before use, and selectIndex ends as the index of
                // the deepest level that was found.
                if (cityList.size() > options1 && options1 >= 0) {
                    cityItemSelect = cityList.get(options1);
                    selectIndex = options1;

                    if (finalDistrictLists.get(options1).size() > option2 && option2 >= 0) {
                        districtItemSelect = finalDistrictLists.get(options1).get(option2);
                        // When districtLists has no entry for options1, as when no district level
                        // was built, the district lookup is skipped and the city index option2 is
                        // reported.
                        if (finalDistrictLists1.size() > options1 && finalDistrictLists1.get(options1).get(option2).size() > option3 && option3 >= 0) {
                            streetItemSelect = finalDistrictLists1.get(options1).get(option2).get(option3);
                            selectIndex = option3;
                        } else {
                            selectIndex = option2;
                        }
                    }
                }
                // The single-item listener receives the deepest item found: the district if
                // present, otherwise the city, otherwise the province.
                if (optionsSelectListener != null) {
                    //子级优先级高，
                    optionsSelectListener.onOptionsSelect(selectIndex, streetItemSelect != null ? streetItemSelect : (districtItemSelect != null ? districtItemSelect : cityItemSelect), v);
                }

                //多级菜单，回传
                if (threeLevelSelectListener != null) {
                    // The three-level listener receives each level separately, with null for any
                    // level not found.
                    threeLevelSelectListener.onOptionsSelect(cityItemSelect, districtItemSelect, streetItemSelect, v);
                }
            }
        });


        //创建数数据
        if (isHaveDistrict) {
            // Three wheels when districts are wanted; otherwise only the province and city lists
            // are set and districtLists is not passed.
            finalPvOptions[0].setData(cityList, districtList, districtLists);//省市区
        } else {
            finalPvOptions[0].setData(cityList, districtList);//"市区"
        }

        //选择初始值
        if (regionCodeIndex[0] >= 0) {
            // All three indexes are used only when a district was matched; otherwise only province
            // and city are preset.
            if (regionCodeIndex[2] >= 0) {//全有值
                finalPvOptions[0].setSelectOptions(regionCodeIndex[0], regionCodeIndex[1], regionCodeIndex[2]);

            } else {
                finalPvOptions[0].setSelectOptions(regionCodeIndex[0], regionCodeIndex[1]);

            }

            // returnData() is reached only when a province preset was found, i.e. slot 0 is not
            // -1.
            finalPvOptions[0].returnData();
        }

        return finalPvOptions[0];
    }

    /**
     * Follows the same flow as createShowPositionSelectDialog but over cityListNew, read from
     * select_city_new.json; RecordSaveFunction also receives whichLevel and districtName for the
     * preset.
     */
    public static OptionsPicker createNewShowPositionSelectDialog(Activity activity, String title, String whichLevel, String districtName, boolean isHaveDistrict, OptionsPicker.OptionsSelectListener optionsSelectListener, final OptionsPicker.ThreeLevelSelectListener threeLevelSelectListener) {
        List<List<OptionsPicker.PickerItem>> districtList = new ArrayList<>();//市
        List<List<List<OptionsPicker.PickerItem>>> districtLists = new ArrayList<>();//区
        int[] regionCodeIndex = {-1, -1, -1};//初始参数

        if (cityListNew.size() <= 0) {
            Observable<OptionsPicker.PickerItem> cityListObservable = Observable.create(new ObservableOnSubscribe<DialogRegionBean>() {
                @Override
                public void subscribe(ObservableEmitter<DialogRegionBean> emitter) throws Exception {
                    String json = FileUtils.readAssetsTxt(activity, "select_city_new.json");
                    if (!TextUtils.isEmpty(json)) {
                        DialogRegionRespone dialogRegionRespone = new Gson().fromJson(json, DialogRegionRespone.class);
                        if (dialogRegionRespone.getCity() != null && dialogRegionRespone.getCity().size() > 0) {
                            for (DialogRegionBean city : dialogRegionRespone.getCity()) {
                                emitter.onNext(city);
                            }

                        }
                    }
                    emitter.onComplete();
                }
            }).subscribeOn(Schedulers.io()).map(new Function<DialogRegionBean, OptionsPicker.PickerItem>() {
                @Override
                public OptionsPicker.PickerItem apply(DialogRegionBean regionBean) throws Exception {
                    OptionsPicker.PickerItem pickerItem = new OptionsPicker.PickerItem(regionBean.getName(), regionBean.getCode());
                    pickerItem.setObject(regionBean);
                    return pickerItem;
                }
            });
            // Like cityList, this cache is filled only once and the calling thread waits for the
            // io thread to finish.
            cityListNew.addAll(cityListObservable.toList().blockingGet());
        }


        if (cityListNew.size() > 0) {
            // Blocks until RecordSaveFunction has run, so the holders and the preset array are
            // ready before they are read below.
            Observable.just(cityListNew).map(new RecordSaveFunction(title, regionCodeIndex, whichLevel, isHaveDistrict, districtName, districtList, districtLists)).subscribeOn(Schedulers.io()).toList().blockingGet();
        }

        //数据初始化并构建
        final OptionsPicker[] finalPvOptions = {null};
        final List<List<OptionsPicker.PickerItem>> finalDistrictLists = districtList;
        final List<List<List<OptionsPicker.PickerItem>>> finalDistrictLists1 = districtLists;

        finalPvOptions[0] = new OptionsPicker(activity, null, null, new OptionsPicker.NewOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3, View v) {
                OptionsPicker.PickerItem cityItemSelect = null;
                OptionsPicker.PickerItem districtItemSelect = null;
                OptionsPicker.PickerItem streetItemSelect = null;
                int selectIndex = -1;

                // Same bounds checks as the other region picker, but against cityListNew.
                if (cityListNew.size() > options1 && options1 >= 0) {
                    cityItemSelect = cityListNew.get(options1);
                    selectIndex = options1;

                    if (finalDistrictLists.get(options1).size() > option2 && option2 >= 0) {
                        districtItemSelect = finalDistrictLists.get(options1).get(option2);
                        if (finalDistrictLists1.size() > options1 && finalDistrictLists1.get(options1).get(option2).size() > option3 && option3 >= 0) {
                            streetItemSelect = finalDistrictLists1.get(options1).get(option2).get(option3);
                            selectIndex = option3;
                        } else {
                            selectIndex = option2;
                        }
                    }
                }
                if (optionsSelectListener != null) {
                    //子级优先级高，
                    optionsSelectListener.onOptionsSelect(selectIndex, streetItemSelect != null ? streetItemSelect : (districtItemSelect != null ? districtItemSelect : cityItemSelect), v);
                }

                //多级菜单，回传
                if (threeLevelSelectListener != null) {
                    threeLevelSelectListener.onOptionsSelect(cityItemSelect, districtItemSelect, streetItemSelect, v);
                }
            }
        });


        //创建数数据
        if (isHaveDistrict) {
            finalPvOptions[0].setData(cityListNew, districtList, districtLists);//省市区
        } else {
            finalPvOptions[0].setData(cityListNew, districtList);//"市区"
        }

        //选择初始值
        if (regionCodeIndex[0] >= 0) {
            if (regionCodeIndex[2] >= 0) {//全有值
                finalPvOptions[0].setSelectOptions(regionCodeIndex[0], regionCodeIndex[1], regionCodeIndex[2]);

            } else {
                finalPvOptions[0].setSelectOptions(regionCodeIndex[0], regionCodeIndex[1]);

            }

            finalPvOptions[0].returnData();
        }

        return finalPvOptions[0];
    }

    /**
     * 创建省市区级联，按名称比对设置初始选择值
     *
     * @param title                    初始选中的省名称
     * @param regionCodeIndex          比对得到的各级初始选择位置
     * @param whichLevel               初始选中的市名称
     * @param isHaveDistrict           是否需要区级
     * @param districtName             初始选中的区名称
     * @param districtList             各省下的市列表
     * @param districtLists            各市下的区列表
     * @param regionBeanArrayList      收到的区域列表
     * @return
     */
    public static List buildRegionTree(String title,
                                       int[] regionCodeIndex,
                                       String whichLevel,
                                       boolean isHaveDistrict,//是否支持区级别
                                       String districtName,
                                       List districtList,
                                       List districtLists,
                                       List<OptionsPicker.PickerItem> regionBeanArrayList) {


        // Walks each province item and reads its attached DialogRegionBean. For each province with
        // a sub-list it appends one city list to districtList and, when districts are on, one list
        // of district lists to districtLists; it also writes full names into the shared cached
        // beans.
        int i = 0;
        int size = regionBeanArrayList.size();
        for (i = 0; i < size; i++) {
            List<OptionsPicker.PickerItem> mDistrictListTemp = new ArrayList<>();//创建保存中间变量
            List<List<OptionsPicker.PickerItem>> mDistrictLists = new ArrayList<>();
            OptionsPicker.PickerItem pickerItemProvice = regionBeanArrayList.get(i);
            DialogRegionBean regionBean = (DialogRegionBean) pickerItemProvice.getObject();
            // Full names build up level by level. Province A, city B and district C give "A B C",
            // while province A with city A gives "A" and then "A C".
            regionBean.setAllName(regionBean.getName());
            //比对设置初始值
            if (TextUtils.equals(title, regionBean.getName())) {
                // A later province with the same name overwrites this index.
                regionCodeIndex[0] = i;
            }

            int j = 0, citySize = 0;
            // A province whose sub-list is null adds nothing to districtList or districtLists, so
            // those lists line up with regionBeanArrayList only when every province has a
            // sub-list.
            if (regionBean.getSubLevelModelList() != null) {
                citySize = regionBean.getSubLevelModelList().size();

                for (j = 0; j < citySize; j++) {
                    List<OptionsPicker.PickerItem> streetList = new ArrayList<>();
                    DialogRegionBean regionBeanCity = regionBean.getSubLevelModelList().get(j);
                    OptionsPicker.PickerItem pickerItemCity = new OptionsPicker.PickerItem(regionBeanCity.getName(), regionBeanCity.getCode());
                    regionBeanCity.setAllName(TextUtils.equals(regionBean.getAllName(), regionBeanCity.getName()) ? regionBeanCity.getName() : (regionBean.getAllName() + " " + regionBeanCity.getName()));
                    pickerItemCity.setObject(regionBeanCity);

                    if (regionBeanCity.getSubLevelModelList() == null) {
                        // A null district list is replaced so the size call below works, and the
                        // cached bean keeps the empty list afterwards.
                        regionBeanCity.setSubLevelModelList(new ArrayList<DialogRegionBean>());
                    }

                    int streetSize = regionBeanCity.getSubLevelModelList().size();
                    //比对设置初始值
                    if (regionCodeIndex[0] == i && TextUtils.equals(whichLevel, regionBeanCity.getName())) {
                        // The city name is compared only under the matched province.
                        regionCodeIndex[1] = j;
                    }

                    if (!isHaveDistrict){//不展示地区，无需子集
                    }else{
                        // Districts are built only when isHaveDistrict is true; otherwise
                        // mDistrictLists stays empty and is never added to districtLists.
                        int k = 0;
                        for (k = 0; k < streetSize; k++) {

                            DialogRegionBean regionBeanStreet = regionBeanCity.getSubLevelModelList().get(k);
                            regionBeanStreet.setAllName(regionBeanCity.getAllName() + " " + regionBeanStreet.getName());

                            OptionsPicker.PickerItem pickerItemStreet = new OptionsPicker.PickerItem(regionBeanStreet.getName(), regionBeanStreet.getCode());
                            pickerItemStreet.setObject(regionBeanStreet);
                            streetList.add(pickerItemStreet);

                            //比对设置初始值
                            if (regionCodeIndex[0] == i && TextUtils.equals(whichLevel, regionBeanCity.getName()) && TextUtils.equals(districtName, regionBeanStreet.getName())) {
                                // The district name is compared only under the matched city.
                                regionCodeIndex[2] = k;
                            }
                        }
                        // One district list per city, in city order, so
                        // districtLists.get(i).get(j) belongs to districtList.get(i).get(j).
                        mDistrictLists.add(streetList);
                    }

                    mDistrictListTemp.add(pickerItemCity);
                }
                districtList.add(mDistrictListTemp);
                if (isHaveDistrict) {
                    districtLists.add(mDistrictLists);
                }

            }
        }
        // Returns the same districtLists object that the caller passed in.
        return districtLists;
    }

    /**
     * 单级选项选择
     *
     * @param activity
     * @param expectCity
     * @return
     */
    public static OptionsPicker createShowORientationSelectDialog(Activity activity, List<OptionsPicker.PickerItem> expectCity, OptionsPicker.OptionsSelectListener listener) {
        // Single-level picker; the given list and listener go straight to OptionsPicker.
        OptionsPicker optionsPicker = new OptionsPicker(activity, expectCity, listener);

        return optionsPicker;
    }

    /**
     * 单级选项选择
     *
     * @param activity
     * @param expectCity
     * @return
     */
    public static OptionsPicker createShowRentalmodeSelectDialog(Activity activity, List<OptionsPicker.PickerItem> expectCity, OptionsPicker.OptionsSelectListener listener) {
        // Built the same way as createShowORientationSelectDialog.
        OptionsPicker optionsPicker = new OptionsPicker(activity, expectCity, listener);
        return optionsPicker;
    }

    /**
     * 根据地区code创建省市区回显级联构建
     * @param title
     * @param regionCodeIndex
     * @param isHaveDistrict
     * @param districtList
     * @param districtLists
     * @param regionBeanArrayList
     * @return
     */
    public static List buildRegionTreeByCode(String title, int[] regionCodeIndex,  boolean isHaveDistrict, List districtList, List districtLists, List<OptionsPicker.PickerItem> regionBeanArrayList) {


        // Builds the same lists and full names as buildRegionTree, but the preset comes from
        // matching title against city and district codes; province codes are not compared.
        int i = 0;
        int size = regionBeanArrayList.size();
        for (i = 0; i < size; i++) {
            List<OptionsPicker.PickerItem> mDistrictListTemp = new ArrayList<>();//创建保存中间变量
            List<List<OptionsPicker.PickerItem>> mDistrictLists = new ArrayList<>();
            OptionsPicker.PickerItem pickerItemProvice = regionBeanArrayList.get(i);
            DialogRegionBean regionBean = (DialogRegionBean) pickerItemProvice.getObject();
            regionBean.setAllName(regionBean.getName());

            int j = 0, citySize = 0;
            if (regionBean.getSubLevelModelList() != null) {
                citySize = regionBean.getSubLevelModelList().size();

                for (j = 0; j < citySize; j++) {
                    List<OptionsPicker.PickerItem> streetList = new ArrayList<>();
                    DialogRegionBean regionBeanCity = regionBean.getSubLevelModelList().get(j);
                    OptionsPicker.PickerItem pickerItemCity = new OptionsPicker.PickerItem(regionBeanCity.getName(), regionBeanCity.getCode());
                    regionBeanCity.setAllName(TextUtils.equals(regionBean.getAllName(), regionBeanCity.getName()) ? regionBeanCity.getName() : (regionBean.getAllName() + " " + regionBeanCity.getName()));
                    pickerItemCity.setObject(regionBeanCity);

                    if (regionBeanCity.getSubLevelModelList() == null) {
                        regionBeanCity.setSubLevelModelList(new ArrayList<DialogRegionBean>());
                    }


                    int streetSize = regionBeanCity.getSubLevelModelList().size();
                    //比对设置初始值
                    if (TextUtils.equals(title, regionBeanCity.getCode())) {
                        // A city code match presets only province and city and leaves slot 2 as it
                        // was; any later match overwrites the earlier one.
                        regionCodeIndex[0] = i;
                        regionCodeIndex[1] = j;

                    }


                    // With districts off, district codes are never compared, so a district code in
                    // title finds no preset.
                    if (!isHaveDistrict) {//不展示地区，无需子集

                    } else {
                        int k = 0;
                        for (k = 0; k < streetSize; k++) {

                            DialogRegionBean regionBeanStreet = regionBeanCity.getSubLevelModelList().get(k);
                            regionBeanStreet.setAllName(regionBeanCity.getAllName() + " " + regionBeanStreet.getName());
                            OptionsPicker.PickerItem pickerItemStreet = new OptionsPicker.PickerItem(regionBeanStreet.getName(), regionBeanStreet.getCode());
                            pickerItemStreet.setObject(regionBeanStreet);
                            streetList.add(pickerItemStreet);

                            //比对设置初始值
                            if (TextUtils.equals(title, regionBeanStreet.getCode())) {
                                // A district code match sets all three slots.
                                regionCodeIndex[0] = i;
                                regionCodeIndex[1] = j;
                                regionCodeIndex[2] = k;
                            }
                        }
                        mDistrictLists.add(streetList);
                    }

                    mDistrictListTemp.add(pickerItemCity);
                }
                districtList.add(mDistrictListTemp);
                if (isHaveDistrict) {
                    districtLists.add(mDistrictLists);
                }

            }
        }
        // Returns the districtLists object that was passed in.
        return districtLists;
    }


    /**
     * 时间选择器（时、分列不显示）
     * @param activity
     * @param startDate
     * @param endDate
     * @param isShowYear
     * @param isShowMonth
     * @param isShowDay
     * @param isShowHour
     * @param isShowM
     * @param clickYesListener
     * @param clickCancelListener
     * @param dateSelectListener
     * @return
     */
    public static TimePickerBuilder createTimePickerBuilder(Activity activity, Calendar startDate, Calendar endDate,
                                                            Calendar selectedDate, boolean isShowYear, boolean isShowMonth, boolean isShowDay,
                                                            boolean isShowHour, boolean isShowM,
                                                            View.OnClickListener clickYesListener, View.OnClickListener clickCancelListener, OnTimeSelectListener dateSelectListener) {

        // The builder is seeded with selectedDate and the range. The custom layout's OK and cancel
        // views get the caller's listeners, so confirming delivers a value only if
        // clickYesListener calls returnData(). setType enables only year, month and day, in the
        // library's year, month, day, hour, minute, second order; the -40 offset applies to the
        // sixth column.
        return new TimePickerBuilder(activity, dateSelectListener)
                .setDate(selectedDate)// 系统时间 月份是从零开始计算
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.dialog_time_select_view, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // dialog_time_select_view must contain btn_ok and btn_cancel, or
                        // findViewById returns null and the setOnClickListener calls below throw.
                        TextView btnOk = v.findViewById(R.id.btn_ok);
                        TextView btnCancel = v.findViewById(R.id.btn_cancel);
                        btnOk.setOnClickListener(clickYesListener);
                        btnCancel.setOnClickListener(clickCancelListener);

                        // The layout is adjusted only on devices that report a navigation bar.
                        if (NavigationBarUtils.checkDeviceHasNavigationBar(activity)) {
                            NavigationBarUtils.assistActivity(v);
                        }

                    }
                }).setContentTextSize(18)
                .setType(new boolean[]{isShowYear, isShowMonth, isShowDay, false, false, false})
                .setLabel(activity.getString(R.string.time_year)
                        , activity.getString(R.string.time_month)
                        , activity.getString(R.string.time_day)
                        , activity.getString(R.string.time_year)
                        , activity.getString(R.string.time_month)
                        , activity.getString(R.string.time_day))
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 0, 0, -40)
                .isCenterLabel(false);
    }
}
