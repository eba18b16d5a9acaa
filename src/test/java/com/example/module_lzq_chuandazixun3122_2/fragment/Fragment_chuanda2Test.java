/*
 * Opens the chuanda tab of MainActivity under Robolectric and checks its style TabLayout, the grid
 * on each tab's page, and what tapping a grid entry starts. setUp reads chuanda.json from the
 * app's assets with Gson, and grid titles and an entry's url are compared with that file's entries
 * for the same style index. Pages are found by the fragment tag "f" plus the position. The member
 * flag set in one test is cleared afterwards.
 */
package com.example.module_lzq_chuandazixun3122_2.fragment;

import static com.example.module_lzq_chuandahome3122.TestSupport.clickRow;
import static com.example.module_lzq_chuandahome3122.TestSupport.settle;
import static com.example.module_lzq_chuandahome3122.TestSupport.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_lzq_chuandahome3122.MainActivity;
import com.example.module_lzq_chuandahome3122.TestSupport;
import com.example.module_lzq_chuandazixun3122_2.R;
import com.example.module_lzq_chuandazixun3122_2.activity.CdzxWebViewActivity;
import com.example.module_lzq_chuandazixun3122_2.bean.Chuanda_Bean;
import com.fwlst.lib_base.member.MemberUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J11, J12: the articles tab's style tabs, their grids and an article's page. */
@RunWith(RobolectricTestRunner.class)
public class Fragment_chuanda2Test {
    /**
     * Text colour of an unselected tab; the selected tab is black.
     */
    private static final int GREY = 0xFF999999;
    private MainActivity activity;
    private TabLayout tabs;
    private List<Chuanda_Bean> styles;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshDatabase();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The style tabs are looked up only after switching to the chuanda tab.
        activity.findViewById(com.example.module_lzq_chuandahome3122.R.id.tv_main_chuanda).performClick();
        tabs = activity.findViewById(R.id.tb_biaoqingbaomore);
        settle();
        styles = new Gson().fromJson(new InputStreamReader(activity.getAssets().open("chuanda.json")),
                new TypeToken<ArrayList<Chuanda_Bean>>() {
                }.getType());
    }

    @After
    public void tearDown() {
        MemberUtils.setMember(false);
    }

    private TextView tabText(int position) {
        return tabs.getTabAt(position).getCustomView().findViewById(R.id.tab_text);
    }

    private RecyclerView page(int position) throws Exception {
        // A page's fragment may appear only after the pager has settled, so this first waits for
        // the tag "f" plus the position.
        settleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("f" + position) != null);
        return activity.getSupportFragmentManager().findFragmentByTag("f" + position).requireView()
                .findViewById(R.id.rlcv_biaoqingbaomore);
    }

    private List<String> titles(RecyclerView grid) throws Exception {
        // Waits for rows, then reads only the children currently laid out in the grid.
        settleUntil(() -> grid.getChildCount() > 0);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            titles.add(((TextView) grid.getChildAt(i).findViewById(R.id.tv_item_chuanda_fengge_title)).getText().toString());
        }
        return titles;
    }

    private List<String> expected(int style) {
        return styles.get(style).getSub().stream().map(Chuanda_Bean.SubBean::getTitle).collect(Collectors.toList());
    }

    @Test
    public void eightStyleTabsEachWithItsEntries() throws Exception {
        String[] names = {"全部风格", "日系穿搭", "韩系穿搭", "文艺穿搭", "休闲穿搭", "运动穿搭", "微胖穿搭", "显瘦穿搭"};
        assertEquals(names.length, tabs.getTabCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], tabText(i).getText().toString());
            // Only the first tab starts out selected, with black text.
            assertEquals(i == 0 ? Color.BLACK : GREY, tabText(i).getCurrentTextColor());
        }
        RecyclerView grid = page(0);
        // The page's grid uses two columns.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(expected(0), titles(grid));

        // Selecting tab 3 turns its text black and tab 0's text grey, and its page lists the
        // entries of style 3.
        tabs.getTabAt(3).select();
        settle();
        assertEquals(Color.BLACK, tabText(3).getCurrentTextColor());
        assertEquals(GREY, tabText(0).getCurrentTextColor());
        assertEquals(expected(3), titles(page(3)));
    }

    @Test
    public void anEntryOpensItsPageBehindTheMemberCheck() throws Exception {
        RecyclerView grid = page(0);
        clickRow(grid, 1);
        // Without membership the tap starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        MemberUtils.setMember(true);
        clickRow(grid, 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        String url = styles.get(0).getSub().get(1).getUrl();
        // As a member, the tap starts an activity whose "webViewUrl" extra is the url of style 0's
        // second entry.
        assertEquals(url, intent.getStringExtra("webViewUrl"));
        CdzxWebViewActivity web = Robolectric.buildActivity(CdzxWebViewActivity.class, intent).setup().get();
        // The web activity loads exactly that url into its WebView.
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.wv_cdzx_webview)).getLastLoadedUrl());
    }
}
