package com.example.physicalrisks;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.physicalrisks.activity.ForgetActivity;
import com.example.physicalrisks.activity.LoginActivity;
import com.example.physicalrisks.activity.MainActivity;
import com.example.physicalrisks.activity.RegisterActivity;
import com.example.physicalrisks.activity.SettingActivity;
import com.example.physicalrisks.activity.SystemMessageActiviy;
import com.example.physicalrisks.modelview.eventcenter.EventCenterFragment;
import com.example.physicalrisks.modelview.eventcenter.activity.EventOfferActivity;
import com.example.physicalrisks.modelview.eventcenter.activity.IncidentEventDetailsActivity;
import com.example.physicalrisks.modelview.eventcenter.activity.ProgressReportActivity;
import com.example.physicalrisks.modelview.eventcenter.activity.SupplierDetailsActivity;
import com.example.physicalrisks.modelview.eventmanagement.EventManagementFragment;
import com.example.physicalrisks.modelview.eventmanagement.activity.InformationReportingActivity;
import com.example.physicalrisks.modelview.mine.UserFragment;
import com.example.physicalrisks.modelview.mine.activity.DocumentFeedbackActivity;
import com.example.physicalrisks.modelview.mine.activity.DocumentFeedbackDetilsActivity;
import com.example.physicalrisks.modelview.mine.activity.EnterpriseCertificationActivity;
import com.example.physicalrisks.modelview.mine.activity.FeedbackActivity;
import com.example.physicalrisks.modelview.mine.activity.IdentificationActivity;
import com.example.physicalrisks.modelview.mine.activity.SupplyCategoryActivity;
import com.example.physicalrisks.modelview.mine.activity.UserInfoActivity;
import com.example.physicalrisks.modelview.mine.activity.WriteFeedbackActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import app.util.SecurePreferenceUtils;

