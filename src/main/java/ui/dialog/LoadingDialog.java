/*
 * Builds a loading dialog from an inflated layout holding a rotating progress bar and an optional
 * message line. The constructor only caches the default display, and LoadDialog creates the views
 * and the Dialog, so LoadDialog must run before show, dismiss or setMsg_Sun. LoadDialog returns
 * this so calls can chain, as in new LoadingDialog(ctx).LoadDialog(msg).show(). Neither an outside
 * touch nor the back key closes the dialog, so the caller has to call dismiss.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.example.physicalrisks.R;

/**
 * 加载等待提示框
 */
public class LoadingDialog {

    public Context context;
    public Dialog dialog;
    public RelativeLayout rootLayout;
    public ProgressBar progressBar;
    public TextView messageView;
    public Display display;

    public LoadingDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Each call inflates a fresh view and a new Dialog and overwrites the fields, so show, dismiss
     * and setMsg_Sun act only on the most recent one.
     */
    public LoadingDialog LoadDialog(String msg) {

        //获取dialog布局文件
        View dialogView = LayoutInflater.from(context).inflate(R.layout.load_dialog_layout, null);
        //获取布局中的控件
        rootLayout = dialogView.findViewById(R.id.rl_loadingLayout);
        progressBar = dialogView.findViewById(R.id.pb_loading);
        messageView = dialogView.findViewById(R.id.tv_loadingText);

        //加载动画
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // The 0.5 RELATIVE_TO_SELF pivots on both axes spin the bar about its own centre, and
        // fill-after keeps the last frame applied.
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setRepeatCount(Animation.INFINITE);//无限重复动画
        rotateAnimation.setDuration(0);//设置动画播放的持续时间
        rotateAnimation.setInterpolator(new LinearInterpolator());//设置此动画使用的插补器
        progressBar.setAnimation(rotateAnimation);

        // Only an empty string hides the message; null takes the else branch, and a non-empty
        // message leaves the visibility the layout declares.
        if ("".equals(msg)) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setText(msg);
        }

        //自定使用的Dialog
        dialog = new Dialog(context, R.style.LoadDialogStyle);
        dialog.setCanceledOnTouchOutside(false); //设置按空白处不能取消
        dialog.setCancelable(false);//禁用返回key
        dialog.setContentView(dialogView);

        // The width is 35% of the display width, so a 1080 px display gives (int)(1080 * 0.35) =
        // 378 px, and the height wraps its content.
        rootLayout.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.35), ViewGroup.LayoutParams.WRAP_CONTENT));

        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Unlike LoadDialog, this sets the message back to VISIBLE, so it can bring back a message
     * that an earlier empty string hid.
     */
    public void setMsg_Sun(String msg) {
        if ("".equals(msg)) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setText(msg);
            messageView.setVisibility(View.VISIBLE);
        }
    }
}
