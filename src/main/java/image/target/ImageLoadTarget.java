package image.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.physicalrisks.weight.EditPicturesLayout;
import com.example.physicalrisks.weight.ImageWatcher;

/**
 * Passes each load event for feedback pictures unchanged to the ImageWatcher callback.
 */
public class ImageLoadTarget extends SimpleTarget<Drawable> {

    public final ImageWatcher.ImageLoadCallback delegate;

    public ImageLoadTarget(EditPicturesLayout.PictureCallback source, ImageWatcher.ImageLoadCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        delegate.onResourceReady(resource);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        delegate.onLoadFailed(errorDrawable);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        delegate.onLoadStarted(placeholder);
    }
}
