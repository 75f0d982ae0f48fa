/*
 * Builds a dialog with an image, a message and two buttons, configured through chained setters.
 * The constructor only keeps the context and default display. builder() inflates the layout and
 * creates the Dialog, so it must run before any setter or show(), since all of them use fields it
 * fills. Each click handler runs the caller's listener and then dismisses the dialog.
 */
package app.popup;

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

public class CustomDialog {

    public Context context;
    public Dialog dialog;
    public LinearLayout layout;
    public ImageView image;
    public TextView message;
    public Button negativeButton;
    public Button positiveButton;
    public Display display;

    /**
     * Needs a context that provides WINDOW_SERVICE; no views or dialog exist yet.
     */
    public CustomDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public static Dialog getDialog(CustomDialog customDialog) {
        return customDialog.dialog;
    }

    /**
     * Both buttons start visible here, and the button setters may hide one. Calling this again
     * replaces every view field and the dialog with new instances.
     */
    public CustomDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_custom_dialog, null);
        layout = view.findViewById(R.id.dialog_layout);
        image = view.findViewById(R.id.dialog_image);
        message = view.findViewById(R.id.dialog_minute);
        negativeButton = view.findViewById(R.id.dialog_certify);
        negativeButton.setVisibility(View.VISIBLE);
        positiveButton = view.findViewById(R.id.dialog_entry);
        positiveButton.setVisibility(View.VISIBLE);
        dialog = new Dialog(context, R.style.CommonDialog);
        // Outside touches never dismiss; back-key cancelling is left to setCancelable.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        // Dialog takes 85% of the screen width
        layout.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public CustomDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * The listener runs before dismissal, while the dialog is still showing; a null listener
     * throws NullPointerException only when the image is clicked.
     */
    public CustomDialog setImageDiss(final View.OnClickListener listener) {
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                getDialog(CustomDialog.this).dismiss();
            }
        });
        return this;
    }

    public CustomDialog setNegativeButton(String certify, final View.OnClickListener listener) {
        // Code "1" hides the positive button, sets a fixed prompt and gives this button a green
        // bottom-corner background; any other value only forces this button visible. Order
        // matters: after setPositiveButton("2") hides this button, a later setNegativeButton("0")
        // shows it again.
        if ("1".equals(certify)) {
            positiveButton.setVisibility(View.GONE);
            message.setText("请您前往完善个人认证");
            negativeButton.setBackgroundResource(R.drawable.corners_green_bottom);
        } else {
            negativeButton.setVisibility(View.VISIBLE);
        }
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                getDialog(CustomDialog.this).dismiss();
            }
        });
        return this;
    }

    public CustomDialog setPositiveButton(String certify, final View.OnClickListener listener) {
        // Mirror of setNegativeButton for code "2". When both setters set a prompt, the later
        // call's text stays. A non-"2" call here re-shows a positive button that
        // setNegativeButton("1") hid.
        if ("2".equals(certify)) {
            positiveButton.setBackgroundResource(R.drawable.corners_top_bg);
            message.setText("请您前往完善工作地区");
            negativeButton.setVisibility(View.GONE);
        } else {
            positiveButton.setVisibility(View.VISIBLE);
        }
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                getDialog(CustomDialog.this).dismiss();
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }

}
