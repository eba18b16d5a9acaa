/*
 * Binds each Chuandahome_bean to one row of item_chuandahome_layout. The bean's type becomes the
 * title and its number is shown with a "个" suffix. Its icon string is Base64-decoded into a Bitmap
 * right here, then handed to Glide with a GlideRoundTransform of radius 10. The adapter keeps no
 * state between rows.
 */
package com.example.module_lzq_chuandahome3122.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_chuandahome3122.R;
import com.example.module_lzq_chuandahome3122.bean.Chuandahome_bean;
import com.example.module_lzq_chuandahome3122.utils.GlideRoundTransform;

public class Adapter_chuandahome extends BaseQuickAdapter<Chuandahome_bean, BaseViewHolder> {
   public  Adapter_chuandahome() {

       super(R.layout.item_chuandahome_layout);

   }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Chuandahome_bean s) {
        baseViewHolder
                .setText(R.id.tv_itemchuandahome_title,s.getType())
                .setText(R.id.tv_itemchuandahome_number,s.getNumber() + "个");
        // Each bind decodes the string again, including when a recycled row shows an item it
        // showed before. base64ToBitmap yields null when decoding throws.
        Bitmap bitmap = base64ToBitmap(s.getIcon());
        Glide.with(getContext())
                .load(bitmap)
                .transform(new GlideRoundTransform(getContext(), 10))
                .into((ImageView) baseViewHolder.getView(R.id.iv_item_chuanda_icon));

    }
    private Bitmap base64ToBitmap(String base64Str) {
        try {
            // Base64.decode throws IllegalArgumentException on malformed input, which the catch
            // below turns into a null result.
            byte[] decodedString = Base64.decode(base64Str, Base64.DEFAULT);
            // decodeByteArray itself returns null when the bytes are not an image format the
            // platform can read.
            return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
