/*
 * Shows a list of strings, each with an icon that is visible only on the row at selectedPosition
 * and INVISIBLE, still taking up space, everywhere else. setSelectedPosition updates the field
 * first and then refreshes the old and new rows, so their convert calls read the new value.
 */
package com.example.module_lzq_chuandahome3122.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_chuandahome3122.R;

public class Adapter_jijie extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts at -1, which stands for no selection and tells setSelectedPosition there is no
     * earlier row to refresh.
     */
    private int selectedPosition = -1;

    public Adapter_jijie() {
        super(R.layout.item_jijie_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        ImageView ivicon = baseViewHolder.getView(R.id.iv_itemjijie_icon);
        baseViewHolder.setText(R.id.tv_itemjijie_name, s);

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
     * Example: from -1 to 0, only row 0 is rebound; from 0 to 3, rows 0 and 3 are. The position is
     * not range-checked here.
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
