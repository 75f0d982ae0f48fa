/*
 * Lets the user write a feedback text and attach up to three photos, then submits both through the
 * presenter in two steps. Picked photos are compressed and their file URIs are added to
 * selectedPhotoUris and imageUris, which back the picture wall in elFeedback. On submit, OnClick
 * asks the presenter to upload the photos. onUrlBeanSuccess then joins the returned URLs and sends
 * the insert request, and oninsertFeedback closes the screen on success. The loading dialog and
 * the lists are created in initView, which the submit and picker paths depend on.
 */
package com.example.physicalrisks.modelview.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.physicalrisks.R;
import com.example.physicalrisks.bean.CodeBean;
import com.example.physicalrisks.bean.DocumentFeedbackBean;
import com.example.physicalrisks.bean.DocumentFeedbackDetilsBean;
import com.example.physicalrisks.bean.UrlBean;
import com.example.physicalrisks.view.IDocumentFeedbackView;
import com.example.physicalrisks.weight.EditPicturesLayout;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import common.base.BaseActivity;

import app.presenter.DocumentFeedbackPresenter;
import app.popup.PictureWatcher;
import app.image.report.ReportImageTarget;
import app.util.CommonUtils;
import app.util.HttpErrorHandler;
import app.util.SecurePreferenceUtils;

import me.iwf.photopicker.PhotoPicker;

