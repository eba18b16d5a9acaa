/*
 * Lists plain strings and shows the icon only on the row whose adapter position equals
 * selectedPosition. Every other row's icon is INVISIBLE, so it still takes up its space and row
 * widths stay aligned. setSelectedPosition moves the mark by refreshing only the previous and the
 * new row.
 */
package com.example.module_lzq_chuandahome3122.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_chuandahome3122.R;

public class Adapter_fenlei extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * -1 means nothing is selected yet, and setSelectedPosition then skips refreshing a previous
     * row.
     */
    private int selectedPosition = -1; // 默认没有选中项

    public Adapter_fenlei() {
        super(R.layout.item_fenlei_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        ImageView ivicon = baseViewHolder.getView(R.id.iv_itemfenlei_icon);
        baseViewHolder.setText(R.id.tv_itemfenlei_name, s);

        // 只显示选中项的图标
        int pos = baseViewHolder.getAdapterPosition();
        if (pos == selectedPosition) {
            ivicon.setVisibility(View.VISIBLE);
        } else if (selectedPosition == 0) {
            ivicon.setVisibility(View.INVISIBLE);
        } else {
            ivicon.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * For example, moving from 2 to 5 rebinds rows 2 and 5; convert hides row 2's icon and shows
     * row 5's. The position is not range-checked here.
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
