// Stand-in for the view-binding runtime's ViewBinding (androidx.viewbinding), which no registry
// here serves: only what this app calls.
package androidx.viewbinding;

import android.view.View;

/**
 * A class holding typed references to the views of one layout.
 */
public interface ViewBinding {
    View getRoot();
}
