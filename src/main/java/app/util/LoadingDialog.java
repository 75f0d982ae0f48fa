/*
 * A cancelable progress dialog that uses the LoadingDialog theme and a custom layout. Its content
 * is set up in onCreate, so messageView exists only after the dialog has first been shown.
 * show(String) shows the dialog and then fills its text view. A single back press only arms
 * exitPending, and a background thread clears the flag after two seconds; a second press within
 * that window dismisses the dialog.
 */
package app.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import com.example.physicalrisks.R;

public class LoadingDialog extends ProgressDialog {

    public TextView messageView;
    // Set on the first back press; a second press within two seconds dismisses the dialog
    public boolean exitPending = false;

    public LoadingDialog(Context context) {
        super(context, R.style.LoadingDialogTheme);
    }

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public final void initView(Context context) {
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.layout_loading_dialog);
        messageView = findViewById(R.id.tv_load_dialog);

        if (getWindow() != null) {
            final WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            getWindow().setAttributes(attributes);
        }
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        if (isShowing()) {
            if (!exitPending) {
                exitPending = true;

                // If no second press comes within 2000 ms, the flag is cleared, so a later press
                // starts over.
                new Thread(() -> {
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } finally {
                        exitPending = false;
                    }
                }).start();
            } else {
                // Calls the parent's dismiss directly, skipping the exception-catching override
                // above.
                super.dismiss();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(getContext());
    }

    @Override
    public void show() {
        super.show();
    }

    public void show(String msg) {
        // show must come first, because the first show triggers onCreate, which assigns
        // messageView.
        show();
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(msg);
    }
}
