/*
 * Robolectric tests for the "mine" tab, for both the salesman and the supplier role. Each test
 * logs in as a seeded account, opens the tab through `mine`, and drives the screens it leads to by
 * tapping views and feeding back activity results. Most checks read the saved state back from the
 * stub server through `centre` or `ask`. That proves an edit reached the server and was not only
 * shown on screen. Activities started from a screen are captured through Robolectric shadows:
 * `click` waits for the started activity, and `started` only inspects the intent.
 */
package com.example.physicalrisks;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;

import com.example.physicalrisks.activity.MainActivity;
import com.example.physicalrisks.activity.SettingActivity;
import com.example.physicalrisks.bean.SuuplyDataBean;
import com.example.physicalrisks.modelview.mine.UserFragment;
import com.example.physicalrisks.modelview.mine.activity.AccountAuthenticationActivity;
import com.example.physicalrisks.modelview.mine.activity.DocumentFeedbackActivity;
import com.example.physicalrisks.modelview.mine.activity.DocumentFeedbackDetilsActivity;
import com.example.physicalrisks.modelview.mine.activity.EnterpriseCertificationActivity;
import com.example.physicalrisks.modelview.mine.activity.FeedbackActivity;
import com.example.physicalrisks.modelview.mine.activity.IdentificationActivity;
import com.example.physicalrisks.modelview.mine.activity.NicknameModificationActivity;
import com.example.physicalrisks.modelview.mine.activity.SupplyCategoryActivity;
import com.example.physicalrisks.modelview.mine.activity.UserInfoActivity;
import com.example.physicalrisks.modelview.mine.activity.WriteFeedbackActivity;
import com.google.gson.JsonObject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;


import app.util.SecurePreferenceUtils;
import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPickerActivity;
import stub.server.RiskServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The "mine" tab by role, profile, identification, company and bank account, categories, document feedback. */
public class MineTest extends AppTestBase {

    /** Seeded supplier with no company yet. */
    private static final String SUPPLIER_NEW = "13900000003";

    /**
     * Taps the user radio button and takes the fragment at index 3 of `main.fragments`, so that
     * index must stay the user tab. It then blocks until `userData` is set, which means the centre
     * request has answered. Tests that expect that request to fail must not use this helper,
     * because it would wait forever.
     */
    private static UserFragment mine(MainActivity main) {
        main.rb_user.performClick();
        final UserFragment user = (UserFragment) main.fragments.get(3);
        waitFor(() -> user.userData != null);
        return user;
    }

    /** The logged-in user's field as the server now holds it. */
    private String centre(String key) throws Exception {
        // The personal-centre endpoint depends on the stored `idEntity`: "2" selects the GYS path
        // and any other value, including an empty one, selects YWY. Both that value and `userId`
        // come from the secure preferences that login filled, so this only works after `login`.
        String path = "2".equals(SecurePreferenceUtils.getSecurePreference().getString("idEntity", "")) ? "GYS" : "YWY";
        String userId = SecurePreferenceUtils.getSecurePreference().getString("userId", "");
        return ask("userInfo/select" + path + "PersonalCenter", "{\"recipientUserId\":\"" + userId + "\"}").get(key).getAsString();
    }

    /**
     * Taps the view and returns the started activity as the expected class. Later steps can then
     * drive the new screen directly.
     */
    private static <T extends Activity> T click(Activity host, View view, Class<T> expected) {
        tap(view);
        return waitNext(host, expected);
    }

