package com.example.physicalrisks;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.example.physicalrisks.activity.MainActivity;
import com.example.physicalrisks.activity.SettingActivity;
import com.example.physicalrisks.activity.SystemMessageActiviy;
import com.example.physicalrisks.modelview.mine.UserFragment;
import com.example.physicalrisks.modelview.mine.activity.DocumentFeedbackActivity;
import com.example.physicalrisks.modelview.mine.activity.IdentificationActivity;
import com.example.physicalrisks.modelview.mine.activity.NicknameModificationActivity;
import com.example.physicalrisks.modelview.mine.activity.UserInfoActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Base64;

import app.util.SecurePreferenceUtils;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J30–J35: the "mine" tab by role, profile, identification, company and bank account, categories, document feedback. */
public class MineTest extends AppTestBase {

    private static UserFragment mine(MainActivity main) {
        main.rb_user.performClick();
        final UserFragment user = (UserFragment) main.fragments.get(3);
        waitFor(() -> user.userData != null);
        return user;
    }

    /** What the server now holds, asked with the app's own token. */
    private JsonObject ask(String path, String json) throws Exception {
        Request request = new Request.Builder().url(server + "/risks/" + path)
                .header("token", SecurePreferenceUtils.getSecurePreference().getString("token", ""))
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        String body = new OkHttpClient().newCall(request).execute().body().string();
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
    }

    /** The logged-in user's field as the server now holds it. */
    private String centre(String key) throws Exception {
        String path = "2".equals(SecurePreferenceUtils.getSecurePreference().getString("idEntity", "")) ? "GYS" : "YWY";
        String userId = SecurePreferenceUtils.getSecurePreference().getString("userId", "");
        return ask("userInfo/select" + path + "PersonalCenter", "{\"recipientUserId\":\"" + userId + "\"}").get(key).getAsString();
    }

    /** A small picture file in the cache dir, as the gallery or camera would give. */
    private static File picture(File file) throws Exception {
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        out.write(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGPwmvAIK2IYWhIAOU1vAccFRq8AAAAASUVORK5CYII="));
        out.close();
        return file;
    }

    /** Clicks, then runs the main looper so the views' debounced click handlers take the next click. */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T click(Activity host, View view, Class<T> expected) {
        tap(view);
        return waitNext(host, expected);
    }

    private static String started(Activity host) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        return intent.getComponent() == null ? intent.getAction() + " " + intent.getData() : intent.getComponent().getClassName();
    }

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

        tap(user.ivRight);
        assertEquals(SystemMessageActiviy.class.getName(), started(main));
        tap(user.ivDocumentFeedback);
        assertEquals(DocumentFeedbackActivity.class.getName(), started(main));
        tap(user.ll_setting);
        assertEquals(SettingActivity.class.getName(), started(main));
        IdentificationActivity identification = click(main, user.llIdentification, IdentificationActivity.class);
        assertEquals(View.GONE, identification.findViewById(R.id.tv_submit).getVisibility());

        tap(user.ivEmergencyCall);
        Dialog call = ShadowDialog.getLatestDialog();
        assertTrue(texts(call.getWindow().getDecorView()).contains("15200000000"));
        tap(call.findViewById(R.id.tvBottom1));
        assertEquals("抱歉你没有开启打电话的权限", lastToast());
        shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        tap(call.findViewById(R.id.tvBottom1));
        assertEquals(Intent.ACTION_CALL + " tel:15200000000", started(main));

        tap(user.rlHandle);
        assertEquals("2", SecurePreferenceUtils.getSecurePreference().getString("isevent", ""));
        assertEquals(2, main.currentIndex);
        assertEquals("PublishingEventsFragment", main.fragments.get(2).getChildFragmentManager()
                .findFragmentById(R.id.frag_fragment).getClass().getSimpleName());
    }

    @Test
    public void supplierCentresShowCompanyAndCategoryBadges() {
        UserFragment user = mine(login(SUPPLIER));
        assertEquals("安信维修", user.tvSupplierName.getText().toString());
        assertEquals("供应类别：土建类、石材类、钢结构", user.tvSupplyCategory.getText().toString());
        assertEquals("2 1 1 1", user.tvAcceptTextMine.getText() + " " + user.tvHandlingTextMine.getText() + " "
                + user.tvTextComplete.getText() + " " + user.tvClosingTextMine.getText());
        assertEquals(View.VISIBLE, user.tvCompanyCertified.getVisibility());
        assertEquals(View.VISIBLE, user.tvSupplycategorySelected.getVisibility());
        waitFor(() -> user.ivYuandian.getVisibility() == View.VISIBLE);
        assertEquals("1", user.tvDocumentFeedback.getText().toString());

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
        shadowOf(info.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.setExternalStorageDirectory(info.getCacheDir().toPath());
        ShadowEnvironment.setExternalStoragePublicDirectory(info.getCacheDir().toPath());

        tap(info.rlHead);
        tap(info.photoPopup.getContentView().findViewById(R.id.icon_btn_select));
        Intent gallery = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        File picked = picture(new File(info.getCacheDir(), "picked.png"));
        shadowOf(info).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        waitFor(() -> centre("profile").startsWith(server + "/files/f"));
        String first = centre("profile");

        tap(info.rlHead);
        tap(info.photoPopup.getContentView().findViewById(R.id.icon_btn_camera));
        Intent camera = shadowOf(info).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        picture(new File(info.getAvatarPath()));
        shadowOf(info).receiveResult(camera, Activity.RESULT_OK, null);
        waitFor(() -> !centre("profile").equals(first));
        assertTrue(centre("profile").startsWith(server + "/files/f"));

        NicknameModificationActivity nickname = click(info, info.rlNickname, NicknameModificationActivity.class);
        assertEquals("张业务", nickname.etNicknameModification.getText().toString());
        nickname.etNicknameModification.setText("小张");
        tap(nickname.tvSubmitModification);
        waitFor(nickname::isFinishing);
        shadowOf(info).receiveResult(nickname.getIntent(), shadowOf(nickname).getResultCode(), shadowOf(nickname).getResultIntent());
        assertEquals("小张", info.tvNickname.getText().toString());
        assertEquals("小张", centre("nickName"));
        assertEquals("小张", click(info, info.rlNickname, NicknameModificationActivity.class).etNicknameModification.getText().toString());

        tap(info.llAddressSelect);
        Dialog picker = ShadowDialog.getLatestDialog();
        info.positionPicker.setSelectOptions(1, 0, 0);
        tap(picker.findViewById(R.id.tv_ok));
        waitFor(() -> !centre("province").equals("广东省"));
        assertEquals(info.tvAddressText.getText().toString(), centre("province") + centre("city") + centre("area"));
    }
}
