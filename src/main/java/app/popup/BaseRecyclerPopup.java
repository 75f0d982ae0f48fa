/*
 * Presents a list of items in a PopupWindow whose width is one third of the display. Construction
 * inflates a layout holding a RecyclerView and wires in an adapter that copies the given items
 * into its own list. Rows come from the row layout id passed in and are filled by the subclass
 * through setData. The adapter then hooks up whichever click and long-click listeners exist at
 * that point. nodfiyData swaps the rows, and showPopupWindow opens the window as a dropdown or
 * closes it if already open.
 */
package app.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.example.physicalrisks.R;

import java.util.ArrayList;
import java.util.List;

// Popup window listing items in a RecyclerView; subclasses bind each row in setData.
public abstract class BaseRecyclerPopup<T> extends PopupWindow {


    public Context context;
    public LayoutInflater inflater;
    public RecyclerView recyclerView;
    public PopupAdapter adapter;
    /**
     * Holds the caller's list as passed in; the adapter works on its own copy, so later updates
     * through nodfiyData do not reach this field.
     */
    public List<T> items;
    public int layoutId;
    public Activity activity;


    public BaseRecyclerPopup(Context context, List<T> items, int layoutId) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
        // Requires an Activity as context, because initView takes the display width from its
        // window manager; a plain Context throws ClassCastException here.
        this.activity = (Activity) context;
        // Executes during construction, before subclass field initializers run, which is why
        // initView is final and uses only the fields set above.
        initView();
    }

    public final void initView() {
        // This layout has to include a view with id recyclerView for the lookup below.
        View view = inflater.inflate(R.layout.pop_up_with_recycler_view,null);
        setContentView(view);
        // set WH
        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        // One third of the display width in pixels, for example 1440 becomes 480; height wraps the
        // content.
        setWidth(width / 3 );
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Touch to popWnd and onBackEvent
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        setAnimationStyle(R.style.Popwindow_Null_Anim_Style);
        // Layout Manager
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter copies items into its own list at this point.
        adapter = new PopupAdapter(context , items , layoutId);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Forwards to the adapter; with a null list the rows stay as they were, yet the adapter still
     * refreshes every row.
     */
    public void nodfiyData(List<T> datas) {
        if (adapter!=null){
            adapter.nodfiyData(datas);
        }
    }

    /**
     * Rows already bound keep their old wiring; the listener reaches a row only when
     * onBindViewHolder next runs for it.
     */
    public void setOnItemClickListener(OnItemClickListener clickListener) {
        if (adapter!=null){
            adapter.setOnItemClickListener(clickListener);
        }
    }

    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
        if (adapter!=null){
            adapter.setOnItemLongClickListener(longClickListener);
        }
    }




    public interface OnItemClickListener{
        void onItemClick(Object data, int position);
    }
    public interface OnItemLongClickListener{
        boolean onItemLongClick(Object data, int position);
    }


    /**
     * Owns a separate copy of the rows and hands each bound row to the outer popup's setData.
     */
    public class PopupAdapter extends RecyclerView.Adapter<PopupAdapter.PopupViewHolder>{

        public Context context;
        public LayoutInflater inflater;
        public List<T> items;
        public OnItemClickListener clickListener;
        public OnItemLongClickListener longClickListener;
        public int layoutId;

        public PopupAdapter(Context context, List<T> list,int layoutId) {
            this.context = context;
            this.items = new ArrayList<>();
            this.layoutId = layoutId;
            // A null list would fail here, since its elements are copied into the new ArrayList.
            if (this.items != null )  this.items.addAll(list);
            inflater = LayoutInflater.from(this.context);
        }

        @NonNull
        @Override
        public PopupAdapter.PopupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // inflate item
            View view = inflater.inflate(layoutId, parent,false);
            // create & return viewHolder
            return new PopupViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
        public void nodfiyData(List<T> datas) {
            // Clean Items
            if (datas!=null) {
                items.clear();
                // Add new Data
                items.addAll(datas);
            }
            // Refresh views
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull PopupAdapter.PopupViewHolder holder, int position) {
            // Row content is set by the subclass before the listeners, and a listener is attached
            // only if it is set at this moment.
            setData(holder,position);
            // Wiring up
            if (clickListener !=null){
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Uses the position from bind time both to fetch the item and as the
                        // reported position; the item is handed over as Object.
                        clickListener.onItemClick(items.get(position),position);
                    }
                });
            }

            if (longClickListener!=null){
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        // Returning true marks the long click as consumed.
                        return longClickListener.onItemLongClick(items.get(position),position);
                    }
                });
            }
        }

        public class PopupViewHolder extends RecyclerView.ViewHolder {
            public PopupViewHolder(@NonNull View itemView) {
                super(itemView);
            }
            /**
             * The method's T hides the class's T; the type is inferred from the caller's
             * assignment, and a wrong type throws ClassCastException.
             */
            public <T extends View> T getView(int viewId) {
                return  itemView.findViewById(viewId);
            }
        }

        public void setOnItemClickListener(OnItemClickListener clickListener) {
            this.clickListener = clickListener;
        }

        public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
            this.longClickListener = longClickListener;
        }

    }

    /**
     * Invoked for each row being bound; its item is adapter.items at position.
     */
    public abstract void setData(PopupAdapter.PopupViewHolder holder, int position);

    public void showPopupWindow(View view){
        if (!isShowing()){
            // Shows the popup below the anchor with a 30-pixel offset right and down; when already
            // visible, the same call dismisses it.
            this.showAsDropDown(view,30,30);
        }else {
            this.dismiss();
        }
    }






}
