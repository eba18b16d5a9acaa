/*
 * Feeds a BaseQuickAdapter with Chuanda_Bean.SubBean entries. The constructor fixes the item
 * layout. The library calls convert for each bound row, and convert sets the title and starts a
 * Glide image load.
 */
package com.example.module_lzq_chuandazixun3122_2.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_chuandazixun3122_2.R;
import com.example.module_lzq_chuandazixun3122_2.bean.Chuanda_Bean;

/**
 * Grid cell for one article entry: its image and title.
 */
public class Adapter_chuanda_fengge extends BaseQuickAdapter<Chuanda_Bean.SubBean, BaseViewHolder> {
    public Adapter_chuanda_fengge() {
        super(R.layout.item_chuanda_fengge_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Chuanda_Bean.SubBean subBean) {
        baseViewHolder.setText(R.id.tv_item_chuanda_fengge_title, subBean.getTitle());
        ImageView ivicon = baseViewHolder.getView(R.id.iv_item_chuanda_fengge_icon);
        // Glide follows the lifecycle of the adapter's context, and loading into a recycled
        // ImageView replaces that view's earlier request.
        Glide.with(getContext())
                .load(subBean.getImage())
                .into(ivicon);
    }
}
