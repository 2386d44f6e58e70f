/*
 * Shows a list of icon-and-label entries in which one row at a time is highlighted as selected,
 * starting with the first. Tapping a row stores its position as the selection and rebinds every
 * row so the two backgrounds swap. The position is then passed to the click listener if one has
 * been set.
 */
package com.ixrotra.tool172.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lgzkmmax.qjx.R;
import com.ixrotra.tool172.entitys.ItemEntity;

import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.MyViewHolder> {
    private List<ItemEntity> itemEntityList;
    private ItemClickListener onItemClickListener;


    public ItemAdapter(List<ItemEntity> itemEntityList) {
        this.itemEntityList = itemEntityList;
    }

    /**
     * Index of the highlighted row; each row compares its own position with this value when it is
     * bound, so a change only reaches the screen after a rebind.
     */
    private int selectedPosition = 0;

    @Override
    public int getItemCount() {
        return itemEntityList.size();
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ItemEntity itemEntity = itemEntityList.get(position);
        holder.icon.setImageResource(itemEntity.getIconResId());
        holder.text.setText(itemEntity.getText());
        //设置背景
        holder.layout.setBackgroundResource(position == selectedPosition ? R.mipmap.aa_ic23 : R.mipmap.aa_ic22);

        // 在这里处理点击事件逻辑
        holder.layout.setOnClickListener(v -> {
            // 更新选中位置
            selectedPosition = position;

            // 通知适配器数据发生变化，刷新 RecyclerView
            notifyDataSetChanged();

            // The selection change and the refresh both happen even when no listener has been set.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list, parent, false);
        return new MyViewHolder(itemView);

    }

    // 设置点击事件监听器
    public void setOnItemClickListener(ItemClickListener listener) {
        // Only one listener is held, so setting another replaces it, and passing null stops the
        // click callbacks.
        this.onItemClickListener = listener;
    }

    // 定义点击事件的接口
    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView text;
        ConstraintLayout layout;

        public MyViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.itemLayout);
            // The icon and text views are looked up by ids declared in another package's R class,
            // so item_list must use those ids.
            icon = itemView.findViewById(com.kwad.sdk.R.id.icon);
            text = itemView.findViewById(com.kwad.sdk.R.id.text);
        }
    }
}
