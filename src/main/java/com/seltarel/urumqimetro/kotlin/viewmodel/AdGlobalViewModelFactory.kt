/*
 * Creates AdGlobalInterfaceViewModel with the stored Application. Any other class is left to
 * AndroidViewModelFactory, which builds AndroidViewModel subclasses from their Application
 * constructor.
 */
package com.seltarel.urumqimetro.kotlin.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AdGlobalViewModelFactory(application: Application) :
    ViewModelProvider.AndroidViewModelFactory(application) {

    var mApplication: Application = application

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == AdGlobalInterfaceViewModel::class.java) {
            return AdGlobalInterfaceViewModel(mApplication) as T
        }
        return super.create(modelClass)
    }
}
