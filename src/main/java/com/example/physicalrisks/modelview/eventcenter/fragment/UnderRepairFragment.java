/*
 * Lets the user write a processing description and attach up to nine compressed photos for an
 * event, then submits them as a progress report in two steps. The picker result is compressed file
 * by file, and each output is appended to photoUris and compressedUris, which EditPicturesLayout
 * displays. On submit the presenter uploads photoUris. onUrlBeanSuccess then joins the returned
 * URLs and asks the presenter to add the report, and onaddTheProgressReport posts a sticky
 * "finish" event on success. initView reads eventId and physicalClasses from the newInstance
 * arguments, which must happen before any submit.
 */
package com.example.physicalrisks.modelview.eventcenter.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.physicalrisks.R;
import com.example.physicalrisks.bean.CodeBean;
import com.example.physicalrisks.bean.ComByCompanyIdBean;
import com.example.physicalrisks.bean.EventCenterNubmerBean;
import com.example.physicalrisks.bean.InformationReportinBean;
import com.example.physicalrisks.bean.ProgressReportBean;
import com.example.physicalrisks.bean.UrlBean;
import com.example.physicalrisks.view.IProgressReportView;
import com.example.physicalrisks.weight.EditPicturesLayout;

import common.base.BaseFragment;

import app.presenter.ProgressReportPresenter;
import app.util.HttpErrorHandler;
import app.util.ToastUtils;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import ui.dialog.ListUtils;
import ui.dialog.LoadingDialog;

