/*
 * A LinearLayout that clips its own drawing to a rounded rectangle. Every constructor converts the
 * default dp radius to pixels and creates the path and rectangle. Each layout pass resizes the
 * rectangle to the measured size and rebuilds the path. onDraw then clips the canvas to that path
 * before the normal drawing runs.
 */
package com.example.physicalrisks.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.util.ActivityLauncher;

/**
 * 实现圆角
 */
public class ShapeLinearLayout extends LinearLayout {
    /**
     * Radius in pixels; a value of zero or less turns off the clip in onDraw. Every constructor
     * overwrites the initial 0.
     */
    public float cornerRadius = 0;
    /**
     * Radius in dp, converted through ActivityLauncher.dip2px only in the constructors; changing
     * it afterwards has no effect on the clip.
     */
    public float defaultCornerRadius = 10;
    /**
     * Null until initPaths runs; rebuilt from rect on each layout pass.
     */
    public Path path;
    public RectF rect;

    public ShapeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cornerRadius = ActivityLauncher.dip2px(context, defaultCornerRadius);
        initPaths();
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        cornerRadius = ActivityLauncher.dip2px(context, defaultCornerRadius);
        initPaths();
    }

    public ShapeLinearLayout(Context context) {
        super(context);
        cornerRadius = ActivityLauncher.dip2px(context, defaultCornerRadius);
        initPaths();
    }

    public final void initPaths() {
        // ViewGroups skip onDraw by default; clearing this flag is what lets the clip in onDraw
        // run at all.
        setWillNotDraw(false);
        path = new Path();
        rect = new RectF();
    }

    public final void updateClipPath() {
        //裁切圆角
        path.reset();
        // Builds the path from whatever rect currently holds, so rect must be set first, as
        // onLayout does.
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
    }

    @Override
    public void onDraw(Canvas canvas) {
         if (cornerRadius > 0) {
             canvas.clipPath(path);
         }
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Uses the view's own coordinates from origin 0,0; for example, a 300x120 layout gives a
        // rect of 0,0,300,120, and the path is rebuilt to that size.
        rect.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        updateClipPath();
    }
}
