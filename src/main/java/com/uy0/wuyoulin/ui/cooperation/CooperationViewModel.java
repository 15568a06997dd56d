/*
 * Empty view model with no state or methods.
 */
package com.uy0.wuyoulin.ui.cooperation;

import androidx.lifecycle.ViewModel;

public class CooperationViewModel extends ViewModel {
}
