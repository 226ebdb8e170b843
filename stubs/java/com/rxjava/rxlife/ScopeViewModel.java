// Stand-in for RxLife rxlife-rxjava2 (not served): only the members this project calls.
package com.rxjava.rxlife;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * A ViewModel that knows its Application; the app's view models extend it.
 */
public class ScopeViewModel extends AndroidViewModel {

    public ScopeViewModel(@NonNull Application application) {
        super(application);
    }
}
