/*
 * Keeps one lazily built Room database with a single items table and exposes static helpers, each
 * queueing one task on a shared single-thread executor, so tasks run one at a time in submission
 * order. Every task fetches the singleton through getInstance, calls ItemDao and reports through a
 * DatabaseCallback on the executor thread, not the main thread. Many helpers load every row with
 * getAllItems and then filter or pick by list position in Java. Text searches instead go through a
 * LIKE query over twelve text columns.
 */
package com.example.module_lzq_chuandahome3122.utils;

import android.content.Context;

import androidx.room.Dao;
import androidx.room.Database;
import androidx.room.Delete;
import androidx.room.Entity;
import androidx.room.Insert;
import androidx.room.PrimaryKey;
import androidx.room.Query;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.Update;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RoomUtil_chuanda {
    /**
     * Built on the first getInstance call and reused for the life of the process; nothing here
     * closes it.
     */
    private static AppDatabase instance;
    /**
     * With one worker thread, a read queued after a write always sees that write because tasks
     * never overlap. If a task throws, its callback receives neither onSuccess nor onError.
     */
    private static final ExecutorService databaseExecutor = Executors.newSingleThreadExecutor();

    // 定义静态 DATABASE_NAME 常量
    private static final String DATABASE_NAME = "chuanda3122";

    // 私有构造函数防止实例化
    private RoomUtil_chuanda() {
    }

    // 提供获取 AppDatabase 实例的同步方法
    public static synchronized AppDatabase getInstance(Context context) {
        // The class-level lock keeps two threads from each building a database on first use, and
        // the application context keeps the database from holding an Activity alive. With the
        // destructive fallback, a version change that has no migration makes Room drop and
        // recreate the tables, so every stored row is lost.
        if (instance == null) {
            // 使用静态 DATABASE_NAME 常量
            instance = Room.databaseBuilder(context.getApplicationContext(),
                    AppDatabase.class, DATABASE_NAME)
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return instance;
    }

    // 定义回调接口
    public interface DatabaseCallback<T> {
        /**
         * Both methods are invoked on the executor's worker thread, so code that updates views
         * must switch to the main thread itself.
         */
        void onSuccess(T result);

        void onError(String message);
    }

    // 异步获取所有数据库中的item
    public static void getAllItems(Context context, DatabaseCallback<List<Item>> callback) {
        // getAllItems has no ORDER BY, so rows come back in whatever order SQLite yields; the
        // index-based helpers below rely on this same order.
        databaseExecutor.execute(() -> {
            AppDatabase db = getInstance(context);
            List<Item> items = db.itemDao().getAllItems();
            callback.onSuccess(items);  // 成功时回调结果
        });
    }

    public static void insertItem(Context context, Item item, DatabaseCallback<Void> callback) {
        databaseExecutor.execute(() -> {
            AppDatabase db = getInstance(context);
            // The item's id should be 0 so Room generates one; insertItem returns void, so the
            // generated id is not handed back to the caller.
            db.itemDao().insertItem(item);
            callback.onSuccess(null);  // 成功时回调
        });
    }

    public static void updateItem(Context context, Item item, DatabaseCallback<Void> callback) {
        databaseExecutor.execute(() -> {
            AppDatabase db = getInstance(context);
            // @Update finds the row by id alone; an item whose id is not in the table changes
            // nothing, yet success is still reported.
            db.itemDao().updateItem(item);
            callback.onSuccess(null);  // 成功时回调
        });
    }

    public static void deleteItem(Context context, Item item, DatabaseCallback<Void> callback) {
        databaseExecutor.execute(() -> {
            AppDatabase db = getInstance(context);
            // Like update, this matches by id only and reports success even when no row had that
            // id.
            db.itemDao().deleteItem(item);
            callback.onSuccess(null);  // 成功时回调
        });
    }

    // 根据指定字符串数据模糊查找数据库中的item
    public static void getItemsContainingString(Context context, String searchString, DatabaseCallback<List<Item>> callback) {
        databaseExecutor.execute(() -> {
            AppDatabase db = getInstance(context);
            // The term is wrapped as %term%, so "red" matches a color of "dark red"; % and _
            // inside the term act as wildcards, and SQLite's LIKE ignores ASCII case. An empty
            // match list still goes to onSuccess.
            List<Item> items = db.itemDao().getItemsContainingString("%" + searchString + "%");
            if (items != null) {
                callback.onSuccess(items);  // 成功返回结果
            } else {
                callback.onError("没有查到数据");  // 如果没有找到数据，回调错误信息
            }
        });
    }

    // 查询数据库中匹配字符串数据的第一个item
    public static void getFirstItemMatchingString(Context context, String searchString, DatabaseCallback<Item> callback) {
        databaseExecutor.execute(() -> {
            AppDatabase db = getInstance(context);
            // With LIMIT 1 and a single Item return type, a search with no match returns null,
            // which becomes onError.
            Item item = db.itemDao().getFirstItemMatchingString("%" + searchString + "%");
            if (item != null) {
                callback.onSuccess(item);  // 成功返回结果
            } else {
                callback.onError("没有查到数据");  // 没有找到数据，回调错误信息
            }
        });
    }

    // 根据给定的字符串列表查询数据库中匹配这些字符串数据的第一个item，并返回这些item的列表
    public static void getFirstItemBySpecificData(Context context, List<String> searchStrings, DatabaseCallback<List<Item>> callback) {
        databaseExecutor.execute(() -> {
            AppDatabase db = getInstance(context);
            List<Item> results = new ArrayList<>();

            // Yields one entry per search string in the same order, with null where nothing
            // matched: ["red", "zzz"] with only red stored gives [firstRedItem, null].
            for (String searchString : searchStrings) {
                List<Item> items = db.itemDao().getItemsContainingString("%" + searchString + "%");
                if (items != null && !items.isEmpty()) {
                    results.add(items.get(0));  // 取匹配字符串的第一个item
                } else {
                    results.add(null);  // 如果没有找到匹配的item，添加 null
                }
            }

            // results has one entry per search string, so it is empty only when searchStrings is
            // empty; a list made only of nulls still counts as success.
            if (!results.isEmpty()) {
                callback.onSuccess(results);  // 返回包含所有匹配项的列表
            } else {
                callback.onError("没有查到数据");  // 如果没有找到任何数据，返回错误信息
            }
        });
    }

    // 根据 specificData 查item，并返回对应位置的 item
    public static void getItemsContainingString(Context context, String specificData, int index, DatabaseCallback<Item> callback) {
        databaseExecutor.execute(() -> {
            AppDatabase db = getInstance(context);
            List<Item> items = db.itemDao().getItemsContainingString("%" + specificData + "%");

            // index counts among the matching rows, not the whole table, so a search that finds
            // rows but gets a negative or too-large index gives a different error from a search
            // that finds nothing.
            if (items != null && !items.isEmpty()) {
                // 确保index在有效范围内
                if (index >= 0 && index < items.size()) {
                    callback.onSuccess(items.get(index));  // 返回指定位置的 item
                } else {
                    callback.onError("索引超出范围");  // 如果 index 超出范围，返回错误信息
                }
            } else {
                callback.onError("未找到与特定数据匹配的数据");  // 如果没有找到匹配项，返回错误信息
            }
        });
    }

    public static void deleteItemAtIndex(Context context, int index, DatabaseCallback<Void> callback) {
        databaseExecutor.execute(() -> {
            AppDatabase db = getInstance(context);
            // index is a position in the unordered getAllItems list, so the same index can name a
            // different row after inserts or deletes; the chosen row is then removed by its id.
            List<Item> items = db.itemDao().getAllItems(); // 获取所有项目

            if (index >= 0 && index < items.size()) {
                // 获取指定索引位置的项目
                Item itemToDelete = items.get(index);

                // 删除项目
                db.itemDao().deleteItemById(itemToDelete.getId());

                callback.onSuccess(null);  // 删除成功
            } else {
                callback.onSuccess(null);  // 索引无效时同样回调成功
            }
        });
    }

    // 根据指定的索引查询item，并返回该索引位置的项目
    public static void getItemAtIndex(Context context, int index, DatabaseCallback<Item> callback) {
        databaseExecutor.execute(() -> {
            AppDatabase db = getInstance(context);
            List<Item> items = db.itemDao().getAllItems(); // 获取所有项目

            if (index >= 0 && index < items.size()) {
                callback.onSuccess(items.get(index));  // 返回指定索引位置的项目
            } else {
                callback.onError("下标越界");  // 如果索引无效，返回错误信息
            }
        });
    }

    /**
     * Finds the first row, in getAllItems order, whose posintion equals specificData and
     * overwrites only its posintion, date and imagepath from newItem; all other columns keep their
     * stored values. Only one row changes even when several share that posintion, and onError is
     * reported when none does.
     */
    public static void updateItemBySpecificData(Context context, int specificData, int newPosition, Item newItem, DatabaseCallback<Void> callback) {
        databaseExecutor.execute(() -> {
            AppDatabase db = getInstance(context);
            List<Item> items = db.itemDao().getAllItems();  // 获取所有项目

            boolean updated = false;
            // 遍历所有项目，查找匹配的 specificData
            for (int i = 0; i < items.size(); i++) {
                Item item = items.get(i);

                // 判断 specificData 是否匹配并且 index 在有效范围内
                if (item.getPosintion() == specificData && i >= 0 && i < items.size()) {
                    // 更新项目的信息
                    item.setPosintion(newPosition);  // 修改 position 字段
                    item.setDate(newItem.getDate());     // 修改 date 字段
                    item.setImagepath(newItem.getImagepath()); // 修改 imagepath 字段

                    // 更新数据库中的项目
                    db.itemDao().updateItem(item);
                    updated = true;
                    break;  // 如果找到并修改成功，跳出循环
                }
            }

            if (updated) {
                callback.onSuccess(null);  // 更新成功
            } else {
                callback.onError("未找到匹配的数据");  // 如果没有找到匹配数据，返回错误信息
            }
        });
    }

    // 根据特定数据删除item
    public static void deleteItemBySpecificData(Context context, String specificData, int index, DatabaseCallback<Void> callback) {
        // specificData must be non-null. Only the index-th row (counting from 0) among those whose
        // fenlei equals it exactly is deleted.
        databaseExecutor.execute(() -> {
            AppDatabase db = getInstance(context);
            List<Item> items = db.itemDao().getAllItems();  // 获取所有项目

            boolean deleted = false;
            // Because && short-circuits, matched advances only on rows whose fenlei equals
            // specificData. Example: fenlei values A, B, A, A with specificData A and index 1: the
            // first A tests 0 == 1 and moves matched to 1, B is skipped, and the second A tests 1
            // == 1 and is deleted. A negative index never matches.
            int matched = 0;
            // 遍历所有项目，查找匹配的 specificData
            for (int i = 0; i < items.size(); i++) {
                Item item = items.get(i);

                // 判断 specificData 是否匹配并且是其中第 index 个
                if (specificData.equals(item.getFenlei()) && matched++ == index) {
                    // 删除项目
                    db.itemDao().deleteItemById(item.getId());
                    deleted = true;
                    break;  // 如果找到并删除成功，跳出循环
                }
            }

            if (deleted) {
                callback.onSuccess(null);  // 删除成功
            } else {
                callback.onError("未找到匹配的数据");  // 如果没有找到匹配数据，返回错误信息
            }
        });
    }

    // 删除与condition模糊查询到的所有数据
    public static void deleteItemsByCondition(Context context, int condition, DatabaseCallback<Void> callback) {
        databaseExecutor.execute(() -> {
            AppDatabase db = getInstance(context);
            // The int becomes text through concatenation, so condition 5 turns into %5% and
            // removes every row with a 5 anywhere in its twelve text columns, such as a price of
            // 15.
            List<Item> itemsToDelete = db.itemDao().getItemsContainingString("%" + condition + "%");

            if (itemsToDelete != null && itemsToDelete.size() > 0) {
                for (Item item : itemsToDelete) {
                    // Rows are removed one by one by id with no shared transaction, so a failure
                    // partway leaves the earlier deletions in place.
                    db.itemDao().deleteItem(item);
                }
                callback.onSuccess(null);
            } else {
                callback.onError("没有找到匹配的数据");
            }
        });
    }

    // 计数查询：查询具有相同特定数据的item计数
    public static void getItemCountBySpecificData(Context context, int specificData, DatabaseCallback<Integer> callback) {
        databaseExecutor.execute(() -> {
            AppDatabase db = getInstance(context);
            List<Item> items = db.itemDao().getAllItems();  // 获取所有项目

            // This overload compares posintion, not fenlei; no matches still reports success with
            // 0.
            int count = 0;
            // 遍历所有项目，查找匹配的 specificData
            for (Item item : items) {
                if (item.getPosintion() == specificData) {  // 判断特定数据是否匹配
                    count++;
                }
            }

            callback.onSuccess(count);  // 返回计数结果
        });
    }

    // 计数查询：根据分类字符串精确匹配查询数据计数
    public static void getItemCountBySpecificData(Context context, String specificData, DatabaseCallback<Integer> callback) {
        databaseExecutor.execute(() -> {
            AppDatabase db = getInstance(context);
            List<Item> items = db.itemDao().getAllItems();  // 获取所有项目

            int count = 0;
            // 遍历所有项目，查找分类与 specificData 相同的项
            for (Item item : items) {
                // equals is exact and case-sensitive, unlike the LIKE searches, and a null
                // specificData throws inside the task, so neither callback runs.
                if (specificData.equals(item.getFenlei())) {  // 精确匹配分类
                    count++;
                }
            }

            callback.onSuccess(count);  // 返回计数结果
        });
    }

    public static void clearDatabase(Context context, DatabaseCallback<Void> callback) {
        databaseExecutor.execute(() -> {
            AppDatabase db = getInstance(context);
            // autoGenerate uses SQLite AUTOINCREMENT, so after this delete, new ids continue above
            // the highest id ever used instead of restarting at 1.
            db.itemDao().deleteAll();  // 执行删除所有数据的操作
            callback.onSuccess(null);  // 成功后回调
        });
    }

    // 根据指定的 specificData 和 id（参数 index），查询并返回对应的 item 数据
    public static void getItemBySpecificDataAndIndex(Context context, int specificData, int index, DatabaseCallback<Item> callback) {
        databaseExecutor.execute(() -> {
            AppDatabase db = getInstance(context);
            List<Item> items = db.itemDao().getAllItems();  // 获取所有项目

            // Here index is compared with the row id, not a list position, and posintion must
            // match as well; ids are unique, so at most one row qualifies and onSuccess is called
            // from inside the loop.
            boolean found = false;
            for (Item item : items) {
                if (item.getPosintion() == specificData && item.getId() == index) {  // 使用 id 查找
                    callback.onSuccess(item);
                    found = true;
                    break;
                }
            }

            if (!found) {
                callback.onError("未找到匹配的数据");  // 如果未找到，返回错误信息
            }
        });
    }

    // 删除匹配指定位置数据和图片数据的项数据
    public static void deleteItemByDataAndImageData(Context context, int specificData, byte[] imageData, DatabaseCallback<Void> callback) {
        databaseExecutor.execute(() -> {
            AppDatabase db = getInstance(context);
            List<Item> itemsToDelete = db.itemDao().getAllItems();  // 获取所有项目

            boolean found = false;
            // 遍历所有项目，查找匹配的数据
            for (Item item : itemsToDelete) {
                // Arrays.equals compares contents byte by byte and treats two nulls as equal, so a
                // null imageData matches rows with no image; there is no break, so every matching
                // row is deleted.
                if (item.getPosintion() == specificData && Arrays.equals(item.getImageData(), imageData)) {
                    // 删除匹配的数据
                    db.itemDao().deleteItem(item);
                    found = true;
                }
            }

            if (found) {
                callback.onSuccess(null);  // 删除成功
            } else {
                callback.onError("未找到匹配的数据");  // 未找到匹配数据
            }
        });
    }

    public static void updateItemAtIndex(Context context, int index, Item updatedItem, DatabaseCallback<Void> callback) {
        databaseExecutor.execute(() -> {
            // 获取数据库实例
            AppDatabase db = getInstance(context);

            // 获取所有行信息
            List<Item> items = db.itemDao().getAllItems();

            // The row at that position gets every column except id copied from updatedItem, so it
            // keeps its own id and @Update can find it; updatedItem's id is ignored.
            if (index >= 0 && index < items.size()) {
                // 获取指定索引位置的行
                Item existingItem = items.get(index);

                // 更新该行的信息
                existingItem.setPosintion(updatedItem.getPosintion());
                existingItem.setDate(updatedItem.getDate());
                existingItem.setTitle(updatedItem.getTitle());
                existingItem.setContent(updatedItem.getContent());
                existingItem.setImagepath(updatedItem.getImagepath());
                existingItem.setImageData(updatedItem.getImageData());
                existingItem.setFenlei(updatedItem.getFenlei());
                existingItem.setColor(updatedItem.getColor());
                existingItem.setJijie(updatedItem.getJijie());
                existingItem.setJiage(updatedItem.getJiage());
                existingItem.setMianliao(updatedItem.getMianliao());
                existingItem.setChicun(updatedItem.getChicun());
                existingItem.setBiaoqian(updatedItem.getBiaoqian());
                existingItem.setBeizhu(updatedItem.getBeizhu());

                // 将更新后的行存回数据库
                db.itemDao().updateItem(existingItem);

                // 执行成功回调
                callback.onSuccess(null);
            } else {
                // 如果索引无效，执行错误回调
                callback.onError("索引超出范围");
            }
        });
    }


    /**
     * Room generates this implementation at build time, and the calls block; Room rejects them on
     * the main thread by default, which is why every helper runs them on the executor.
     */
    @Dao
    public interface ItemDao {
        @Query("SELECT * FROM items")
        List<Item> getAllItems();

        @Insert
        void insertItem(Item item);

        /**
         * One bound value is tested against twelve text columns; posintion, id and imageData are
         * not searched, and a NULL column simply fails its LIKE.
         */
        @Query("SELECT * FROM items WHERE fenlei LIKE :searchString OR color LIKE :searchString " +
                "OR jijie LIKE :searchString OR date LIKE :searchString OR title LIKE :searchString " +
                "OR content LIKE :searchString OR imagepath LIKE :searchString OR jiage LIKE :searchString " +
                "OR mianliao LIKE :searchString OR chicun LIKE :searchString OR biaoqian LIKE :searchString " +
                "OR beizhu LIKE :searchString")
        List<Item> getItemsContainingString(String searchString);

        @Query("SELECT * FROM items WHERE fenlei LIKE :searchString OR color LIKE :searchString " +
                "OR jijie LIKE :searchString OR date LIKE :searchString OR title LIKE :searchString " +
                "OR content LIKE :searchString OR imagepath LIKE :searchString OR jiage LIKE :searchString " +
                "OR mianliao LIKE :searchString OR chicun LIKE :searchString OR biaoqian LIKE :searchString " +
                "OR beizhu LIKE :searchString LIMIT 1") // 只返回第一个匹配实例
        Item getFirstItemMatchingString(String searchString);

        /**
         * Returns null when no row has that id.
         */
        @Query("SELECT imageData FROM items WHERE id = :itemId")
        byte[] getImageDataById(int itemId);

        @Delete
        void deleteItem(Item item);

        @Update
        void updateItem(Item item);

        @Query("DELETE FROM items WHERE id = :id")
        void deleteItemById(int id);

        @Query("DELETE FROM items") // 删除所有数据
        void deleteAll();
    }

    /**
     * Raising this number without a migration triggers the destructive fallback set in getInstance
     * and wipes the stored rows, so the schema and this number must change together.
     */
    @Database(entities = {Item.class}, version = 14)
    public abstract static class AppDatabase extends RoomDatabase {
        public abstract ItemDao itemDao();
    }

    /**
     * Room builds rows through this constructor, matching each parameter to the field of the same
     * name, then fills id and imageData, which it omits, through their setters. Column names come
     * from field names, so renaming a field renames a column and calls for a version change.
     */
    @Entity(tableName = "items")
    public static class Item {

        public Item(int posintion, String imagepath, String fenlei, String color, String jijie, String date, String title, String content, String jiage, String mianliao, String chicun, String biaoqian, String beizhu) {
            this.posintion = posintion;
            this.date = date;
            this.title = title;
            this.content = content;
            this.imagepath = imagepath;//路径
            this.fenlei = fenlei;
            this.color = color;
            this.jijie = jijie;
            this.jiage = jiage;
            this.mianliao = mianliao;
            this.chicun = chicun;
            this.biaoqian = biaoqian;
            this.beizhu = beizhu;
        }

        /**
         * The image is stored as a BLOB in the same row, so every getAllItems call made by the
         * index and count helpers also loads every image into memory.
         */
        public byte[] getImageData() {
            return imageData;
        }

        // Setter for image byte array data
        public void setImageData(byte[] imageData) {
            this.imageData = imageData;
        }
        /**
         * A new Item starts with id 0, which Room treats as unset and replaces with a generated id
         * on insert.
         */
        @PrimaryKey(autoGenerate = true)
        private int id;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImagepath() {
            return imagepath;
        }

        public void setImagepath(String imagepath) {
            this.imagepath = imagepath;
        }

        public String getFenlei() {
            return fenlei;
        }

        public void setFenlei(String fenlei) {
            this.fenlei = fenlei;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getJijie() {
            return jijie;
        }

        public void setJijie(String jijie) {
            this.jijie = jijie;
        }

        public String getJiage() {
            return jiage;
        }

        public void setJiage(String jiage) {
            this.jiage = jiage;
        }

        public String getMianliao() {
            return mianliao;
        }

        public void setMianliao(String mianliao) {
            this.mianliao = mianliao;
        }

        public String getChicun() {
            return chicun;
        }

        public void setChicun(String chicun) {
            this.chicun = chicun;
        }

        public String getBiaoqian() {
            return biaoqian;
        }

        public void setBiaoqian(String biaoqian) {
            this.biaoqian = biaoqian;
        }

        public String getBeizhu() {
            return beizhu;
        }

        public void setBeizhu(String beizhu) {
            this.beizhu = beizhu;
        }

        /**
         * Int field matched with == by every helper that takes an int specificData.
         */
        private int posintion;

        // 添加一个字节数组字段用于存储图片数据
        private byte[] imageData;

        private String date;
        private String title;
        private String content;
        private String imagepath;
        private String fenlei;
        private String color;
        private String jijie;
        private String jiage;
        private String mianliao;
        private String chicun;
        private String biaoqian;
        private String beizhu;

        public int getPosintion() {
            return posintion;
        }

        public void setPosintion(int position) {
            this.posintion = position;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

    }


}
