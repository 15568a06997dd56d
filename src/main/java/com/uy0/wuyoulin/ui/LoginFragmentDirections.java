/*
 * Navigation directions for the login screen: the static factory returns an action whose id is
 * action_loginFragment2_to_oneKeyLoginFragment and whose arguments are always a new empty Bundle,
 * since the action declares no parameters.
 */
package com.uy0.wuyoulin.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.uy0.wuyoulin.R;

public class LoginFragmentDirections {

  @NonNull
  public static Action_loginFragment2_to_oneKeyLoginFragment action_loginFragment2_to_oneKeyLoginFragment(
      ) {
    return new Action_loginFragment2_to_oneKeyLoginFragment();
  }

  public static class Action_loginFragment2_to_oneKeyLoginFragment implements NavDirections {

    @Override
    public int getActionId() {
      return R.id.action_loginFragment2_to_oneKeyLoginFragment;
    }

    @SuppressWarnings("CheckResult")
    @NonNull
    @Override
    public Bundle getArguments() {
      final Bundle __outBundle = new Bundle();
      return __outBundle;
    }
  }
}
