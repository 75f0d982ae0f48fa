/*
 * Renders progress log entries as a timeline. Each row shows the creation time and text, a bottom
 * connector line hidden on the last row, and a status icon and line colour chosen by the deleted
 * code. Up to three nested three-column image grids are built from semicolon-separated URL
 * strings, and tapping a thumbnail opens PhysicalImagActivity with the tapped index and the whole
 * raw URL string. The public adapter and list fields are overwritten on every convert call, so
 * they only ever describe the row bound most recently.
 */
package com.example.physicalrisks.modelview.eventcenter.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.physicalrisks.R;
import com.example.physicalrisks.activity.PhysicalImagActivity;
import com.example.physicalrisks.bean.ProgressReportBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class ProgressReportAdapter extends BaseQuickAdapter<ProgressReportBean.DataBean.LogsBean, BaseViewHolder> {
    /**
     * Shared by all rows: each bind replaces these with new instances, and the grids keep their
     * own references.
     */
    public ProgressReportImageAdapter sceneImageAdapter,receiptImageAdapter,invoiceImageAdapter;
    public List<String> sceneImages,receiptImages,invoiceImages;

    public ProgressReportAdapter(List<ProgressReportBean.DataBean.LogsBean> data, Context fragment) {
        super(R.layout.item_progressreport, data);
        this.mContext = fragment;
    }

    @SuppressLint("ResourceType")
    @Override
    public void convert(BaseViewHolder holder, ProgressReportBean.DataBean.LogsBean item) {
        holder.setText(R.id.tvNowTime,item.getLogCreateTime());
        holder.setText(R.id.tvTheProgress,item.getDocument());
        // Hides the connector below the final entry. For example, with 3 logs only position 2
        // hides vLineBottom.
        if (holder.getPosition() == mData.size() - 1) {
            holder.getView(R.id.vLineBottom).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.vLineBottom).setVisibility(View.VISIBLE);
        }
        // Chooses the line colour and icon from getDeleted: "1" gives the active colour, while "2"
        // and "3" give the normal colour. Any other value sets neither, so the row keeps what an
        // earlier bind left.
        if ("1".equals(item.getDeleted())) {
            holder.setBackgroundColor(R.id.vLineBottom, mContext.getResources().getColor(R.color.colorBottomActive));
            holder.setBackgroundRes(R.id.ivPerson, R.drawable.non_pending_x);

        } else if ("2".equals(item.getDeleted())) {
            holder.setBackgroundColor(R.id.vLineBottom, mContext.getResources().getColor(R.color.colorBottom));
            holder.setBackgroundRes(R.id.ivPerson, R.drawable.scene_situation_x);

        } else if ("3".equals(item.getDeleted())) {
            holder.setBackgroundColor(R.id.vLineBottom, mContext.getResources().getColor(R.color.colorBottom));
            // For "3", the icon depends on whether platform feedback text exists.
            if (!TextUtils.isEmpty(item.getPlatformFeedback()) && item.getPlatformFeedback()!= null) {
                holder.setBackgroundRes(R.id.ivPerson, R.drawable.pending_x);
            }else {
                holder.setBackgroundRes(R.id.ivPerson, R.drawable.scene_situation_x);
            }

        }

        ((RecyclerView) holder.getView(R.id.recyclerviewImage)).setAdapter(null);
        // The scene grid is filled only when logSceneimg has content. Before this check the
        // adapter is set to null, so a recycled row does not show an earlier entry's images.
        if (item.getLogSceneimg() != null && !TextUtils.isEmpty(item.getLogSceneimg())) {
            sceneImages = new ArrayList<>();
            StringTokenizer tokenizer = new StringTokenizer(item.getLogSceneimg(), ";");
            while (tokenizer.hasMoreTokens()) {
                sceneImages.add(tokenizer.nextToken());
            }
            sceneImageAdapter = new ProgressReportImageAdapter(sceneImages, mContext);
            RecyclerView recyclerView = holder.getView(R.id.recyclerviewImage);
            // Three columns, so 5 URLs make two grid rows.
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            recyclerView.setHasFixedSize(true);
            // Nested scrolling is off so the outer list handles scrolling and the inner grid does
            // not take the gesture.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(sceneImageAdapter);

            // The listener captures this row's item, and it sends the unsplit string plus the
            // tapped index, which counts from 0 over the non-empty tokens.
            sceneImageAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent=new Intent(mContext,PhysicalImagActivity.class);
                    intent.putExtra("position",position);
                    intent.putExtra("Urlimage",item.getLogSceneimg());
                    mContext.startActivity(intent);
                }
            });
        }
        // The receipt block starts hidden each bind and is shown only when receipt images exist.
        holder.getView(R.id.llInvoicePhoto).setVisibility(View.GONE);
        if (item.getMaintenanceReceiptImg() != null && !TextUtils.isEmpty(item.getMaintenanceReceiptImg())) {
            receiptImages = new ArrayList<>();
            StringTokenizer tokenizer = new StringTokenizer(item.getMaintenanceReceiptImg(), ";");
            while (tokenizer.hasMoreTokens()) {
                receiptImages.add(tokenizer.nextToken());
            }
            holder.getView(R.id.llInvoicePhoto).setVisibility(View.VISIBLE);
            receiptImageAdapter = new ProgressReportImageAdapter(receiptImages, mContext);
            RecyclerView recyclerviewImageTow = holder.getView(R.id.recyclerviewImageTow);
            recyclerviewImageTow.setHasFixedSize(true);
            recyclerviewImageTow.setNestedScrollingEnabled(false);
            recyclerviewImageTow.setLayoutManager(new GridLayoutManager(mContext, 3));
            recyclerviewImageTow.setAdapter(receiptImageAdapter);
            receiptImageAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent=new Intent(mContext,PhysicalImagActivity.class);
                    intent.putExtra("position",position);
                    intent.putExtra("Urlimage",item.getMaintenanceReceiptImg());
                    mContext.startActivity(intent);
                }
            });
        }else if (item.getPlatformAsSupplier() != null && !TextUtils.isEmpty(item.getPlatformAsSupplier())) {
            // Replaces the document text set at the top of convert with a fixed label.
            holder.setText(R.id.tvTheProgress,"汇款凭证");
            sceneImages = new ArrayList<>();
            StringTokenizer tokenizer = new StringTokenizer(item.getPlatformAsSupplier(), ";");
            while (tokenizer.hasMoreTokens()) {
                sceneImages.add(tokenizer.nextToken());
            }
            sceneImageAdapter = new ProgressReportImageAdapter(sceneImages, mContext);
            RecyclerView recyclerView = holder.getView(R.id.recyclerviewImage);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(sceneImageAdapter);
            sceneImageAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent=new Intent(mContext,PhysicalImagActivity.class);
                    intent.putExtra("position",position);
                    intent.putExtra("Urlimage",item.getPlatformAsSupplier());
                    mContext.startActivity(intent);
                }
            });
        }

        // The invoice block likewise starts hidden and is shown only for a non-empty invoice
        // string.
        holder.getView(R.id.llinvoiceImage).setVisibility(View.GONE);
        if (item.getInvoiceImg() != null&& !TextUtils.isEmpty(item.getInvoiceImg())) {
            invoiceImages = new ArrayList<>();
            StringTokenizer  tokenizer = new StringTokenizer(item.getInvoiceImg(), ";");
            while (tokenizer.hasMoreTokens()) {
                invoiceImages.add(tokenizer.nextToken());
            }
           holder.getView(R.id.llinvoiceImage).setVisibility(View.VISIBLE);
            invoiceImageAdapter = new ProgressReportImageAdapter(invoiceImages, mContext);
            RecyclerView recyclerviewImageInvoice = holder.getView(R.id.recyclerviewImageInvoice);
            recyclerviewImageInvoice.setHasFixedSize(true);
            recyclerviewImageInvoice.setNestedScrollingEnabled(false);
            recyclerviewImageInvoice.setLayoutManager(new GridLayoutManager(mContext, 3));
            recyclerviewImageInvoice.setAdapter(invoiceImageAdapter);

            // As with the other grids, the tap sends the raw invoice string and the index within
            // it.
            invoiceImageAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent=new Intent(mContext,PhysicalImagActivity.class);
                    intent.putExtra("position",position);
                    intent.putExtra("Urlimage",item.getInvoiceImg());
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
