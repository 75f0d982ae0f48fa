/*
 * Shows one RecyclerView row per system message, filling in the content and insert date of each
 * item in the list it was given. The adapter keeps that list by reference, so later changes to the
 * list appear only after the adapter is notified.
 */
package com.example.physicalrisks.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.physicalrisks.R;
import com.example.physicalrisks.bean.SystemMessageBean;

import java.util.List;

/**
 * System message rows: the message text and the time it was sent.
 */
public class SystemMessageAdapter extends RecyclerView.Adapter<SystemMessageAdapter.ViewHolder> {

    /**
     * The adapter holds the caller's list itself, and getItemCount reads its size on each layout
     * pass.
     */
    public List<SystemMessageBean.DataBean.ClistBean> messages;
    public Context context;

    public SystemMessageAdapter(List<SystemMessageBean.DataBean.ClistBean> messages, Context context) {
        this.messages = messages;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching to RecyclerView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_system_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position indexes straight into messages, so the list must not shrink without the
        // adapter being notified.
        holder.tvContent.setText(messages.get(position).getContent());
        holder.tvTime.setText(messages.get(position).getInsertdate());
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Finds the two text views once per row view, so binds do no view lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvContent;
        public TextView tvTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Note the ids: tv_systemmessage_context holds the content, and tv_systemmessage_text
            // holds the time.
            tvContent = itemView.findViewById(R.id.tv_systemmessage_context);
            tvTime = itemView.findViewById(R.id.tv_systemmessage_text);
        }
    }
}
