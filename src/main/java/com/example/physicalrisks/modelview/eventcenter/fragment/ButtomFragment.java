/*
 * Shows an offer form as a dialog pinned to the bottom of the screen: three required text fields,
 * an agreement checkbox and a grid of up to nine attached photos. onCreateView inflates the layout
 * and starts a slide-in. onStart then sizes the window, looks the views up from rootView, wires
 * the photo grid, fills and locks the company field from the arguments, and builds the validator.
 * It does these in that order because every later step needs the views found first. Submitting
 * posts a sticky OfferBean of type "2" on the default EventBus, but only after validation passes
 * and the checkbox is ticked.
 */
package com.example.physicalrisks.modelview.eventcenter.fragment;

import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.physicalrisks.R;
import com.example.physicalrisks.bean.OfferBean;
import com.example.physicalrisks.weight.EditPicturesLayout;

import app.image.fragment.FragmentImageTarget;
import app.util.ToastUtils;
import app.popup.PictureWatcher;

import com.form.input.validator.FormValidator;
import com.form.input.validator.Validators;

import me.iwf.photopicker.PhotoPicker;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ButtomFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Sent with the photo picker intent and matched again in onActivityResult.
     */
    public static final int REQUEST_CODE_PHOTO = 233;
    @BindView(R.id.et_damaged_offer)
    public EditText etDamagedOffer;
    @BindView(R.id.et_insurance_offer)
    public EditText etInsuranceOffer;
    @BindView(R.id.et_other_costs)
    public EditText etOtherCosts;
    @BindView(R.id.button_fragment_submit)
    public Button buttonFragmentSubmit;
    @BindView(R.id.cb_all_type)
    public CheckBox cbAllType;

    @BindView(R.id.el_voucher_offer)
    public EditPicturesLayout elVoucherOffer;
    @BindView(R.id.ll_offer)
    public LinearLayout llOffer;
    @BindView(R.id.tv_title_offer)
    public TextView tvTitleOffer;
    @BindView(R.id.iv_title_right)
    public ImageView ivTitleRight;
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R.id.rl_right_tv)
    public RelativeLayout rlRightTv;
    @BindView(R.id.ll_voucher_offer)
    public LinearLayout llVoucherOffer;
    public FormValidator validator;

    public int maxPhotoCount = 9;
    /**
     * Both lists receive the same file Uri for every picked path, so they stay equal in length and
     * order.
     */
    public ArrayList<Uri> photoUris = new ArrayList<>();
    public ArrayList<Uri> thumbUris = new ArrayList<>();
    /**
     * Replaced by each picker result rather than accumulated.
     */
    public ArrayList<String> selectedPaths = new ArrayList<>();
    public String companyName;
    /**
     * Set in onCreateView; onStart finds all of its views through it.
     */
    public View rootView = null;
    /**
     * Built on the first thumbnail tap and reused after that.
     */
    public PictureWatcher imageWatcher;

    /**
     * The company name is kept in the arguments; onStart writes it into etDamagedOffer and locks that
     * field.
     */
    public static ButtomFragment newInstance(String companyName) {
        ButtomFragment f = new ButtomFragment();
        Bundle args = new Bundle();
        args.putString("type", companyName);
        f.setArguments(args);
        return f;
    }

    /**
     * Each onStart builds a new validator over the current views; test() in onClick checks that
     * all three fields are filled and reports the given message for a failing one.
     */
    public final void initValidation() {
        validator = new FormValidator();
        validator.add(etDamagedOffer, Validators.required().msgOnFail("请输入公司名称"));
        validator.add(etInsuranceOffer, Validators.required().msgOnFail("请输入交付工期"));
        validator.add(etOtherCosts, Validators.required().msgOnFail("请输入其他成本"));
    }

    /**
     * Hands the two Uri lists to the grid and answers its three callbacks: the add button opens
     * the picker, the mark removes one picture, and a thumbnail tap opens the viewer.
     */
    public final void initPictureLayout() {
        elVoucherOffer.set(photoUris, thumbUris);
        elVoucherOffer.setCallback(new EditPicturesLayout.PictureCallback() {
            @Override
            public void onAddPictureClick(View view) {
                // The picker may return only the slots that are left. Example: with 4 photos
                // already attached, it allows 5 more.
                ButtomFragment.this.startActivityForResult(PhotoPicker.builder()
                        .setPhotoCount(maxPhotoCount - photoUris.size())
                        .setShowCamera(true)
                        .setPreviewEnabled(false)
                        .getIntent(getActivity()), REQUEST_CODE_PHOTO);
            }

            @Override
            public void onMarkClick(View view, int position) {
                elVoucherOffer.removePosition(position);
            }

            @Override
            public void onThumbPictureClick(ImageView view, SparseArray<ImageView> imgViews, List<Uri> urlList) {
                if (imageWatcher == null) {
                    imageWatcher = PictureWatcher.with(getActivity(), (context1, uri, callback) ->
                            Glide.with(context1).load(uri).into(new FragmentImageTarget(this, callback)));

                }
                imageWatcher.show(view, imgViews, urlList);
            }


        });
    }

    /**
     * Moves the view up from one full height below its place to its place in 400 ms; fill-after
     * keeps it at the end position.
     */
    public final void slideIn(View rootView) {
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(400);
        animation.setFillAfter(true);
        animation.setFillEnabled(true);
        rootView.startAnimation(animation);
    }

    /**
     * Only the photo request is handled, and a null intent, as on cancel, leaves the lists
     * untouched. Each returned path is appended as a file Uri to both lists, and the grid is reset
     * with them. Example: 2 photos already attached plus 3 picked gives 5.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_CODE_PHOTO:
                if (data == null) {
                    break;
                }
                selectedPaths = data.getStringArrayListExtra("SELECTED_PHOTOS");
                for (int i = 0; i < selectedPaths.size(); i++) {
                    File file = new File(selectedPaths.get(i));
                    photoUris.add(Uri.fromFile(file));
                    thumbUris.add(Uri.fromFile(file));
                }
                elVoucherOffer.set(photoUris, thumbUris);

                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * The close icon dismisses the dialog. Submit runs the validator first; if the fields are
     * valid but the agreement box is not ticked, it shows a toast and posts nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_right:
                dismiss();
                break;
            case R.id.button_fragment_submit:
                if (validator.test()) {
                    OfferBean bean = new OfferBean();
                    bean.setType("2");
                    bean.setEtDamagedOffer(etDamagedOffer.getText().toString().trim());
                    bean.setEtInsuranceOffer(etInsuranceOffer.getText().toString().trim());
                    bean.setEtOtherCosts(etOtherCosts.getText().toString().trim());
                    bean.setUris(photoUris);
                    if (!cbAllType.isChecked()) {
                        ToastUtils.show(getActivity(), "请选择认责协议书");
                    } else {
                        // EventBus keeps a sticky post, so a subscriber that registers after this
                        // call still receives the bean.
                        EventBus.getDefault().postSticky(bean);
                    }
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.buttom_view, container, false);
        // The animation starts on the inflated view before that view is attached to the dialog
        // window.
        slideIn(rootView);

        if (rootView != null) {
            return rootView;
        }
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by onStart; it is pinned to the bottom, made full width and
        // given the half-transparent color as its background.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.gravity = Gravity.BOTTOM;
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(windowParams);
        int color = ContextCompat.getColor(getActivity(), R.color.colorHalfTransparent);
       window.setBackgroundDrawable(new ColorDrawable(color));
        // The views are looked up here from rootView, and the pictures, arguments and validator
        // are set up only after these assignments.
        etDamagedOffer = rootView.findViewById(R.id.et_damaged_offer);
        etInsuranceOffer = rootView.findViewById(R.id.et_insurance_offer);
        etOtherCosts = rootView.findViewById(R.id.et_other_costs);
        cbAllType = rootView.findViewById(R.id.cb_all_type);
        ivTitleRight = rootView.findViewById(R.id.iv_title_right);
        buttonFragmentSubmit = rootView.findViewById(R.id.button_fragment_submit);
        elVoucherOffer = rootView.findViewById(R.id.el_voucher_offer);
        initPictureLayout();
        // With a company name argument, the first field shows it and cannot be edited.
        if (getArguments() != null) {
            companyName = getArguments().getString("type");
            etDamagedOffer.setText(companyName);
            etDamagedOffer.setFocusable(false);
            etDamagedOffer.setEnabled(false);
        }
        // The close icon is made visible, given the close drawable and routed to onClick, as is
        // the submit button.
        ivTitleRight.setVisibility(View.VISIBLE);
        ivTitleRight.setBackground(getActivity().getResources().getDrawable(R.mipmap.ic_close));
        ivTitleRight.setOnClickListener(this);
        buttonFragmentSubmit.setOnClickListener(this);
        initValidation();
    }
}