import static org.robolectric.Shadows.shadowOf;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScreensTmp extends AppTestBase {

    static final File DIR = new File("/tmp/visual/shots");

    static void settle() {
        for (int i = 0; i < 60; i++) {
            try { Thread.sleep(20); } catch (InterruptedException e) { }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static void shot(Activity a, String name) {
        settle();
        shot(a.getWindow().getDecorView(), name);
    }

    static void shot(View root, String name) {
        try {
            DIR.mkdirs();
            System.out.println("== " + name + ": " + texts(root));
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(new File(DIR, name + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View row(RecyclerView list, int pos) {
        settle();
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    static RecyclerView subList(MainActivity main) {
        settle();
        return ((EventManagementFragment) main.fragments.get(2)).getChildFragmentManager().findFragmentById(R.id.frag_fragment).getView().findViewById(R.id.rv_acceptevents);
    }

    static <T extends Activity> T open(Activity host, View v, Class<T> c) {
        tap(v);
        return waitNext(host, c);
    }

    static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            settle();
            View r = list.findViewHolderForAdapterPosition(i).itemView;
            if (texts(r).contains(text)) return r;
        }
        throw new AssertionError(text);
    }

    @Test
    public void account() {
        LoginActivity login = startApp();
        shot(login, "a01-login");
        RegisterActivity reg = open(login, login.findViewById(R.id.login_rigister), RegisterActivity.class);
        shot(reg, "a02-register-salesman");
        tap(reg.findViewById(R.id.rl_supplier));
        shot(reg, "a03-register-supplier");
        ForgetActivity forget = open(login, login.findViewById(R.id.login_forget), ForgetActivity.class);
        shot(forget, "a04-forget");
    }

    @Test
    public void salesman() {
        SecurePreferenceUtils.getSecurePreference().edit().putString("propertyCity", "广东").commit();
        MainActivity main = login(SALESMAN);
        shot(main, "s01-centre-latest");
        EventCenterFragment centre = (EventCenterFragment) main.fragments.get(1);
        tap(centre.rlLatestEvents);
        shot(main, "s02-centre-emergency");
        tap(centre.rlLatestEvents);
        tap(main.rb_sub);
        shot(main, "s03-home");
        tap(main.rb_check);
        shot(main, "s04-manage-accept");
        EventManagementFragment manage = (EventManagementFragment) main.fragments.get(2);
        tap(manage.rlPublishingEvents);
        shot(main, "s05-manage-publishing");
        tap(manage.rlHandlingEvents);
        shot(main, "s06-manage-handling");
        tap(manage.rlClosingEvent);
        shot(main, "s07-manage-closed");
        tap(main.rb_user);
        shot(main, "s08-mine");

        tap(main.rb_image);
        settle();
        IncidentEventDetailsActivity det = open(main, row(centre.latestEventsFragment.rvAcceptevents, 0).findViewById(R.id.ivSeeDetails), IncidentEventDetailsActivity.class);
        shot(det, "s10-event-details");

        tap(main.rb_check);
        tap(manage.rlAcceptEvents);
        InformationReportingActivity rep = open(main, row(subList(main), 0).findViewById(R.id.tv_accept), InformationReportingActivity.class);
        shot(rep, "s11-information-report");

        tap(manage.rlHandlingEvents);
        IncidentEventDetailsActivity hd = open(main, rowWith(subList(main), "BA20240607007").findViewById(R.id.tv_repair), IncidentEventDetailsActivity.class);
        shot(hd, "s12-handling-details");
        ProgressReportActivity log = open(hd, hd.tvDetailsProgress, ProgressReportActivity.class);
        shot(log, "s13-progress-report");
        FeedbackActivity fb = open(main, rowWith(subList(main), "BA20240613013"), FeedbackActivity.class);
        shot(fb, "s14-feedback");

        tap(main.rb_user);
        UserFragment user = (UserFragment) main.fragments.get(3);
        UserInfoActivity info = open(main, user.iv_photo, UserInfoActivity.class);
        shot(info, "s15-profile");
        IdentificationActivity id = open(main, user.llIdentification, IdentificationActivity.class);
        shot(id, "s16-identification");
        DocumentFeedbackActivity docs = open(main, user.ivDocumentFeedback, DocumentFeedbackActivity.class);
        shot(docs, "s17-doc-feedback");
        DocumentFeedbackDetilsActivity dd = open(docs, row(docs.recyclerviewDocumentfeedback, 0), DocumentFeedbackDetilsActivity.class);
        shot(dd, "s18-doc-feedback-detail");
        WriteFeedbackActivity wf = open(docs, docs.tvWriteFeedback, WriteFeedbackActivity.class);
        shot(wf, "s19-write-feedback");
        SystemMessageActiviy msg = open(main, user.ivRight, SystemMessageActiviy.class);
        shot(msg, "s20-system-messages");
        SettingActivity set = open(main, user.ll_setting, SettingActivity.class);
        shot(set, "s21-settings");
    }

    @Test
    public void supplier() {
        SecurePreferenceUtils.getSecurePreference().edit().putString("propertyCity", "广东").commit();
        MainActivity main = login(SUPPLIER);
        shot(main, "p01-centre-all");
        EventCenterFragment centre = (EventCenterFragment) main.fragments.get(1);
        tap(centre.rlUrgentTaskEvent);
        shot(main, "p02-centre-urgent");
        tap(main.rb_sub);
        shot(main, "p03-home");
        tap(main.rb_check);
        shot(main, "p04-manage-confirm");
        EventManagementFragment manage = (EventManagementFragment) main.fragments.get(2);
        tap(manage.rlHandlingEvents);
        shot(main, "p05-manage-handling");
        tap(manage.rlRepairComplete);
        shot(main, "p06-manage-repaircomplete");
        tap(manage.rlClosingEvent);
        shot(main, "p07-manage-closed");
        tap(main.rb_user);
        shot(main, "p08-mine");

        tap(main.rb_image);
        tap(centre.rlUrgentTaskEvent);
        settle();
        EventOfferActivity offer = open(main, row(centre.urgentTaskEventFragment.rvAcceptevents, 0).findViewById(R.id.ivSeeDetails), EventOfferActivity.class);
        shot(offer, "p10-quote");
        tap(offer.tvClearQuotation);
        settle();

        tap(main.rb_check);
        tap(manage.rlConfirmedEvents);
        EventOfferActivity stored = open(main, row(subList(main), 0), EventOfferActivity.class);
        shot(stored, "p11-quote-stored");
        tap(manage.rlHandlingEvents);
        SupplierDetailsActivity sd = open(main, row(subList(main), 0).findViewById(R.id.tv_repair), SupplierDetailsActivity.class);
        shot(sd, "p12-supplier-details");
        ProgressReportActivity log = open(sd, sd.findViewById(R.id.tv_supplier_progressreport), ProgressReportActivity.class);
        shot(log, "p13-progress-report");

        tap(main.rb_user);
        UserFragment user = (UserFragment) main.fragments.get(3);
        EnterpriseCertificationActivity ec = open(main, user.llEnterpriseIdentityAuthentication, EnterpriseCertificationActivity.class);
        shot(ec, "p14-company");
        SupplyCategoryActivity sc = open(main, user.llSupplyCategory, SupplyCategoryActivity.class);
        shot(sc, "p15-supply-category");
        UserInfoActivity info = open(main, user.iv_photo, UserInfoActivity.class);
        shot(info, "p16-profile");
    }
}
