/*
 * Spaces and paints lines between RecyclerView items for grid, linear and staggered layout
 * managers. getItemOffsets reserves a right gap of lineWidth and a bottom gap of lineHeight per
 * item, dropping one or both at edges found by isLastColumn and isLastRow. onDraw then paints the
 * divider drawable into those gaps: drawVertical paints bands under items and drawHorizontal
 * paints bands to their right, using the same edge tests. headerCount and footerCount mark adapter
 * positions at both ends that get neither a gap nor a line. DividerBuilder configures one instance
 * through chained calls.
 */
package app.popup;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class ItemDivider extends RecyclerView.ItemDecoration {

    /**
     * Pixels reserved right of each item and the thickness of drawHorizontal's bands; drawVertical
     * also stretches its bands by this much so they meet at crossings.
     */
    public int lineWidth = 10;
    /**
     * Pixels reserved below each item and the thickness of drawVertical's bands.
     */
    public int lineHeight = 20;
    /**
     * Grid edge checks subtract this, so the first non-header item counts as position 0.
     */
    public int headerCount = 0;
    /**
     * Trailing positions excluded the same way: with 10 items and 2 footers, positions 8 and 9 get
     * no gap or line.
     */
    public int footerCount = 0;
    /**
     * One drawable serves every segment, and setBounds moves it before each draw. setLineColor and
     * setDividerDrawable both replace it, so whichever runs last wins.
     */
    public Drawable divider;

    public ItemDivider() {
        divider = new ColorDrawable(Color.GRAY);
    }

    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setLineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineColor(int lineColor) {
        divider = new ColorDrawable(lineColor);
    }

    public void setDividerDrawable(Drawable drawable) {
        divider = drawable;
    }

    public void setHeaderCount(int headCount) {
        this.headerCount = headCount;
    }

    public void setFooterCount(int footerCount) {
        this.footerCount = footerCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call zeroes outRect, and header and footer items keep that after the early
        // return.
        super.getItemOffsets(outRect, view, parent, state);

        if (isHeaderOrFooter(parent, view)) {
            return;
        }

        int itemPosition = parent.getChildAdapterPosition(view);
        // Needs an attached adapter; a null getAdapter() throws NullPointerException here and in
        // both draw passes.
        int count = parent.getAdapter().getItemCount();

        int spanCount = getSpanCount(parent);

        int right = lineWidth;
        int bottom = lineHeight;
        // Take a vertical grid with 3 spans and 7 items. isLastColumn is true only for position 6,
        // so only that item loses its bottom gap. isLastRow is true for positions 2 and 5, so they
        // lose their right gap. A vertical linear list gets no right gaps, and every item except
        // the last gets a bottom gap.
        if (isLastColumn(view, parent, itemPosition, spanCount, count)) {
            bottom = 0;
        }
        if (isLastRow(view, parent, itemPosition, spanCount, count)) {
            right = 0;
        }
        outRect.set(0, 0, right, bottom);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // onDraw paints before the item views, so lines show only in the gaps getItemOffsets
        // reserved or through transparent items.
        drawVertical(c, parent, lineWidth, lineHeight);
        drawHorizontal(c, parent, lineWidth, lineHeight);
    }

    // Draws the dividers below each child
    public final void drawVertical(Canvas canvas, RecyclerView parent, int dividerWidth, int dividerHeight) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Extra top bands for non-first spans are drawn here only for a horizontal staggered grid;
        // drawHorizontal handles the vertical one.
        boolean isStaggered = layoutManager instanceof StaggeredGridLayoutManager && ((StaggeredGridLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL;
        // Paired with the restore at the end, so the padding clip does not carry into later
        // drawing on this canvas.
        canvas.save();

        int spanCount = getSpanCount(parent);
        int childCount = parent.getChildCount();
        int count = parent.getAdapter().getItemCount();

        if (parent.getClipToPadding()) {
            // With clipToPadding on, any line reaching into the padding is cut off at the same
            // edge as the items.
            canvas.clipRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getWidth() - parent.getPaddingRight(), parent.getHeight() - parent.getPaddingBottom());
        }

        int left;
        int right;
        int top;
        int bottom;

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);

            if (isHeaderOrFooter(parent, child)) {
                continue;
            }

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            if (!isLastColumn(child, parent, position, spanCount, count)) {
                // Example: a child spanning x 0 to 300 with bottom 200, no margins, width 10 and
                // height 20, not at the right edge. Its band is (0,200)-(310,220), stretched 10 px
                // to fill the crossing with the vertical gap.
                int t = isLastRow(child, parent, position, spanCount, count) ? 0 : dividerWidth;
                left = child.getLeft() - params.leftMargin;
                right = child.getRight() + params.rightMargin + t;
                top = child.getBottom() + params.bottomMargin;
                bottom = top + dividerHeight;
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }

            // The && keeps isNotFirstSpan, whose cast works only on staggered layout params, from
            // running for other layout managers.
            if (isStaggered && isNotFirstSpan(child, spanCount)) {
                left = child.getLeft() - params.leftMargin;
                right = child.getRight() + params.rightMargin + dividerWidth;
                bottom = child.getTop() + params.topMargin;
                // This band ends at the child's top, filling the gap above items outside the first
                // span.
                top = bottom - dividerHeight;
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }

        }

        canvas.restore();
    }

    // Draws the dividers to the right of each child
    public final void drawHorizontal(Canvas canvas, RecyclerView parent, int dividerWidth, int dividerHeight) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Here the staggered extra band applies to the vertical orientation, the mirror of
        // drawVertical.
        boolean isStaggered = layoutManager instanceof StaggeredGridLayoutManager && ((StaggeredGridLayoutManager) layoutManager).getOrientation() == RecyclerView.VERTICAL;
        canvas.save();
        if (parent.getClipToPadding()) {
            canvas.clipRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getWidth() - parent.getPaddingRight(), parent.getHeight() - parent.getPaddingBottom());
        }

        int spanCount = getSpanCount(parent);
        int childCount = parent.getChildCount();
        int count = parent.getAdapter().getItemCount();

        int left;
        int right;
        int top;
        int bottom;

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);

            if (isHeaderOrFooter(parent, child)) {
                continue;
            }

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            if (!isLastRow(child, parent, position, spanCount, count)) {
                // Band right of the child, dividerWidth wide, extended down by dividerHeight
                // unless isLastColumn is true. With right 300, top 0, bottom 200 and the defaults,
                // it covers (300,0)-(310,220).
                int t = isLastColumn(child, parent, position, spanCount, count) ? 0 : dividerHeight;
                left = child.getRight() + params.rightMargin;
                right = left + dividerWidth;
                top = child.getTop() - params.topMargin;
                bottom = child.getBottom() + params.bottomMargin + t;
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }

            if (isStaggered && isNotFirstSpan(child, spanCount)) {
                left = child.getLeft() + params.leftMargin - dividerWidth;
                right = left + dividerWidth;
                top = child.getTop() - params.topMargin;
                bottom = child.getBottom() + params.bottomMargin + dividerHeight;
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }

        }

        canvas.restore();
    }

    public final boolean isNotFirstSpan(View child, int spanCount) {
        // Throws ClassCastException unless the child's params come from a
        // StaggeredGridLayoutManager.
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) child.getLayoutParams();
        int spanIndex = params.getSpanIndex();
        return spanIndex != 0;
    }

    // Span count of the layout manager, 1 for a linear list, -1 if unknown
    public final int getSpanCount(RecyclerView parent) {
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so it must be tested first, or every grid
        // would report 1 span; isLastColumn and isLastRow use the same order.
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof LinearLayoutManager) {
            spanCount = 1;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    public final boolean isHeaderOrFooter(RecyclerView parent, View child) {
        int itemPosition = parent.getChildAdapterPosition(child);
        int count = parent.getAdapter().getItemCount();

        // A view with no adapter position reports -1, which is below any non-negative headerCount,
        // so it is skipped like a header.
        return itemPosition < getHeaderCount() || itemPosition >= count - getFooterCount();
    }

    // Positions are counted without the header and footer items
    public final boolean isLastColumn(View child, RecyclerView parent, int position, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // Only this grid branch rebases position and count; the linear branch compares the raw
            // position with count minus footers.
            position = position - getHeaderCount();
            childCount = childCount - (getHeaderCount() + getFooterCount());
            int orientation = ((GridLayoutManager) layoutManager).getOrientation();
            if (orientation == RecyclerView.VERTICAL) {
                // Vertical grid, final row: span 3 with 7 items gives mod 1, so only position 6
                // qualifies. With 6 items mod is 0, so positions 3 to 5 qualify.
                int mod = childCount % spanCount;
                if (mod == 0) {
                    return position >= childCount - spanCount;
                }
                return position >= childCount - mod;
            }
            // A horizontal grid fills each column top to bottom, so with span 3, positions 2, 5
            // and 8 end a column.
            return ((position + 1) % spanCount) == 0;
        } else if (layoutManager instanceof LinearLayoutManager) {
            // Horizontal lists always count here, so no item gets a bottom gap; vertical lists
            // flag only the final non-footer item.
            return ((LinearLayoutManager) layoutManager).getOrientation() != RecyclerView.VERTICAL
                    || position == childCount - getFooterCount() - 1;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) child.getLayoutParams();
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            // Vertical staggered items always keep their bottom gap; horizontal ones are flagged
            // by span index spanCount - 1.
            if (orientation == RecyclerView.VERTICAL) {
                return false;
            }
            return ((params.getSpanIndex() + 1) % spanCount) == 0;
        }
        return false;
    }

    // Positions are counted without the header and footer items
    public final boolean isLastRow(View child, RecyclerView parent, int position, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            position = position - getHeaderCount();
            childCount = childCount - (getHeaderCount() + getFooterCount());
            int orientation = ((GridLayoutManager) layoutManager).getOrientation();
            if (orientation == RecyclerView.VERTICAL) {
                // Vertical grid, rightmost span: with span 3, positions 2, 5 and 8.
                return ((position + 1) % spanCount) == 0;
            } else {
                // Horizontal grid, final column, using the same remainder rule that isLastColumn
                // applies to vertical grids.
                int mod = childCount % spanCount;
                if (mod == 0) {
                    return position >= childCount - spanCount;
                }
                return position >= childCount - mod;
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            // Vertical lists always count here, so they never get a right gap; horizontal lists
            // flag only the last non-footer item.
            return ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.VERTICAL
                    || position == childCount - getFooterCount() - 1;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) child.getLayoutParams();
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == RecyclerView.VERTICAL) {
                // Vertical staggered items are flagged by span index spanCount - 1; horizontal
                // staggered items never are.
                return ((params.getSpanIndex() + 1) % spanCount) == 0;
            }
            return false;
        }
        return false;
    }

    public final int getHeaderCount() {
        return headerCount;
    }

    public final int getFooterCount() {
        return footerCount;
    }

    public int getLineWidth() {
        return lineWidth;
    }

    public int getLineHeight() {
        return lineHeight;
    }

    public Drawable getDividerDrawable() {
        return divider;
    }

    public static DividerBuilder builder() {
        return new DividerBuilder();
    }

    /**
     * Every setter writes straight into the one ItemDivider made here, and build() returns that
     * same object. Repeated build() calls share it, and setter calls after build() still change
     * it.
     */
    public static class DividerBuilder {

        public final ItemDivider divider;

        public DividerBuilder() {
            divider = new ItemDivider();
        }

        public DividerBuilder width(int width) {
            divider.setLineWidth(width);
            return this;
        }

        public DividerBuilder height(int height) {
            divider.setLineHeight(height);
            return this;
        }

        public DividerBuilder widthAndHeight(int size) {
            divider.setLineWidth(size);
            divider.setLineHeight(size);
            return this;
        }

        public DividerBuilder color(int color) {
            divider.setLineColor(color);
            return this;
        }

        public DividerBuilder drawable(Drawable drawable) {
            divider.setDividerDrawable(drawable);
            return this;
        }

        public DividerBuilder headerCount(int count) {
            divider.setHeaderCount(count);
            return this;
        }

        public DividerBuilder footerCount(int count) {
            divider.setFooterCount(count);
            return this;
        }

        public ItemDivider build() {
            return divider;
        }

    }

}
