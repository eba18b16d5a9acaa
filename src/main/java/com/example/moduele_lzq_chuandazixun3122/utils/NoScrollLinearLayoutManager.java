/*
 * A LinearLayoutManager that lays items out vertically and not reversed, and that reports it
 * cannot scroll on either axis. A RecyclerView using it therefore does not scroll its own content.
 */
package com.example.moduele_lzq_chuandazixun3122.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class NoScrollLinearLayoutManager extends LinearLayoutManager {
    public NoScrollLinearLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    @Override
    public boolean canScrollVertically() {
        // 返回 false 表示禁用垂直滚动
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        // 返回 false 表示禁用水平滚动
        return false;
    }
}
