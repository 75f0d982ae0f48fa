/*
 * Shows a full-height bottom sheet form for submitting an offer. onCreateDialog inflates the
 * layout, wires up the three required text fields, the voucher picture grid and the click
 * handlers, and keeps the sheet open by turning any drag back into the expanded state. Picked
 * photos come back through onActivityResult, are compressed one at a time, and are appended to the
 * shared Uri lists that the picture layout displays. On submit the form is validated and, if the
 * agreement box is ticked, packed into an OfferBean and posted as a sticky EventBus event. The
 * fragment registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.example.physicalrisks.modelview.eventcenter.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;

import app.image.fragment.SheetImageTarget;
import app.util.ToastUtils;
import app.popup.PictureWatcher;
import com.bumptech.glide.Glide;
import com.example.physicalrisks.R;
import com.example.physicalrisks.bean.OfferBean;
import com.example.physicalrisks.weight.EditPicturesLayout;
import com.form.input.validator.FormValidator;
import com.form.input.validator.Validators;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import event.AreaEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import me.iwf.photopicker.PhotoPicker;

public class FullSheetDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    @BindView(R.id.ll_offer)
    LinearLayout llOffer;
    @BindView(R.id.el_voucher_offer)
    EditPicturesLayout elVoucherOffer;
    @BindView(R.id.ll_voucher_offer)
    LinearLayout llVoucherOffer;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.rl_right_tv)
    RelativeLayout rlRightTv;
    @BindView(R.id.tv_title_offer)
    TextView tvTitleOffer;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_damaged_offer)
    EditText etDamagedOffer;
    @BindView(R.id.et_insurance_offer)
    EditText etInsuranceOffer;
    @BindView(R.id.et_other_costs)
    EditText etOtherCosts;
    @BindView(R.id.cb_all_type)
    CheckBox cbAllType;
    @BindView(R.id.button_fragment_submit)
    Button buttonFragmentSubmit;
    /**
     * Upper limit on voucher pictures; the picker is asked only for the remaining slots, so with 3
     * already chosen it allows 6 more.
     */
    private int maxPhotoCount= 9;

    private ArrayList<String> selectedPhotoPaths;//所有选择的图片
    private ArrayList<Uri> selectedUris;//所有选中图片的Uri
    private ArrayList<Uri> compressedUris;//所有选中图片的Uri

    /**
     * Hides the sheet through the behavior captured in onCreateDialog, so it can only be used
     * after the dialog has been built.
     */
    public void doclick(View view) {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

/**
 * Created lazily on the first thumbnail tap and reused for later taps.
 */
private PictureWatcher imageWatcher;

    /**
     * The name is stored under the "City" key, which onCreateDialog reads back to prefill and lock
     * the first field.
     */
    public static FullSheetDialogFragment newInstance(String companyName) {
        FullSheetDialogFragment f = new FullSheetDialogFragment();
        // Supply the company name as an argument.
        Bundle args = new Bundle();
        args.putString("City", companyName);
        f.setArguments(args);
        return f;
    }


    /**
     * Built by initValidator, which must run after the text fields are looked up because it keeps
     * references to those views.
     */
    private FormValidator validator;

    /**
     * 初始化表单验证
     */
    private void initValidator() {
        // Each field only has to be non-empty; the message given is the one reported when that
        // field fails the check.
        validator = new FormValidator();
        validator.add(etDamagedOffer, Validators.required().msgOnFail("请输入公司名称"));//required的约束是加在Validators中
        validator.add(etInsuranceOffer, Validators.required().msgOnFail("请输入交付工期"));
        validator.add(etOtherCosts, Validators.required().msgOnFail("请输入其他成本"));
       }

    /**
     * 初始化凭证图片选择器
     */
    private void initVoucherPictures() {
        // Passes the layout the same list objects that this fragment keeps appending to, so later
        // calls to set with these lists refresh it from the shared state.
        elVoucherOffer.set(selectedUris, compressedUris);
        //照片选择器回调接口
        EditPicturesLayout.PictureCallback callback = new EditPicturesLayout.PictureCallback() {
            @Override
            public void onAddPictureClick(View view) {
                // Request code 233 must match the check in onActivityResult; the photo count
                // passed to the picker shrinks as pictures are added.
                PhotoPicker.builder()
                        .setPhotoCount(maxPhotoCount - selectedUris.size())
                        .setShowCamera(true)
                        .setPreviewEnabled(false)
                        .start(getActivity(), FullSheetDialogFragment.this, 233);
            }

            @Override
            public void onMarkClick(View view, int position) {
                elVoucherOffer.removePosition(position);
            }

            @Override
            public void onThumbPictureClick(ImageView imageView, SparseArray<ImageView> sparseArray, List<Uri> uris) {
                if (imageWatcher == null) {
                    imageWatcher = PictureWatcher.with(getActivity(), (context, uri, loadCallback) -> {
                        SheetImageTarget target = new SheetImageTarget(this, loadCallback);
                        // Each image is loaded by Glide into a SheetImageTarget that reports to
                        // the watcher's load callback.
                        Glide.with((Context) context).load(uri).into(target);
                    });
                }
                imageWatcher.show(imageView, sparseArray, uris);
            }
        };
        elVoucherOffer.setCallback(callback);
    }

    BottomSheetBehavior bottomSheetBehavior;
    /**
     * Any attempt to drag the sheet is answered by forcing it back to expanded, so the user cannot
     * pull it down. This callback is only attached inside the runnable posted from onCreateDialog.
     */
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // Keep the sheet expanded instead of letting it be dragged
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 233) {
            if (data != null) {
                // The returned path list replaces the previous one; earlier picks survive only in
                // the Uri lists.
                selectedPhotoPaths = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    for (int i = 0; i < selectedPhotoPaths.size(); i++) {
                        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
                        // Compression runs asynchronously, and each finished file triggers its own
                        // callback and its own refresh of the layout.
                        Tiny.getInstance()
                                .source(selectedPhotoPaths.get(i))
                                .asFile()
                                .withOptions(options)
                                .compress(new FileCallback() {
                                    @Override
                                    public void callback(boolean isSuccess, String path, Throwable throwable) {
                                        // Failed compressions are dropped without notice; that
                                        // picture simply never appears.
                                        if (!isSuccess || path == null) return;
                                        File f = new File(path);
                                        // Both lists receive the compressed file, not the original
                                        // pick.
                                        selectedUris.add(Uri.fromFile(f));
                                        compressedUris.add(Uri.fromFile(f));
                                        String sizeInfo = "(f != null):" + true + "--isSuccess:" + isSuccess +
                                                "--size:" + (f.length() / 1024);

                                        // Sends the shared lists again so the layout redraws with
                                        // the newly added picture.
                                        elVoucherOffer.set(selectedUris, compressedUris);
                                    }
                                });
                    }

            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_fragment_submit:
                // test() runs all three required checks; nothing is built unless every field has
                // text.
                if (validator.test()) {
                    OfferBean offerBean=new OfferBean();
                    offerBean.setType("1");
                    offerBean.setEtDamagedOffer(etDamagedOffer.getText().toString().trim());
                    offerBean.setEtInsuranceOffer(etInsuranceOffer.getText().toString().trim());
                    offerBean.setEtOtherCosts(etOtherCosts.getText().toString().trim());
                    offerBean.setUris(selectedUris);
                    // The agreement box is only checked after validation passes, so an empty field
                    // blocks the submit before this toast can appear.
                    if (cbAllType.isChecked()) {
                        // Posting it as sticky keeps the latest OfferBean in EventBus, so a
                        // subscriber that registers later still receives it; the sheet itself
                        // stays open.
                        EventBus.getDefault().postSticky(offerBean);
                    } else {
                        ToastUtils.show(getActivity(),"请选择认责协议书");
                    }
                }
                break;
            case R.id.iv_title_right:
                // Code to run on image view
                dismiss();
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.AppTheme);
        // EventBus registration requires this class to declare at least one @Subscribe method,
        // which onEvent provides; it is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View contentView = View.inflate(getContext(), R.layout.dialog_fragment_sub_details_full_menu, null);
        // The parent container exists only once the content is set and laid out, so looking up the
        // behavior and attaching the callback are deferred with post.
        contentView.post(new Runnable() {
            @Override
            public void run() {
                View view = (View) contentView.getParent();
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (view).getLayoutParams();
                CoordinatorLayout.Behavior behavior = params.getBehavior();
                bottomSheetBehavior = (BottomSheetBehavior) behavior;
                bottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback);
                // Using the display height as the peek height makes even the collapsed state show
                // the sheet at full height; for example, a 1920-pixel display gives a 1920-pixel
                // peek.
                int height = getActivity().getWindowManager().getDefaultDisplay().getHeight();
                bottomSheetBehavior.setPeekHeight(height);
                // Clears the container background so that only the layout's own background shows.
                view.setBackgroundColor(Color.TRANSPARENT);  //set transparent
            }
        });
        etDamagedOffer=contentView.findViewById(R.id.et_damaged_offer);
        etInsuranceOffer=contentView.findViewById(R.id.et_insurance_offer);
        etOtherCosts=contentView.findViewById(R.id.et_other_costs);
        //全选框
        cbAllType=contentView.findViewById(R.id.cb_all_type);
        ivTitleRight=contentView.findViewById(R.id.iv_title_right);
        buttonFragmentSubmit=contentView.findViewById(R.id.button_fragment_submit);
        elVoucherOffer=contentView.findViewById(R.id.el_voucher_offer);
        elVoucherOffer=contentView.findViewById(R.id.el_voucher_offer);
        // The title's right icon serves as the close button, which onClick handles by dismissing.
        ivTitleRight.setVisibility(View.VISIBLE);
        ivTitleRight.setBackground(getActivity().getResources().getDrawable(R.mipmap.delete));
        ivTitleRight.setOnClickListener(this);
        buttonFragmentSubmit.setOnClickListener(this);
        // The lists must exist before initVoucherPictures, which hands them to the picture layout.
        selectedUris = new ArrayList<>();
        compressedUris=new ArrayList<>();
        selectedPhotoPaths = new ArrayList<>();//所有选择的图片
        // Without arguments the first field stays empty and editable.
        if (getArguments() != null){
            String companyName =getArguments().getString("City");
            etDamagedOffer.setText(companyName);
            etDamagedOffer.setEnabled(false);
            etDamagedOffer.setFocusable(false);
        }
        initValidator();
        initVoucherPictures();
        dialog.setContentView(contentView);
        // The posted runnable runs later, so this assignment gives onStart a behavior to work
        // with; the runnable then replaces it with the one read from the layout params.
        bottomSheetBehavior = BottomSheetBehavior.from(((View) contentView.getParent()));

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starts the sheet collapsed; once the runnable sets the peek height to the display
        // height, the collapsed state covers the full height.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration in onCreate so the bus no longer refers to this fragment after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives sticky AreaEvent posts on the posting thread; the body is empty, so delivered
     * events have no effect here.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public void onEvent(AreaEvent event) {

    }
}
