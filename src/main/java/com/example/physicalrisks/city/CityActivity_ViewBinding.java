/*
 * Binds CityActivity's annotated view fields to views in its layout and wires the back row's click
 * to the activity's OnClick method. Binding happens in the constructor; unbind clears every field
 * and the click listener, and may be called once only.
 */
package com.example.physicalrisks.city;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.example.physicalrisks.R;

/**
 * 选择区域界面
 */
public class CityActivity_ViewBinding implements Unbinder {
    public CityActivity target;

    /**
     * Kept so unbind can remove the click listener from the same view it was attached to.
     */
    public View llReturnView;

    public CityActivity_ViewBinding(CityActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * Each required lookup fails with an exception naming the field if the layout lacks that id or
     * the view has the wrong type, so a layout change shows up at bind time.
     */
    public CityActivity_ViewBinding(final CityActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.imgReturn = Utils.findRequiredViewAsType(source, R.id.img_return, "field 'imgReturn'", ImageView.class);
        // One lookup serves both the llReturn field and the click handler, which is why the error
        // description names both.
        View view = Utils.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'OnClick'");
        target.llReturn = Utils.castView(view, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
        llReturnView = view;
        // The debouncing listener drops a click that arrives right after another, so a double tap
        // calls OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.cityRecyclerview = Utils.findRequiredViewAsType(source, R.id.city_recyclerview, "field 'cityRecyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CityActivity target = this.target;
        // A second unbind throws, because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.imgReturn = null;
        target.llReturn = null;
        target.rlTitle = null;
        target.cityRecyclerview = null;

        // Clearing the listener drops the anonymous class's reference to the activity.
        llReturnView.setOnClickListener(null);
        llReturnView = null;
    }
}
