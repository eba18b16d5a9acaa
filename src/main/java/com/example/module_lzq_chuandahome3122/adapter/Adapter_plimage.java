package com.example.module_lzq_chuandahome3122.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_chuandahome3122.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Shows picked LocalMedia images by decoding the file at getRealPath into a Bitmap on every bind.
 */
public class Adapter_plimage extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {
    public Adapter_plimage() {
        super(R.layout.item_plimage_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LocalMedia s) {
        // The real path is wrapped as a file Uri so it can be opened through the ContentResolver.
        Uri uri = Uri.fromFile(new File(s.getRealPath()));
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(getContext().getContentResolver().openInputStream(uri));
            ImageView view = baseViewHolder.getView(R.id.iv_item_plimage_icon);
            Glide.with(getContext())
                    .load(bitmap)
                    .into(view);
        } catch (FileNotFoundException e) {
            // A missing file is rethrown unchecked, so the exception leaves convert while the row
            // is being bound.
            throw new RuntimeException(e);
        }
    }
}
