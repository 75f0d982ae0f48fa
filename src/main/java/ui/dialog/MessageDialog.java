/*
 * Builds a general prompt dialog in two phases. builder() inflates the layout, sets every title,
 * message, button and icon view to GONE and creates the Dialog. The chained setters then fill in
 * texts, click handlers and the has* flags. show() runs updateViews to turn those flags into
 * visibility and button backgrounds before displaying. builder() must come before any setter or
 * show, because they use the views it assigns.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.example.physicalrisks.R;

/**
 * 通用提示对话框
 */

public class MessageDialog {

    public Dialog dialog;
    public Display display;
    public Context context;

    public TextView titleView, messageView;
    public Button negativeButton, positiveButton;
    public ImageView iconView;
    public LinearLayout buttonLayout;

    /**
     * These flags are set by the matching setters and read by updateViews; builder does not reset
     * them.
     */
    public boolean hasTitle = false;
    public boolean hasMessage = false;
    public boolean hasPositive = false;
    public boolean hasNegative = false;

    public MessageDialog(Context context) {
        this.context = context;
        //获取手机屏幕
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = wm.getDefaultDisplay();
    }

    /**
     * This method only ever makes views VISIBLE and never sets them back to GONE. With neither a
     * title nor a message, a default title text appears.
     */
    public final void updateViews() {
        if (!hasTitle && !hasMessage) {
            titleView.setText("提示");
            titleView.setVisibility(View.VISIBLE);
        }
        if (hasTitle) {
            titleView.setVisibility(View.VISIBLE);
        }
        if (hasMessage) {
            messageView.setVisibility(View.VISIBLE);
        }
        //如果没有确定，取消按钮
        if (!hasPositive && !hasNegative) {
            // This default button gets its own dismissing listener because no setter has installed
            // one.
            positiveButton.setText("确定");
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setBackgroundResource(R.drawable.message_dialog_selector_single);
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
        //如果既有确定又有取消按钮
        if (hasPositive && hasNegative) {
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setBackgroundResource(R.drawable.message_dialog_selector_left);
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setBackgroundResource(R.drawable.message_dialog_selector_right);
            // The prompt icon appears only in the case with two buttons.
            iconView.setVisibility(View.VISIBLE);
        }
        //如果只有确定按钮
        if (hasPositive && !hasNegative) {
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setBackgroundResource(R.drawable.message_dialog_selector_single);
        }
        //如果只有取消按钮
        if (!hasPositive && hasNegative) {
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setBackgroundResource(R.drawable.message_dialog_selector_single);
        }
    }

    /**
     * The button layout is set to 70% of the display width, so a 1080 px display gives (int)(1080
     * * 0.7) = 756 px. Calling this again replaces every view and the Dialog but keeps the has*
     * flags already set.
     */
    public MessageDialog builder() {
        //获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.message_dialog_layout, null);

        //获取自定义Dialog布局中的控件
        buttonLayout = view.findViewById(R.id.ll_ButtonsLayout);
        titleView = view.findViewById(R.id.tv_title);
        titleView.setVisibility(View.GONE);
        messageView = view.findViewById(R.id.tv_message);
        messageView.setVisibility(View.GONE);
        negativeButton = view.findViewById(R.id.btn_negative);
        negativeButton.setVisibility(View.GONE);
        positiveButton = view.findViewById(R.id.btn_positive);
        positiveButton.setVisibility(View.GONE);
        iconView = view.findViewById(R.id.iv_prompt_icon);
        iconView.setVisibility(View.GONE);

        // No cancelable setting is made here, so the Dialog keeps its default of being cancelable
        // unless setCancelable is called afterwards.
        dialog = new Dialog(context, R.style.MessageDialogStyle);
        dialog.setContentView(view);

        //调整Dialog宽度为屏幕宽度的70%
        buttonLayout.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.7), ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    /**
     * This has to follow builder because it acts on the Dialog that builder creates.
     */
    public MessageDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * An empty title still sets hasTitle and is replaced by placeholder text rather than hidden; a
     * null title goes to setText unchanged.
     */
    public MessageDialog setTitle(String title) {
        hasTitle = true;
        if ("".equals(title)) {
            titleView.setText("标题");
        } else {
            titleView.setText(title);
        }
        return this;
    }

    /**
     * An empty message is handled in the same way as an empty title: hasMessage becomes true and
     * placeholder text is shown.
     */
    public MessageDialog setMsg(String msg) {
        hasMessage = true;
        if ("".equals(msg)) {
            messageView.setText("内容");
        } else {
            messageView.setText(msg);
        }
        return this;
    }

    /**
     * The listener must not be null, because the wrapper calls it first and dismisses the dialog
     * only after it returns.
     */
    public MessageDialog setPositiveButton(String text, final View.OnClickListener listener) {
        hasPositive = true;
        if ("".equals(text)) {
            positiveButton.setText("确定");
        } else {
            positiveButton.setText(text);
        }
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * This follows the same pattern as the positive button, with its own placeholder text for an
     * empty string and the same need for a non-null listener.
     */
    public MessageDialog setNegativeButton(String text, final View.OnClickListener listener) {
        hasNegative = true;
        if ("".equals(text)) {
            negativeButton.setText("取消");
        } else {
            negativeButton.setText(text);
        }
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * updateViews runs on every show, so any setters called before this point decide which views
     * and backgrounds appear.
     */
    public void show() {
        updateViews();
        dialog.show();
    }
}
