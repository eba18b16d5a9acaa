/*
 * Checks under Robolectric that three item-layout bindings reach their views through each entry
 * point: inflating into a parent with attach, plain inflate, and bind on a root that is already
 * inflated. Each check compares a binding field with findViewById on the binding's root by
 * identity, so a field bound to a different view fails. A second test removes one view and expects
 * bind to throw a NullPointerException whose message ends with that view's id name.
 */
package com.example.module_lzq_chuandahome3122.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.example.module_lzq_chuandahome3122.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J16: the view bindings of the item layouts inflate and bind their views. */
@RunWith(RobolectricTestRunner.class)
public class ItemBindingsTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own inflater from the
     * Robolectric application.
     */
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void inflateAndBindTheirViews() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // With attach set to true, the layout's root must become the parent's first child, which
        // the next assertion checks by identity.
        ItemListLayoutBinding list = ItemListLayoutBinding.inflate(inflater, parent, true);
        assertSame(parent.getChildAt(0), list.getRoot());
        assertSame(list.getRoot().findViewById(R.id.iv_itemlist_icon), list.ivItemlistIcon);
        assertSame(list.getRoot().findViewById(R.id.iv_itemlist_istoch), list.ivItemlistIstoch);

        ItemPlimageLayoutBinding plimage = ItemPlimageLayoutBinding.inflate(inflater);
        assertSame(plimage.getRoot().findViewById(R.id.iv_item_plimage_icon), plimage.ivItemPlimageIcon);

        // The root is inflated with no parent and passed to bind, so view lookup is tested apart
        // from inflate.
        ItemYanseLayoutBinding yanse = ItemYanseLayoutBinding.bind(inflater.inflate(R.layout.item_yanse_layout, null));
        assertSame(yanse.getRoot().findViewById(R.id.iv_itemyanse_icon), yanse.ivItemyanseIcon);
        assertSame(yanse.getRoot().findViewById(R.id.iv_itemyanse_ys), yanse.ivItemyanseYs);
        assertSame(yanse.getRoot().findViewById(R.id.tv_itemyanse_name), yanse.tvItemyanseName);
    }

    @Test
    public void bindNamesTheFirstMissingView() {
        RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.item_yanse_layout, null);
        // Only iv_itemyanse_ys is removed and the other ids stay, so the message must name that id
        // and no other.
        root.removeView(root.findViewById(R.id.iv_itemyanse_ys));
        NullPointerException missing = assertThrows(NullPointerException.class, () -> ItemYanseLayoutBinding.bind(root));
        // The message is also the assertion text, so a failure shows what bind actually reported.
        assertTrue(missing.getMessage(), missing.getMessage().endsWith("id/iv_itemyanse_ys"));
    }
}
