/*
 * Runs the enterprise certification form: it loads the company record, lets the user fill in or
 * correct the fields, attaches a logo and a business licence image, and submits. initView reads
 * the companyId and proveCompany extras and asks the presenter for the company record.
 * onselectComByCompanyId fills the form, stores companyInfo and companyStatus, and locks every
 * input for status "0" or "1". An image tap sets imageTarget and opens a popup that checks
 * permissions, then starts the camera or the gallery. onActivityResult compresses the picture, and
 * showAndUploadImage displays and uploads it; onUrlBean stores the returned URL as logoUrl or
 * pictureUrl. Submit validates, then sends an update, sends an add, or moves on to
 * AccountAuthenticationActivity.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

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

import common.base.BaseActivity;

import app.presenter.EnterpriseCertificationPresenter;
import app.util.HttpErrorHandler;
import app.util.ToastUtils;
import app.util.SecurePreferenceUtils;
import app.util.DialogFactory;
import app.util.CommonUtils;
import app.util.DeviceUtils;
import app.util.FileUtils;
import app.dialog.OptionsPicker;
import popup.TakePhotoPopup;

import java.io.File;
import java.io.IOException;

/**
 * The presenter reports each request's outcome back through the IEnterpriseCertificationView
 * callbacks that follow.
 */
public class EnterpriseCertificationActivity extends BaseActivity<EnterpriseCertificationPresenter> implements IEnterpriseCertificationView {

