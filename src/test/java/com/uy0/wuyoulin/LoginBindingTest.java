/*
 * Checks two-way data binding on the login layout. Once a LoginViewModel is attached and the
 * pending bindings have run, text set on the phone field must appear in the view model's phone
 * number LiveData.
 */
package com.uy0.wuyoulin;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.uy0.wuyoulin.databinding.LoginFragmentBinding;
import com.uy0.wuyoulin.viewmodels.LoginViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginBindingTest {

    @Test
    public void numberTypedInThePhoneFieldReachesTheViewModel() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        LoginFragmentBinding binding = LoginFragmentBinding.inflate(inflater);
        LoginViewModel viewModel = new LoginViewModel();
        binding.setViewModel(viewModel);
        // Runs the binding now so that the phone field is wired to the view model before any text
        // is typed.
        binding.executePendingBindings();

        binding.phoneNumber.setText("13800000000");

        assertEquals("13800000000", viewModel.getPhoneNumber().getValue());
    }
}
