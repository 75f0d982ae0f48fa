/*
 * Form for reporting a finished repair: three EditPicturesLayout pickers collect site photos,
 * completion-confirmation photos and invoice photos, next to a text note and a confirmation
 * checkbox. Picked photos come back in onActivityResult by request code (233, 115, 116), are
 * compressed with Tiny and appended as file Uris. Submitting validates the form, then chains three
 * uploads through the presenter: each onUrlBeanSuccessType call appends the returned URLs to a
 * buffer and starts the next upload, and the last one sends the progress report with status "2". A
 * code of 1000 counts as success, after which a sticky "finish" string is posted on EventBus.
 */
package com.example.physicalrisks.modelview.eventcenter.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import ui.dialog.ListUtils;
import ui.dialog.LoadingDialog;
import app.util.ToastUtils;

import me.iwf.photopicker.PhotoPicker;

import event.AreaEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 维修完成
 */
public class RepairCompletedFragment extends BaseFragment<ProgressReportPresenter> implements IProgressReportView {

    @BindView(R.id.el_repaircompleted)
    EditPicturesLayout elRepaircompleted;
    @BindView(R.id.el_repaircompleted_complete)
    EditPicturesLayout elRepaircompletedComplete;
    @BindView(R.id.el_repaircompleted_invoice)
    EditPicturesLayout elRepaircompletedInvoice;
    @BindView(R.id.tv_submit_complete)
    TextView tvSubmitComplete;
    @BindView(R.id.cb_isshow)
    CheckBox cbIsshow;
    @BindView(R.id.et_text_complete)
    EditText etTextComplete;

    /**
     * Read from the arguments in initView and sent unchanged with the final progress report.
     */
    private String eventId;
    private String physicalClasses;


    /**
     * Each photo group keeps two Uri lists that are both handed to its EditPicturesLayout and both
     * appended in onActivityResult; the paths list is replaced by the picker's result each time.
     */
    private ArrayList<Uri> repairPhotos = new ArrayList<>();  //现场照片Uri
    private ArrayList<Uri> repairPhotoUris = new ArrayList<Uri>();
    private ArrayList<String> repairPhotoPaths = new ArrayList<String>();

    private ArrayList<Uri> completePhotos = new ArrayList<>(); //维修完成确认单
    private ArrayList<Uri> completePhotoUris = new ArrayList<Uri>();
    private ArrayList<String> completePhotoPaths = new ArrayList<String>();


    private ArrayList<Uri> invoicePhotos = new ArrayList<>(); //发票
    private ArrayList<Uri> invoicePhotoUris = new ArrayList<Uri>();
    private ArrayList<String> invoicePhotoPaths = new ArrayList<String>();

    /**
     * Per-group cap; the picker is asked for the remainder, e.g. with 4 photos already chosen it
     * allows up to 5 more.
     */
    private int maxPhotoCount = 9;//最多上传九张图片
    private LoadingDialog loadingDialog = null;

    /**
     * Each buffer collects uploaded URLs with a ';' after each one, e.g. two uploads a and b give
     * "a;b;". They are cleared before each submit so a retry does not repeat earlier URLs.
     */
    private StringBuffer repairPhotoUrls = new StringBuffer();          //现场照片url
    private StringBuffer completePhotoUrls = new StringBuffer();     //维修完成照片url
    private StringBuffer invoicePhotoUrls = new StringBuffer();         //发票


    public static RepairCompletedFragment newInstance(String eventId, String physicalClasses) {
        RepairCompletedFragment reportFragment = new RepairCompletedFragment();
        Bundle bundle = new Bundle();
        bundle.putString("eventId", eventId);
        bundle.putString("physicalClasses", physicalClasses);
        reportFragment.setArguments(bundle);
        return reportFragment;
    }

    @Override
    public int provideContentViewId() {
        return R.layout.fragment_repair_completed;
    }

    @Override
    public void initView(View root) {
        super.initView(root);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            eventId = getArguments().getString("eventId");
            physicalClasses = getArguments().getString("physicalClasses");
        }
        // The dialog is built once and reused for every submit.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }

