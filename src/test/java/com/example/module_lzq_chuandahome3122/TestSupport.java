package com.example.module_lzq_chuandahome3122;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;

import com.example.module_lzq_chuandahome3122.activity.Activity_addDate;
import com.example.module_lzq_chuandahome3122.utils.RoomUtil_chuanda;
import com.example.module_lzq_chuandahome3122.utils.RoomUtil_chuanda.Item;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Shared steps of the tests: the database's thread, the main looper and the views. */
public final class TestSupport {
    private TestSupport() {
    }

    /** A fresh database for this test's application (Room keeps one static instance). */
    public static void freshDatabase() throws Exception {
        Field instance = RoomUtil_chuanda.class.getDeclaredField("instance");
        instance.setAccessible(true);
        if (instance.get(null) != null) {
            ((RoomDatabase) instance.get(null)).close();
        }
        instance.set(null, null);
    }

    /** Runs one RoomUtil_chuanda call and waits for its callback; fails on onError. */
    public static <T> T await(Consumer<RoomUtil_chuanda.DatabaseCallback<T>> call) throws Exception {
        Object[] answer = call(call);
        if (answer[1] != null) {
            throw new AssertionError(answer[1]);
        }
        @SuppressWarnings("unchecked")
        T result = (T) answer[0];
        return result;
    }

    /** Runs one RoomUtil_chuanda call that must end in onError, and gives its message. */
    public static <T> String error(Consumer<RoomUtil_chuanda.DatabaseCallback<T>> call) throws Exception {
        Object[] answer = call(call);
        if (answer[1] == null) {
            throw new AssertionError("no error, got " + answer[0]);
        }
        return (String) answer[1];
    }

    private static <T> Object[] call(Consumer<RoomUtil_chuanda.DatabaseCallback<T>> call) throws Exception {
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
        return new Object[] {result.get(), error.get()};
    }

    public static List<Item> all() throws Exception {
        return await(cb -> RoomUtil_chuanda.getAllItems(RuntimeEnvironment.getApplication(), cb));
    }

    public static void insert(Item item) throws Exception {
        TestSupport.<Void>await(cb -> RoomUtil_chuanda.insertItem(RuntimeEnvironment.getApplication(), item, cb));
    }

    public static Item item(String fenlei, String title) {
        return new Item(0, "", fenlei, "黑色系", "春天", "2025.06.01", title, null, null, null, null, null, null);
    }

    /** Lets the database thread, the main looper and Glide settle, in turns. */
    public static void settle() throws Exception {
        for (int i = 0; i < 6; i++) {
            all();
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Settles until the condition holds, for at most about five seconds. */
    public static void settleUntil(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            settle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Scrolls the row into view, as a user would, and taps it. */
    public static void clickRow(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        settleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    public static TextView rowText(RecyclerView list, int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    public static boolean hasImage(View view) {
        return ((ImageView) view).getDrawable() != null;
    }

    /** Hands the picker's result in as PictureSelector does when the user has picked these files. */
    public static void pick(String... paths) {
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (String path : paths) {
            result.add(LocalMedia.generateLocalMedia(RuntimeEnvironment.getApplication(), path));
        }
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
    }

    /**
     * Starts Activity_addDate as the given screen asked for it. PictureSelector ignores a call
     * within 600 ms of its last one, whose time it keeps across tests while the clock starts anew.
     */
    public static Activity_addDate startAddDate(Intent intent) throws Exception {
        Field lastClickTime = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastClickTime.setAccessible(true);
        lastClickTime.set(null, -600L);
        Activity_addDate activity = Robolectric.buildActivity(Activity_addDate.class, intent).setup().get();
        settle();
        return activity;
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