    /**
     * Takes the next started intent from the host's shadow, so each call consumes one entry. If
     * nothing was started, `getComponent` is called on null and the test fails with a
     * NullPointerException.
     */
    private static String started(Activity host) {
        return shadowOf(host).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * The four counts are joined in the order accept, handling, complete, closing. The
     * document-feedback badge is filled by a separate request, so the test waits for it to become
     * visible before reading it.
     */
    @Test
    public void salesmanCentreShowsCountsAndOpensItsScreens() {
        MainActivity main = login(SALESMAN);
        UserFragment user = mine(main);
        assertEquals("张业务", user.tvSalesmanName.getText().toString());
        assertEquals("工作地区：广东省广州市天河区", user.tvSalesmanAddress.getText().toString());
        assertEquals("1 1 8 2", user.tvAcceptTextMine.getText() + " " + user.tvHandlingTextMine.getText() + " "
                + user.tvTextComplete.getText() + " " + user.tvClosingTextMine.getText());
        assertEquals(View.VISIBLE, user.tvCertified.getVisibility());
        waitFor(() -> user.tvDocumentFeedback.getVisibility() == View.VISIBLE);
        assertEquals("1", user.tvDocumentFeedback.getText().toString());

        // These taps only check which activity class the intent names; the started screens are
        // never built.
        tap(user.ivDocumentFeedback);
        assertEquals(DocumentFeedbackActivity.class.getName(), started(main));
        tap(user.ll_setting);
        assertEquals(SettingActivity.class.getName(), started(main));
        // The salesman is already certified, so the identification screen opens read-only with its
        // submit button gone.
        IdentificationActivity identification = click(main, user.llIdentification, IdentificationActivity.class);
        assertEquals(View.GONE, identification.findViewById(R.id.tv_submit).getVisibility());

        // The emergency call button opens a dialog rather than dialling, so its text is searched
        // for the number.
        tap(user.ivEmergencyCall);
        Dialog call = ShadowDialog.getLatestDialog();
        assertTrue(texts(call.getWindow().getDecorView()).contains("15200000000"));
    }

    @Test
    public void centreWithServerDownClosesItsLoadingDialog() {
        // Login runs against the working server first; only after that is the global domain moved
        // to port 1 on loopback, so the centre request fails when the tab opens.
        MainActivity main = login(SALESMAN);
        RetrofitUrlManager.getInstance().setGlobalDomain("http://127.0.0.1:1");
        // `mine` cannot be used here because `userData` would never arrive. The test passes only
        // if the failure path dismisses the loading dialog.
        tap(main.rb_user);
        UserFragment user = (UserFragment) main.fragments.get(3);
        waitFor(() -> !user.loadingDialog.dialog.isShowing());
    }

    @Test
    public void supplierCentresShowCompanyAndCategoryBadges() {
        // A supplier shows company and category lines where a salesman shows name and work area,
        // and the same four counters are reused.
        UserFragment user = mine(login(SUPPLIER));
        assertEquals("安信维修", user.tvSupplierName.getText().toString());
        assertEquals("供应类别：土建类、石材类、钢结构", user.tvSupplyCategory.getText().toString());
        assertEquals("2 1 1 1", user.tvAcceptTextMine.getText() + " " + user.tvHandlingTextMine.getText() + " "
                + user.tvTextComplete.getText() + " " + user.tvClosingTextMine.getText());
        assertEquals(View.VISIBLE, user.tvCompanyCertified.getVisibility());
        assertEquals(View.VISIBLE, user.tvSupplycategorySelected.getVisibility());
        // The small dot badge arrives asynchronously, like the salesman's feedback badge.
        waitFor(() -> user.ivYuandian.getVisibility() == View.VISIBLE);
        assertEquals("1", user.tvDocumentFeedback.getText().toString());

        // A supplier whose company was rejected shows the failed and not-certified markers instead
        // of the certified one.
        UserFragment rejected = mine(login(SUPPLIER_REJECTED));
        assertEquals(View.VISIBLE, rejected.tvFailed.getVisibility());
        assertEquals(View.GONE, rejected.tvCompanyCertified.getVisibility());
        assertEquals(View.VISIBLE, rejected.tvNotCertified.getVisibility());
    }

    @Test
    public void profileSavesAvatarFromGalleryAndCameraNicknameAndWorkArea() throws Exception {
        MainActivity main = login(SALESMAN);
        UserInfoActivity info = click(main, mine(main).iv_photo, UserInfoActivity.class);
        assertEquals("张业务", info.tvNickname.getText().toString());
        assertEquals(SALESMAN, info.tvPhoneNubmer.getText().toString());
        // Request code 6 with the write permission denied must not open the camera, so no activity
        // may have been started.
        info.onRequestPermissionsResult(6, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(info).getNextStartedActivity());
        // With both permissions granted, external storage is mounted and pointed at the cache
        // directory. Files the screen writes for the gallery or camera pick then land somewhere
        // the test can read.
        shadowOf(info.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.setExternalStorageDirectory(info.getCacheDir().toPath());
        ShadowEnvironment.setExternalStoragePublicDirectory(info.getCacheDir().toPath());

        tap(info.rlHead);
        // The photo popup only exists after tapping `rlHead`, so its buttons are looked up through
        // it each time.
        tap(info.photoPopup.getContentView().findViewById(R.id.icon_btn_select));
        Intent gallery = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        File picked = picture(new File(info.getCacheDir(), "picked.png"));
        shadowOf(info).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // After the gallery result the screen uploads the picture and saves its URL as the
        // profile. The test polls the server until the URL points under the stub's `/files/f`
        // path, then keeps it to compare with the camera upload.
        waitFor(() -> centre("profile").startsWith(RiskServer.files() + "/files/f"));
        String first = centre("profile");

        tap(info.rlHead);
        tap(info.photoPopup.getContentView().findViewById(R.id.icon_btn_camera));
        Intent camera = shadowOf(info).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // A camera capture returns no data intent, so the screen reads the file at its own avatar
        // path. The test writes a picture there first and then answers with a null intent.
        picture(new File(info.getAvatarPath()));
        shadowOf(info).receiveResult(camera, Activity.RESULT_OK, null);
        // Waiting for a different profile URL proves the camera picture was uploaded separately
        // from the gallery one.
        waitFor(() -> !centre("profile").equals(first));
        assertTrue(centre("profile").startsWith(RiskServer.files() + "/files/f"));

        NicknameModificationActivity nickname = click(info, info.rlNickname, NicknameModificationActivity.class);
        assertEquals("张业务", nickname.etNicknameModification.getText().toString());
        nickname.etNicknameModification.setText("小张");
        tap(nickname.tvSubmitModification);
        waitFor(nickname::isFinishing);
        // Robolectric does not route the nickname screen's result back on its own, so its result
        // code and intent are handed to the profile screen by hand.
        shadowOf(info).receiveResult(nickname.getIntent(), shadowOf(nickname).getResultCode(), shadowOf(nickname).getResultIntent());
        assertEquals("小张", info.tvNickname.getText().toString());
        assertEquals("小张", centre("nickName"));
        // Reopening the editor must prefill the new name, which shows the profile screen kept it.
        assertEquals("小张", click(info, info.rlNickname, NicknameModificationActivity.class).etNicknameModification.getText().toString());

        tap(info.llAddressSelect);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Option 1 of the first picker column is another province than the seeded 广东省. The wait
        // then ends once the server holds the new province.
        info.positionPicker.setSelectOptions(1, 0, 0);
        tap(picker.findViewById(R.id.tv_ok));
        waitFor(() -> !centre("province").equals("广东省"));
        // The shown address must equal province, city and area joined with no separator.
        assertEquals(info.tvAddressText.getText().toString(), centre("province") + centre("city") + centre("area"));
    }

    @Test
    public void identificationRefusesBadEntriesAndStoresGoodOnes() throws Exception {
        // This salesman is not yet certified, so the badge reads not-certified and the screen
        // opens with submit visible.
        MainActivity main = login(SALESMAN_UNPROVED);
        UserFragment user = mine(main);
        assertEquals(View.VISIBLE, user.tvNotCertified.getVisibility());
        IdentificationActivity identification = click(main, user.llIdentification, IdentificationActivity.class);
        // The phone field is filled asynchronously from the account, so later edits must wait for
        // it.
        waitFor(() -> SALESMAN_UNPROVED.equals(identification.etPhonenubmer.getText().toString()));
        assertEquals(View.VISIBLE, identification.tvSubmit.getVisibility());

        // Checks run in order phone, name, ID number, and each failure stops with its own toast. A
        // 10-digit phone fails first even though the name is still empty.
        identification.etPhonenubmer.setText("2380000000");
        tap(identification.tvSubmit);
        assertEquals("请您输入正确的手机号码", lastToast());
        identification.etPhonenubmer.setText(SALESMAN_UNPROVED);
        tap(identification.tvSubmit);
        assertEquals("请输入名字", lastToast());
        identification.etName.setText("李明");
        // A 16-character ID number is refused, and `prove` stays "2", so a refused entry sends
        // nothing to the server.
        identification.etIdNumber.setText("4401061990010112");
        tap(identification.tvSubmit);
        assertEquals("输入的身份证号不合法", lastToast());
        assertEquals("2", centre("prove"));

        // An 18-character number ending in a lowercase x passes. After the screen closes the
        // server holds `prove` "1" with the name and number.
        identification.etIdNumber.setText("44010619900101123x");
        tap(identification.tvSubmit);
        waitFor(identification::isFinishing);
        assertEquals("认证成功", lastToast());
        assertEquals("1 李明 44010619900101123x", centre("prove") + " " + centre("userName") + " " + centre("idCardnum"));
    }

    /** Answers the gallery that the screen's photo popup opened with a small picture. */
    private static void pickFromGallery(Activity activity, View image, Supplier<PopupWindow> popup) throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(image);
        tap(popup.get().getContentView().findViewById(R.id.icon_btn_select));
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        File file = picture(new File(activity.getCacheDir(), "picked.png"));
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void newCompanyIsRegisteredWithRegionLogoAndLicenceOnceTheFormIsComplete() throws Exception {
        MainActivity main = login(SUPPLIER_NEW);
        UserFragment user = mine(main);
        // This account has no company yet, so the not-certified badge shows and the form opens
        // empty after its "no company" toast.
        assertEquals(View.VISIBLE, user.tvCompanyNotcertified.getVisibility());
        EnterpriseCertificationActivity company = click(main, user.llEnterpriseIdentityAuthentication, EnterpriseCertificationActivity.class);
        waitToast("暂无公司信息");
        company.etCompanyName.setText("宁波新源维修有限公司");
        company.etCompanyAddressdetils.setText("中山路1号");
        company.etPersonName.setText("钱新");
        company.etOperationsContact.setText("钱新");
        company.etOperationsContactPhonenubmer.setText(SUPPLIER_NEW);
        company.etCompanyPhonenubmer.setText("0574-88000003");
        // Submit checks, in order: address, company logo, licence photo, then the agreement
        // checkbox. Each step here fills exactly the item named by the previous toast.
        tap(company.buttonCompanySubmit);
        assertEquals("请输入公司地址", lastToast());
        tap(company.etCompanyAddress);
        // The address field opens a picker dialog rather than taking text, and selecting option 1
        // and confirming sets the province and city.
        company.addressPicker.setSelectOptions(1, 0, 0);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        tap(company.buttonCompanySubmit);
        assertEquals("请选择公司头像", lastToast());
        pickFromGallery(company, company.ivCompanyImage, () -> company.photoPopup);
        // Picking only starts an upload; the form needs `logoUrl`, which is set once the server
        // answers, so the test waits for it.
        waitFor(() -> company.logoUrl != null);
        tap(company.buttonCompanySubmit);
        assertEquals("请选择公司营业执照", lastToast());
        pickFromGallery(company, company.ivBusinessLicensephoto, () -> company.photoPopup);
        waitFor(() -> company.pictureUrl != null);
        // `cbCompanyType` is the agreement checkbox; ticking it is the last requirement before
        // submit succeeds.
        tap(company.cbCompanyType);

        // A successful registration goes straight to the bank-account screen with the new
        // company's id. That id must match the one the server now lists for the user.
        AccountAuthenticationActivity account = click(company, company.buttonCompanySubmit, AccountAuthenticationActivity.class);
        assertEquals(centre("companyId"), account.companyId);
        JsonObject stored = ask("CompanyRegister/selectComByCompanyId", "{\"companyId\":\"" + account.companyId + "\"}");
        // The stored record must hold the picked province and city keys, the typed fields, the
        // uploaded logo URL, and status "0".
        assertEquals(company.selectedProvince.getKey() + company.selectedCity.getKey() + " 宁波新源维修有限公司 0 " + company.logoUrl + " 0574-88000003 " + SUPPLIER_NEW,
                stored.get("province").getAsString() + stored.get("city").getAsString() + " " + stored.get("companyname").getAsString()
                        + " " + stored.get("status").getAsString() + " " + stored.get("logo").getAsString()
                        + " " + stored.get("linkphone").getAsString() + " " + stored.get("telnum").getAsString());
    }

    @Test
    public void rejectedCompanyShowsAuditThenResubmitsAndReportsBankAccount() throws Exception {
        MainActivity main = login(SUPPLIER_REJECTED);
        tap(mine(main).llEnterpriseIdentityAuthentication);
        // The first opening is driven through its whole lifecycle to destroy before any answer
        // arrives. The later null check shows a destroyed screen never takes the company data,
        // even after the second screen has loaded it.
        EnterpriseCertificationActivity closed = Robolectric.buildActivity(EnterpriseCertificationActivity.class, shadowOf(main).getNextStartedActivity())
                .create().start().resume().pause().stop().destroy().get();
        EnterpriseCertificationActivity company = click(main, mine(main).llEnterpriseIdentityAuthentication, EnterpriseCertificationActivity.class);
        waitFor(() -> company.companyInfo != null);
        assertNull(closed.companyInfo);
        assertEquals("杭州恒通门窗有限公司", company.etCompanyName.getText().toString());
        FeedbackActivity audit = click(company, company.btnFeedback, FeedbackActivity.class);
        // The audit screen shows the reviewer's note from the rejection, loaded asynchronously.
        waitFor(() -> "营业执照照片不清晰，请重新上传".equals(audit.tvSupplementaryNotes.getText().toString()));

        // The old licence URL is kept so the wait can tell when the new upload has replaced it.
        String licence = company.pictureUrl;
        pickFromGallery(company, company.ivBusinessLicensephoto, () -> company.photoPopup);
        waitFor(() -> !company.pictureUrl.equals(licence));
        company.etCompanyName.setText("杭州恒通门窗股份有限公司");
        tap(company.buttonCompanySubmit);
        // A loaded company still needs the agreement ticked again before resubmitting.
        assertEquals("请选择注册协议", lastToast());
        tap(company.cbCompanyType);
        AccountAuthenticationActivity account = click(company, company.buttonCompanySubmit, AccountAuthenticationActivity.class);
        // The rejected seed company has id "2". After resubmission it holds the new name, status
        // "0", and the new licence URL.
        JsonObject stored = ask("CompanyRegister/selectComByCompanyId", "{\"companyId\":\"2\"}");
        assertEquals("杭州恒通门窗股份有限公司 0 " + company.pictureUrl, stored.get("companyname").getAsString() + " "
                + stored.get("status").getAsString() + " " + stored.get("pictureurls").getAsString());

        // Bank-account checks go in order: account name, then the attached voucher image.
        tap(account.tvAccountcompany);
        assertEquals("请输入开户名", lastToast());
        // A request code other than 6 is ignored, and code 6 with write denied opens no camera.
        account.onRequestPermissionsResult(7, new String[0], new int[0]);
        account.onRequestPermissionsResult(6, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(account).getNextStartedActivity());
        account.etAccountName.setText("杭州恒通门窗股份有限公司");
        account.etAccountNumber.setText("6222020200007654321");
        account.etBankAddress.setText("工商银行杭州分行");
        tap(account.tvAccountcompany);
        assertEquals("请选择上传的图片", lastToast());
        pickFromGallery(account, account.ivAttachmentVoucher, () -> account.popupWindow);
        waitFor(() -> account.imageUrl != null);
        tap(account.tvAccountcompany);
        waitFor(account::isFinishing);
        // The submitted account number and voucher URL are read back from the recharge report for
        // company 2.
        JsonObject report = ask("rechargeReport/selectCompanyVo", "{\"companyId\":\"2\"}");
        assertEquals("6222020200007654321 " + account.imageUrl, report.get("accountNumber").getAsString() + " " + report.get("accessoryImg").getAsString());
    }

    @Test
    public void supplyCategoryChoiceIsSavedAndAnEmptyOneRefused() throws Exception {
        MainActivity main = login(SUPPLIER);
        SupplyCategoryActivity supply = click(main, mine(main).llSupplyCategory, SupplyCategoryActivity.class);
        // The list offers 8 categories, three of which are already selected from the supplier's
        // saved choice.
        assertEquals(8, supply.adapter.getItemCount());
        Set<String> chosen = new HashSet<>();
        for (SuuplyDataBean item : supply.adapter.getSelectItem()) {
            chosen.add(item.getValue());
        }
        assertEquals(new HashSet<>(Arrays.asList("土建类", "石材类", "钢结构")), chosen);
        // Tapping every selected row clears the selection. An empty choice must then be refused
        // with a toast while the screen stays open.
        for (int i = 0; i < 8; i++) {
            if (supply.adapter.getItem(i).isSelected()) {
                tap(row(supply.supplyRecyclerview, i));
            }
        }
        tap(supply.supplyCategorySubmit);
        assertEquals("请选择", lastToast());
        assertTrue(!supply.isFinishing());

        // Linear search for the row labelled 各类门窗. If no such row exists, `getItem` runs past the
        // end and the test fails there.
        int doors = 0;
        while (!"各类门窗".equals(supply.adapter.getItem(doors).getValue())) {
            doors++;
        }
        tap(row(supply.supplyRecyclerview, doors));
        assertTrue(((CheckBox) row(supply.supplyRecyclerview, doors).findViewById(R.id.checkbox)).isChecked());
        tap(supply.supplyCategorySubmit);
        // A single chosen category closes the screen at once; the server value is polled because
        // saving is asynchronous.
        assertTrue(supply.isFinishing());
        waitFor(() -> "各类门窗".equals(centre("supplierCategory")));
    }

    @Test
    public void documentFeedbackListsRepliesAndWritesOneWithPhotos() throws Exception {
        MainActivity main = login(SALESMAN);
        DocumentFeedbackActivity list = click(main, mine(main).ivDocumentFeedback, DocumentFeedbackActivity.class);
        waitFor(() -> list.adapter != null);
        // In each feedback row the texts at index 2 and 1 are the content and the reply status.
        // The seed gives a replied item first and an unreplied one second.
        assertEquals("事件列表加载较慢 已回复", texts(row(list.recyclerviewDocumentfeedback, 0)).get(2) + " " + texts(row(list.recyclerviewDocumentfeedback, 0)).get(1));
        assertEquals("希望增加按日期筛选 未回复", texts(row(list.recyclerviewDocumentfeedback, 1)).get(2) + " " + texts(row(list.recyclerviewDocumentfeedback, 1)).get(1));

        // The detail screen loads its own data; its image list and reply list come from separate
        // adapters.
        DocumentFeedbackDetilsActivity detail = click(list, row(list.recyclerviewDocumentfeedback, 0), DocumentFeedbackDetilsActivity.class);
        waitFor(() -> detail.feedbackAdapter != null);
        assertEquals("事件列表加载较慢", detail.tvUserContext.getText().toString());
        assertEquals(1, detail.imageAdapter.getItemCount());
        assertTrue(texts(row(detail.recyclerviewBackgroundReply, 0)).contains("已优化，请更新后再试"));
        // Tapping the status label of a row also opens the detail screen.
        tap(row(list.recyclerviewDocumentfeedback, 1).findViewById(R.id.tv_feedback_status));
        assertEquals(DocumentFeedbackDetilsActivity.class.getName(), started(list));

        WriteFeedbackActivity write = click(list, list.tvWriteFeedback, WriteFeedbackActivity.class);
        write.etFeedback.setText("希望支持批量上传");
        tap(write.tvFeedbackSubmit);
        // Text alone is refused; at least one photo is required.
        assertEquals("请选择要上传的照片", lastToast());
        // The first slot's delete icon acts as the add button while the slot is empty, and it
        // opens the photo picker.
        tap(write.elFeedback.itemViews.get(0).findViewById(R.id.iv_delete));
        Intent picker = shadowOf(write).getNextStartedActivity();
        assertEquals(PhotoPickerActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<String> photos = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            photos.add(picture(new File(write.getCacheDir(), "feedback" + i + ".png")).getPath());
        }
        shadowOf(write).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, photos));
        // Three picked paths fill every slot. None then shows the icon, so no fourth photo can be
        // added.
        waitFor(() -> write.selectedPhotoUris.size() == 3);
        for (View item : write.elFeedback.itemViews) {
            assertEquals("no slot to add a fourth photo", View.GONE, item.findViewById(R.id.iv_delete).getVisibility());
        }
        tap(write.tvFeedbackSubmit);
        waitFor(write::isFinishing);
        // As with the nickname screen, the write screen's result is passed back by hand. The list
        // then reloads to three entries, with the new one last and unreplied.
        shadowOf(list).receiveResult(write.getIntent(), shadowOf(write).getResultCode(), shadowOf(write).getResultIntent());
        waitFor(() -> list.adapter.getItemCount() == 3);
        assertEquals("希望支持批量上传 未回复", texts(row(list.recyclerviewDocumentfeedback, 2)).get(2) + " " + texts(row(list.recyclerviewDocumentfeedback, 2)).get(1));
        JsonObject stored = ask("feedback/selectFeedbackListByUserId", "{\"userId\":\"1\"}").getAsJsonArray("flist").get(0).getAsJsonObject();
        // The server stores the three uploaded image URLs in one string, each ending in ".jpg"
        // followed by a semicolon.
        assertTrue(stored.get("feedbackImg").getAsString().matches("(https://127.0.0.1:\\d+/files/f\\d+\\.jpg;){3}"));
    }
}
