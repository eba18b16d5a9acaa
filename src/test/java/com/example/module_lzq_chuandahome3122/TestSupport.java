package com.example.module_lzq_chuandahome3122;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.module_lzq_chuandahome3122.utils.RoomUtil_chuanda;
import com.example.module_lzq_chuandahome3122.utils.RoomUtil_chuanda.Item;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import org.robolectric.RuntimeEnvironment;

/** Shared steps of the tests: the database's thread, the main looper and the views. */
public final class TestSupport {
    private TestSupport() {
    }

    /** A fresh database for this test's application (Room keeps one static instance). */
    public static void freshDatabase() throws Exception {
        Field instance = RoomUtil_chuanda.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Runs one RoomUtil_chuanda call and waits for its callback; fails on onError. */
    public static <T> T await(Consumer<RoomUtil_chuanda.DatabaseCallback<T>> call) throws Exception {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<String> error = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        call.accept(new RoomUtil_chuanda.DatabaseCallback<T>() {
            @Override
            public void onSuccess(T data) {
                result.set(data);
                done.countDown();
            }

            @Override
            public void onError(String message) {
                error.set(message);
                done.countDown();
            }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        if (error.get() != null) {
            throw new AssertionError(error.get());
        }
        return result.get();
    }

    public static List<Item> all() throws Exception {
        return await(cb -> RoomUtil_chuanda.getAllItems(RuntimeEnvironment.getApplication(), cb));
    }

    public static void insert(Item item) throws Exception {
        TestSupport.<Void>await(cb -> RoomUtil_chuanda.insertItem(RuntimeEnvironment.getApplication(), item, cb));
    }

    public static Item item(String fenlei, String title) {
        return new Item(0, null, fenlei, "黑色系", "春天", "2026.12.17", title, null, null, null, null, null, null);
    }

    /** Lets the database thread, the main looper and Glide settle, in turns. */
    public static void settle() throws Exception {
        for (int i = 0; i < 6; i++) {
            all();
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The texts of the shown TextViews under view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Image files such as a picker would hand over: solid PNGs in the app's cache folder. */
    public static String imageFile(String name, int color) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }
}
