/*
 * Drives Activity_addDate, started with mPosition 1 on a fresh database, through its choice
 * panels, date picker, text fields and save button. Each result is read back through
 * TestSupport.all. Saving only stores a record while MemberUtils reports a member, so tests turn
 * the flag on where needed and tearDown turns it off again. choose is the shared step: it finds a
 * panel as the grandparent of its 确定 button, opens it, taps one row and confirms.
 */
package com.example.module_lzq_chuandahome3122.activity;

import static com.example.module_lzq_chuandahome3122.TestSupport.all;
import static com.example.module_lzq_chuandahome3122.TestSupport.clickRow;
import static com.example.module_lzq_chuandahome3122.TestSupport.settle;
import static com.example.module_lzq_chuandahome3122.TestSupport.startAddDate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.example.module_lzq_chuandahome3122.R;
import com.example.module_lzq_chuandahome3122.TestSupport;
import com.example.module_lzq_chuandahome3122.utils.RoomUtil_chuanda.Item;
import com.example.module_lzq_chuandahome3122.utils.TimeUtil;
import com.fwlst.lib_base.member.MemberUtils;
import com.loper7.date_time_picker.DateTimePicker;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J7: the add screen's lists, date picker, text fields and save. */
@RunWith(RobolectricTestRunner.class)
public class ActivityAddDateTest {
    private Activity_addDate activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshDatabase();
        // With mPosition 1 the category text starts as 上衣, as the first test checks before
        // choosing anything.
        activity = startAddDate(new Intent(RuntimeEnvironment.getApplication(), Activity_addDate.class)
                .putExtra("mPosition", 1));
    }

    @After
    public void tearDown() {
        // Resets the member flag that the tests switch on, so the next test starts as a
        // non-member.
        MemberUtils.setMember(false);
    }

    /** Opens a list's panel, taps a row and closes the panel with its 确定. */
    private void choose(int button, int list, int row, int ok) throws Exception {
        // The panel is two levels above its 确定 button; its visibility is checked once it opens and
        // again after confirming.
        View panel = (View) activity.findViewById(ok).getParent().getParent();
        activity.findViewById(button).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        // clickRow scrolls the row into view first, because a row that is off screen has no view
        // holder to tap.
        clickRow(activity.findViewById(list), row);
        activity.findViewById(ok).performClick();
        assertEquals(View.GONE, panel.getVisibility());
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void save() throws Exception {
        activity.findViewById(R.id.tv_adddata_baocun).performClick();
        // settle lets the save's database work and its main-looper callbacks finish before
        // anything is checked.
        settle();
    }

    @Test
    public void savesTheChosenRecordBehindTheMemberCheck() throws Exception {
        assertEquals("上衣", text(R.id.tv_adddata_fenleitype));
        // Row 0 of the colour list and row 0 of the season list give 黑色系 and 春天, which the next
        // assertion checks.
        choose(R.id.iv_adddata_yanse, R.id.rlcv_adddata_yanse, 0, R.id.tv_adddata_yanseok);
        choose(R.id.iv_adddata_jijie, R.id.rlcv_adddata_jijie, 0, R.id.tv_adddata_jijieok);
        assertEquals("黑色系 春天", text(R.id.tv_adddata_yansetype) + " " + text(R.id.tv_adddata_jijietype));
        ((EditText) activity.findViewById(R.id.et_adddata_pinpai)).setText("某品牌");
        ((EditText) activity.findViewById(R.id.et_adddata_beizhu)).setText("备注");

        save();
        // As a non-member, saving stores nothing and only shows the toast checked next.
        assertEquals(0, all().size());
        assertEquals("该功能需要开通会员", ShadowToast.getTextOfLatestToast());

        MemberUtils.setMember(true);
        save();
        List<Item> items = all();
        assertEquals(1, items.size());
        Item item = items.get(0);
        // No date was picked, so the stored date is today's TimeUtil.getYMD value; the brand field
        // lands in content, the note in beizhu, and title stays null.
        assertEquals(Arrays.asList("上衣", "黑色系", "春天", TimeUtil.getYMD(), "某品牌", "备注", null),
                Arrays.asList(item.getFenlei(), item.getColor(), item.getJijie(), item.getDate(),
                        item.getContent(), item.getBeizhu(), item.getTitle()));
        // After a successful save the screen finishes itself.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void thePickedDateIsShownAndStored() throws Exception {
        activity.findViewById(R.id.iv_adddata_shijian).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_datenewxuanze).getVisibility());
        DateTimePicker picker = activity.findViewById(R.id.picker_adddatenew);
        ((DatePicker) picker.getChildAt(0)).updateDate(2025, 0, 2);
        activity.findViewById(R.id.tv_datenewxuanze).performClick();
        settle();
        assertEquals(View.GONE, activity.findViewById(R.id.ll_datenewxuanze).getVisibility());
        assertEquals("2025.01.02", text(R.id.tv_adddata_date));

        // Category row 6, colour row 9 and season row 3 give 首饰, 紫色系 and 冬天, checked after the
        // save.
        choose(R.id.iv_adddata_fenlei, R.id.rlcv_adddata_fenlei, 6, R.id.tv_adddata_fenleiok);
        choose(R.id.iv_adddata_yanse, R.id.rlcv_adddata_yanse, 9, R.id.tv_adddata_yanseok);
        choose(R.id.iv_adddata_jijie, R.id.rlcv_adddata_jijie, 3, R.id.tv_adddata_jijieok);
        MemberUtils.setMember(true);
        save();
        Item item = all().get(0);
        assertEquals(Arrays.asList("首饰", "紫色系", "冬天", "2025.01.02"),
                Arrays.asList(item.getFenlei(), item.getColor(), item.getJijie(), item.getDate()));
    }

    @Test
    public void withoutColourOrSeasonItAsksForAll() throws Exception {
        MemberUtils.setMember(true);
        // Only a colour is chosen and the season stays unset, so even a member's save is refused
        // with 请选择完整.
        choose(R.id.iv_adddata_yanse, R.id.rlcv_adddata_yanse, 2, R.id.tv_adddata_yanseok);
        save();
        assertEquals("请选择完整", ShadowToast.getTextOfLatestToast());
        assertEquals(0, all().size());
    }
}
