/*
 * Lets a Glide request report to an ImageWatcher.ImageLoadCallback. Load start, failure and
 * success each reach the delegate, together with the placeholder, error drawable or finished
 * drawable.
 */
package app.image.event;

import android.graphics.drawable.Drawable;

import com.example.physicalrisks.weight.EditPicturesLayout;
import com.example.physicalrisks.weight.ImageWatcher;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class EventHeaderImageTarget extends SimpleTarget<Drawable> {

    public final ImageWatcher.ImageLoadCallback delegate;

    public EventHeaderImageTarget(EditPicturesLayout.PictureCallback source, ImageWatcher.ImageLoadCallback delegate) {
        // Each callback below calls delegate unguarded, so it must not be null.
        this.delegate = delegate;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        // Glide's transition is ignored, so the delegate only sees the final drawable.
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
