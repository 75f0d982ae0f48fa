/*
 * Runs the user's profile screen: it shows the stored phone number plus the nickname, avatar and
 * address carried by a UserDataBean in the launching intent, and lets the user change the avatar,
 * nickname and address. Tapping the avatar row opens a popup whose two buttons check permissions
 * and then pick from the gallery (request 2) or shoot with the camera into a fixed file (request
 * 1); refused permissions come back through onRequestPermissionsResult as codes 7 and 6. Either
 * image is compressed with Tiny and passed to showAndUploadAvatar, which asks the presenter for an
 * upload URL; onUrlBean then sends that URL to update the profile. Nickname edits return from a
 * child activity with request 13, address picks go to the presenter, and userData plus the
 * selected picker items are the state these paths share.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.physicalrisks.R;
import com.example.physicalrisks.bean.CodeBean;
import com.example.physicalrisks.bean.EventCenterNubmerBean;
import com.example.physicalrisks.bean.UrlBean;
import com.example.physicalrisks.bean.UserDataBean;
import com.example.physicalrisks.bean.YwyIsReadBean;
import com.example.physicalrisks.view.IUserView;
import app.presenter.UserPresenter;
import app.util.CommonUtils;
import app.util.DialogFactory;
import app.util.HttpErrorHandler;
import app.util.SecurePreferenceUtils;
import app.util.StatusMapper;
import app.dialog.OptionsPicker;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileWithBitmapCallback;

import common.base.BaseActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

import popup.TakePhotoPopup;

import ui.dialog.LoadingDialog;
import app.util.ToastUtils;

import java.io.File;
import java.io.IOException;

import tools.MessageNewEvent;

public class UserInfoActivity extends BaseActivity<UserPresenter> implements IUserView {

    //title
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.img_return)
    public ImageView img_return;
    @BindView(R.id.ll_return)
    public LinearLayout ll_return;
    @BindView(R.id.rl_title)
    public RelativeLayout rl_title;

    @BindView(R.id.iv_head)
    public CircleImageView iv_head;//头像
    @BindView(R.id.img_right_icon)
    public ImageView imgRightIcon;//头像右箭头
    @BindView(R.id.img_right)
    public ImageView imgRight;//昵称右箭头
    @BindView(R.id.tv_nickname)
    public TextView tvNickname;//昵称名字
    @BindView(R.id.rl_nickname)
    public RelativeLayout rlNickname;//昵称
    @BindView(R.id.img_phone_nubmer)
    public ImageView imgPhoneNubmer;//手机图标
    @BindView(R.id.tv_phone_nubmer)
    public TextView tvPhoneNubmer;//手机号码
    @BindView(R.id.rl_phone_nubmer)
    public RelativeLayout rlPhoneNubmer;//手机
    @BindView(R.id.sex)
    public LinearLayout sex;//性别
    @BindView(R.id.birthday)
    public LinearLayout birthday;//出生
    @BindView(R.id.email)
    public LinearLayout email;//邮箱
    @BindView(R.id.job)
    public LinearLayout job;//工作
    @BindView(R.id.ll_about_us)
    public LinearLayout llAboutUs;//关于
    @BindView(R.id.rl_head)
    public RelativeLayout rlHead;//头像
    @BindView(R.id.img_adress_nubmer)
    public ImageView imgAdressNubmer;//地址图标
    @BindView(R.id.tv_address_text)
    public TextView tvAddressText;//地址选项名字
    /**
     * Only clickable when the stored idEntity is "1"; otherwise initListener hides it.
     */
    @BindView(R.id.ll_address_select)
    public RelativeLayout llAddressSelect;
//省市区三级联动

    public TakePhotoPopup photoPopup;
    /**
     * Created once in initView; showAndUploadAvatar shows it and onUrlBean dismisses it, so
     * initView must have run before any upload starts.
     */
    public LoadingDialog loadingDialog = null;
    /**
     * Null when the intent carried no "mUseDataBean" extra; a returned nickname is written back
     * into it only when it is present.
     */
    public UserDataBean userData;
    public OptionsPicker positionPicker;
    /**
     * Last address chosen in the picker, all null until the first pick; selectedArea's value seeds
     * the picker when it is reopened.
     */
    public OptionsPicker.PickerItem selectedProvince, selectedCity, selectedArea;

    @NonNull
    @Override
    public UserPresenter createPresenter() {
        return new UserPresenter(this);
    }

    /**
     * 获取头像路径
     */
    public final String getAvatarPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/alphapic/UserIcon.png";
    }


    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();

