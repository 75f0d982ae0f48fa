/*
 * Extends RecyclerView to switch between the list and a separate empty view, depending on whether
 * the adapter has items. An observer on the current adapter rechecks the item count on changes,
 * inserts and removals. setAdapter and setEmptyView also recheck, so either one may be called
 * first.
 */
package com.example.physicalrisks.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 自定义recyclerview
 */
public class EmptyRecyclerView extends RecyclerView {

    public View mEmptyView;  //检测列表是否为空的视图

    //构造函数
    public EmptyRecyclerView(Context context) {
        super(context);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    //检测的核心部分，当列表发生变化时会回调这里的方法
    public final AdapterDataObserver adapterDataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyState();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyState();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyState();
        }
    };

    //更新空View状态，并且将状态绑定到RecyclerView上
    public final void updateEmptyState() {
        // Does nothing until both an empty view and an adapter are present.
        if (mEmptyView != null && getAdapter() != null) {
            final boolean emptyViewVisible = getAdapter().getItemCount() == 0;
            mEmptyView.setVisibility(emptyViewVisible ? VISIBLE : GONE);
            // Exactly one of the two is visible, because the list hides itself while it is empty.
            setVisibility(emptyViewVisible ? GONE : VISIBLE);
        }
    }

    //重写setAdapter用于监听本身的数据改变
    @Override
    public void setAdapter(Adapter adapter) {
        //先获取原来的adapter，并移除其observer
        Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            // Detaches the observer from the replaced adapter, so its later changes no longer
            // toggle visibility.
            oldAdapter.unregisterAdapterDataObserver(adapterDataObserver);
        }
        super.setAdapter(adapter);

        if (adapter != null) {
            adapter.registerAdapterDataObserver(adapterDataObserver);
        }
        //同时回调空View更新函数
        updateEmptyState();
    }

    //空View的调用入口
    public void setEmptyView(View view) {
        mEmptyView = view;
        updateEmptyState();
    }
}
