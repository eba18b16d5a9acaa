/*
 * Exercises RoomUtil_chuanda's callback-based calls on a fresh Room database holding three items:
 * a (上衣), b (下衣) and c (上衣), in that order. TestSupport.await runs a call and returns what its
 * success callback delivers, and TestSupport.error returns the message given to its error
 * callback, so most lookups are checked both for a hit and for a miss. all() returns items in
 * insertion order, and each test reads the table back through it after every change.
 */
package com.example.module_lzq_chuandahome3122.utils;

import static com.example.module_lzq_chuandahome3122.TestSupport.all;
import static com.example.module_lzq_chuandahome3122.TestSupport.await;
import static com.example.module_lzq_chuandahome3122.TestSupport.insert;
import static com.example.module_lzq_chuandahome3122.TestSupport.item;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.example.module_lzq_chuandahome3122.TestSupport;
import com.example.module_lzq_chuandahome3122.utils.RoomUtil_chuanda.Item;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J13: RoomUtil_chuanda's public calls on a real Room database. */
@RunWith(RobolectricTestRunner.class)
public class RoomUtilChuandaTest {
    private Context context;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshDatabase();
        context = RuntimeEnvironment.getApplication();
        // Insertion order matters, because the tests address items by index or as "the second 上衣".
        insert(item("上衣", "a"));
        insert(item("下衣", "b"));
        insert(item("上衣", "c"));
    }

    private static List<String> titles(List<Item> items) {
        return items.stream().map(Item::getTitle).collect(Collectors.toList());
    }

    @Test
    public void insertUpdateDeleteAndClear() throws Exception {
        // all() lists items in insertion order, so index 1 is b.
        Item b = all().get(1);
        b.setBeizhu("改过");
        TestSupport.<Void>await(cb -> RoomUtil_chuanda.updateItem(context, b, cb));
        assertEquals("改过", all().get(1).getBeizhu());

        TestSupport.<Void>await(cb -> RoomUtil_chuanda.deleteItem(context, b, cb));
        assertEquals(Arrays.asList("a", "c"), titles(all()));

        TestSupport.<Void>await(cb -> RoomUtil_chuanda.clearDatabase(context, cb));
        assertEquals(0, all().size());
    }

    @Test
    public void searchesAndCounts() throws Exception {
        // Searching for 上衣 returns a and c, in insertion order.
        assertEquals(Arrays.asList("a", "c"), titles(TestSupport.<List<Item>>await(
                cb -> RoomUtil_chuanda.getItemsContainingString(context, "上衣", cb))));
        // The partial string 下 is enough for the first-match call, which finds b; a string that
        // matches no item gives the error.
        assertEquals("b", TestSupport.<Item>await(
                cb -> RoomUtil_chuanda.getFirstItemMatchingString(context, "下", cb)).getTitle());
        assertEquals("没有查到数据", TestSupport.<Item>error(cb -> RoomUtil_chuanda.getFirstItemMatchingString(context, "鞋子", cb)));

        // One result per requested category, in request order, with null for a category that has
        // no item.
        List<Item> firsts = await(cb -> RoomUtil_chuanda.getFirstItemBySpecificData(context,
                Arrays.asList("下衣", "鞋子", "上衣"), cb));
        assertEquals("b", firsts.get(0).getTitle());
        assertNull(firsts.get(1));
        assertEquals("a", firsts.get(2).getTitle());

        // Counting needs the whole category: "上衣" counts 2 while "上" counts 0, unlike the
        // first-match call; the int overload with 0 counts all three seeded items.
        assertEquals(2, (int) TestSupport.<Integer>await(cb -> RoomUtil_chuanda.getItemCountBySpecificData(context, "上衣", cb)));
        assertEquals(0, (int) TestSupport.<Integer>await(cb -> RoomUtil_chuanda.getItemCountBySpecificData(context, "上", cb)));
        assertEquals(3, (int) TestSupport.<Integer>await(cb -> RoomUtil_chuanda.getItemCountBySpecificData(context, 0, cb)));
    }

    @Test
    public void callsByIndex() throws Exception {
        // Index 1 among the 上衣 items is c, index 2 is past the two matches, and a category with no
        // items gets its own message.
        assertEquals("c", TestSupport.<Item>await(cb -> RoomUtil_chuanda.getItemsContainingString(context, "上衣", 1, cb)).getTitle());
        assertEquals("索引超出范围", TestSupport.<Item>error(cb -> RoomUtil_chuanda.getItemsContainingString(context, "上衣", 2, cb)));
        assertEquals("未找到与特定数据匹配的数据", TestSupport.<Item>error(cb -> RoomUtil_chuanda.getItemsContainingString(context, "鞋子", 0, cb)));
        // getItemAtIndex counts over all items, so index 1 is b and index 3 is out of range for
        // three rows.
        assertEquals("b", TestSupport.<Item>await(cb -> RoomUtil_chuanda.getItemAtIndex(context, 1, cb)).getTitle());
        assertEquals("下标越界", TestSupport.<Item>error(cb -> RoomUtil_chuanda.getItemAtIndex(context, 3, cb)));

        Item replacement = item("鞋子", "d");
        // The replacement gives row 0 its title, its category and position 5, as the next
        // assertion shows.
        replacement.setPosintion(5);
        TestSupport.<Void>await(cb -> RoomUtil_chuanda.updateItemAtIndex(context, 0, replacement, cb));
        Item first = all().get(0);
        assertEquals(Arrays.asList("d", "鞋子", 5), Arrays.asList(first.getTitle(), first.getFenlei(), first.getPosintion()));
        assertEquals("索引超出范围", TestSupport.<Void>error(cb -> RoomUtil_chuanda.updateItemAtIndex(context, 3, replacement, cb)));
        // Looks up by position 5 together with the item's id; position 0 with the same id finds
        // nothing.
        assertEquals(first.getId(), TestSupport.<Item>await(
                cb -> RoomUtil_chuanda.getItemBySpecificDataAndIndex(context, 5, first.getId(), cb)).getId());
        assertEquals("未找到匹配的数据", TestSupport.<Item>error(cb -> RoomUtil_chuanda.getItemBySpecificDataAndIndex(context, 0, first.getId(), cb)));

        // Carries only a date and an image path; updating position 5 to 6 copies these onto the
        // row and keeps its title d.
        Item dated = item(null, null);
        dated.setDate("2020.01.01");
        dated.setImagepath("image");
        TestSupport.<Void>await(cb -> RoomUtil_chuanda.updateItemBySpecificData(context, 5, 6, dated, cb));
        Item moved = all().get(0);
        assertEquals(Arrays.asList(6, "2020.01.01", "image", "d"),
                Arrays.asList(moved.getPosintion(), moved.getDate(), moved.getImagepath(), moved.getTitle()));
        // No row has position 5 any more, so the same update now fails.
        assertEquals("未找到匹配的数据", TestSupport.<Void>error(cb -> RoomUtil_chuanda.updateItemBySpecificData(context, 5, 6, dated, cb)));

        TestSupport.<Void>await(cb -> RoomUtil_chuanda.deleteItemAtIndex(context, 1, cb));
        // Index 9 is past the end, yet the call completes through the success callback and the
        // table is unchanged.
        TestSupport.<Void>await(cb -> RoomUtil_chuanda.deleteItemAtIndex(context, 9, cb));
        assertEquals(Arrays.asList("d", "c"), titles(all()));
    }

    @Test
    public void deletesByCategoryIndexConditionAndImage() throws Exception {
        // the second 上衣 (c), not the first
        TestSupport.<Void>await(cb -> RoomUtil_chuanda.deleteItemBySpecificData(context, "上衣", 1, cb));
        // With c gone, the same call finds no second 上衣.
        assertEquals(Arrays.asList("a", "b"), titles(all()));
        assertEquals("未找到匹配的数据", TestSupport.<Void>error(cb -> RoomUtil_chuanda.deleteItemBySpecificData(context, "上衣", 1, cb)));

        Item withImage = all().get(1);
        // Stores two bytes on b; deleting with 0 and the same bytes then removes b, and a second
        // attempt finds nothing.
        withImage.setImageData(new byte[] {1, 2});
        TestSupport.<Void>await(cb -> RoomUtil_chuanda.updateItem(context, withImage, cb));
        assertArrayEquals(new byte[] {1, 2}, all().get(1).getImageData());
        TestSupport.<Void>await(cb -> RoomUtil_chuanda.deleteItemByDataAndImageData(context, 0, new byte[] {1, 2}, cb));
        assertEquals(Arrays.asList("a"), titles(all()));
        assertEquals("未找到匹配的数据", TestSupport.<Void>error(cb -> RoomUtil_chuanda.deleteItemByDataAndImageData(context, 0, new byte[] {1, 2}, cb)));

        Item priced = all().get(0);
        // The price is set to "30" before deleteItemsByCondition with 3 removes the remaining
        // item; the repeated call then reports no match.
        priced.setJiage("30");
        TestSupport.<Void>await(cb -> RoomUtil_chuanda.updateItem(context, priced, cb));
        TestSupport.<Void>await(cb -> RoomUtil_chuanda.deleteItemsByCondition(context, 3, cb));
        assertEquals(0, all().size());
        assertEquals("没有找到匹配的数据", TestSupport.<Void>error(cb -> RoomUtil_chuanda.deleteItemsByCondition(context, 3, cb)));
    }
}
