// Stand-in for androidx.databinding:databinding-runtime (not served): only the members this project calls.
package androidx.databinding;

import android.view.View;

/**
 * Maps a layout id to the binding class that describes it.
 */
public abstract class DataBinderMapper {
    /**
     * Builds the binding of layoutId around view, or returns null when this mapper does not know
     * the layout.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);
}
