/*
 * Builds a full-width, wrap-height, focusable popup from the photo-source layout and wires its
 * three buttons. Gallery and camera run the listeners the caller passes in, and cancel only
 * dismisses the popup.
 */
package popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.example.physicalrisks.R;

/**
 * Bottom popup offering the gallery, the camera or cancel; the first two run the caller's listeners.
 */
public class TakePhotoPopup extends PopupWindow {

    public TakePhotoPopup(Activity activity, View.OnClickListener galleryListener, View.OnClickListener cameraListener) {
        super(LayoutInflater.from(activity).inflate(R.layout.popup_take_photo, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Nothing here dismisses the popup after a gallery or camera tap; the caller's listener
        // decides that.
        getContentView().findViewById(R.id.icon_btn_select).setOnClickListener(galleryListener);
        getContentView().findViewById(R.id.icon_btn_camera).setOnClickListener(cameraListener);
        getContentView().findViewById(R.id.icon_btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Giving the popup a transparent background drawable, together with setOutsideTouchable,
        // is what lets a touch outside it dismiss it.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
    }
}
