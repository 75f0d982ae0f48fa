/*
 * Exercises the event centre tab for salesman and supplier accounts against the test server. Each
 * test seeds propertyCity in secure preferences, logs in, takes the centre fragment from
 * MainActivity's fragment list and works through its lists, filters and detail screens. Each
 * server answer builds a new list adapter, so reload captures the current adapter, runs an action
 * and waits for a different one; this is how filter and refresh results are awaited. Rows are
 * bound by laying a list out on a phone-sized surface before they are read or clicked. Quotes are
 * checked again in the confirm list on the third tab.
 */
package com.example.physicalrisks;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.physicalrisks.activity.MainActivity;
import com.example.physicalrisks.bean.BaseRegionBean;
import com.example.physicalrisks.city.CityActivity;
import com.example.physicalrisks.city.CityRecycleActivity;
import com.example.physicalrisks.modelview.eventcenter.EventCenterFragment;
import com.example.physicalrisks.modelview.eventcenter.activity.EventOfferActivity;
import com.example.physicalrisks.modelview.eventcenter.activity.IncidentEventDetailsActivity;
import com.example.physicalrisks.modelview.eventcenter.fragment.AllTaskEventsFragment;
import com.example.physicalrisks.modelview.eventcenter.fragment.ButtomFragment;
import com.example.physicalrisks.modelview.eventcenter.fragment.EmergencyFragment;
import com.example.physicalrisks.modelview.eventcenter.fragment.LatestEventsFragment;
import com.example.physicalrisks.modelview.eventcenter.fragment.UrgentTaskEventFragment;
import com.example.physicalrisks.modelview.eventmanagement.fragment.ConfirmedEventsFragment;
import com.example.physicalrisks.modelview.mine.activity.IdentificationActivity;
import com.example.physicalrisks.weight.EditPicturesLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.dialog.OptionsPicker;
import app.util.SecurePreferenceUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The event/task centre tab, its lists, claims, quotes and the call dialog. */
public class EventCentreTest extends AppTestBase {

    private static MainActivity loginIn(String phone, String province) {
        // The province is stored before login so that the centre's first request already filters
        // by it; the expected counts in the tests depend on this seed.
        SecurePreferenceUtils.getSecurePreference().edit().putString("propertyCity", province).commit();
        return login(phone);
    }

    private static EventCenterFragment centre(MainActivity main) {
        // Index 1 of MainActivity.fragments is taken as the centre tab and cast without a check.
        return (EventCenterFragment) main.fragments.get(1);
    }

    private static List<String> shown(RecyclerView list) {
        // An empty adapter gives an empty list without any layout. Otherwise the first row's
        // parent, the RecyclerView itself, is walked, so the texts of every bound row are
        // collected.
        return list.getAdapter().getItemCount() == 0 ? new ArrayList<String>() : texts((View) row(list, 0).getParent());
    }

    /** Runs the action and waits until the list gets the new adapter that each server answer builds. */
    private static void reload(final RecyclerView list, Runnable action) {
        final Object before = list.getAdapter();
        action.run();
        // Comparing with the captured adapter keeps the old adapter from passing the check, so the
        // wait ends only after the action's answer has rebuilt the list.
        waitFor(() -> list.getAdapter() != null && list.getAdapter() != before);
    }

    private static void waitText(final TextView view, final String text) {
        waitFor(() -> text.equals(view.getText().toString()));
    }

