/*
 * Opens Activity_list with type 1 on a fresh database holding three 上衣 items and one 下衣 item, and
 * waits until its grid shows just the three. The tests cover opening an item and saving it again
 * through Activity_addDate; edit mode's mark, delete and cancel; and the add panel's three buttons
 * together with the media permission. Member-only actions are first tried with the flag off and
 * then with it on, and tearDown turns the flag off again.
 */
package com.example.module_lzq_chuandahome3122.activity;

import static com.example.module_lzq_chuandahome3122.TestSupport.all;
import static com.example.module_lzq_chuandahome3122.TestSupport.clickRow;
import static com.example.module_lzq_chuandahome3122.TestSupport.insert;
import static com.example.module_lzq_chuandahome3122.TestSupport.settle;
import static com.example.module_lzq_chuandahome3122.TestSupport.settleUntil;
import static com.example.module_lzq_chuandahome3122.TestSupport.startAddDate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_lzq_chuandahome3122.R;
import com.example.module_lzq_chuandahome3122.TestSupport;
import com.example.module_lzq_chuandahome3122.utils.RoomUtil_chuanda.Item;
import com.fwlst.lib_base.member.MemberUtils;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** J8–J10: a category's item list, its edit mode and its add panel. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivityListTest {
    private Activity_list activity;
    private RecyclerView grid;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshDatabase();
        // Insert order t0, other, t1, t2 is the order all() returns later, and the 上衣 grid holds
        // t0, t1 and t2 at positions 0 to 2.
        insert(TestSupport.item("上衣", "t0"));
        insert(TestSupport.item("下衣", "other"));
        insert(TestSupport.item("上衣", "t1"));
        insert(TestSupport.item("上衣", "t2"));
        // type 1 gives the 上衣 category, as the title checked in the first test shows.
        activity = Robolectric.buildActivity(Activity_list.class,
                new Intent(RuntimeEnvironment.getApplication(), Activity_list.class).putExtra("type", 1)).setup().get();
        grid = activity.findViewById(R.id.rlcv_activitylist);
        // The 下衣 item is left out, so the grid settles at 3 rows.
        settleUntil(() -> grid.getAdapter().getItemCount() == 3);
    }

    @After
    public void tearDown() {
        MemberUtils.setMember(false);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    /**
     * Reads the mark image's pixel at (24, 24) to tell the selected colour from the unselected
     * one.
     */
    private int markColor(int position) {
        ImageView mark = grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_itemlist_istoch);
        return ((BitmapDrawable) mark.getDrawable()).getBitmap().getPixel(24, 24);
    }

    @Test
    public void showsTheCategoryAndOpensAnItemBehindTheMemberCheck() throws Exception {
        assertEquals("上衣·衣橱", ((TextView) activity.findViewById(R.id.tv_activitylist_title)).getText().toString());
        // The count text reflects the three loaded items.
        assertEquals(" (3个)", ((TextView) activity.findViewById(R.id.tv_activitylist_number)).getText().toString());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        // As a non-member the tap starts no activity.
        clickRow(grid, 2);
        assertNull(shadowOf(activity).getNextStartedActivity());
        MemberUtils.setMember(true);
        clickRow(grid, 2);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The tapped row gives type 3, mType 1 and mPosition 2, its adapter position.
        assertEquals(Arrays.asList(3, 1, 2), Arrays.asList(intent.getIntExtra("type", -1),
                intent.getIntExtra("mType", -1), intent.getIntExtra("mPosition", -1)));

        // startAddDate resets PictureSelector's repeat-call guard before launching the screen with
        // this intent.
        Activity_addDate addDate = startAddDate(intent);
        // The screen opens filled with the title, category, colour, season and date of t2, the
        // tapped item.
        assertEquals("t2", ((TextView) addDate.findViewById(R.id.et_adddata_weizhi)).getText().toString());
        assertEquals("上衣 黑色系 春天", ((TextView) addDate.findViewById(R.id.tv_adddata_fenleitype)).getText() + " "
                + ((TextView) addDate.findViewById(R.id.tv_adddata_yansetype)).getText() + " "
                + ((TextView) addDate.findViewById(R.id.tv_adddata_jijietype)).getText());
        assertEquals("2025.06.01", ((TextView) addDate.findViewById(R.id.tv_adddata_date)).getText().toString());
        addDate.findViewById(R.id.tv_adddata_baocun).performClick();
        settle();
        // Saving from here adds a fifth record, at index 4, which keeps the date 2025.06.01
        // instead of today's.
        assertEquals("2025.06.01", all().get(4).getDate());
    }

    @Test
    public void editModeMarksAndDeletesTheTappedItem() throws Exception {
        // Edit mode is member-only: without the flag the bottom bar stays hidden.
        click(R.id.tv_activitylist_bianji);
        assertEquals(View.GONE, visibility(R.id.rl_activitylistbj_bottom));

        MemberUtils.setMember(true);
        click(R.id.tv_activitylist_bianji);
        assertEquals(View.VISIBLE, visibility(R.id.rl_activitylistbj_bottom));
        clickRow(grid, 1);
        settle();
        // In edit mode a tap marks the row instead of opening it: the tapped row 1 shows
        // 0xFFE53935 and row 0 shows 0xFFDDDDDD.
        assertEquals(0xFFE53935, markColor(1));
        assertEquals(0xFFDDDDDD, markColor(0));
        assertNull(shadowOf(activity).getNextStartedActivity());

        click(R.id.tv_activitylistbj_delet);
        click(R.id.tv_activitylistbj_delet);
        settleUntil(() -> grid.getAdapter().getItemCount() == 2);
        assertTrue(ShadowToast.showedToast("删除成功"));
        assertEquals(" (2个)", ((TextView) activity.findViewById(R.id.tv_activitylist_number)).getText().toString());
        // Only t1, the row tapped at position 1, is gone; the 下衣 item is untouched.
        assertEquals(Arrays.asList("t0", "other", "t2"), all().stream().map(Item::getTitle).collect(Collectors.toList()));
        // After the delete, edit mode ends and its bar hides.
        assertEquals(View.GONE, visibility(R.id.rl_activitylistbj_bottom));

        click(R.id.tv_activitylist_bianji);
        settle();
        // Entering edit mode again shows the mark on row 0; cancelling hides both the bar and the
        // mark.
        assertEquals(View.VISIBLE, grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_itemlist_istoch).getVisibility());
        click(R.id.tv_activitylistbj_quxiao);
        settle();
        assertEquals(View.GONE, visibility(R.id.rl_activitylistbj_bottom));
        assertEquals(View.GONE, grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_itemlist_istoch).getVisibility());
    }

    /**
     * Opens the add panel, taps one of its buttons and returns the Activity_addDate intent that
     * button started, after checking that the panel closed and that mPosition is 1.
     */
    private Intent add(int button) {
        click(R.id.iv_activitylist_add);
        assertEquals(View.VISIBLE, visibility(R.id.rl_activitylist_add));
        click(button);
        assertEquals(View.GONE, visibility(R.id.rl_activitylist_add));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_addDate.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("mPosition", -1));
        return intent;
    }

    @Test
    public void addPanelOpensTheAddScreenForThisCategory() {
        click(R.id.iv_activitylist_add);
        click(R.id.rl_activitylist_quxiao);
        assertEquals(View.GONE, visibility(R.id.rl_activitylist_add));
        click(R.id.tv_activitylist_xiangce);
        // Without READ_MEDIA_IMAGES granted, this button starts a permission request instead of
        // the add screen.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Once the permission is granted, the three buttons start the add screen with type 1, 2
        // and 4 respectively.
        assertEquals(1, add(R.id.tv_activitylist_xiangce).getIntExtra("type", -1));
        assertEquals(2, add(R.id.tv_activitylist_paizhao).getIntExtra("type", -1));
        assertEquals(4, add(R.id.tv_activitylist_piliang).getIntExtra("type", -1));
    }
}