//身份为 "1" 时才允许选择地址，否则隐藏地址选项

        String idEntity = SecurePreferenceUtils.getSecurePreference().getString("idEntity", "");

        if ("1".equals(idEntity)) {
            llAddressSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // An empty initial text is passed until an area has been picked once.
                    String initSelectedText = selectedArea != null ? selectedArea.getValue() : "";
                    positionPicker = DialogFactory.createShowPositionSelectDialog(UserInfoActivity.this, initSelectedText, true, new OptionsPicker.ThreeLevelSelectListener() {
                        @Override
                        public void onOptionsSelect(OptionsPicker.PickerItem province, OptionsPicker.PickerItem city, OptionsPicker.PickerItem area, View view) {
                            // Stored before use so the next opening of the picker starts from this
                            // choice.
                            selectedArea = area;
                            selectedCity = city;
                            selectedProvince = province;
                            // 将选定的地址显示在tvAddressText中

                            tvAddressText.setText(selectedProvince.getKey() + selectedCity.getKey() + selectedArea.getKey());
                            // The keys of the three levels, not their values, are sent with the
                            // stored userId; the server reply arrives in onInsertywyaddress.
                            mPresenter.getInsertywyaddress(SecurePreferenceUtils.getSecurePreference().getString("userId", ""), selectedProvince.getKey(), selectedCity.getKey(), selectedArea.getKey());
                        }
                    });
                    positionPicker.show();

                }
            });
        } else {
            // Hidden and made unfocusable so the address row cannot be reached at all for other
            // identities.
            llAddressSelect.setVisibility(View.GONE);
            llAddressSelect.setFocusable(false);
        }
        ll_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });

        //修改头像
        rlHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The first listener handles the gallery choice and the second the camera choice;
                // each dismisses the popup even when it only asked for permissions, and a later
                // grant resumes the action in onRequestPermissionsResult.
                photoPopup = new TakePhotoPopup(UserInfoActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //权限判断
                        if (ContextCompat.checkSelfPermission(UserInfoActivity.this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            //请求权限
                            ActivityCompat.requestPermissions(UserInfoActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 7);
                        } else {
                            //跳转到调用系统图库
                            pickFromGallery();
                        }
                        photoPopup.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Both camera and storage are required because takePhoto writes the photo
                        // to a file under public Pictures.
                        if (ContextCompat.checkSelfPermission(UserInfoActivity.this, Manifest.permission.CAMERA) !=
                                PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(UserInfoActivity.this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            //请求权限
                            ActivityCompat.requestPermissions(UserInfoActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 6);
                        } else {
                            try {
                                //跳转到调用系统相机
                                takePhoto();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        photoPopup.dismiss();
                    }
                });
                //弹窗的定位视图
                View view1 = getWindow().getDecorView();
                // Anchored to the window's decor view so the popup appears at the bottom centre of
                // the screen.
                photoPopup.showAtLocation(view1, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });

        //修改昵称
        rlNickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(UserInfoActivity.this, NicknameModificationActivity.class);
                // userData is null when initView found no extra. Code 13 is handled in
                // onActivityResult.
                intent.putExtra("UserName", userData != null ? getUserData(UserInfoActivity.this).getData().getNickName() : "");
                // Request 13 is answered in onActivityResult only when the result code is 103 and
                // data is present.
                startActivityForResult(intent, 13);
            }
        });
    }

    /**
     * Static accessor for the activity's userData; it returns null when no bean came with the
     * intent.
     */
    public static UserDataBean getUserData(UserInfoActivity it) {
        return it.userData;
    }

    //打开相册方法
    public final void pickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Request code 2; the picked image URI comes back in onActivityResult as data.getData().
        startActivityForResult(intent, 2);
    }

    /**
     * 创建头像文件（目录和文件不存在时先创建）
     */
    public final File createImageFile(String photoName) throws IOException {
        // Creates Pictures/alphapic when missing and then the file itself; an existing file is
        // returned as it is.
        String baseFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/alphapic";
        File alphapic = new File(baseFilePath);
        if (!alphapic.exists()) {
            alphapic.mkdirs();
        }
        File photo = new File(baseFilePath, photoName);
        if (!photo.exists()) {
            photo.createNewFile();
        }
        return photo;
    }


    @Override
    public void initView() {
        super.initView();
        // Displays the title bar text and then the phone number stored under "telnum", empty when
        // none is stored.
        CommonUtils.isShowActivity(this);
        tv_title.setText("个人信息");

        tvPhoneNubmer.setText(SecurePreferenceUtils.getSecurePreference().getString("telnum", ""));

        //昵称
        if (getIntent() != null) {
            // The bean is read from the "mUseDataBean" serializable extra; without it both
            // nickname and address labels are cleared.
            userData = (UserDataBean) (getIntent().getSerializableExtra("mUseDataBean"));
            if (userData != null) {
                tvNickname.setText(StatusMapper.isnull(userData.getData().getNickName()));
                //头像
                if (userData.getData().getProfile() != null) {
                    // The remote avatar is faded in and circle-cropped; when no profile URL is set
                    // the layout's default image stays.
                    Glide.with(this).load(userData.getData().getProfile()).transition(GenericTransitionOptions.with(R.anim.fade_in))
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(iv_head);
                }
                //地址
                if (!TextUtils.isEmpty(userData.getData().getProvince()) && userData.getData().getProvince() != null) {
                    // Province, city and area are joined with no separator, the same format the
                    // picker writes in initListener.
                    tvAddressText.setText(StatusMapper.isnull(userData.getData().getProvince()) + StatusMapper.isnull(userData.getData().getCity()) + StatusMapper.isnull(userData.getData().getArea()));
                }
            } else {
                tvNickname.setText("");
                tvAddressText.setText("");
            }
        } else {
            tvNickname.setText("");
            tvAddressText.setText("");
        }
        //提示框
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }


    }

    /**
     * 上传更改头像服务
     */

    public final void showAndUploadAvatar(Bitmap headimg, String path) {
        // The compressed bitmap is shown at once as a preview before the server answers; the file
        // goes to presenter.getURL, whose reply arrives in onUrlBean.
        File file = new File(path);
        loadingDialog.LoadDialog("上传头像中...");
        loadingDialog.show();
        iv_head.setImageBitmap(headimg);
        mPresenter.getURL(file);
    }

    //启动相机拍照
    public final void takePhoto() throws IOException {
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        File photo = createImageFile("UserIcon.png");
        Uri uri;
        // Above API 23 a FileProvider content URI with authority packageName + ".fileprovider" is
        // handed to the camera; on 23 and below a plain file URI is used.
        if (Build.VERSION.SDK_INT > 23) {
            uri = FileProvider.getUriForFile(UserInfoActivity.this, getPackageName() + ".fileprovider", photo);
        } else {
            uri = Uri.fromFile(photo);
        }
        // With EXTRA_OUTPUT set, the camera writes into the file instead of returning the image in
        // the result intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        // Request code 1; the photo is read back from getAvatarPath in onActivityResult.
        startActivityForResult(intent, 1);
    }

    //拍照或相册返回后压缩图片并上传头像
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //拍照
        if (requestCode == 1 && resultCode != RESULT_CANCELED) {
            // Without mounted external storage the avatar file cannot be read, so the result is
            // dropped silently.
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

                return;
            }
            Tiny.FileCompressOptions compressOptions = new Tiny.FileCompressOptions();
            // Default compress options; Tiny reports the compressed bitmap and the path of its
            // output file to the callback.
            Tiny.getInstance().source(getAvatarPath())
                    .asFile()
                    .withOptions(compressOptions)
                    .compress(new FileWithBitmapCallback() {
                        @Override
                        public void callback(boolean success, Bitmap result, String mUri, Throwable e) {
                            // A failed compression shows a message. Otherwise the compressed
                            // file path is uploaded.
                            if (!success || mUri == null) {
                                ToastUtils.showToast("图片处理失败");
                                return;
                            }
                            // The compressed file path, not the original photo, is what gets
                            // uploaded.
                            uploadAvatar(UserInfoActivity.this, result, mUri);
                        }
                    });
        }
        //相册
        else if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
            // An exception while reading the picked image is swallowed, and no upload starts.
            // A failed compression shows a message instead of uploading.
            try {
                // Tiny reads the picked content URI directly, so no storage path is resolved here.
                Uri uri = data.getData();

                Tiny.FileCompressOptions compressOptions = new Tiny.FileCompressOptions();
                Tiny.getInstance().source(uri)
                        .asFile()
                        .withOptions(compressOptions)
                        .compress(new FileWithBitmapCallback() {
                            @Override
                            public void callback(boolean success, Bitmap result, String mUri, Throwable e) {
                                if (!success || mUri == null) {
                                    ToastUtils.showToast("图片处理失败");
                                    return;
                                }
                                uploadAvatar(UserInfoActivity.this, result, mUri);
                            }
                        });
            } catch (Exception e) {
            }
        } else if (requestCode == 13 && resultCode == 103 && data != null) {
            // The new nickname comes back under the "nameid" extra and is shown even when userData
            // is null.
            tvNickname.setText(data.getStringExtra("nameid"));
            if (userData != null) {
                // Keeps the in-memory bean in step with the label so a later nickname edit starts
                // from the new name.
                userData.getData().setNickName(data.getStringExtra("nameid"));
            }
        }
    }

    /**
     * Static forwarder to pickFromGallery on the given activity.
     */
    public static void launchGallery(UserInfoActivity it) {
        it.pickFromGallery();
    }

    /**
     * Static forwarder to takePhoto; any IOException from creating the file passes to the caller.
     */
    public static void launchCamera(UserInfoActivity it) throws IOException {
        it.takePhoto();
    }

    /**
     * Static forwarder used by both compression callbacks to reach showAndUploadAvatar.
     */
    public static void uploadAvatar(UserInfoActivity it, Bitmap headimg, String mUri) {
        it.showAndUploadAvatar(headimg, mUri);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //权限返回判断
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Code 6 asked for CAMERA and storage in initListener, so both must be granted.
        if (requestCode == 6) {
            // The length check covers an empty result array, which Android returns when the
            // permission request is interrupted.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                try {
                    takePhoto();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(this, "拒绝了你的请求", Toast.LENGTH_SHORT).show();
                ToastUtils.showToast("请授予查看图库权限");
            }
        }
        // Code 7 came from the gallery button, which asked only for storage, so one grant
        // suffices.
        if (requestCode == 7) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickFromGallery();
            } else {
                ToastUtils.showToast("请授予相机使用权限");
            }
        }

        // The base class still receives every result after this screen's own handling.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * IUserView callback this screen does not react to.
     */
    @Override
    public void onUser(UserDataBean bean, String mToken) {

    }

    @Override
    public void onUpdateError(String message) {

    }

    @Override
    public void onError(String message) {
        // Errors go to the shared HTTP error handler.
        HttpErrorHandler.showHttpError(message);
    }

    @Override
    public void onUrlBean(UrlBean bean) {
        // The dialog is closed before the code is checked, so it closes on both success and
        // failure replies.
        loadingDialog.dismiss();
        if (bean.getCode() == 1000) {
            // Code 1000 marks success; the first URL in the data list is saved as the profile with
            // the stored userId, and the reply arrives in onupdateUserInfoProfile.
            mPresenter.getupdateUserInfoProfile(SecurePreferenceUtils.getSecurePreference().getString("userId", ""), bean.getData().get(0).getUrl());

        } else {
            ToastUtils.showToast(bean.getMessage());
        }
    }

    @Override
    public void onupdateUserInfoProfile(EventCenterNubmerBean bean) {
        // Shows the server's message whatever the outcome.
        ToastUtils.showToast(bean.getMessage());
    }

    @Override
    public void onYwyIsReadCount(YwyIsReadBean bean) {

    }

    @Override
    public void onJxsCount(YwyIsReadBean bean) {

    }

    @Override
    public void onupdateSupplierCategory(CodeBean bean) {


    }

    @Override
    public void onInsertywyaddress(EventCenterNubmerBean bean) {
        // On code 1000 a sticky MessageNewEvent with offter "clean" is posted, so subscribers that
        // register later still receive it; the server message is shown either way.
        if (bean.getCode() == 1000) {
            MessageNewEvent message = new MessageNewEvent();
            message.setOffter("clean");
            EventBus.getDefault().postSticky(message);
        }

        ToastUtils.showToast(bean.getMessage());
    }


    @Override
    public Context provideContentActivity() {
        // The activity itself is the context given to the presenter.
        return this;
    }

    @Override
    public int provideContentViewId() {
        // The layout must hold every id bound by UserInfoActivity_ViewBinding.
        return R.layout.activity_user_info;
    }
}
