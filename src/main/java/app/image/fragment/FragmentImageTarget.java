package app.image.fragment;

import android.graphics.drawable.Drawable;

import com.example.physicalrisks.modelview.eventcenter.fragment.ButtomFragment;
import com.example.physicalrisks.weight.ImageWatcher;

import e.c.a.n.j.i_2;
import e.c.a.n.k.b_2;

/**
 * Passes each load event for ButtomFragment images unchanged to the ImageWatcher callback. The
 * transition argument is dropped.
 */
public class FragmentImageTarget extends i_2<Drawable> {

    public final ImageWatcher.ImageLoadCallback delegate;

    /**
     * source is not kept. delegate must be non-null because every callback calls it.
     */
    public FragmentImageTarget(ButtomFragment.FragmentImageSource source, ImageWatcher.ImageLoadCallback delegate) {

        this.delegate = delegate;
    }

    @Override
    public void onResourceReady(Drawable resource, b_2<? super Drawable> transition) {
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