    /** Turns the region wheels to the province (city and district "不限") and confirms. */
    private static void pickRegion(View opener, OptionsPicker picker, int province) {
        opener.performClick();
        // The wheels are set directly instead of scrolled; tv_ok is found in the latest dialog,
        // which the opener click has just shown.
        picker.setSelectOptions(province, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
    }

    private static void pickDamageType(View opener, RecyclerView popupList, int position) {
        opener.performClick();
        // row lays the popup list out first, so the holder at that position exists before it is
        // clicked.
        row(popupList, position).performClick();
    }

    /** Taps the row's "查看详情"/"去报价" button (ivSeeDetails), or the row itself with button 0. */
    private static <T extends Activity> T openRow(MainActivity main, RecyclerView list, int position, int button, Class<T> screen) {
        View row = row(list, position);
        (button == 0 ? row : row.findViewById(button)).performClick();
        // The screen is started by main, because the list lives in one of its fragments.
        return waitNext(main, screen);
    }

    private static EventOfferActivity loaded(final EventOfferActivity offer) {
        // The offer screen fills companyName and the quotation type only after its detail answer
        // arrives, so callers wait for both before asserting.
        waitFor(() -> offer.companyName != null && offer.tvTypeQuotation.getText().length() > 0);
        return offer;
    }

    private static ConfirmedEventsFragment toConfirm(MainActivity main) {
        final ConfirmedEventsFragment[] list = new ConfirmedEventsFragment[1];
        waitFor(() -> {
            // The confirm list is a child of the third tab's fragment. It exists only after that
            // tab is added, and its adapter only after its first answer. The one-slot array
            // carries the found fragment out of the lambda.
            list[0] = main.fragments.get(2).isAdded() ? (ConfirmedEventsFragment) main.fragments.get(2).getChildFragmentManager().findFragmentById(R.id.frag_fragment) : null;
            return list[0] != null && list[0].adapter != null;
        });
        return list[0];
    }

    /** Fills the full-quote sheet with a photo from the picker, ticks the agreement and submits. */
    private static void fullQuote(EventOfferActivity offer, String days, String cost) {
        shadowOf(Looper.getMainLooper()).idle();
        // Idling first lets the bottom sheet's fragment transaction commit, so the fragment tagged
        // "dialog" and its dialog can be found.
        Dialog sheet = ((DialogFragment) offer.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog();
        EditPicturesLayout photos = sheet.findViewById(R.id.el_voucher_offer);
        photos.itemViews.get(0).findViewById(R.id.iv_delete).performClick();
        ArrayList<String> paths = new ArrayList<>();
        try {
            paths.add(picture(new File(offer.getCacheDir(), "scene.png")).getPath());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        // Answers the activity the offer started last with RESULT_OK and a one-path list under
        // SELECTED_PHOTOS, the way a photo picker returns it; the wait below then expects exactly
        // one photo in the layout.
        shadowOf(offer).receiveResult(shadowOf(offer).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", paths));
        waitFor(() -> photos.dataList.size() == 1);
        ((TextView) sheet.findViewById(R.id.et_insurance_offer)).setText(days);
        ((TextView) sheet.findViewById(R.id.et_other_costs)).setText(cost);
        ((CheckBox) sheet.findViewById(R.id.cb_all_type)).setChecked(true);
        sheet.findViewById(R.id.button_fragment_submit).performClick();
        // The offer screen finishes only when the server accepts the quote, so this wait covers
        // the network round trip.
        waitFor(offer::isFinishing);
    }

    @Test
    public void countFollowsCityPick() {
        MainActivity main = loginIn(SALESMAN, "广东");
        EventCenterFragment centre = centre(main);
        centre.rlLatestEvents.performClick();
        // The count text is set from the server's answer, so it is polled with waitText instead of
        // being asserted at once.
        waitFor(() -> centre.latestEventsFragment.eventAdapter != null);
        waitText(centre.tvEventceternubmer, "2");
        centre.llAddress.performClick();
        CityActivity city = waitNext(main, CityActivity.class);
        // Tapping a city finishes CityActivity and triggers a new request, so the tap runs inside
        // reload, which waits for the rebuilt latest list.
        reload(centre.latestEventsFragment.rvAcceptevents, () -> row(city.cityRecyclerview, 26).performClick());
        assertTrue(city.isFinishing());
        waitText(centre.tvEventceternubmer, "1");
        assertEquals("四川", centre.tvLocation.getText().toString());
        assertTrue(shown(centre.latestEventsFragment.rvAcceptevents).containsAll(Arrays.asList("BA20240528028", "14:20")));

        centre.llAddress.performClick();
        CityActivity country = waitNext(main, CityActivity.class);
        // Row 0 of the city list is expected to widen the results to 5 events, matching both the
        // count text and the adapter size.
        reload(centre.latestEventsFragment.rvAcceptevents, () -> row(country.cityRecyclerview, 0).performClick());
        waitText(centre.tvEventceternubmer, "5");
        assertEquals(5, centre.latestEventsFragment.eventAdapter.getItemCount());
    }

    @Test
    public void cityPickerReturnsTappedCity() {
        // The extra is passed as true so that a tap on a city in the right column finishes the
        // picker and sets its result.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CityRecycleActivity.class).putExtra("is_selected_auto_finish_key", true);
        CityRecycleActivity picker = Robolectric.buildActivity(CityRecycleActivity.class, intent).setup().get();
        waitFor(() -> picker.rightAdapter != null);
        View cell = row(picker.recyclerViewRight, 1).findViewById(R.id.TextView);
        String name = ((TextView) cell).getText().toString();
        cell.performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(name, ((BaseRegionBean) shadowOf(picker).getResultIntent().getSerializableExtra("city_key")).getName());

        CityRecycleActivity provinces = Robolectric.buildActivity(CityRecycleActivity.class, intent).setup().get();
        waitFor(() -> provinces.rightAdapter != null);
        // Left row 10 fills the right column with a list that contains 四川省, and the city column
        // then opens beside it. Both columns must have a width, and the right column must end at
        // or before the city column starts.
        row(provinces.recyclerViewLeft, 10).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        int[] right = new int[2], city = new int[2];
        provinces.recyclerViewRight.getLocationInWindow(right);
        provinces.recyclerViewCity.getLocationInWindow(city);
        assertTrue(provinces.recyclerViewRight.getWidth() > 0 && provinces.recyclerViewCity.getWidth() > 0);
        assertTrue(right[0] + provinces.recyclerViewRight.getWidth() <= city[0]);
        int sichuan = 0;
        while (!"四川省".equals(provinces.rightAdapter.getData().get(sichuan).getName())) sichuan++;
        row(provinces.recyclerViewRight, sichuan).findViewById(R.id.TextView).performClick();
        // Tapping a province fills the city column instead of finishing the picker; only the tap
        // on a city sets the result.
        assertFalse(provinces.isFinishing());
        assertEquals("成都市", provinces.cityItems.get(0).getName());
        row(provinces.recyclerViewCity, 0).findViewById(R.id.TextView).performClick();
        assertEquals("成都市", ((BaseRegionBean) shadowOf(provinces).getResultIntent().getSerializableExtra("city_key")).getName());
    }

    @Test
    public void salesmanListsFilterByTypeAndRegion() {
        MainActivity main = loginIn(SALESMAN, "广东");
        EventCenterFragment centre = centre(main);
        centre.rlLatestEvents.performClick();
        LatestEventsFragment latest = centre.latestEventsFragment;
        assertFalse(latest.isHidden());
        waitFor(() -> latest.eventAdapter != null);
        assertTrue(shown(latest.rvAcceptevents).containsAll(Arrays.asList("BA20240601001", "BA20240602002")));
        // The damage-type pick sends a new request, so the popup click runs inside reload.
        reload(latest.rvAcceptevents, () -> pickDamageType(latest.llDamageType, latest.damageTypePopup.recyclerView, 1));
        assertEquals("石材类", latest.tvDamageType.getText().toString());
        assertEquals(1, latest.eventAdapter.getItemCount());
        assertTrue(shown(latest.rvAcceptevents).contains("BA20240602002"));

        centre.rlEmergencyEvents.performClick();
        // Idling after the tab click lets the fragment transaction show the emergency fragment
        // before isHidden is read.
        shadowOf(Looper.getMainLooper()).idle();
        EmergencyFragment urgent = centre.emergencyFragment;
        assertFalse(urgent.isHidden());
        waitFor(() -> urgent.adapter != null);
        assertEquals(1, urgent.adapter.getItemCount());
        assertTrue(shown(urgent.rvAcceptevents).contains("BA20240601001"));
        // Province wheel 11 is expected to leave one event with a different case mark from the
        // first load.
        reload(urgent.rvAcceptevents, () -> pickRegion(urgent.llEmergencyCity, urgent.selectDialog, 11));
        assertEquals(1, urgent.adapter.getItemCount());
        assertTrue(shown(urgent.rvAcceptevents).contains("BA20240604004"));
    }

    @Test
    public void verifiedSalesmanClaimsEvent() {
        MainActivity main = loginIn(SALESMAN, "广东");
        centre(main).rlLatestEvents.performClick();
        LatestEventsFragment latest = centre(main).latestEventsFragment;
        waitFor(() -> latest.eventAdapter != null);
        IncidentEventDetailsActivity details = openRow(main, latest.rvAcceptevents, 0, R.id.ivSeeDetails, IncidentEventDetailsActivity.class);
        waitText(details.tvCaseMark, "BA20240602002");
        assertEquals(View.GONE, details.llDetilsButtom.getVisibility());
        assertFalse(details.etTextExplain.isEnabled());
        // A verified salesman's claim finishes the details screen and moves main to index 2 with
        // the check tab selected.
        details.tvSubmit.performClick();
        waitFor(details::isFinishing);
        assertEquals("接单成功", lastToast());
        assertEquals(2, main.currentIndex);
        assertTrue(main.rb_check.isChecked());
    }

    @Test
    public void unverifiedSalesmanIsSentToIdentification() {
        MainActivity main = loginIn(SALESMAN_UNPROVED, "广东");
        EventCenterFragment centre = centre(main);
        centre.rlEmergencyEvents.performClick();
        EmergencyFragment urgent = centre.emergencyFragment;
        waitFor(() -> urgent.adapter != null);
        IncidentEventDetailsActivity details = openRow(main, urgent.rvAcceptevents, 0, R.id.ivSeeDetails, IncidentEventDetailsActivity.class);
        waitText(details.tvCaseMark, "BA20240601001");
        details.tvSubmit.performClick();
        // An unverified account gets a dialog instead of a claim. Its certify button starts
        // IdentificationActivity from the details screen and finishes that screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("请您前往完善个人认证"));
        assertEquals(View.GONE, dialog.findViewById(R.id.dialog_entry).getVisibility());
        dialog.findViewById(R.id.dialog_certify).performClick();
        assertEquals(IdentificationActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        assertTrue(details.isFinishing());
    }

    @Test
    public void supplierTaskListsFilterByRegionAndType() {
        MainActivity main = loginIn(SUPPLIER, "广东");
        EventCenterFragment centre = centre(main);
        AllTaskEventsFragment all = centre.allTaskEventsFragment;
        // The supplier lands on the all-tasks list without a tab click, so its adapter is awaited
        // directly.
        waitFor(() -> all.adapter != null);
        waitText(centre.tvEventceternubmer, "3");
        assertEquals(1, all.adapter.getItemCount());
        assertTrue(shown(all.rvAcceptevents).contains("BA20240611011"));
        reload(all.rvAcceptevents, () -> pickRegion(all.rlEmergencyCity, all.dialog, 1));
        assertEquals(1, all.adapter.getItemCount());
        assertTrue(shown(all.rvAcceptevents).contains("BA20240610010"));

        centre.rlUrgentTaskEvent.performClick();
        UrgentTaskEventFragment urgent = centre.urgentTaskEventFragment;
        waitFor(() -> urgent.adapter != null);
        assertTrue(shown(urgent.rvAcceptevents).contains("BA20240611011"));
        // Damage type 0 leaves the urgent list with an adapter that holds no items.
        reload(urgent.rvAcceptevents, () -> pickDamageType(urgent.llDamageType, urgent.damageTypePopup.recyclerView, 0));
        assertEquals(0, urgent.adapter.getItemCount());
    }

    @Test
    public void rowTappedWhileTheTaskListRefreshesOpensNothing() {
        MainActivity main = loginIn(SUPPLIER, "广东");
        AllTaskEventsFragment all = centre(main).allTaskEventsFragment;
        waitFor(() -> all.adapter != null);
        View shownRow = row(all.rvAcceptevents, 0);
        // autoRefresh starts a reload, and a tap on the row bound before it must start no activity
        // while the data is being replaced.
        all.srlAcceptevents.autoRefresh();
        tap(shownRow);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void supplierTaskListLoadsNextPageAndFilterRestartsAtFirst() {
        MainActivity main = loginIn(SUPPLIER, "上海");
        AllTaskEventsFragment all = centre(main).allTaskEventsFragment;
        RecyclerView list = all.rvAcceptevents;
        waitFor(() -> all.adapter != null);
        assertEquals(10, all.adapter.getItemCount());
        // A fixed height of 600, unlike layout's unspecified height, leaves the list shorter than
        // its rows, so scrolling past the end asks for the next page. The 10 first-page items plus
        // the 1 item on the next page give 11.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        list.scrollBy(0, 100000);
        waitFor(() -> all.adapter.getItemCount() == 11);
        assertEquals("BA20240530127", all.adapter.getData().get(0).getCaseMark());
        assertEquals("BA20240520117", all.adapter.getData().get(10).getCaseMark());
        // A new region filter starts again at the first page, so the count falls back to 10
        // instead of growing.
        reload(list, () -> pickRegion(all.rlEmergencyCity, all.dialog, 9));
        assertEquals(10, all.adapter.getItemCount());
    }

    @Test
    public void supplierReferenceQuoteIsStored() {
        MainActivity main = loginIn(SUPPLIER, "北京");
        AllTaskEventsFragment all = centre(main).allTaskEventsFragment;
        waitFor(() -> all.adapter != null);
        EventOfferActivity offer = loaded(openRow(main, all.rvAcceptevents, 0, R.id.ivSeeDetails, EventOfferActivity.class));
        assertEquals(View.VISIBLE, offer.llReferenceQuotation.getVisibility());
        assertEquals(View.GONE, offer.llClearQuotation.getVisibility());
        offer.tvReferenceQuotation.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The reference-quote sheet is found through the platform fragment manager under the tag
        // ButtomFragment, with the company field already filled from the loaded offer.
        ButtomFragment sheet = (ButtomFragment) offer.getFragmentManager().findFragmentByTag("ButtomFragment");
        assertEquals("深圳安信维修工程有限公司", sheet.etDamagedOffer.getText().toString());
        sheet.etInsuranceOffer.setText("6");
        sheet.etOtherCosts.setText("700");
        sheet.buttonFragmentSubmit.performClick();
        // With the agreement box unticked, the submit is refused locally with a toast and the
        // offer screen stays open.
        assertEquals("请选择认责协议书", lastToast());
        assertFalse(offer.isFinishing());
        sheet.cbAllType.setChecked(true);
        // Once the box is ticked the submit reaches the server, and reload waits for the all-tasks
        // list to be rebuilt, now empty because the quoted task has left it.
        reload(all.rvAcceptevents, () -> sheet.buttonFragmentSubmit.performClick());
        assertTrue(offer.isFinishing());
        assertEquals("报价成功", lastToast());
        assertEquals(0, all.adapter.getItemCount());

        main.rb_check.performClick();
        // The quoted event then appears in the confirm list on the third tab.
        assertTrue(shown(toConfirm(main).rvAcceptevents).contains("中关村大街玻璃幕墙"));
    }

    @Test
    public void supplierFullQuoteWithPhotoIsListedToConfirm() {
        MainActivity main = loginIn(SUPPLIER, "广东");
        AllTaskEventsFragment all = centre(main).allTaskEventsFragment;
        waitFor(() -> all.adapter != null);
        EventOfferActivity offer = loaded(openRow(main, all.rvAcceptevents, 0, R.id.ivSeeDetails, EventOfferActivity.class));
        // This event offers the full quote, which fullQuote fills with one photo, 4 days and a
        // cost of 380.
        assertEquals(View.VISIBLE, offer.llClearQuotation.getVisibility());
        offer.tvClearQuotation.performClick();
        fullQuote(offer, "4", "380");
        assertEquals("报价成功", lastToast());
        waitFor(() -> main.currentIndex == 2);
        ConfirmedEventsFragment list = toConfirm(main);
        assertTrue(shown(list.rvAcceptevents).contains("后海大道商铺卷帘门"));
        // Button 0 opens the stored offer by tapping the row itself; it shows the cost of 380 and
        // one photo.
        EventOfferActivity stored = loaded(openRow(main, list.rvAcceptevents, 0, 0, EventOfferActivity.class));
        waitText(stored.tvOfferEvent, "380");
        assertEquals(1, stored.recyclerviewOfferEvent.getAdapter().getItemCount());
    }

    @Test
    public void supplierChangesThenWithdrawsQuote() {
        MainActivity main = loginIn(SUPPLIER, "广东");
        main.rb_check.performClick();
        ConfirmedEventsFragment list = toConfirm(main);
        EventOfferActivity offer = loaded(openRow(main, list.rvAcceptevents, 1, 0, EventOfferActivity.class));
        // Row 1 of the confirm list holds the quote seeded with a cost of 600, which can still be
        // changed.
        waitText(offer.tvOfferEvent, "600");
        assertEquals(View.VISIBLE, offer.tvChangeOffer.getVisibility());
        offer.tvChangeOffer.performClick();
        EventOfferActivity changed = offer;
        // A successful change rebuilds the confirm list, so the change is awaited through that
        // list's reload.
        reload(list.rvAcceptevents, () -> fullQuote(changed, "3", "650"));
        assertEquals("修改成功", lastToast());

        offer = loaded(openRow(main, list.rvAcceptevents, 0, 0, EventOfferActivity.class));
        waitText(offer.tvOfferEvent, "650");
        assertEquals("3", offer.tvOfferEventDay.getText().toString());
        int before = list.adapter.getItemCount();
        // Withdrawing the quote finishes the offer screen and rebuilds the list with one row fewer
        // than the count taken before.
        reload(list.rvAcceptevents, offer.tvDeletedRevoke::performClick);
        assertTrue(offer.isFinishing());
        assertEquals(before - 1, list.adapter.getItemCount());
    }

    @Test
    public void callDialogDialsOnlyWithPermission() {
        MainActivity main = loginIn(SUPPLIER, "广东");
        EventCenterFragment centre = centre(main);
        centre.rlUrgentTaskEvent.performClick();
        UrgentTaskEventFragment urgent = centre.urgentTaskEventFragment;
        waitFor(() -> urgent.adapter != null);
        EventOfferActivity offer = loaded(openRow(main, urgent.rvAcceptevents, 0, R.id.ivSeeDetails, EventOfferActivity.class));
        // tvCheckScene opens the call dialog, which shows the contact number in tvBottom2.
        offer.tvCheckScene.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("13000000000", ((TextView) dialog.findViewById(R.id.tvBottom2)).getText().toString());
        // Without CALL_PHONE, the dial button only toasts and starts nothing. After
        // grantPermissions the same button starts ACTION_CALL with a tel: URI of that number and
        // closes the dialog.
        dialog.findViewById(R.id.tvBottom1).performClick();
        assertEquals("抱歉你没有开启打电话的权限", lastToast());
        assertNull(shadowOf(offer).getNextStartedActivity());
        shadowOf(offer.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        dialog.findViewById(R.id.tvBottom1).performClick();
        Intent call = shadowOf(offer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13000000000", call.getDataString());
        assertFalse(dialog.isShowing());
    }
}
