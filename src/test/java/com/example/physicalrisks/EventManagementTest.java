/*
 * Robolectric tests for the event management tab of MainActivity, run as a salesman or as a
 * supplier. Each test logs in, reaches a sub-list through the tab or the user tab's boxes, opens
 * screens from rows, and fills in forms. It then checks what the UI shows, or reads the stored
 * event back with ask on the event endpoint. The helpers poll with waitFor because loads finish
 * asynchronously. Each started intent is consumed once, so started must follow the tap that
 * launches the next screen.
 */
package com.example.physicalrisks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.physicalrisks.activity.MainActivity;
import com.example.physicalrisks.modelview.eventcenter.activity.IncidentEventDetailsActivity;
import com.example.physicalrisks.modelview.eventcenter.activity.ProgressReportActivity;
import com.example.physicalrisks.modelview.eventcenter.activity.SupplierDetailsActivity;
import com.example.physicalrisks.modelview.eventcenter.fragment.ProgressReportFragment;
import com.example.physicalrisks.modelview.eventcenter.fragment.RepairCompletedFragment;
import com.example.physicalrisks.modelview.eventcenter.fragment.UnderRepairFragment;
import com.example.physicalrisks.modelview.eventmanagement.EventManagementFragment;
import com.example.physicalrisks.modelview.eventmanagement.activity.ChangePhoneNubmerActivity;
import com.example.physicalrisks.modelview.eventmanagement.activity.InformationReportingActivity;
import com.example.physicalrisks.modelview.eventmanagement.fragment.AcceptEventsFragment;
import com.example.physicalrisks.modelview.eventmanagement.fragment.ClosingEventFragment;
import com.example.physicalrisks.modelview.eventmanagement.fragment.ConfirmedEventsFragment;
import com.example.physicalrisks.modelview.eventmanagement.fragment.HandlingEventsFragment;
import com.example.physicalrisks.modelview.eventmanagement.fragment.PublishingEventsFragment;
import com.example.physicalrisks.modelview.eventmanagement.fragment.RepairCompleteEventsFragment;
import com.example.physicalrisks.modelview.mine.UserFragment;
import com.example.physicalrisks.modelview.mine.activity.FeedbackActivity;
import com.example.physicalrisks.weight.EditPicturesLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import app.dialog.DateRangeDialog;
import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPickerActivity;
import stub.server.RiskServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The event management tab, its sub-lists and the screens they open. */
public class EventManagementTest extends AppTestBase {

    /** The sub-list that the management tab shows now. */
    private static Fragment sub(MainActivity main) {
        // Index 2 of main.fragments is the management tab. The sub-list lives in its child
        // manager's frag_fragment container, and the lookup can return null before any sub-list is
        // attached.
        return ((EventManagementFragment) main.fragments.get(2)).getChildFragmentManager().findFragmentById(R.id.frag_fragment);
    }

    /** Waits until the management tab shows a sub-list of the given kind with the given number of rows. */
    private static RecyclerView rows(MainActivity main, Class<? extends Fragment> kind, int count) {
        // sub(main) is looked up again on every poll because tapping a tab replaces the fragment.
        // The isInstance check, which is false for null, keeps the old sub-list's list from
        // passing just because its count happens to match. For example, rows(main,
        // AcceptEventsFragment.class, 0) waits until the accept list has emptied.
        waitFor(() -> {
            RecyclerView list = kind.isInstance(sub(main)) && sub(main).getView() != null ? sub(main).getView().findViewById(R.id.rv_acceptevents) : null;
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == count;
        });
        // The lookup is repeated because the lambda's local is out of scope here. This relies on
        // the sub-list not changing between the last poll and this line.
        return sub(main).getView().findViewById(R.id.rv_acceptevents);
    }

