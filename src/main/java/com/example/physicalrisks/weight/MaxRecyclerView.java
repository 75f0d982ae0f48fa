/*
 * A RecyclerView whose measured height may grow to fit all of its rows, whatever height its parent
 * offers.
 */
package com.example.physicalrisks.weight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 展开的列表
 */
public class MaxRecyclerView extends RecyclerView {
    public MaxRecyclerView(Context context) {
        super(context);
    }

    public MaxRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        //高度以AT_MOST模式取最大值，使列表全部展开
        heightSpec = MeasureSpec.makeMeasureSpec(536870911, MeasureSpec.AT_MOST);
        // Width is still measured with the parent's own spec.
        super.onMeasure(widthSpec, heightSpec);
    }
}
