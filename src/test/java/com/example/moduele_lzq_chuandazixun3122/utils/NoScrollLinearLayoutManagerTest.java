/*
 * Checks NoScrollLinearLayoutManager in Robolectric with a RecyclerView of fifty 100 px rows,
 * measured and laid out at 400×1000 px. The test checks that only the rows that fit exist, that
 * rows stack downward, and that scrolling neither moves the first row nor reports room in either
 * direction.
 */
package com.example.moduele_lzq_chuandazixun3122.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J15: a vertical list that lays out its rows and never scrolls. */
@RunWith(RobolectricTestRunner.class)
public class NoScrollLinearLayoutManagerTest {
    @Test
    public void laysOutRowsAndNeverScrolls() {
        // setupActivity gives a resumed activity whose window hosts the list.
        Activity activity = Robolectric.setupActivity(Activity.class);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new NoScrollLinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("row " + position);
            }

            @Override
            public int getItemCount() {
                // Fifty rows of 100 px need 5000 px, five times the 1000 px height, so a scrolling
                // manager would have room to move.
                return 50;
            }
        });
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 1000);

        // 1000 px / 100 px per row = 10 rows are laid out, not all 50.
        assertEquals(10, list.getChildCount());
        // Row 1 starts right under row 0: its top is 1 × 100.
        assertEquals(100, list.getChildAt(1).getTop());
        // On a scrolling manager 500 px would put row 5 first (5 × 100); the next line checks that
        // row 0 is still child 0.
        list.scrollBy(0, 500);
        assertEquals("row 0", ((TextView) list.getChildAt(0)).getText());
        assertFalse(list.canScrollVertically(1));
        assertFalse(list.getLayoutManager().canScrollHorizontally());
    }
}
