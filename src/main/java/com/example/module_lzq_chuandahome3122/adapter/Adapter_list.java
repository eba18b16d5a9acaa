package com.example.module_lzq_chuandahome3122.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_chuandahome3122.R;
import com.example.module_lzq_chuandahome3122.utils.GlideRoundTransform;
import com.example.module_lzq_chuandahome3122.utils.RoomUtil_chuanda;

/**
 * Rows of RoomUtil_chuanda.Item with a Base64 image. In selection mode a mark is shown, using one
 * mipmap for the selected row and another for all other rows.
 */
public class Adapter_list extends BaseQuickAdapter<RoomUtil_chuanda.Item, BaseViewHolder> {
    private int selectedPosition = -1;

    private boolean isSelectionEnabled = false;

    /**
     * convert overwrites this on every bind, so it holds the mark view of whichever row was bound
     * last.
     */
    private ImageView mSelectMark;
    public Adapter_list() {
        super(R.layout.item_list_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RoomUtil_chuanda.Item s) {
        ImageView ivicon = baseViewHolder.getView(R.id.iv_itemlist_icon);
        mSelectMark = baseViewHolder.getView(R.id.iv_itemlist_istoch);
        Bitmap bitmap = base64ToBitmap(s.getImagepath());
        // When the string cannot be decoded, the bitmap is null and the row's image is cleared, so
        // a recycled row shows no other item's image.
        if (bitmap != null) {
            Glide.with(getContext())
                    .load(bitmap)
                    .transform(new GlideRoundTransform(getContext(), 10))
                    .into(ivicon);
        } else {
            Glide.with(getContext()).clear(ivicon);
        }
        // 只显示选中项的图标
        if (isSelectionEnabled) {
            mSelectMark.setVisibility(View.VISIBLE);
            int pos = baseViewHolder.getAdapterPosition();
            // Matches against the holder's adapter position, so the selected mark follows the row
            // index, not the item object.
            if (pos == selectedPosition) {
                mSelectMark.setImageResource(R.mipmap.a_bainji_ban_1);
            } else {
                mSelectMark.setImageResource(R.mipmap.a_bainji_ban_2);
            }
        } else {
            // Outside selection mode the mark uses GONE and takes no space at all.
            mSelectMark.setVisibility(View.GONE);
        }
    }
    private Bitmap base64ToBitmap(String base64Str) {
        try {
            byte[] decodedString = Base64.decode(base64Str, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Ignored while selection mode is off, so selectedPosition stays -1 until selection is
     * enabled.
     */
    public void setSelectedPosition(int position) {
        if (!isSelectionEnabled) {
            return;
        }
        int lastPosition = selectedPosition;
        selectedPosition = position;
        if (lastPosition != -1) {
            notifyItemChanged(lastPosition);
        }
        notifyItemChanged(selectedPosition);
    }

    /**
     * Calls with the current value do nothing. Either way every row is rebound. Turning selection
     * off resets the selection to -1 and hides the marks. Turning it on shows them; selectedPosition
     * is always -1 at that point, so every row shows the unselected mark.
     */
    public void setSelectionEnabled(boolean enabled) {
        if (isSelectionEnabled == enabled) {
            return;
        }
        isSelectionEnabled = enabled;
        if (!enabled) {
            selectedPosition = -1;
        }
        // 刷新全部：变为可选择状态时显示未选中标记，退出时隐藏全部标记
        notifyDataSetChanged();
    }

    public boolean isSelectionEnabled() {
        return isSelectionEnabled;
    }
}