    /** Waits for the activity to start another one and returns the intent. */
    private static Intent started(Activity host) {
        // A one-element array lets the lambda store the intent, since a lambda cannot assign a
        // captured local.
        Intent[] intent = new Intent[1];
        // getNextStartedActivity removes the intent it returns. Calling started a second time for
        // the same tap would therefore wait for a further start.
        waitFor(() -> (intent[0] = shadowOf(host).getNextStartedActivity()) != null);
        return intent[0];
    }

    /**
     * Checks the target class before building the activity, so a wrong screen fails here. setup()
     * then takes the new activity through its lifecycle to resumed and visible.
     */
    private static <T extends Activity> T open(Intent intent, Class<T> expected) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Taps the photo grid's add slot and answers the picker with one small picture. */
    private static void pick(Activity host, EditPicturesLayout grid, String name) throws Exception {
        // The add slot sits after the existing thumbnails, at index dataList.size(). With one
        // seeded photo, for example, the slot read is itemViews.get(1).
        int before = grid.dataList.size();
        // The decor view is laid out before the slot is read from itemViews and tapped.
        layout(host.getWindow().getDecorView());
        // In the add slot, the view to tap carries the iv_delete id.
        tap(grid.itemViews.get(before).findViewById(R.id.iv_delete));
        Intent picker = started(host);
        assertEquals(PhotoPickerActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<String> paths = new ArrayList<>();
        // The file name differs per call, so the two grids on one screen get separate pictures.
        paths.add(picture(new File(host.getCacheDir(), name + ".png")).getPath());
        // Delivers RESULT_OK with the path list to the host's onActivityResult, matched to the
        // picker intent that the host started.
        shadowOf(host).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, paths));
        // Exactly one new entry is expected per picked file.
        waitFor(() -> grid.dataList.size() == before + 1);
    }

    /**
     * Collects the text of every row into one list. contains() on the result matches a whole text,
     * not a substring.
     */
    private static List<String> shown(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.addAll(texts(row(list, i)));
        }
        return out;
    }

    /**
     * Goes to the user tab (index 3) and waits for userData, because the boxes are tapped only
     * after the user data has loaded. The tapped box decides which sub-list the management tab
     * opens, and the tests below check that choice.
     */
    private static MainActivity fromMine(String phone, int box) {
        MainActivity main = login(phone);
        tap(main.rb_user);
        UserFragment user = (UserFragment) main.fragments.get(3);
        waitFor(() -> user.userData != null);
        tap(user.getView().findViewById(box));
        return main;
    }

    @Test
    public void salesmanTabsOpenOnTheStoredSubListAndShowTheirEvents() {
        MainActivity main = fromMine(SALESMAN, R.id.rl_repaircompleted);
        EventManagementFragment manage = (EventManagementFragment) main.fragments.get(2);
        // The salesman's seed data has eight handling events, and rl_repaircompleted lands on that
        // sub-list.
        assertTrue(shown(rows(main, HandlingEventsFragment.class, 8)).contains("BA20240614014"));
        // The header's texts alternate between a label and an empty text, so four labels give
        // eight entries.
        assertEquals("[待接手, , 待发布, , 处理中, , 已完结, ]", texts(manage.llSalesmanSupplier).toString());
        HandlingEventsFragment handling = (HandlingEventsFragment) sub(main);
        tap(handling.llProcessingStatus);
        // The second entry of the status popup narrows the eight handling rows to two, and both
        // must show that status.
        tap(row(handling.processingStatusPopup.recyclerView, 1));
        assertTrue(shown(rows(main, HandlingEventsFragment.class, 2)).contains("维修完成"));
        tap(manage.rlAcceptEvents);
        assertTrue(shown(rows(main, AcceptEventsFragment.class, 1)).contains("BA20240605005"));
        tap(manage.rlPublishingEvents);
        assertTrue(shown(rows(main, PublishingEventsFragment.class, 1)).contains("BA20240606006"));
        tap(manage.rlClosingEvent);
        assertTrue(shown(rows(main, ClosingEventFragment.class, 2)).contains("BA20240516016"));
    }

    @Test
    public void supplierTabsOpenOnTheStoredSubListAndShowTheirEvents() {
        // The same header is relabelled for the supplier role, and rl_closingevent opens the
        // closed list with one row.
        MainActivity main = fromMine(SUPPLIER, R.id.rl_closingevent);
        EventManagementFragment manage = (EventManagementFragment) main.fragments.get(2);
        RecyclerView closed = rows(main, ClosingEventFragment.class, 1);
        assertTrue(shown(closed).contains("宝安大道钢结构厂棚"));
        tap(row(closed, 0).findViewById(R.id.tv_accept));
        // Only the target class is checked here. The activity is not built.
        assertEquals(SupplierDetailsActivity.class.getName(), started(main).getComponent().getClassName());
        assertEquals("[待确认, , 处理中, , 维修完成, , 已完结, ]", texts(manage.llSalesmanSupplier).toString());
        tap(manage.rlConfirmedEvents);
        // Only the row count of the confirmed list is checked.
        rows(main, ConfirmedEventsFragment.class, 2);
        tap(manage.rlHandlingEvents);
        assertTrue(shown(rows(main, HandlingEventsFragment.class, 1)).contains("机场路厂区围墙"));
        tap(manage.rlRepairComplete);
        assertTrue(shown(rows(main, RepairCompleteEventsFragment.class, 1)).contains("蛇口石材台阶"));
    }

    @Test
    public void reportWithPhotosIsStoredAndLeavesTheAcceptList() throws Exception {
        MainActivity main = login(SALESMAN);
        tap(main.rb_check);
        // With no box tapped, switching to the tab shows the accept list, whose single row is
        // event 105.
        tap(row(rows(main, AcceptEventsFragment.class, 1), 0).findViewById(R.id.tv_accept));
        InformationReportingActivity report = open(started(main), InformationReportingActivity.class);
        waitFor(() -> report.tvCaseMark.getText().length() > 0);
        assertEquals("BA20240605005 广告灯箱", report.tvCaseMark.getText() + " " + report.tvPhysicalclasses.getText());
        tap(report.etSalesman);
        Intent contactIntent = started(report);
        // The contact screen is built separately, so its result is handed back to the report
        // screen by hand with receiveResult.
        ChangePhoneNubmerActivity contact = open(contactIntent, ChangePhoneNubmerActivity.class);
        contact.etInsuranceName.setText("吴查勘");
        contact.etInsurancePhone.setText("13600000009");
        tap(contact.tvInsuranceSubmit);
        shadowOf(report).receiveResult(contactIntent, shadowOf(contact).getResultCode(), shadowOf(contact).getResultIntent());
        report.etTextExplain.setText("灯箱底座断裂");
        report.etDamagedOffer.setText("1800");
        tap(report.rbSupplierRepair);
        // The scene photo grid and the voucher grid each get one picture before submitting.
        pick(report, report.elPictrues, "scene");
        pick(report, report.elVoucher, "quote");
        tap(report.loginBtnSubmit);
        waitFor(report::isFinishing);
        assertEquals("上报信息成功", lastToast());
        // A successful report takes event 105 off the accept list, so its count drops from one to
        // zero.
        rows(main, AcceptEventsFragment.class, 0);
        JsonObject event = ask("event/selectEventByEventId", "{\"eventId\":\"105\"}");
        // The stored fields are joined with spaces so one assertion compares them all together.
        assertEquals("13600000009 吴查勘 灯箱底座断裂 1800 [2, 4] 3", event.get("salesman").getAsString() + " " + event.get("salesmanName").getAsString() + " "
                + event.get("textExplain").getAsString() + " " + event.get("damagedOffer").getAsString() + " " + event.get("multiple").getAsString()
                + " " + event.get("status").getAsString());
        // Each image field must hold exactly one https URL under /files/f followed by digits and a
        // trailing semicolon. The [^;] classes stop a second entry from matching.
        assertTrue(event.get("sceneimg").getAsString().matches("https://[^;]+/files/f\\d+[^;]*;"));
        assertTrue(event.get("offerimg").getAsString().matches("https://[^;]+/files/f\\d+[^;]*;"));
    }

    @Test
    public void reportWithoutScenePhotosIsRefused() throws Exception {
        MainActivity main = login(SALESMAN);
        tap(main.rb_check);
        // The publishing sub-list is reached through its view id on the tab's view.
        tap(main.fragments.get(2).getView().findViewById(R.id.rl_publishing_events));
        tap(row(rows(main, PublishingEventsFragment.class, 1), 0));
        InformationReportingActivity report = open(started(main), InformationReportingActivity.class);
        waitFor(() -> report.tvCaseMark.getText().length() > 0);
        tap(report.loginBtnSubmit);
        // With everything empty, the phone check fires first. The scene photo check only fires
        // once phone and text are filled.
        assertEquals("请输入保险查勘员手机号", lastToast());
        report.etSalesman.setText("13600000009");
        report.etTextExplain.setText("消防栓倾斜");
        tap(report.loginBtnSubmit);
        assertEquals("请选择现场图片", lastToast());
        assertFalse(report.isFinishing());
        // The refused report leaves event 106 at its stored status, and the screen stays open.
        assertEquals("2", ask("event/selectEventByEventId", "{\"eventId\":\"106\"}").get("status").getAsString());
    }

    /** The row of the list that shows the given text. */
    private static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (texts(row(list, i)).contains(text)) {
                return row(list, i);
            }
        }
        // Fails with the missing text named, instead of returning null to the caller.
        throw new AssertionError(text + " not listed");
    }

    @Test
    public void handlingReportIsStored() throws Exception {
        MainActivity main = fromMine(SALESMAN, R.id.rl_repaircompleted);
        // The test looks the row up by its case mark because it makes no assumption about the
        // order of the eight rows.
        View row = rowWith(rows(main, HandlingEventsFragment.class, 8), "BA20240610010");
        tap(row.findViewById(R.id.tv_repair));
        IncidentEventDetailsActivity details = open(started(main), IncidentEventDetailsActivity.class);
        waitFor(() -> details.etTextExplain.getText().length() > 0);
        // The report button must be visible for this event before the test can use it.
        assertEquals(View.VISIBLE, details.tvDetailsReporting.getVisibility());
        details.etTextExplain.setText("两块玻璃已清理");
        pick(details, details.elPictruesDetils, "cleared");
        tap(details.tvDetailsReporting);
        waitFor(details::isFinishing);
        assertEquals("上报成功", lastToast());
        JsonObject event = ask("event/selectEventByEventId", "{\"eventId\":\"110\"}");
        assertEquals("两块玻璃已清理", event.get("textExplain").getAsString());
        // The seeded seed.png URL stays first and the new upload is appended after it, each entry
        // ending in a semicolon. Pattern.quote makes the server base match literally, dots
        // included.
        assertTrue(event.get("sceneimg").getAsString().matches(Pattern.quote(RiskServer.files() + "/files/seed.png;" + RiskServer.files()) + "/files/f\\d+\\.jpg;"));
    }

    @Test
    public void handlingReportKeepsUnchangedScenePhotos() throws Exception {
        MainActivity main = fromMine(SALESMAN, R.id.rl_repaircompleted);
        tap(rowWith(rows(main, HandlingEventsFragment.class, 8), "BA20240609009").findViewById(R.id.tv_repair));
        IncidentEventDetailsActivity details = open(started(main), IncidentEventDetailsActivity.class);
        waitFor(() -> details.etTextExplain.getText().length() > 0);
        tap(details.tvDetailsReporting);
        waitFor(details::isFinishing);
        // With nothing changed, the field still holds only the seeded URL, with no duplicate
        // appended.
        assertEquals(RiskServer.files() + "/files/seed.png;", ask("event/selectEventByEventId", "{\"eventId\":\"109\"}").get("sceneimg").getAsString());
    }

    @Test
    public void supplierDetailsShowTheQuote() {
        MainActivity main = fromMine(SUPPLIER, R.id.rl_handle);
        tap(row(rows(main, HandlingEventsFragment.class, 1), 0).findViewById(R.id.tv_repair));
        SupplierDetailsActivity details = open(started(main), SupplierDetailsActivity.class);
        TextView company = details.findViewById(R.id.tv_offer_event_company);
        waitFor(() -> company.getText().length() > 0);
        // Company, days and offer are joined into one string for a single comparison.
        assertEquals("深圳安信维修工程有限公司 7 500", company.getText() + " " + ((TextView) details.findViewById(R.id.tv_offer_event_day)).getText()
                + " " + ((TextView) details.findViewById(R.id.tv_offer_event)).getText());
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_nubmer_progressreport).getVisibility());
        assertEquals(1, ((RecyclerView) details.findViewById(R.id.recyclerview_offer_event)).getAdapter().getItemCount());
        tap(details.findViewById(R.id.tv_supplier_progressreport));
        // The progress button hands event id 112 on to the log screen.
        assertEquals("112", open(started(details), ProgressReportActivity.class).eventId);
    }

    private static ProgressReportActivity log(Intent intent, int entries) {
        ProgressReportActivity log = open(intent, ProgressReportActivity.class);
        // The count is exact, and each stored report adds one entry. The test below therefore
        // expects one, two and then three entries.
        waitFor(() -> log.rlProgressReport.getAdapter() != null && log.rlProgressReport.getAdapter().getItemCount() == entries);
        return log;
    }

    @Test
    public void progressLogListsTheSeededEntries() {
        MainActivity main = fromMine(SALESMAN, R.id.rl_repaircompleted);
        tap(rowWith(rows(main, HandlingEventsFragment.class, 8), "BA20240607007").findViewById(R.id.tv_repair));
        IncidentEventDetailsActivity details = open(started(main), IncidentEventDetailsActivity.class);
        waitFor(() -> details.etTextExplain.getText().length() > 0);
        tap(details.tvDetailsProgress);
        ProgressReportActivity log = log(started(details), 1);
        // Reached from the salesman's details screen, the log has this title and lists the seeded
        // entry.
        assertEquals("处理日志", log.tvTitle.getText().toString());
        assertTrue(shown(log.rlProgressReport).contains("已联系施工队，开始修补围墙"));
    }

    @Test
    public void underRepairAndCompletedReportsAreStoredAndAppearInTheLog() throws Exception {
        MainActivity main = fromMine(SUPPLIER, R.id.rl_handle);
        tap(row(rows(main, HandlingEventsFragment.class, 1), 0).findViewById(R.id.tv_repair));
        SupplierDetailsActivity details = open(started(main), SupplierDetailsActivity.class);
        tap(details.findViewById(R.id.tv_supplier_progressreport));
        ProgressReportActivity log = log(started(details), 1);
        tap(log.tvProgressReport);
        ProgressReportFragment sheet = (ProgressReportFragment) log.getSupportFragmentManager().findFragmentByTag("ProgressReportFragment");
        // The sheet starts with one child, the under-repair form.
        waitFor(() -> sheet.getChildFragmentManager().getFragments().size() == 1);
        UnderRepairFragment repairing = (UnderRepairFragment) sheet.getChildFragmentManager().getFragments().get(0);
        repairing.etProcessing.setText("更换围墙砖");
        pick(log, repairing.elVoucherOffer, "repairing");
        tap(repairing.tvSubmitProcessing);
        // Submitting closes the log. The next log is opened from a fresh tap on the details
        // screen, and log is reassigned.
        waitFor(log::isFinishing);

        tap(details.findViewById(R.id.tv_supplier_progressreport));
        log = log(started(details), 2);
        assertTrue(shown(log.rlProgressReport).contains("更换围墙砖"));
        tap(log.tvProgressReport);
        ProgressReportFragment sheet2 = (ProgressReportFragment) log.getSupportFragmentManager().findFragmentByTag("ProgressReportFragment");
        waitFor(() -> sheet2.getChildFragmentManager().getFragments().size() == 1);
        tap(sheet2.getView().findViewById(R.id.rl_supplier));
        // Tapping rl_supplier adds the completion form as the sheet's second child, at index 1.
        RepairCompletedFragment done = (RepairCompletedFragment) sheet2.getChildFragmentManager().getFragments().get(1);
        ((TextView) done.getView().findViewById(R.id.et_text_complete)).setText("围墙修复完工");
        pick(log, done.getView().findViewById(R.id.el_repaircompleted), "site");
        // The completion form has three photo grids, and each gets one picture before submitting.
        pick(log, done.getView().findViewById(R.id.el_repaircompleted_complete), "form");
        pick(log, done.getView().findViewById(R.id.el_repaircompleted_invoice), "invoice");
        tap(done.getView().findViewById(R.id.cb_isshow));
        tap(done.getView().findViewById(R.id.tv_submit_complete));
        waitFor(log::isFinishing);

        tap(details.findViewById(R.id.tv_supplier_progressreport));
        assertTrue(shown(log(started(details), 3).rlProgressReport).contains("围墙修复完工"));
        // After completion, the stored deleted field of event 112 reads 3.
        assertEquals("3", ask("event/selectEventByEventId", "{\"eventId\":\"112\"}").get("deleted").getAsString());
    }

    @Test
    public void feedbackShowsItsText() {
        MainActivity main = fromMine(SALESMAN, R.id.rl_repaircompleted);
        // Tapping the whole row, rather than tv_repair, opens the feedback screen for this event.
        tap(rowWith(rows(main, HandlingEventsFragment.class, 8), "BA20240613013"));
        FeedbackActivity feedback = open(started(main), FeedbackActivity.class);
        assertEquals("请补充维修发票照片 事件详情", feedback.tvSupplementaryNotes.getText() + " " + feedback.tvFeedback.getText());
    }

    @Test
    public void dateRangeAndTrackingNarrowClosedEventsAndTheTotalFollows() {
        MainActivity main = fromMine(SALESMAN, R.id.rl_closingevent);
        rows(main, ClosingEventFragment.class, 2);
        ClosingEventFragment closed = (ClosingEventFragment) sub(main);
        // The total shown equals the two closed rows.
        assertEquals("2", closed.tvNumberClosing.getText().toString());
        tap(closed.llTimeInterval);
        DateRangeDialog range = (DateRangeDialog) ShadowDialog.getLatestDialog();
        // Months are passed zero-based. Month 4 and day 21 are displayed as 2024-5-21 in
        // tvLeftDate below.
        range.updateStartDate(2024, 4, 21);
        range.updateEndDate(2024, 4, 31);
        tap(range.confirmButton);
        // Only one of the two closed events falls inside the chosen range.
        assertTrue(shown(rows(main, ClosingEventFragment.class, 1)).contains("BA20240515015"));
        assertEquals("2024-5-21 1", closed.tvLeftDate.getText() + " " + closed.tvNumberClosing.getText());
        tap(closed.llEventClosing);
        // The second filter entry relabels the header. The test waits for the total to reach zero,
        // and then for the list to empty.
        tap(row(closed.filterPopup.recyclerView, 1));
        waitFor(() -> "0".equals(closed.tvNumberClosing.getText().toString()));
        rows(main, ClosingEventFragment.class, 0);
        assertEquals("个人追踪事件 0", closed.tvEventClosing.getText() + " " + closed.tvNumberClosing.getText());
    }
}
