// Stand-in for androidx.databinding:viewbinding (not served): only the members this project calls.
package androidx.viewbinding;

import android.view.View;

/**
 * A binding object that holds the views of one inflated layout.
 */
public interface ViewBinding {
    /**
     * Returns the outermost view of the bound layout.
     */
    View getRoot();
}
