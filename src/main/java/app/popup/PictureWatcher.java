/*
 * Shows a row of pictures full screen in one dialog that is built on the first show() and reused
 * after that. Each call gets the tapped thumbnail's position from its key in the thumbnail array.
 * It then hands the uris, that position and the loader to the ImageWatcher, and shows the dialog.
 * A tap anywhere on the ImageWatcher dismisses the dialog but keeps it for the next call.
 */
package app.popup;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import com.example.physicalrisks.weight.ImageWatcher;

import java.util.List;

/**
 * Shows the pictures of a thumbnail grid full screen, from the tapped one, loading each through
 * the given loader; a tap closes it.
 */
public class PictureWatcher {

    public Activity activity;
    public ImageWatcher.Loader loader;
    /**
     * Both stay null until the first show(), and both are created together, so a non-null dialog
     * means imageWatcher is set too.
     */
    public ImageWatcher imageWatcher;
    public Dialog dialog;

    public PictureWatcher(Activity activity, ImageWatcher.Loader loader) {
        this.activity = activity;
        this.loader = loader;
    }

    public static PictureWatcher with(Activity activity, ImageWatcher.Loader loader) {
        return new PictureWatcher(activity, loader);
    }

    public void show(ImageView thumb, SparseArray<ImageView> thumbs, List<Uri> uris) {
        if (dialog == null) {
            imageWatcher = new ImageWatcher(activity);
            // The listener reads the dialog field only when a click happens, which is after the
            // assignment below.
            imageWatcher.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.setContentView(imageWatcher);
        }
        // The thumb must be one of the values in thumbs, because indexOfValue compares by
        // reference; its key, not its index, becomes the start position.
        imageWatcher.show(uris, thumbs.keyAt(thumbs.indexOfValue(thumb)), loader);
        dialog.show();
    }
}
