/*
 * An empty view model with no state or methods of its own.
 */
package com.uy0.wuyoulin.viewmodels;

import androidx.lifecycle.ViewModel;

public class TasksViewModel extends ViewModel {
}
