// Stand-in for the BaseViewModel of the com.fwlst.lib_base library, which no registry here
// serves: only what this app calls.
package com.fwlst.lib_base.viewModel;

import androidx.lifecycle.ViewModel;

/**
 * The view-model type the app's screens name as their VM parameter; it holds nothing.
 */
public class BaseViewModel extends ViewModel {
}
