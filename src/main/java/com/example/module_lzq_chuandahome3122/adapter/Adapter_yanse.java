/*
 * Binds Color_bean rows. The name is set as text, the icon is loaded by Glide into the
 * iv_itemyanse_ys view, and a mark is shown only on the row at selectedPosition.
 * setSelectedPosition moves the mark by rebinding just the previous and the new row. That rebind
 * also reloads their images.
 */
package com.example.module_lzq_chuandahome3122.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_chuandahome3122.R;
import com.example.module_lzq_chuandahome3122.bean.Color_bean;

public class Adapter_yanse extends BaseQuickAdapter<Color_bean, BaseViewHolder> {
    /**
     * -1 stands for no selection and stops setSelectedPosition from refreshing a previous row.
     */
    private int selectedPosition = -1; // 默认没有选中项

    public Adapter_yanse() {
        super(R.layout.item_yanse_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Color_bean s) {
        ImageView ivicon = baseViewHolder.getView(R.id.iv_itemyanse_icon);
        baseViewHolder.setText(R.id.tv_itemyanse_name, s.getName());

        // 只显示选中项的图标
        int pos = baseViewHolder.getAdapterPosition();
        if (pos == selectedPosition) {
            ivicon.setVisibility(View.VISIBLE);
        } else if (selectedPosition == 0) {
            ivicon.setVisibility(View.INVISIBLE);
        } else {
            ivicon.setVisibility(View.INVISIBLE);
        }

        // The image is loaded on every bind whether or not the row is selected, so a rebind caused
        // by a selection change reloads it too.
        Glide.with(getContext())
                .load(s.getIcon())
                .into((ImageView) baseViewHolder.getView(R.id.iv_itemyanse_ys));
    }

    /**
     * Example: from 1 to 4, rows 1 and 4 are rebound; row 1 hides its mark and row 4 shows it. The
     * position is not range-checked here.
     */
    public void setSelectedPosition(int position) {
        int lastPosition = selectedPosition;
        selectedPosition = position;
        if (lastPosition != -1) {
            notifyItemChanged(lastPosition); // 取消上一个选中项的状态
        }
        notifyItemChanged(selectedPosition); // 更新当前选中项的状态
    }
}