    //公司名称
    @BindView(R.id.et_company_name)
    public EditText etCompanyName;
    //公司地址
    @BindView(R.id.et_company_address)
    public TextView etCompanyAddress;
    //公司地址具体
    @BindView(R.id.et_company_addressdetils)
    public EditText etCompanyAddressdetils;
    //法人
    @BindView(R.id.et_person_name)
    public EditText etPersonName;
    //运营联络人
    @BindView(R.id.et_operations_contact)
    public EditText etOperationsContact;
    //运营联络人电话
    @BindView(R.id.et_operations_contact_phonenubmer)
    public EditText etOperationsContactPhonenubmer;
    //公司电话
    @BindView(R.id.et_company_phonenubmer)
    public EditText etCompanyPhonenubmer;
    //公司头像
    @BindView(R.id.iv_company_image)
    public ImageView ivCompanyImage;
    //营业执照
    @BindView(R.id.iv_business_licensephoto)
    public ImageView ivBusinessLicensephoto;
    //提交
    @BindView(R.id.button_company_submit)
    public Button buttonCompanySubmit;
    //电子协议
    @BindView(R.id.tv_electronic_protocol)
    public TextView tvElectronicProtocol;
    //电子协议区域
    @BindView(R.id.ll_dianzixieyi)
    public LinearLayout llDianzixieyi;
    //是否同意协议
    @BindView(R.id.cb_company_type)
    public CheckBox cbCompanyType;
    /**
     * Tapping it finishes the activity without saving.
     */
    @BindView(R.id.ll_return)
    public LinearLayout llReturn;
    @BindView(R.id.img_return)
    public ImageView imgReturn;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.slv_view)
    public ScrollView slvView;
    /**
     * 反馈
     */
    @BindView(R.id.btn_feedback)
    public Button btnFeedback;
    /**
     * 地区选择框
     */
    public OptionsPicker addressPicker;
    /**
     * A new popup is built on every image tap by takePhotoAll; its button listeners dismiss it
     * through getPhotoPopup.
     */
    public TakePhotoPopup photoPopup;
    /**
     * 1 头像 2营业执照
     */
    public int imageTarget = -1;
    /**
     * 公司id
     */
    public String companyId;
    /**
     * 公司logo图
     */
    public String logoUrl;
    /**
     * URL of the business licence image sent on submit; set by onUrlBean for type "2" after an
     * upload, or copied from the loaded record.
     */
    public String pictureUrl;
    /**
     * Read from the launching intent; "0" or "1" turns submit into a direct jump to account
     * authentication and hides the agreement area.
     */
    public String proveCompany;
    /**
     * Built in initValidator during initView, so submit must not run before initView.
     */
    public com.form.input.validator.FormValidator validator;

    /**
     * Set all together by the address picker callback and null until the user picks; the update
     * path falls back to companyInfo when they are null, while the add path reads their keys
     * directly.
     */
    public OptionsPicker.PickerItem selectedProvince, selectedCity, selectedDistrict;
    /**
     * Last successful company lookup, kept so the update path can reuse its stored province, city
     * and area.
     */
    public ComByCompanyIdBean companyInfo;
    /**
     * Status from the lookup: "0" or "1" locks the form, and "2" selects the update request and
     * shows feedback; any other value, including null before the lookup returns, takes the add
     * path.
     */
    public String companyStatus;

    /**
     * One handler for all bound clicks, dispatched by view id.
     */
    @OnClick({R.id.button_company_submit, R.id.iv_company_image,
            R.id.iv_business_licensephoto, R.id.et_company_address, R.id.ll_return,
            R.id.btn_feedback})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.button_company_submit:
                // proveCompany from the intent is checked first, so in that mode no validation,
                // image or agreement check runs before the jump.
                if ("0".equals(proveCompany) || "1".equals(proveCompany)) {
                    Intent intent = new Intent(this, AccountAuthenticationActivity.class);
                    intent.putExtra("companyId", getIntent().getStringExtra("companyId"));
                    intent.putExtra("proveCompany", proveCompany);
                    startActivity(intent);
                    finish();
                    return;
                }
                // Failure messages are shown through the display set in initValidator; image and
                // agreement checks run only after every text rule passes.
                if (!validator.test()) {//验证不通过
                    return;
                }
                // Both URLs come from either an upload response or the loaded record, so a record
                // that already has stored images passes without new uploads.
                if (TextUtils.isEmpty(logoUrl)) {
                    ToastUtils.showToast("请选择公司头像");
                    return;
                } else if (TextUtils.isEmpty(pictureUrl)) {
                    ToastUtils.showToast("请选择公司营业执照");
                    return;
                } else if (!cbCompanyType.isChecked()) {//未阅读电子协议
                    ToastUtils.showToast("请选择注册协议");
                    return;
                }

                // Status "2" updates the existing record using the picker selections when made,
                // else the province, city and area from companyInfo. companyInfo and companyStatus are set
                // together in onselectComByCompanyId, so a status of "2" means companyInfo is
                // present.
                if ("2".equals(companyStatus)) {
                    // The picker sets all three levels at once, so in practice all three keys come
                    // from the picker or all three come from the stored record.
                    mPresenter.getUpdatecompanyregister(companyId, selectedProvince != null ? selectedProvince.getKey() : companyInfo.getData().getProvince(),
                            selectedCity != null ? selectedCity.getKey() : companyInfo.getData().getCity(),
                            selectedDistrict != null ? selectedDistrict.getKey() : companyInfo.getData().getArea(), etCompanyAddressdetils.getText().toString().trim(),
                            etCompanyName.getText().toString().trim(), etPersonName.getText().toString().trim(),
                            etOperationsContact.getText().toString().trim(), etOperationsContactPhonenubmer.getText().toString().trim(),
                            etCompanyPhonenubmer.getText().toString().trim(), logoUrl, pictureUrl);
                } else {
                    // This check uses the status from the lookup, so a locked record still leaves
                    // the form even when proveCompany was not passed in; unlike the first jump, it
                    // forwards no proveCompany extra.
                    if ("0".equals(companyStatus) || "1".equals(companyStatus)) {
                        Intent intent = new Intent(this, AccountAuthenticationActivity.class);
                        intent.putExtra("companyId", getIntent().getStringExtra("companyId"));
                        startActivity(intent);
                        finish();
                    } else {
                        //提交赋值
                        mPresenter.getaddCompanyRegister(SecurePreferenceUtils.getSecurePreference().getString("userId", ""), selectedProvince.getKey(), selectedCity.getKey(),
                                selectedDistrict.getKey(), etCompanyAddressdetils.getText().toString().trim(), etCompanyName.getText().toString().trim(),
                                etPersonName.getText().toString().trim(), etOperationsContact.getText().toString().trim(), etOperationsContactPhonenubmer.getText().toString().trim(),
                                etCompanyPhonenubmer.getText().toString().trim(), logoUrl, pictureUrl);
                    }

                }
                break;
            // Each image tap records which ImageView and upload type the next picture belongs to
            // before the popup opens; showAndUploadImage reads imageTarget when the compressed
            // result arrives.
            case R.id.iv_company_image:
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(this);
                imageTarget = 1;
                takePhotoAll();
                break;

            case R.id.iv_business_licensephoto:
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(this);
                imageTarget = 2;
                takePhotoAll();
                break;

            case R.id.et_company_address:
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(this);
                // The picker is preselected with the district chosen earlier in this screen, or
                // with an empty string; a district loaded from the record is not used here.
                addressPicker = DialogFactory
                        .createShowPositionSelectDialog(this, selectedDistrict != null ? selectedDistrict.getValue() : "", true, new OptionsPicker.ThreeLevelSelectListener() {
                                    @Override
                                    public void onOptionsSelect(OptionsPicker.PickerItem province, OptionsPicker.PickerItem city, OptionsPicker.PickerItem district, View v) {
                                        //返回的分别是三个级别的选中项
                                        selectedProvince = province;
                                        selectedCity = city;
                                        selectedDistrict = district;
                                        // Keys serve both as the displayed text and as the
                                        // submitted values; picking A, B, C sets the address field
                                        // to "A\tB\tC".
                                        ToastUtils.show(EnterpriseCertificationActivity.this, "你选择了" + selectedProvince.getKey() + selectedCity.getKey() +
                                                selectedDistrict.getKey());
                                        // Filling this field also lets the validator pass, because
                                        // its NotEquals rule rejects the "请选择" placeholder.
                                        etCompanyAddress.setText(selectedProvince.getKey() + "\t" + selectedCity.getKey() + "\t" + selectedDistrict.getKey());

                                    }
                                }
                        );
                addressPicker.show();
                break;
            case R.id.ll_return:
                finish();
                break;
            // Forwards the same companyId and proveCompany extras that the authentication jump
            // uses.
            case R.id.btn_feedback: {
                Intent intent = new Intent(this, FeedbackActivity.class);
                intent.putExtra("companyId", getIntent().getStringExtra("companyId"));
                intent.putExtra("proveCompany", proveCompany);
                startActivity(intent);
            }
            break;
        }
    }

    /**
     * Picks from the shared image collection; request code 2 routes the result to the gallery
     * branch of onActivityResult.
     */
    public final void openGallery() {
        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pickIntent, 2);
    }

    /**
     * 创建新的文件
     */
    public final File createPictureFile(String name) throws IOException {
        // Photos go to an alphapic folder under the public Pictures directory; an existing file
        // with the same name is returned as is, so every capture reuses UserIcon.png.
        String alphaCam = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/alphapic";
        File alphaCamFolder = new File(alphaCam);
        if (!alphaCamFolder.exists()) {
            alphaCamFolder.mkdirs();
        }
        File file = new File(alphaCam, name);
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
     * Rules are attached per field; the address field has two, so text that is not empty but still
     * reads "请选择" fails with the region message.
     */
    public final void initValidator() {
        validator = new com.form.input.validator.FormValidator();
        validator.add(etCompanyName, com.form.input.validator.Validators.required().msgOnFail("请输入公司名称"));
        validator.add(etCompanyAddress,
                com.form.input.validator.Validators.required().msgOnFail("请输入公司地址"),
                com.form.input.validator.Validators.NotEquals("请选择").msgOnFail("请选择所在地区")
        );
        validator.add(etCompanyAddressdetils, com.form.input.validator.Validators.required().msgOnFail("请输入详细地址"));
        validator.add(etPersonName, com.form.input.validator.Validators.required().msgOnFail("请输入法人名称"));
        validator.add(etOperationsContact, com.form.input.validator.Validators.required().msgOnFail("请输入运营联系人"));
        validator.add(etOperationsContactPhonenubmer, com.form.input.validator.Validators.required().msgOnFail("请输入运营联系电话"));
        validator.add(etCompanyPhonenubmer, com.form.input.validator.Validators.required().msgOnFail("请输入公司联系电话"));
        // Failure messages appear as toasts rather than on the field itself.
        validator.setMessageDisplay((view, msg) -> ToastUtils.show(this, msg));
    }

    @Override
    public void initView() {
        // The validator is built before the lookup request, so it exists by the time submit can be
        // tapped.
        super.initView();
        CommonUtils.isShowInformationActivity(this);
        tvTitle.setText(" 企业信息");
        initValidator();
        // companyId stays null if the intent lacks the extra, and that null is what the lookup
        // receives.
        if (getIntent() != null) {
            companyId = getIntent().getStringExtra("companyId");
            proveCompany = getIntent().getStringExtra("proveCompany");
            // Only the button text and the agreement area change here; locking the fields waits
            // for the status from the lookup.
            if ("0".equals(proveCompany) || "1".equals(proveCompany)) {
                buttonCompanySubmit.setText("对公账户认证");
                llDianzixieyi.setVisibility(View.GONE);
            }
        }
        // The result arrives in onselectComByCompanyId, which fills the form and sets
        // companyStatus.
        mPresenter.getselectComByCompanyId(companyId);
    }

    //   获取 icon
    public final String getUserIconPath() {
        // Must match the folder and file name used by createPictureFile, because the camera branch
        // compresses this path rather than reading the returned intent.
        return Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/alphapic/UserIcon.png";
    }

    /**
     * Shows the compressed bitmap on the chosen ImageView and uploads the file as type "1" or "2";
     * onUrlBean later stores the returned URL under the same type. An imageTarget of -1 skips both
     * steps.
     */
    public final void showAndUploadImage(final Bitmap bm, String uri) {
        File file = new File(FileUtils.getRealFilePath(Uri.parse(uri), this));
        switch (imageTarget) {
            case 1:
                ivCompanyImage.setImageBitmap(bm);
                mPresenter.getURL(file, "1");
                break;
            case 2:
                ivBusinessLicensephoto.setImageBitmap(bm);
                mPresenter.getURL(file, "2");
                break;
        }
    }

    public final void captureImage() throws IOException {
        Intent intent = new Intent();
        intent.setAction(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        File file = createPictureFile("UserIcon.png");
        Uri uri;
        if (Build.VERSION.SDK_INT <= 23) {//此处是判断当前系统的版本
            uri = Uri.fromFile(file);
        } else {
            uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        // Request code 1 routes the result to the camera branch of onActivityResult.
        startActivityForResult(intent, 1);
    }

    /**
     * The first listener opens the gallery and the second the camera; each one first checks
     * permissions and, if they are missing, requests them with code 7 or 6, so the action resumes
     * in onRequestPermissionsResult.
     */
    public void takePhotoAll() {
        photoPopup = new TakePhotoPopup(EnterpriseCertificationActivity.this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //动态获取权限
                if (ContextCompat.checkSelfPermission(EnterpriseCertificationActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(EnterpriseCertificationActivity.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            7);
                } else {
                    launchGallery(EnterpriseCertificationActivity.this);
                }
                // The popup is dismissed in both branches, including while the permission dialog
                // is showing.
                getPhotoPopup(EnterpriseCertificationActivity.this).dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //动态获取权限
                if (ContextCompat.checkSelfPermission(EnterpriseCertificationActivity.this,
                        Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(EnterpriseCertificationActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions(EnterpriseCertificationActivity.this,
                            new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            6);
                } else {
                    try {
                        // An IOException from creating the picture file is only printed, and no
                        // image flow starts.
                        launchCameraFrom(EnterpriseCertificationActivity.this);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                getPhotoPopup(EnterpriseCertificationActivity.this).dismiss();
            }
        });
        View rootView = getWindow().getDecorView();
        // Anchored to the decor view so the popup sits at the bottom of the whole window.
        photoPopup.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera branch: any resultCode other than 0 (RESULT_CANCELED) counts as success, and the
        // photo is read from getUserIconPath because EXTRA_OUTPUT was set, so data is ignored.
        if (requestCode == 1 && resultCode != 0) {
            String state = Environment.getExternalStorageState();
            // Without mounted external storage the captured file cannot be read, so the result is
            // dropped without a message.
            if (state.equals(Environment.MEDIA_MOUNTED)) {
                com.zxy.tiny.Tiny.FileCompressOptions compressOptions = new com.zxy.tiny.Tiny.FileCompressOptions();
                // The callback passes on only a successful result that has a path; a failed
                // compression shows nothing and uploads nothing.
                com.zxy.tiny.Tiny.getInstance().source(getUserIconPath())
                        .asFile()
                        .withOptions(compressOptions)
                        .compress(new com.zxy.tiny.callback.FileWithBitmapCallback() {
                            @Override
                            public void callback(boolean success, Bitmap bitmap, String compressedPath, Throwable t) {
                                if (success && compressedPath != null)
                                onCompressedImage(EnterpriseCertificationActivity.this, bitmap, compressedPath);
                            }
                        });
            } else {
                return;
            }

        } else if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
            try {
                // Gallery branch: the picked content Uri is compressed directly, and any exception
                // while starting compression is swallowed without a message.
                Uri uri = data.getData();
                com.zxy.tiny.Tiny.FileCompressOptions compressOptions = new com.zxy.tiny.Tiny.FileCompressOptions();
                com.zxy.tiny.Tiny.getInstance().source(uri)
                        .asFile()
                        .withOptions(compressOptions)
                        .compress(new com.zxy.tiny.callback.FileWithBitmapCallback() {
                            @Override
                            public void callback(boolean success, Bitmap bitmap, String compressedPath, Throwable t) {
                                if (success && compressedPath != null)
                                onCompressedImage(EnterpriseCertificationActivity.this, bitmap, compressedPath);
                            }
                        });
            } catch (Exception e) {
            }
        }
    }

    /**
     * This screen takes no action on this callback, nor on the other empty callbacks below.
     */
    @Override
    public void onSelectcompanyvo(SelectcompanyvoBean selectcompanyvoBean) {

    }

    @Override
    public void onUpdateError(String message) {

    }

    @Override
    public void onEnterprise(CompanyRegisterBean data) {
        // After a successful add, account authentication receives the new companyId from the
        // response rather than the one from the intent.
        Intent intent = new Intent(this, AccountAuthenticationActivity.class);
        intent.putExtra("companyId", data.getData().getCompanyId());
        startActivity(intent);
        finish();
    }

    @Override
    public void onEnterpriseCertification(EventCenterNubmerBean data) {
        // Code 1000 moves on with the intent's companyId; any other code shows the server message
        // and keeps the form open.
        if (data.getCode() == 1000) {
            Intent intent = new Intent(this, AccountAuthenticationActivity.class);
            intent.putExtra("companyId", getIntent().getStringExtra("companyId"));
            startActivity(intent);
            finish();
        } else {
            ToastUtils.showToast(data.getMessage());
        }
    }

    @Override
    public void onError(String errorMsg) {
        // The error text goes to the shared HTTP error handler.
        HttpErrorHandler.showHttpError(errorMsg);
    }

    @Override
    public void onUrlBean(UrlBean urlBean, String type) {
        // Only the first entry in the response list is read; a code other than 1000 leaves the
        // previous URL unchanged while the ImageView already shows the new bitmap.
        if (urlBean.getCode() == 1000) {
            if ("1".equals(type)) {
                urlBean.getData().get(0).getUrl();
                logoUrl = urlBean.getData().get(0).getUrl();
            } else if ("2".equals(type)) {
                urlBean.getData().get(0).getUrl();
                pictureUrl = urlBean.getData().get(0).getUrl();
            }
        }
    }

    @Override
    public void onaddRechargeReport(EventCenterNubmerBean data) {

    }

    @Override
    public void onselectComByCompanyId(ComByCompanyIdBean data) {
        // companyInfo and companyStatus are set only on code 1000; otherwise they stay null and
        // submit takes the add path.
        if (data.getCode() == 1000) {
            companyInfo = data;
            companyStatus = data.getData().getStatus();
            // Loaded addresses show province and city with no separator, unlike the tab-separated
            // picker text. The detail field shows only the street address.
            etCompanyAddress.setText(data.getData().getProvince() + data.getData().getCity());
            etCompanyAddressdetils.setText(data.getData().getAddress());
            etCompanyName.setText(data.getData().getCompanyname());
            etPersonName.setText(data.getData().getLegalperson());
            etOperationsContact.setText(data.getData().getOperatorUser());
            etCompanyPhonenubmer.setText(data.getData().getLinkphone());
            etOperationsContactPhonenubmer.setText(data.getData().getTelnum());
            // Reusing the stored image URLs lets an existing record be resubmitted without
            // uploading again.
            logoUrl = data.getData().getLogo();
            pictureUrl = data.getData().getPictureurls();
            // Both stored images load through Glide with the shared request options from
            // DeviceUtils and the common_imageview_anim transition.
            Glide.with(this)
                    .load(data.getData().getLogo()).transition(GenericTransitionOptions.with(R.anim.common_imageview_anim))
                    .apply(DeviceUtils.getRequestHeadOptions(this))
                    .into(ivCompanyImage);
            Glide.with(this)
                    .load(data.getData().getPictureurls()).transition(GenericTransitionOptions.with(R.anim.common_imageview_anim))
                    .apply(DeviceUtils.getRequestHeadOptions(this))
                    .into(ivBusinessLicensephoto);
            // Status "0" or "1" disables every input and both images; disabled views do not
            // perform clicks, so neither the address picker nor the photo popup can open.
            if ("0".equals(data.getData().getStatus()) || "1".equals(data.getData().getStatus())) {
                etCompanyAddress.setEnabled(false);
                etCompanyAddress.setFocusable(false);
                etCompanyAddressdetils.setEnabled(false);
                etCompanyAddressdetils.setFocusable(false);

                etCompanyName.setEnabled(false);
                etCompanyName.setFocusable(false);
                etPersonName.setEnabled(false);
                etPersonName.setFocusable(false);
                etOperationsContact.setEnabled(false);
                etOperationsContact.setFocusable(false);
                etCompanyPhonenubmer.setEnabled(false);
                etCompanyPhonenubmer.setFocusable(false);
                etOperationsContactPhonenubmer.setEnabled(false);
                etOperationsContactPhonenubmer.setFocusable(false);

                ivCompanyImage.setEnabled(false);
                ivCompanyImage.setFocusable(false);

                ivBusinessLicensephoto.setEnabled(false);
                ivBusinessLicensephoto.setFocusable(false);


            } else if ("2".equals(data.getData().getStatus())) {
                // Status "2" shows the feedback button and swaps the submit button's background.
                btnFeedback.setVisibility(View.VISIBLE);
                buttonCompanySubmit.setBackground(getResources().getDrawable(R.mipmap.qiyimg1));
            }
        } else {
            ToastUtils.showToast(data.getMessage());
        }
    }

    @Override
    public void onselectCompanyAudit(FeedbackBean data) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 6 comes from the camera choice, which needs both CAMERA and WRITE_EXTERNAL_STORAGE
        // granted; results are checked in the order they were requested.
        if (requestCode == 6) { //相机权限请求码 6
            //判断是否授权 true 表示用户同意授权  false 表示用户拒绝授权 ，
            // 如果用户拒绝授权时，可以对用户家以引导提升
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
        // Code 7 comes from the gallery choice, which asked only for storage.
        if (requestCode == 7) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery();

            } else {
                ToastUtils.showToast("请授予相机使用权限");
            }
        }
        // The superclass call runs after both codes are handled, and for any other code as well.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_enterprisecertification;
    }

    @Override
    public Context provideContentActivity() {
        return null;
    }

    /**
     * These static helpers give the popup listeners and compression callbacks an explicit activity
     * reference for calling instance methods.
     */
    public static void launchGallery(EnterpriseCertificationActivity photoActivity) {
        photoActivity.openGallery();
    }

    public static TakePhotoPopup getPhotoPopup(EnterpriseCertificationActivity photoActivity) {
        return photoActivity.photoPopup;
    }

    public static void launchCameraFrom(EnterpriseCertificationActivity photoActivity) throws IOException {
        photoActivity.captureImage();
    }

    /**
     * Both compression callbacks in onActivityResult call this, so camera and gallery images share
     * the same display and upload path.
     */
    public static void onCompressedImage(EnterpriseCertificationActivity enterpriseActivity, Bitmap bitmap, String compressedPath) {
        enterpriseActivity.showAndUploadImage(bitmap, compressedPath);
    }
}
