/*
 * Collects a company's corporate bank account details and a voucher image, uploads the image, then
 * submits both through the presenter with the company id and the stored user id. On start it reads
 * companyId and proveCompany from the intent and asks the presenter for the company's record,
 * whose existing voucher image is shown in onSelectcompanyvo. Tapping the voucher opens a popup
 * that checks permissions (request codes 7 and 6) and then starts the gallery (code 2) or the
 * camera (code 1). The picked image is compressed with Tiny, shown, and uploaded, and onUrlBean
 * stores the returned URL in imageUrl, which a submit requires. When the submit returns code 1000
 * the activity finishes.
 */
package com.example.physicalrisks.modelview.mine.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.example.physicalrisks.R;
import com.example.physicalrisks.bean.ComByCompanyIdBean;
import com.example.physicalrisks.bean.CompanyRegisterBean;
import com.example.physicalrisks.bean.EventCenterNubmerBean;
import com.example.physicalrisks.bean.FeedbackBean;
import com.example.physicalrisks.bean.SelectcompanyvoBean;
import com.example.physicalrisks.bean.UrlBean;
import com.example.physicalrisks.view.IEnterpriseCertificationView;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileWithBitmapCallback;

import common.base.BaseActivity;

import app.presenter.EnterpriseCertificationPresenter;
import app.util.DeviceUtils;
import app.util.HttpErrorHandler;
import app.util.SecurePreferenceUtils;
import app.util.CommonUtils;
import app.util.FileUtils;
import app.util.ToastUtils;
import com.form.input.validator.FormValidator;
import com.form.input.validator.Validators;

import popup.TakePhotoPopup;

import java.io.File;
import java.io.IOException;

public class AccountAuthenticationActivity extends BaseActivity<EnterpriseCertificationPresenter>implements IEnterpriseCertificationView {

