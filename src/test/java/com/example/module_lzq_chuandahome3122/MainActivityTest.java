/*
 * Starts MainActivity on a fresh database and follows its two tabs. The first tab shows a grid of
 * seven categories. Tapping tv_main_chuanda hides that grid and shows the other module's list,
 * which the test waits for until every row's icon has loaded. Tapping tv_main_yichu brings the
 * grid back. show measures, draws and saves each screen as a PNG and returns the texts that are
 * visible.
 */
package com.example.module_lzq_chuandahome3122;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.stream.IntStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** J1, and the README's start command: MainActivity with its two tabs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    @Before
    public void setUp() throws Exception {
        // Drops the static database instance so this test opens its own database instead of one
        // left by an earlier test.
        TestSupport.freshDatabase();
    }

    @Test
    public void opensOnTheWardrobeAndSwitchesToTheArticles() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The grid's items come from database work and main-looper posts, which settle lets run
        // before the count is read.
        TestSupport.settle();
        RecyclerView grid = activity.findViewById(R.id.rlcv_chuandahome);
        // Seven items, matching the seven category texts checked below.
        assertEquals(7, grid.getAdapter().getItemCount());
        View root = activity.getWindow().getDecorView();
        List<String> home = show(root, "衣橱");
        assertTrue(home.containsAll(Arrays.asList("未分类", "上衣", "下衣", "鞋子", "内衣", "包包", "首饰")));

        activity.findViewById(R.id.tv_main_chuanda).performClick();
        TestSupport.settle();
        // isShown is false if the grid or any of its ancestors is hidden, so this shows the first
        // tab was swapped out.
        assertFalse(grid.isShown());
        // The list's id comes from the other module's R class; the list is looked up from the
        // decor view.
        RecyclerView page = root.findViewById(com.example.module_lzq_chuandazixun3122_2.R.id.rlcv_biaoqingbaomore);
        // Waits until rows exist and each row's icon ImageView has a drawable, so the saved
        // picture shows the loaded images.
        TestSupport.settleUntil(() -> page.getChildCount() > 0 && IntStream.range(0, page.getChildCount()).allMatch(i ->
                ((ImageView) page.getChildAt(i).findViewById(com.example.module_lzq_chuandazixun3122_2.R.id.iv_item_chuanda_fengge_icon)).getDrawable() != null));
        List<String> articles = show(root, "穿搭");
        assertTrue(articles.containsAll(Arrays.asList("全部风格", "日系穿搭", "显瘦穿搭")));

        activity.findViewById(R.id.tv_main_yichu).performClick();
        // No settle runs before this check, so the grid must be shown again within the click
        // itself.
        assertTrue(grid.isShown());
    }

    /** Prints what the screen shows and writes its picture to target/start-NAME.png. */
    private static List<String> show(View root, String name) throws Exception {
        // A fixed 480×800 px size gives pictures of the same dimensions on each run.
        int w = 480, h = 800;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target folder must already exist, or FileOutputStream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream(new File("target", "start-" + name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // texts stops at any view that is not VISIBLE, so content on the hidden tab is left out.
        List<String> texts = TestSupport.texts(root);
        System.out.println(name + ": " + texts);
        return texts;
    }
}