import ui.dialog.ListUtils;
import ui.dialog.LoadingDialog;
import app.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WriteFeedbackActivity extends BaseActivity<DocumentFeedbackPresenter> implements IDocumentFeedbackView {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.img_return)
    public ImageView imgReturn;
    @BindView(R.id.ll_return)
    public LinearLayout llReturn;
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.et_feedback)
    public EditText etFeedback;
    @BindView(R.id.tv_feedback)
    public TextView tvFeedback;
    @BindView(R.id.el_feedback)
    public EditPicturesLayout elFeedback;
    @BindView(R.id.tv_feedback_submit)
    public TextView tvFeedbackSubmit;

    /**
     * 最多可选3张图片
     */
    public int maxPictureCount = 3;

    /**
     * Created on the first thumbnail tap and reused for later taps.
     */
    public PictureWatcher pictureWatcher;
    /**
     * Holds the compressed photo URIs and decides how many more the picker may offer. The submit
     * check also requires it to be non-empty.
     */
    public ArrayList<Uri> selectedPhotoUris;
    /**
     * Gets the same URI as selectedPhotoUris at each successful compression; both lists are handed
     * to elFeedback together.
     */
    public ArrayList<Uri> imageUris;
    /**
     * Replaced by the picker's path list on each result rather than appended to.
     */
    public ArrayList<String> selectedPaths;
    public LoadingDialog loadingDialog;

    @OnClick({R.id.ll_return, R.id.tv_feedback_submit})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.tv_feedback_submit:
                // Checks the text first, so an empty message is reported even when photos are
                // missing; whitespace-only text counts as empty because of trim().
                if (!TextUtils.isEmpty(etFeedback.getText().toString().trim())) {
                    if (!ListUtils.isEmpty(selectedPhotoUris)) {
                        // The dialog shown here is dismissed in oninsertFeedback once the insert
                        // call answers, or earlier if a step fails.
                        loadingDialog.LoadDialog("上传中...");
                        loadingDialog.show();
                        // Only uploads the photos; the feedback text is sent later, in
                        // onUrlBeanSuccess, once the photo URLs are known.
                        mPresenter.getURL(selectedPhotoUris, this);
                    } else {
                        ToastUtils.showToast("请选择要上传的照片");
                    }
                } else {
                    ToastUtils.showToast("请输入内容");
                }
                break;
            default:
        }
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_write_feedback;
    }

    @Override
    public DocumentFeedbackPresenter createPresenter() {
        return new DocumentFeedbackPresenter(this);
    }

    @Override
    public void initListener() {
        super.initListener();

        etFeedback.addTextChangedListener(new TextWatcher() {
            //在文字变化前触发
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                tvFeedback.setText(start + "/1000");

            }

            //在文字变化过程中触发，s变化后的字符串，start变化后的位置，before需要替换的字符串的长度，count新字符串的长度
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvFeedback.setText("0/1000");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Called after the other two callbacks for each edit, so the counter ends showing
                // the final length, e.g. 12 characters gives "12/1000".
                tvFeedback.setText(s.length() + "/1000");
            }
        });


    }

    @Override
    public void initView() {
        super.initView();
        tvTitle.setText("写反馈");
        CommonUtils.isShowActivity(this);
        // The lists must exist before initPictureWall hands them to elFeedback and before any
        // picker result arrives.
        selectedPhotoUris = new ArrayList<>();
        imageUris = new ArrayList<>();
        selectedPaths = new ArrayList<>();
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        initPictureWall();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 233 is the request code passed to PhotoPicker in onAddPictureClick; a cancelled pick
        // with null data is ignored.
        if (requestCode == 233 && data != null) {
            selectedPaths = data.getStringArrayListExtra("SELECTED_PHOTOS");
            for (int i = 0; i < selectedPaths.size(); i++) {
                Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
                // Each picked path is compressed asynchronously and reported through its own
                // callback.
                Tiny.getInstance().source(selectedPaths.get(i)).asFile().withOptions(options)
                        .compress(new FileCallback() {
                            @Override
                            public void callback(boolean isSuccess, String f, Throwable error) {
                                // A failed compression silently drops that photo, so fewer photos
                                // than picked may appear.
                                if (!isSuccess || f == null) {
                                    return;
                                }
                                File imgFile = new File(f);
                                selectedPhotoUris.add(Uri.fromFile(imgFile));
                                imageUris.add(Uri.fromFile(imgFile));

                                // Refreshes the wall after every compressed photo, not once for
                                // the whole batch.
                                elFeedback.set(selectedPhotoUris, imageUris);
                            }
                        });

            }

        }
    }

    /**
     * 图片墙展示
     */
    public final void initPictureWall() {


        elFeedback.set(selectedPhotoUris, imageUris);
        elFeedback.setCallback(new EditPicturesLayout.PictureCallback() {
            @Override
            public void onAddPictureClick(View v) {
                // Asks only for the remaining slots: with one photo already chosen, 3 - 1 = 2 more
                // can be picked.
                PhotoPicker.builder().setPhotoCount(maxPictureCount - selectedPhotoUris.size())
                        .setShowCamera(true)
                        .setPreviewEnabled(false)
                        .start(WriteFeedbackActivity.this, 233);
            }

            @Override
            public void onThumbPictureClick(ImageView thumbImage,
                                            SparseArray<ImageView> imageViewArray, List<Uri> uris) {
                if (pictureWatcher == null) {
                    // The loader hands each URI to Glide and loads it into a ReportImageTarget
                    // that reports through the watcher's load callback.
                    pictureWatcher = PictureWatcher.with(WriteFeedbackActivity.this,
                            // 图片加载器，可以根据实际使用的图片加载框架进行定制
                            (context, uri, loadCallback) -> Glide.with(context)
                                    .load(uri)
                                    .into(new ReportImageTarget(this, loadCallback)));
                }
                pictureWatcher.show(thumbImage, imageViewArray, uris);
            }

            @Override
            public void onMarkClick(View v, int position) {
                // Removes the photo at the tapped position from the wall.
                elFeedback.removePosition(position);
            }
        });


    }

    @Override
    public Context provideContentActivity() {
        return null;
    }

    @Override
    public void onError(String erroCode) {
        // Any request error ends the upload, so the dialog opened in OnClick is closed here as
        // well.
        loadingDialog.dismiss();
        HttpErrorHandler.showHttpError(erroCode);

    }

    @Override
    public void onUpdateError(String error) {

    }

    @Override
    public void ondocumentFeedbackDetils(DocumentFeedbackDetilsBean body) {

    }

    @Override
    public void oninsertFeedback(CodeBean body) {
        // Ends the sequence started in OnClick.
        loadingDialog.dismiss();

        int code = body.getCode();
        // The server message is shown whether or not the insert succeeded.
        ToastUtils.showToast(body.getMessage());
        // 1000 is the success code; the caller receives result code 101 with an empty intent
        // before the screen closes.
        if (code == 1000) {
            setResult(101, new Intent());
            finish();
        }

    }

    @Override
    public void onUrlBeanSuccess(UrlBean body) {
        StringBuffer stringBuffer = new StringBuffer();
        if (body.getCode() == 1000) {
            // Joins the URLs with a trailing separator: URLs a and b become "a;b;".
            for (int i = 0; body.getData().size() > i; i++) {
                stringBuffer.append(body.getData().get(i).getUrl() + ";");
            }
            // The user id is read from secure preferences and falls back to an empty string when
            // it is not stored.
            mPresenter.getinsertFeedback(SecurePreferenceUtils.getSecurePreference().getString("userId", ""),
                    etFeedback.getText().toString().trim(), stringBuffer.toString());
        } else {
            // If the upload is rejected, the dialog is closed here because no insert request
            // follows.
            loadingDialog.dismiss();
            ToastUtils.showToast(body.getMessage());

        }
    }

    @Override
    public void onDocumentFeedback(DocumentFeedbackBean body) {

    }

    @Override
    public void onDocumentFeedbackLoadMore(DocumentFeedbackBean body) {

    }
}
