/*
 * Feeds a ViewPager one ImageView per URL in the list. instantiateItem builds each view, has Glide
 * load its URL, adds the view to the container and returns the view itself as the page key.
 * isViewFromObject matches keys by identity and destroyItem removes them. A tap on a page reports
 * its position to the single listener stored by setOnItemClickListener.
 */
package image.pager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * One page per image URL, loaded with Glide; a tap on a page reports its position.
 */
public class ImagePagerAdapter extends PagerAdapter {

    public List<String> images;
    public Context context;
    public OnItemClickListener onItemClickListener;

    public ImagePagerAdapter(List<String> images, Context context) {
        this.images = images;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        // The count is read from the caller's list on every call, because the adapter keeps that
        // list by reference; the pager only sees a changed list after notifyDataSetChanged.
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView imageView = new ImageView(context);
        Glide.with(context).load(images.get(position)).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called without a null check, so one must be set before any page
                // can be tapped.
                onItemClickListener.onItemClick(position);
            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
