/*
 * show installs a new PagerAdapter over the given list and moves to the start page. Each page is a
 * new ImageView, and the caller's Loader fills it through the three ImageLoadCallback steps. The
 * adapter reads the list live, so changing it after show without notifying the adapter leaves
 * getCount out of step with the pages.
 */
package com.example.physicalrisks.weight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * Pager of pictures that PictureWatcher shows full screen; a tap on a picture clicks the pager.
 */
public class ImageWatcher extends ViewPager {

    public ImageWatcher(Context context) {
        super(context);
        // Black shows behind every page, around pictures that do not fill the pager.
        setBackgroundColor(Color.BLACK);
    }

    /**
     * uris must not be null. ViewPager clamps position into 0 to size-1, so a position of 5 with
     * three uris opens the last page.
     */
    public void show(final List<Uri> uris, int position, final Loader loader) {
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return uris.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The page object is the ImageView itself, as returned by instantiateItem, so an
                // identity check is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A new view for each page that is built; ViewPager drops far pages through
                // destroyItem and builds them again when the user scrolls back.
                final ImageView imageView = new ImageView(getContext());
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Inside the anonymous listener, performClick resolves to the enclosing
                        // ImageWatcher, so the pager's own click listener runs.
                        performClick();
                    }
                });
                // position here is the page's own index, which shadows the start position given to
                // show.
                loader.load(getContext(), uris.get(position), new ImageLoadCallback() {
                    @Override
                    public void onResourceReady(Drawable resource) {
                        imageView.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        imageView.setImageDrawable(errorDrawable);
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        imageView.setImageDrawable(placeholder);
                    }
                });
                // The view is added to the container before it is returned, as PagerAdapter
                // requires of instantiateItem.
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes exactly the object instantiateItem returned for that page.
                container.removeView((View) object);
            }
        });
        setCurrentItem(position);
    }

    /**
     * The caller picks how images load; nothing appears on a page until the loader reports through
     * the callback.
     */
    public interface Loader {
        void load(Context context, Uri uri, ImageLoadCallback loadCallback);
    }

    /**
     * Each step just sets the drawable it is given, so the last call wins: usually the placeholder
     * first, then the result or the error drawable.
     */
    public interface ImageLoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadFailed(Drawable errorDrawable);

        void onLoadStarted(Drawable placeholder);
    }
}
