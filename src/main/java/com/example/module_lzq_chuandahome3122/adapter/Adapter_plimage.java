/*
 * Shows each picked LocalMedia as an image. Its real path is wrapped in a file Uri and opened
 * through the ContentResolver. The stream is decoded to a full-size Bitmap on every bind and
 * loaded into the row's ImageView with Glide. The adapter keeps no state of its own.
 */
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
import java.io.IOException;
import java.io.InputStream;

public class Adapter_plimage extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {
    public Adapter_plimage() {
        super(R.layout.item_plimage_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LocalMedia s) {
        Uri uri = Uri.fromFile(new File(s.getRealPath()));
        // try-with-resources closes the stream after decoding, also when decoding throws.
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            // decodeStream returns null when the data is not a readable image.
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            ImageView view = baseViewHolder.getView(R.id.iv_item_plimage_icon);
            Glide.with(getContext())
                    .load(bitmap)
                    .into(view);
        } catch (IOException e) {
            // A file deleted or moved since it was picked is skipped: no image is loaded for its row.
            e.printStackTrace();
        }
    }
}