        initRepairPhotoPicker();
        initCompletePhotoPicker();
        initInvoicePhotoPicker();

    }

    /**
     * 初始化现场图片添加
     */
    private void initRepairPhotoPicker() {

        // The layout receives these list instances; after photos are added in onActivityResult,
        // set is called again with the same lists to refresh it.
        elRepaircompleted.set(repairPhotos, repairPhotoUris);
        elRepaircompleted.setCallback(new EditPicturesLayout.PictureCallback() {

            @Override
            public void onAddPictureClick(View v) {

                // Request code 233 ties the result to this group in onActivityResult; passing this
                // fragment to start makes the result arrive in this fragment's onActivityResult.
                PhotoPicker.builder()
                        .setPhotoCount(maxPhotoCount - repairPhotos.size()) //照片总数 减去 当前已有的数量
                        .setShowCamera(true)
                        .setPreviewEnabled(false)
                        .start(getActivity(), RepairCompletedFragment.this, 233);
            }

            @Override
            public void onThumbPictureClick(ImageView v, SparseArray<ImageView> views, List<Uri> uris) {

            }

            @Override
            public void onMarkClick(View v, int index) {
                // Removing a thumbnail is delegated to the layout by its index.
                elRepaircompleted.removePosition(index);

            }
        });

    }

    /**
     * 初始化 维修完成确认单照片添加
     */
    private void initCompletePhotoPicker() {

        elRepaircompletedComplete.set(completePhotos, completePhotoUris);
        elRepaircompletedComplete.setCallback(new EditPicturesLayout.PictureCallback() {

            @Override
            public void onAddPictureClick(View v) {

                PhotoPicker.builder()
                        .setPhotoCount(maxPhotoCount - completePhotos.size()) //照片总数 减去 当前已有的数量
                        .setShowCamera(true)
                        .setPreviewEnabled(false)
                        .start(getActivity(), RepairCompletedFragment.this, 115);
            }

            @Override
            public void onThumbPictureClick(ImageView v, SparseArray<ImageView> views, List<Uri> uris) {

            }

            @Override
            public void onMarkClick(View v, int index) {
                elRepaircompletedComplete.removePosition(index);

            }
        });

    }


    /**
     * 初始化发票图片添加
     */
    private void initInvoicePhotoPicker() {

        elRepaircompletedInvoice.set(invoicePhotos, invoicePhotoUris);
        elRepaircompletedInvoice.setCallback(new EditPicturesLayout.PictureCallback() {

            @Override
            public void onAddPictureClick(View v) {

                PhotoPicker.builder()
                        .setPhotoCount(maxPhotoCount - invoicePhotos.size()) //照片总数 减去 当前已有的数量
                        .setShowCamera(true)
                        .setPreviewEnabled(false)
                        .start(getActivity(), RepairCompletedFragment.this, 116);
            }

            @Override
            public void onThumbPictureClick(ImageView v, SparseArray<ImageView> views, List<Uri> uris) {

            }

            @Override
            public void onMarkClick(View v, int index) {
                elRepaircompletedInvoice.removePosition(index);

            }
        });
    }

    @Override
    public void loadData() {


    }

    @OnClick({R.id.tv_submit_complete})
    public void OnClick(View view) {
        String msg = "";
        switch (view.getId()) {
            case R.id.tv_submit_complete: {   //提交
                // Checks run in order and stop at the first failure, whose message is toasted:
                // note text, site photos, confirmation photos, invoice photos, then the checkbox.
                // Only when every check passes does the upload chain start.
                if (TextUtils.isEmpty(etTextComplete.getText().toString().trim())) {

                    msg = "请填写文档说明";

                } else if (ListUtils.isEmpty(repairPhotos)) {

                    msg = "请选择需要上传的现场维修照片";

                } else if (ListUtils.isEmpty(completePhotoUris)) {

                    msg = "请选择需要上传的维修完成确认单";

                } else if (ListUtils.isEmpty(invoicePhotos)) {

                    msg = "请选择需要上传的发票";

                } else if (!cbIsshow.isChecked()) {

                    msg = "请阅读内容信息";

                } else {

                    loadingDialog.LoadDialog("上报中...");
                    loadingDialog.show();
                    // Clearing the URL buffers before the chain starts keeps the ones from an
                    // earlier attempt out of this report.
                    repairPhotoUrls.setLength(0);
                    completePhotoUrls.setLength(0);
                    invoicePhotoUrls.setLength(0);
                    //图片路径上传
                    mPresenter.getURL(repairPhotoUris, getActivity(), "233");
                    // Returning here skips the toast, since msg is still empty on this path.
                    return;

                }

                ToastUtils.showToast(msg);
                break;
            }
        }
    }

    @Override
    public void onError(String message) {
        // Any presenter error closes the loading dialog and ends the chain; nothing is retried.
        loadingDialog.dismiss();
        HttpErrorHandler.showHttpError(message);

    }

    @Override
    public void onaddTheProgressReport(EventCenterNubmerBean bean) {
        loadingDialog.dismiss();
        // The server message is always toasted; only code 1000 posts "finish", sticky so a
        // subscriber that registers later still receives it.
        int code = bean.getCode();
        ToastUtils.showToast(bean.getMessage());
        if (code == 1000) {
            EventBus.getDefault().postSticky("finish");
        }


    }

    @Override
    public void onUpdateEecipientUserId(EventCenterNubmerBean bean) {

    }

    @Override
    public void onInsertOffer(EventCenterNubmerBean bean) {
    }

    @Override
    public void onUpdateError(String message) {

    }

    @Override
    public void onProgressReportBean(ProgressReportBean bean) {
    }

    @Override
    public void onUrlBeanSuccess(UrlBean bean) {

    }

    @Override
    public void onUrlBeanSuccessType(UrlBean bean, String type) {

        // A code other than 1000 at any step closes the dialog and stops the chain. Otherwise the
        // type picks the buffer and the next call: 233 fills the site URLs and uploads the
        // confirmations as 115, 115 fills those and uploads the invoices as 116, and 116 sends the
        // report.
        if (bean.getCode() == 1000) {
            if ("233".equals(type)) {  //现场照片
                for (int i = 0; bean.getData().size() > i; i++) {

                    repairPhotoUrls.append(bean.getData().get(i).getUrl() + ";");
                }

                mPresenter.getURL(completePhotoUris, getActivity(), "115");



            } else if ("115".equals(type)) {  //维修完成确认单
                for (int i = 0; bean.getData().size() > i; i++) {

                    completePhotoUrls.append(bean.getData().get(i).getUrl() + ";");
                }
                mPresenter.getURL(invoicePhotos, getActivity(), "116");



            } else if ("116".equals(type)) {  //发票
                for (int i = 0; bean.getData().size() > i; i++) {

                    invoicePhotoUrls.append(bean.getData().get(i).getUrl() + ";");
                }
                //进度上报
                mPresenter.getaddTheProgressReport(eventId, physicalClasses, "2", etTextComplete.getText().toString().trim(), repairPhotoUrls.toString(), completePhotoUrls.toString(), invoicePhotoUrls.toString());

            }
        } else {

            loadingDialog.dismiss();
            ToastUtils.showToast(bean.getMessage());
        }

    }

    @Override
    public void onselectComByCompanyId(ComByCompanyIdBean bean) {

    }

    @Override
    public void onInformationReportinBeanSuccess(InformationReportinBean informationReportinBean) {

    }

    @Override
    public void onInformationSuccess(CodeBean bean) {

    }

    @Override
    public ProgressReportPresenter createPresenter() {
        return new ProgressReportPresenter(this);
    }


    //----------------------------------------------------Eventbus-------------------------------------------------------------------------------


    /**
     * 解注册
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering matches the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus接收事件的执行方法
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public void onEvent(AreaEvent event) {

    }

    /**
     * 图片选择回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request code picks the photo group; resultCode is not checked, and a null data
        // Intent leaves every group unchanged.
        switch (requestCode) {

            case 233://照片上传现场
                if (data != null) {
                    // The picker's "SELECTED_PHOTOS" extra lists the chosen file paths; each one
                    // is compressed separately and asynchronously.
                    this.repairPhotoPaths = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    for (int i = 0; i < this.repairPhotoPaths.size(); i++) {

                        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
                        Tiny.getInstance().source(this.repairPhotoPaths.get(i)).
                                asFile().
                                withOptions(options).
                                compress(new FileCallback() {
                                    @Override
                                    public void callback(boolean isSuccess, String imageFilePath, Throwable t) {
                                        // A failed compression is dropped without a message, so
                                        // the group can end up with fewer photos than were picked.
                                        if (!isSuccess || imageFilePath == null) {
                                            return;
                                        }
                                        File f = new File(imageFilePath);
                                        // The same compressed file is added to both Uri lists, and
                                        // the layout is refreshed after each photo rather than
                                        // once per batch.
                                        repairPhotos.add(Uri.fromFile(f));
                                        repairPhotoUris.add(Uri.fromFile(f));
                                        elRepaircompleted.set(repairPhotos, repairPhotoUris);

                                    }
                                });
                    }

                }
                break;

            case 115://照片维修完成确认单
                if (data != null) {
                    this.completePhotoPaths = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    for (int i = 0; i < this.completePhotoPaths.size(); i++) {

                        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
                        Tiny.getInstance().source(this.completePhotoPaths.get(i)).
                                asFile().
                                withOptions(options).
                                compress(new FileCallback() {
                                    @Override
                                    public void callback(boolean isSuccess, String imageFilePath, Throwable t) {
                                        if (!isSuccess || imageFilePath == null) {
                                            return;
                                        }
                                        File f = new File(imageFilePath);
                                        completePhotos.add(Uri.fromFile(f));
                                        completePhotoUris.add(Uri.fromFile(f));
                                        elRepaircompletedComplete.set(completePhotos, completePhotoUris);

                                    }
                                });
                    }

                }
                break;

            case 116://发票
                if (data != null) {
                    this.invoicePhotoPaths = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    for (int i = 0; i < this.invoicePhotoPaths.size(); i++) {

                        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
                        Tiny.getInstance().source(this.invoicePhotoPaths.get(i)).
                                asFile().
                                withOptions(options).
                                compress(new FileCallback() {
                                    @Override
                                    public void callback(boolean isSuccess, String imageFilePath, Throwable t) {
                                        if (!isSuccess || imageFilePath == null) {
                                            return;
                                        }
                                        File f = new File(imageFilePath);
                                        invoicePhotos.add(Uri.fromFile(f));
                                        invoicePhotoUris.add(Uri.fromFile(f));
                                        elRepaircompletedInvoice.set(invoicePhotos, invoicePhotoUris);

                                    }
                                });
                    }

                }
                break;
        }
    }

    @Override
    public void userVisibleHint(boolean isVisibleToUser) {

    }

}
