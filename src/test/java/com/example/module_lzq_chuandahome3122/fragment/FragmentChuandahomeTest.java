/*
 * Drives MainActivity's home grid of categories under Robolectric with native graphics, filling
 * the Room database through TestSupport before the activity starts. start() builds the activity,
 * caches the grid RecyclerView and lets pending work settle, and the helpers click, panel and
 * addThrough all read that cached activity, so start must run first. Tapping a category that has
 * items opens Activity_list, and tapping an empty one shows the add panel. The panel's buttons
 * first request permissions, then open Activity_addDate, and the items it saves are read back from
 * the database. The member flag switched on while saving is reset after every test.
 */
package com.example.module_lzq_chuandahome3122.fragment;

import static com.example.module_lzq_chuandahome3122.TestSupport.all;
import static com.example.module_lzq_chuandahome3122.TestSupport.clickRow;
import static com.example.module_lzq_chuandahome3122.TestSupport.hasImage;
import static com.example.module_lzq_chuandahome3122.TestSupport.imageFile;
import static com.example.module_lzq_chuandahome3122.TestSupport.insert;
import static com.example.module_lzq_chuandahome3122.TestSupport.pick;
import static com.example.module_lzq_chuandahome3122.TestSupport.rowText;
import static com.example.module_lzq_chuandahome3122.TestSupport.settle;
import static com.example.module_lzq_chuandahome3122.TestSupport.settleUntil;
import static com.example.module_lzq_chuandahome3122.TestSupport.startAddDate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Base64;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.module_lzq_chuandahome3122.MainActivity;
import com.example.module_lzq_chuandahome3122.R;
import com.example.module_lzq_chuandahome3122.TestSupport;
import com.example.module_lzq_chuandahome3122.activity.Activity_addDate;
import com.example.module_lzq_chuandahome3122.activity.Activity_list;
import com.example.module_lzq_chuandahome3122.utils.RoomUtil_chuanda.Item;
import com.fwlst.lib_base.member.MemberUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** J2–J6: the wardrobe's home grid and its add panel. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FragmentChuandahomeTest {
    private MainActivity activity;
    private RecyclerView grid;

    @Before
    public void setUp() throws Exception {
        // Each test starts from an empty database, so counts such as "0个" and the empty-category
        // taps do not depend on earlier tests.
        TestSupport.freshDatabase();
    }

    @After
    public void tearDown() {
        // chooseAndSave switches the member flag on, and resetting it here keeps that out of later
        // tests.
        MemberUtils.setMember(false);
    }

    private void start() throws Exception {
        // setup() drives the activity through create, start and resume, so its views exist before
        // the grid is looked up.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        grid = activity.findViewById(R.id.rlcv_chuandahome);
        // Runs pending work once; tests that need filled rows still wait with settleUntil.
        settle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * Visibility of the add panel, compared with View.VISIBLE or View.GONE.
     */
    private int panel() {
        return activity.findViewById(R.id.rl_chuandahome_add).getVisibility();
    }

    @Test
    public void eachCategoryShowsItsCountAndFirstImage() throws Exception {
        // A 20x20 bitmap compressed to JPEG at quality 80, then Base64-encoded; the same image is
        // stored on all three items.
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
        // Three items of category 上衣, titled t0, t1 and t2, so row 1 should read "3个".
        for (int i = 0; i < 3; i++) {
            Item item = TestSupport.item("上衣", "t" + i);
            item.setImagepath(Base64.encodeToString(jpeg.toByteArray(), Base64.DEFAULT));
            insert(item);
        }
        start();
        // Waits for the row, its count and its decoded image together, since each can arrive after
        // the others.
        settleUntil(() -> grid.findViewHolderForAdapterPosition(1) != null
                && "3个".contentEquals(rowText(grid, 1, R.id.tv_itemchuandahome_number).getText())
                && hasImage(grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_item_chuanda_icon)));
        assertEquals("上衣", rowText(grid, 1, R.id.tv_itemchuandahome_title).getText().toString());
        // Row 0 has no items and shows "0个", and row 6 is titled "首饰", so the grid has at least
        // seven rows.
        assertEquals("0个", rowText(grid, 0, R.id.tv_itemchuandahome_number).getText().toString());
        assertEquals("首饰", rowText(grid, 6, R.id.tv_itemchuandahome_title).getText().toString());
    }

    @Test
    public void aCategoryWithItemsOpensItsListAnEmptyOneTheAddPanel() throws Exception {
        // One 下衣 item makes row 2 non-empty while row 3 stays empty.
        insert(TestSupport.item("下衣", "t"));
        start();
        clickRow(grid, 2);
        settleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_list.class.getName(), list.getComponent().getClassName());
        // The list screen receives the tapped row's position as the "type" extra.
        assertEquals(2, list.getIntExtra("type", -1));
        assertEquals(View.GONE, panel());

        // Row 3 has no items, so the tap shows the panel instead of starting an activity.
        clickRow(grid, 3);
        settleUntil(() -> panel() == View.VISIBLE);
        // Cancel hides the panel and the add icon shows it again; neither starts an activity, as
        // the final null check confirms.
        click(R.id.rl_chuandahome_quxiao);
        assertEquals(View.GONE, panel());
        click(R.id.iv_chuandahome_add);
        assertEquals(View.VISIBLE, panel());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Taps an empty category, then the add panel's button: it asks for the permissions, and opens the add screen once they are granted. */
    private Intent addThrough(int button, String... permissions) throws Exception {
        start();
        clickRow(grid, 5);
        settleUntil(() -> panel() == View.VISIBLE);
        click(button);
        // First tap, before any grant: the activity starts a permission request instead of the add
        // screen.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        // Grants exactly the permissions passed in, which differ per button.
        shadowOf(activity.getApplication()).grantPermissions(permissions);
        // Shows the panel again through the add icon so the button can be tapped a second time.
        click(R.id.iv_chuandahome_add);
        click(button);
        // With the permissions held, the tap hides the panel and starts Activity_addDate with row
        // position 5 as "mPosition".
        assertEquals(View.GONE, panel());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_addDate.class.getName(), intent.getComponent().getClassName());
        assertEquals(5, intent.getIntExtra("mPosition", -1));
        return intent;
    }

    /** Picks colour and season on the add screen and saves as a member. */
    private static void chooseAndSave(Activity_addDate addDate) throws Exception {
        // Picks row 1 of the colour list and row 2 of the season list; with category 包包 from grid
        // row 5, the album test expects 白色系 and 秋天.
        addDate.findViewById(R.id.iv_adddata_yanse).performClick();
        clickRow(addDate.findViewById(R.id.rlcv_adddata_yanse), 1);
        addDate.findViewById(R.id.iv_adddata_jijie).performClick();
        clickRow(addDate.findViewById(R.id.rlcv_adddata_jijie), 2);
        // Saves as a member, and tearDown clears the flag.
        MemberUtils.setMember(true);
        addDate.findViewById(R.id.tv_adddata_baocun).performClick();
        settle();
    }

    @Test
    public void albumAddsOneGalleryImage() throws Exception {
        Intent intent = addThrough(R.id.tv_chuandahome_xiangce, Manifest.permission.READ_MEDIA_IMAGES);
        // The album button passes type 1, the camera button 2 and the batch button 4.
        assertEquals(1, intent.getIntExtra("type", -1));
        Activity_addDate addDate = startAddDate(intent);
        // pick hands the file back as the picker result, and the preview is awaited before
        // choosing and saving.
        pick(imageFile("a", Color.RED));
        settleUntil(() -> hasImage(addDate.findViewById(R.id.iv_adddata_image)));
        chooseAndSave(addDate);
        List<Item> items = all();
        assertEquals(1, items.size());
        // Category, colour and season are joined with spaces and checked in one comparison.
        assertEquals("包包 白色系 秋天", items.get(0).getFenlei() + " " + items.get(0).getColor() + " " + items.get(0).getJijie());
        assertNotNull(items.get(0).getImagepath());
    }

    @Test
    public void cameraAddsOnePhoto() throws Exception {
        Intent intent = addThrough(R.id.tv_chuandahome_paizhao, Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        assertEquals(2, intent.getIntExtra("type", -1));
        Activity_addDate addDate = startAddDate(intent);
        pick(imageFile("photo", Color.BLUE));
        settleUntil(() -> hasImage(addDate.findViewById(R.id.iv_adddata_image)));
        chooseAndSave(addDate);
        assertEquals(1, all().size());
        assertNotNull(all().get(0).getImagepath());
    }

    @Test
    public void batchAddsOneRecordPerImage() throws Exception {
        Intent intent = addThrough(R.id.tv_chuandahome_piliang, Manifest.permission.READ_MEDIA_IMAGES);
        assertEquals(4, intent.getIntExtra("type", -1));
        Activity_addDate addDate = startAddDate(intent);
        // p3 is deleted right after picking, yet three records are still expected, each with an
        // image path.
        String moved = imageFile("p3", Color.BLUE);
        pick(imageFile("p1", Color.RED), imageFile("p2", Color.GREEN), moved);
        assertTrue(new File(moved).delete());
        RecyclerView picked = addDate.findViewById(R.id.rlcv_adddata_image);
        // Waits until three picked rows exist and the first one shows its image.
        settleUntil(() -> picked.findViewHolderForAdapterPosition(2) != null
                && hasImage(picked.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_item_plimage_icon)));
        chooseAndSave(addDate);
        List<Item> items = all();
        // One saved record for each picked image.
        assertEquals(3, items.size());
        for (Item item : items) {
            assertEquals("包包", item.getFenlei());
            assertNotNull(item.getImagepath());
        }
    }
}