import me.iwf.photopicker.PhotoPicker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import event.AreaEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class UnderRepairFragment extends BaseFragment<ProgressReportPresenter> implements IProgressReportView {
    @BindView(R.id.ll_offer)
    public LinearLayout llOffer;
    @BindView(R.id.el_voucher_offer)
    public EditPicturesLayout elVoucherOffer;
    @BindView(R.id.ll_voucher_offer)
    public LinearLayout llVoucherOffer;
    @BindView(R.id.et_processing)
    public EditText etProcessing;
    @BindView(R.id.tv_submit_processing)
    public TextView tvSubmitProcessing;

    public String eventId;
    public String physicalClasses;
    /**
     * Shared with elVoucherOffer through set. Each compressed photo is added here and to
     * compressedUris with the same Uri, and this list is the one that gets uploaded.
     */
    public ArrayList<Uri> photoUris = new ArrayList<>();
    public ArrayList<Uri> compressedUris = new ArrayList<>();
    public ArrayList<String> selectedPhotoPaths = new ArrayList<>();
    /**
     * Limit on the total number of photos across all picker rounds, not per round.
     */
    public int maxPhotoCount = 9;
    public LoadingDialog progressDialog = null;


    @Override
    public ProgressReportPresenter createPresenter() {
        return new ProgressReportPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        return R.layout.fragment_underrepair;
    }
    /**
     * Arguments survive fragment recreation, so eventId and physicalClasses travel in the Bundle
     * and initView reads them back into fields.
     */
    public static UnderRepairFragment newInstance(String eventId, String physicalClasses) {
        UnderRepairFragment fragment = new UnderRepairFragment();
        Bundle bundle = new Bundle();
        bundle.putString("eventId", eventId);
        bundle.putString("physicalClasses", physicalClasses);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void initView(View mRoot) {
        super.initView(mRoot);
        // Registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        if (progressDialog == null){
            progressDialog = new LoadingDialog(getActivity());
        }
        if (getArguments() != null) {
            eventId = getArguments().getString("eventId");
            physicalClasses = getArguments().getString("physicalClasses");

        }

        initPictureLayout();
    }
    /**
     * Must run after the views are bound, since it uses elVoucherOffer. The layout is given the
     * same list objects that the compression callbacks later append to.
     */
    public final void initPictureLayout() {

        elVoucherOffer.set(photoUris,compressedUris);

        elVoucherOffer.setCallback(new EditPicturesLayout.PictureCallback() {
            @Override
            public void onAddPictureClick(View v) {
                // Asks only for the room that is left: with 4 photos already held, 9 - 4 = 5 more
                // may be picked. Request code 233 is matched in onActivityResult.
                PhotoPicker.builder().setPhotoCount(maxPhotoCount-photoUris.size()).setShowCamera(true)
                        .setPreviewEnabled(false)
                        .start(getActivity(), UnderRepairFragment.this , 233);
            }

            @Override
            public void onThumbPictureClick(ImageView iv, SparseArray<ImageView> containers, List<Uri> uris) {

            }

            @Override
            public void onMarkClick(View v, int index) {
                elVoucherOffer.removePosition(index);
            }
        });
    }
    @Override
    public void loadData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results that carry data are handled; resultCode is not checked.
        if (requestCode == 233&&data!=null){
            selectedPhotoPaths = data.getStringArrayListExtra("SELECTED_PHOTOS");
            // Each path is compressed separately, and a photo is added only from its own callback.
            // The lists therefore grow as compressions complete, not inside this loop.
            for (int i = 0;i<selectedPhotoPaths.size();i++){
                Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();

                Tiny.getInstance()
                        .source(selectedPhotoPaths.get(i))
                        .asFile()
                        .withOptions(options)
                        .compress(new FileCallback() {
                            @Override
                            public void callback(boolean isSuccess, String result, Throwable t) {
                                // A failed compression is skipped without notice, so the lists can
                                // end up with fewer photos than were selected.
                                if (!isSuccess || result == null) {
                                    return;
                                }
                                File f = new File(result);
                                photoUris.add(Uri.fromFile(f));

                                compressedUris.add(Uri.fromFile(f));
                                // Setting the lists again after every single file refreshes the
                                // layout with the new entry.
                                elVoucherOffer.set(photoUris,compressedUris);

                            }
                        });
            }
        }
    }
    @OnClick({R.id.tv_submit_processing})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit_processing:
                // The description is checked first; text made only of spaces counts as empty after
                // trim.
                if (TextUtils.isEmpty(etProcessing.getText().toString().trim())){
                    ToastUtils.show(getActivity(), "请填写文档说明");
                    return;
                }
                // With photos present, the upload starts and the report is sent later from
                // onUrlBeanSuccess. Without photos, the user is asked to choose some and nothing
                // is sent.
                if (!ListUtils.isEmpty(photoUris)){
                    progressDialog.LoadDialog("上传中...");
                    progressDialog.show();
                    mPresenter.getURL(photoUris,getActivity());
                    return;
                }
                ToastUtils.show(getActivity(), "请选择现场照片");


        }
    }
    //图片地址返回,点击上传，上传图片
    @Override
    public void onUrlBeanSuccess(UrlBean urlBean) {
        progressDialog.dismiss();
        // 1000 is the same success code that onaddTheProgressReport checks.
        if (urlBean.getCode() == 1000){
            StringBuffer sb = new StringBuffer();
            String url = urlBean.getData().get(0).getUrl();
            // Every URL is followed by a semicolon, so two URLs a and b give a;b; with a trailing
            // separator.
            for (int i = 0;urlBean.getData().size()>i;i++){
                sb.append(urlBean.getData().get(i).getUrl()+";");
            }
            ToastUtils.showToast("图片上传成功！");
            // Passes the trimmed description, the joined URLs, the fixed "1" and two empty strings
            // to the presenter; its reply arrives in onaddTheProgressReport.
            mPresenter.getaddTheProgressReport(eventId,physicalClasses,"1",etProcessing.getText().toString().trim(),sb.toString(),"","");


        }else {
            ToastUtils.showToast("图片上传失败");
        }

    }

    @Override
    public void onUrlBeanSuccessType(UrlBean urlBean, String Json) {

    }
    @Override
    public void onError(String errorMsg) {
        // Closes the upload dialog on any error so that it does not stay open.
        progressDialog.dismiss();
        HttpErrorHandler.showHttpError(errorMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onEvent(AreaEvent message) {
    }
    @Override
    public void userVisibleHint(boolean isVisible) {

    }

    @Override
    public void onaddTheProgressReport(EventCenterNubmerBean eventCenterNubmerBean) {
        // The server message is shown whatever the code. Only code 1000 posts the sticky "finish"
        // String for other subscribers.
        int code = eventCenterNubmerBean.getCode();
        ToastUtils.showToast(eventCenterNubmerBean.getMessage());
        if (code == 1000) {
            EventBus.getDefault().postSticky("finish");

        }
    }

    @Override
    public void onProgressReportBean(ProgressReportBean progressReportBean) {

    }


    @Override
    public void onInsertOffer(EventCenterNubmerBean eventCenterNubmerBean) {

    }

    @Override
    public void onUpdateEecipientUserId(EventCenterNubmerBean eventCenterNubmerBean) {

    }

    @Override
    public void onselectComByCompanyId(ComByCompanyIdBean comByCompanyIdBean) {

    }


    @Override
    public void onInformationSuccess(CodeBean codeBean) {


    }

    @Override
    public void onInformationReportinBeanSuccess(InformationReportinBean informationReportinBean) {

    }
    @Override
    public void onUpdateError(String errorMsg) {


    }




}
