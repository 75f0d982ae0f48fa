/*
 * Shows a grid of locally chosen images, three per row, plus one extra slot after the last image
 * that acts as the add button. The constructor inflates a fixed pool of item views up front.
 * notifyDataChanged then shows, hides, sizes and places those views by translation according to
 * the thumbnail list, loading each thumbnail with Glide. The two Uri lists come in through set and
 * are then edited by the add and remove methods. Those methods redraw only after onSizeChanged has
 * marked the layout initialized, because cell size depends on the measured width. Clicks are
 * forwarded to a PictureCallback.
 */
package com.example.physicalrisks.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.example.physicalrisks.R;

import app.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地编辑图片
 */
public class EditPicturesLayout extends FrameLayout {
    /**
     * Pool of item views, one per possible picture, created once in the constructor and reused on
     * every refresh.
     */
    public final List<View> itemViews = new ArrayList<>(); // 存放图片项View，最后一个可见项是添加图片
    /**
     * Rebuilt on each refresh with only the positions that hold a picture, keyed by position, and
     * handed to onThumbPictureClick.
     */
    public final SparseArray<ImageView> thumbViews = new SparseArray<>(); // 缩略图View集合
    public final FrameLayout.LayoutParams itemLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT); // 图片项布局参数
    public PictureCallback callback; // 回调
    /**
     * Parallel lists in which index i of each refers to the same picture, since removals use the
     * same index on both; thumbDataList drives what is drawn.
     */
    public List<Uri> dataList, thumbDataList; // 本地图像集合
    public int maxCount; // 最大数量
    public final int spacing; // 间距
    public boolean initialized; // 是否初始化

    public EditPicturesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.picturesLayout);
        // Styleable index 0 gives the pool size, default 5, and this caps how many item views
        // exist.
        maxCount = array.getInteger(0, 5);
        array.recycle();

        // A 2dp gap between cells, converted to pixels and rounded to the nearest pixel.
        spacing = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0f, context.getResources().getDisplayMetrics()) + 0.5f);

        LayoutInflater inflater = LayoutInflater.from(context);
        SquareImageView ivThumb;
        View imageView;
        for (int i = 0; i < maxCount; i++) {
            // Inflated without attaching and then added by hand, so each item keeps its own
            // params; every item starts hidden until the first refresh.
            imageView = inflater.inflate(R.layout.item_edit_picture, this, false);
            ivThumb = imageView.findViewById(R.id.iv_thumb);
            ivThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setVisibility(GONE);
            addView(imageView);
            itemViews.add(imageView);
        }
    }

    /**
     * 添加图片
     */
    public void addPicture(Uri uri) {
        thumbDataList.add(uri);
        dataList.add(uri);
        // Before the first size change the Uri is only stored, and onSizeChanged draws it later.
        if (initialized) notifyDataChanged();
    }

    /**
     * 添加图片：多选
     */
    public void addPicture(List<Uri> list) {
        thumbDataList.addAll(list);
        dataList.addAll(list);
        if (initialized) notifyDataChanged();
    }

    /**
     * 是否初始化
     */
    public void isInit(boolean initialize){
        // Lets the owner turn immediate redraws on data changes off or on; onSizeChanged sets it
        // back to true.
        this.initialized = initialize;
    }

    /**
     * 通知更新图片
     */
    public void notifyDataChanged() {
        List<Uri> thumbList = thumbDataList;
        int count = thumbList != null ? thumbList.size() : 0;
        // A null or empty list is replaced with a fresh empty list, so an empty list given to set
        // is no longer the one held, and later additions go to the new list.
        if (thumbList == null || thumbList.size() == 0) {
            thumbDataList = new ArrayList<>();
            thumbList = new ArrayList<>();
        }
        // Every thumbnail needs a matching full-size entry, so thumbDataList may not be longer
        // than dataList.
        if (dataList != null && thumbList.size() > dataList.size())
            throw new IllegalArgumentException("dataList.size(" + dataList.size() + ") > thumbDataList.size(" + thumbList.size() + ")");
        int totalLine;
        // The row count follows the image count. For example, 4 images give 2 rows, and the add
        // slot at index 4 lands in row 1, inside those rows.
        if (count >= 6) { // [6, 9]
            totalLine = 3;
        } else if (count >= 3) { // [3, 5]
            totalLine = 2;
        } else { // [0, 2]
            totalLine = 1;
        }
        // Three columns and two gaps share the width. At 300px wide with 2px spacing, (300 - 4) /
        // 3 = 98.67, which is truncated to 98.
        int cellWidth = (int) ((1.0f * getWidth() - spacing * 2) / 3);
        itemLayoutParams.width = cellWidth;
        itemLayoutParams.height = cellWidth;
        thumbViews.clear();

        ImageView thumbView;
        View deleteView;
        View itemView;
        for (int i = 0; i < itemViews.size(); i++) {
            itemView = itemViews.get(i);
            thumbView = itemView.findViewById(R.id.iv_thumb);
            deleteView = itemView.findViewById(R.id.iv_delete);
            if (i < count) {
                itemView.setVisibility(VISIBLE);
                thumbViews.put(i, thumbView);
                itemView.setLayoutParams(itemLayoutParams);
                Glide.with(getContext())
                        .load(thumbList.get(i))
                        .dontAnimate()
                        .transition(GenericTransitionOptions.with(R.attr.picture_fade_in))
                        .apply(DeviceUtils.getRequestHeadOptions(getContext())).into(thumbView);
                // Cells are placed by translation rather than by layout, at column i % 3 and row i
                // / 3. With 98px cells and a 2px gap, item 4 sits at (100, 100).
                itemView.setTranslationX(i % 3 * (cellWidth + spacing));
                itemView.setTranslationY(i / 3 * (cellWidth + spacing));
                deleteView.setVisibility(GONE);
            } else if (i == count) {
                Glide.with(getContext()).clear(thumbView);
                itemView.setVisibility(VISIBLE);
                itemView.setLayoutParams(itemLayoutParams);
                itemView.setTranslationX(i % 3 * (cellWidth + spacing));
                itemView.setTranslationY(i / 3 * (cellWidth + spacing));
                deleteView.setVisibility(VISIBLE);
            } else {
                itemView.setVisibility(GONE);
            }
        }
        // The container height fits the rows with gaps between them, so 2 rows of 98px give 2 * 98
        // + 2 = 198.
        getLayoutParams().height = totalLine * cellWidth + (totalLine - 1) * spacing;
        // With no images, item 0 gets the add-picture background, so the empty grid shows one add
        // cell.
        if (count == 0) {
            itemView = itemViews.get(0);
            thumbView = itemView.findViewById(R.id.iv_thumb);
            deleteView = itemView.findViewById(R.id.iv_delete);
            itemView.setVisibility(VISIBLE);
            itemView.setLayoutParams(itemLayoutParams);
            thumbView.setBackgroundResource(R.mipmap.ic_add_picture);
            deleteView.setVisibility(VISIBLE);
            deleteView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callback != null) callback.onAddPictureClick(view);
                }
            });
        } else if (count == 9) {
            itemView = itemViews.get(8);
            thumbView = itemView.findViewById(R.id.iv_thumb);
            deleteView = itemView.findViewById(R.id.iv_delete);
            itemView.setVisibility(VISIBLE);
            itemView.setLayoutParams(itemLayoutParams);
            thumbView.setBackgroundResource(R.mipmap.ic_add_picture);
            deleteView.setVisibility(GONE);
        }

        for (int i=0; i<itemViews.size();i++) {
            // Listeners are set on every item, visible or not, and each refresh replaces the
            // previous ones.
            itemViews.get(i).findViewById(R.id.iv_thumb).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callback != null)
                        callback.onThumbPictureClick(view.findViewById(R.id.iv_thumb), thumbViews, dataList);
                }
            });
            // A copy of the loop index, so each mark listener reports its own position.
            final int position = i;
            itemViews.get(i).findViewById(R.id.iv_mark).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callback != null) callback.onMarkClick(view, position);
                }
            });

            // Only the add slot's delete icon is rebound to open the picker; items holding a
            // picture have that icon hidden above.
            if (i == count) {
                // 先取消原来的绑定
                itemViews.get(i).findViewById(R.id.iv_delete).setOnClickListener(null);
                // 再添加新的绑定
                itemViews.get(i).findViewById(R.id.iv_delete).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (callback != null) callback.onAddPictureClick(view);
                    }
                });
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // This is the first point where getWidth is valid, so cell sizes can be computed; from
        // here on, data changes redraw at once.
        initialized = true;
        notifyDataChanged();
    }

    public void removeAll() {
        // Needs set to have supplied both lists first, since clearing a null list throws.
        thumbDataList.clear();
        dataList.clear();
        if (initialized) notifyDataChanged();
        invalidate();
    }

    public void removePosition(int position) {
        // Removes by index from both lists to keep them parallel; an index outside thumbDataList
        // throws.
        thumbDataList.remove(position);
        dataList.remove(position);
        if (initialized) notifyDataChanged();
        invalidate();
    }

    public void set(List<Uri> thumbDataList, List<Uri> dataList) {
        // The lists are held as given, not copied, so later add and remove calls also change the
        // caller's lists.
        this.thumbDataList = thumbDataList;
        this.dataList = dataList;
        if (initialized) notifyDataChanged();
    }

    public void setCallback(PictureCallback callback) {
        this.callback = callback;
    }

    public interface PictureCallback {
        void onThumbPictureClick(ImageView imageView, SparseArray<ImageView> thumbCache, List<Uri> imageDataList);

        void onAddPictureClick(View view);

        void onMarkClick(View view, int position);
    }
}