    /**
     * The view fields below are assigned by AccountAuthenticationActivity_ViewBinding by id and
     * set back to null in its unbind.
     */
    @BindView(R.id.img_return)
    public ImageView imgReturn;
    @BindView(R.id.ll_return)
    public LinearLayout llReturn;
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_accountcompany_name)
    public TextView tvAccountcompanyName;
    @BindView(R.id.tv_company_name)
    public TextView tvCompanyName;
    @BindView(R.id.et_account_name)
    public EditText etAccountName;
    @BindView(R.id.et_account_number)
    public EditText etAccountNumber;
    @BindView(R.id.et_bank_address)
    public EditText etBankAddress;
    @BindView(R.id.et_transfer_amount)
    public EditText etTransferAmount;
    @BindView(R.id.iv_attachment_voucher)
    public ImageView ivAttachmentVoucher;
    @BindView(R.id.tv_accountcompany)
    public TextView tvAccountcompany;


    /**
     * Taken from the intent. "0" or "1" hides the submit button and stops the voucher image from
     * opening the picker.
     */
    public String proveCompany;
    /**
     * Kept as a field so the popup's own click listeners can dismiss it after they start the
     * gallery or camera path.
     */
    public TakePhotoPopup popupWindow;


    /**
     * Built in initValidator during initView, so it exists before any submit click can reach
     * OnClick.
     */
    public FormValidator formValidator;
    /**
     * Server URL of the uploaded voucher. It is set only when onUrlBean gets code 1000, and a
     * submit is refused while it is empty.
     */
    public String imageUrl;
    public String companyId;

    /**
     * The binding class routes clicks on these three views here through debouncing listeners.
     */
    @OnClick(
            {
                    R.id.tv_accountcompany,
                    R.id.iv_attachment_voucher,
                    R.id.ll_return
            }
    )
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_accountcompany:
                // test() runs the required checks on account name, number and bank address and
                // shows a toast for the first failure. The transfer amount has no validator.
                if (formValidator.test()) {

                    // The image check runs only after the fields pass, so a missing field is
                    // reported before a missing image.
                    if (TextUtils.isEmpty(imageUrl)) {
                        ToastUtils.showToast("请选择上传的图片");
                        return;
                    }

                    if (!TextUtils.isEmpty(companyId)) {
                        // The user id comes from secure preferences and defaults to an empty
                        // string. The server's answer arrives in onaddRechargeReport.
                        mPresenter.getAddrechargereport(companyId, etAccountName.getText().toString().trim(), etAccountNumber.getText().toString().trim(),
                                etBankAddress.getText().toString().trim(), etTransferAmount.getText().toString().trim(), imageUrl, SecurePreferenceUtils.getSecurePreference().getString("userId", ""));
                    } else {
                        ToastUtils.showToast("获取公司信息失败");
                    }


                }
                break;
            case R.id.iv_attachment_voucher:
                // A null proveCompany (no extra) also passes. The keyboard is hidden so it does
                // not cover the bottom popup.
                if (!"0".equals(proveCompany) && !"1".equals(proveCompany)) {
                    KeyboardUtils.hideSoftInput(this);
                    takePhotoAll();
                }
                break;
            case R.id.ll_return:
                finish();
                break;
        }
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_account_authentication;
    }

    /**
     * 从相册选择图片
     */
    public final void pickImageFromGallery() {
        // The result comes back in onActivityResult under request code 2.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 2);
    }

    /**
     * Creates Pictures/alphapic and an empty file in it when they are missing. The same name
     * always gives the same path, so each capture overwrites UserIcon.png.
     */
    public final File createPictureFile(String picName) throws IOException {
        String photoDirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/alphapic";
        File photoDir = new File(photoDirPath);
        if (!photoDir.exists()) {
            photoDir.mkdirs();
        }
        File file = new File(photoDirPath, picName);
        if (!file.exists()) {
            file.createNewFile();
        }
        return file;
    }

    @Override
    public EnterpriseCertificationPresenter createPresenter() {
        return new EnterpriseCertificationPresenter(this);
    }

    /**
     * Failure messages go to a toast through setMessageDisplay, not to the fields' error display.
     */
    public final void initValidator() {
        formValidator = new FormValidator();
        formValidator.add(etAccountName, Validators.required().msgOnFail("请输入开户名"));
        formValidator.add(etAccountNumber, Validators.required().msgOnFail("请输入开户账号"));
        formValidator.add(etBankAddress, Validators.required().msgOnFail("开户行地址"));

        formValidator.setMessageDisplay((view, messsage) -> ToastUtils.show(this, messsage));

    }

    @Override
    public void initView() {
        super.initView();
        CommonUtils.isShowInformationActivity(this);
        tvTitle.setText("对公账户认证");

        initValidator();

        // Both extras may be absent. In that case companyId stays null and submits are refused
        // with a toast.
        if (getIntent() != null) {
            companyId = getIntent().getStringExtra("companyId");
            proveCompany = getIntent().getStringExtra("proveCompany");
            if ("0".equals(proveCompany) || "1".equals(proveCompany)) {
                tvAccountcompany.setVisibility(View.GONE);
            }
        }

        // The response is handled in onSelectcompanyvo, which loads any voucher image the company
        // already has.
        mPresenter.getSelectcompanyvo(companyId);


        // Example account details, shown as hints so that they are never submitted
        etAccountName.setHint("示例商贸集团");
        etAccountNumber.setHint("1234567890123456789");
        etBankAddress.setHint("示例银行示例支行");
        etTransferAmount.setHint("0.01");

    }

    /**
     * Must match the path createPictureFile builds for "UserIcon.png", because the camera writes
     * there and the compression step reads it back.
     */
    public final String getUserIconPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/alphapic/" + "UserIcon.png";
    }

    public final void showAndUploadImage(Bitmap bitmap, String fileName) {
        // The path from Tiny's callback is resolved to a real file path. The upload result, tagged
        // "0", arrives in onUrlBean.
        String filePath = FileUtils.getRealFilePath(Uri.parse(fileName), this);

        File file = new File(filePath);


        // The preview is shown before the upload finishes. If the upload fails, the new image is
        // visible while imageUrl keeps its earlier value.
        ivAttachmentVoucher.setImageBitmap(bitmap);
        mPresenter.getURL(file, "0");
    }

    public final void captureImage() throws IOException {
        Intent takePictureIntent = new Intent();
        takePictureIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        File picFile = createPictureFile("UserIcon.png");
        Uri imageUri = null;
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            imageUri = Uri.fromFile(picFile);
        } else {
            imageUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", picFile);
        }
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        takePictureIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        // The camera writes to EXTRA_OUTPUT and returns no image in its result, so the handler for
        // code 1 reads the fixed file path.
        startActivityForResult(takePictureIntent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1: camera capture, 2: gallery pick
        if (requestCode == 1 && resultCode != 0) {
            // Compression reads the captured file from external storage, so nothing is done when
            // storage is not mounted.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
                Tiny.getInstance().source(getUserIconPath()).asFile().withOptions(options).compress(new FileWithBitmapCallback() {
                    @Override
                    public void callback(boolean isSuccess, Bitmap bitmap, String filePath, Throwable t) {
                        // A failed compression, or one without a path, is dropped silently and
                        // imageUrl is left as it was.
                        if (isSuccess && filePath != null)
                        AccountAuthenticationActivity.this.showAndUploadImage(bitmap, filePath);
                    }
                });
            }
        } else if (requestCode == 2 && resultCode == -1) {
            // data.getData() is the content URI of the chosen image, which Tiny reads directly.
            if (data != null) {
                try {
                    Uri selectedImage = data.getData();
                    Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
                    Tiny.getInstance().source(selectedImage).asFile().withOptions(options).compress(new FileWithBitmapCallback() {
                        @Override
                        public void callback(boolean isSuccess, Bitmap bitmap, String filePath, Throwable t) {
                            if (isSuccess && filePath != null)
                            AccountAuthenticationActivity.this.showAndUploadImage(bitmap, filePath);
                        }
                    });
                } catch (Exception e) {
                }
            }
        }

    }


    @Override
    public void onEnterpriseCertification(EventCenterNubmerBean eventCenterNubmerBean) {

    }

    @Override
    public void onEnterprise(CompanyRegisterBean companyRegisterBean) {

    }

    @Override
    public void onError(String error) {
        HttpErrorHandler.showHttpError(error);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Code 6 comes from the camera option and 7 from the gallery option. Code 6 needs both
        // CAMERA and storage; an interrupted request answers with no results.
        if (requestCode == 6) {
            // Two permissions were requested under code 6, so both results must be present and
            // granted. An interrupted request gives an empty array and takes the else branch.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                try {
                    captureImage();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(this, "拒绝了你的请求", Toast.LENGTH_SHORT).show();
                ToastUtils.showToast("请授予查看图库权限");
            }
        }

        if (requestCode == 7) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickImageFromGallery();
            } else {

                ToastUtils.showToast("请授予相机使用权限");
            }
        }

        // The superclass gets the result after this class's own handling, whatever the code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onUrlBean(UrlBean urlBean, String url) {

        // 1000 is the success code. Only the first entry of the returned list is used as the image
        // URL.
        if (urlBean.getCode() == 1000) {

            imageUrl = urlBean.getData().get(0).getUrl();

        } else {
            ToastUtils.showToast(urlBean.getMessage());
        }

    }

    @Override
    public void onUpdateError(String error) {

    }

    @Override
    public Context provideContentActivity() {
        return null;
    }

    @Override
    public void onSelectcompanyvo(SelectcompanyvoBean selectcompanyvoBean) {

        // An empty or null image path is skipped, so the placeholder stays until the user picks an
        // image.
        if (selectcompanyvoBean.getCode() == 1000) {
            if (!TextUtils.isEmpty(selectcompanyvoBean.getData().getAccessoryImg()) && selectcompanyvoBean.getData().getAccessoryImg() != null) {
                Glide.with(this)
                        .load(selectcompanyvoBean.getData().getAccessoryImg())
                        .transition(GenericTransitionOptions.with(R.anim.fade))
                        .apply(DeviceUtils.getRequestHeadOptions(this))
                        .into(ivAttachmentVoucher);
            }
        } else {
            ToastUtils.showToast(selectcompanyvoBean.getMessage());
        }

    }

    @Override
    public void onselectComByCompanyId(ComByCompanyIdBean selectcompanyvoBean) {

    }


    @Override
    public void onaddRechargeReport(EventCenterNubmerBean eventCenterNubmerBean) {

        // On success the screen closes. On failure it stays open with the fields filled in so the
        // user can retry.
        if (eventCenterNubmerBean.getCode() == 1000) {
            finish();
        } else {
            ToastUtils.showToast(eventCenterNubmerBean.getMessage());
        }

    }

    @Override
    public void onselectCompanyAudit(FeedbackBean feedbackBean) {

    }


    /**
     * The first listener is the gallery path, which needs only storage permission (code 7). The
     * second is the camera path, which needs camera and storage (code 6). Both dismiss the popup
     * whether they start an activity or a permission request, and onRequestPermissionsResult
     * continues the path once permission is granted.
     */
    public void takePhotoAll() {

        popupWindow = new TakePhotoPopup(AccountAuthenticationActivity.this,
                new View.OnClickListener() {
                    public void onClick(View v) {
                        if (ContextCompat.checkSelfPermission(AccountAuthenticationActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(AccountAuthenticationActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 7);
                        } else {
                            pickImageFromGallery();
                        }

                        AccountAuthenticationActivity.this.popupWindow.dismiss();
                    }
                }, new View.OnClickListener() {
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(AccountAuthenticationActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(AccountAuthenticationActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(AccountAuthenticationActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 6);
                } else {
                    try {
                        AccountAuthenticationActivity.this.captureImage();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                AccountAuthenticationActivity.this.popupWindow.dismiss();
            }
        });
        View rootView = getWindow().getDecorView();
        // Anchored to the decor view so the popup sits at the bottom of the whole window.
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
