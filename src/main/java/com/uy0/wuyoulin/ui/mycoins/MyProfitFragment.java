/*
 * Displays the user's wallet and links to profit details, withdrawal records and cash withdrawal.
 * Once the activity is created, the view model fetches the financial data, and the observer pushes
 * each WalletBean into the binding. The user info travels in the fragment arguments, so it is
 * still available after the fragment is recreated. An ad is loaded into the binding's ad frame and
 * released again in onDestroy.
 */
package com.uy0.wuyoulin.ui.mycoins;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.uy0.wuyoulin.adv.AdvData;
import com.uy0.wuyoulin.bean.UserInfoBean;
import com.uy0.wuyoulin.bean.WalletBean;
import com.uy0.wuyoulin.databinding.ActivityMyProfitBinding;
import com.uy0.wuyoulin.ui.cashwithdraw.CashWithdrawActivity;
import com.uy0.wuyoulin.ui.cashwithdraw.whitdrawdetail.WithdrawDetailActivity;
import com.uy0.wuyoulin.ui.profitdetail.ProfitDetailActivity;

public class MyProfitFragment extends Fragment {

    private MyProfitViewModel myProfitViewModel;
    private ActivityMyProfitBinding mBinding;
    /**
     * Set in the constructor and read again from the arguments in onCreateView; the cash-withdraw
     * button forwards this value.
     */
    private UserInfoBean userInfoBean;

    /**
     * The fragment manager restores the fragment through this constructor; the bean then comes
     * back from the arguments.
     */
    public MyProfitFragment() {
    }

    /**
     * The bean is kept in the field and also copied into the arguments, because a recreated
     * fragment is built with the no-argument constructor and only its arguments survive.
     */
    public MyProfitFragment(UserInfoBean bean) {
        this.userInfoBean = bean;
        Bundle args = new Bundle();
        args.putParcelable("user_info", bean);
        setArguments(args);
    }

    public static Fragment newInstance(UserInfoBean infoBean) {
        return new MyProfitFragment(infoBean);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = ActivityMyProfitBinding.inflate(inflater, container, false);
        // Reading from the arguments covers both a fresh and a recreated instance; without
        // arguments the bean becomes null, and that null is what the withdraw button passes on.
        userInfoBean = getArguments() == null ? null : getArguments().getParcelable("user_info");
        handleClick();
        initAd();
        return mBinding.getRoot();
    }

    private void initAd() {
        AdvData.loadOriginalAd(getActivity(), mBinding.flAd);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdvData.onDestroy();
    }

    private void handleClick() {
        mBinding.setProfitDetailClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfitDetailActivity.lunch(v.getContext());
            }
        });
        mBinding.setProfitCheckClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WithdrawDetailActivity.lunch(v.getContext());
            }
        });

        mBinding.setCashTakeClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the field as read in onCreateView, so the withdraw screen receives the same
                // user info this fragment was created with.
                CashWithdrawActivity.lunch(v.getContext(), userInfoBean);
            }
        });

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment, and getFinancial starts the request that
        // fills the wallet LiveData observed just below.
        myProfitViewModel = ViewModelProviders.of(this).get(MyProfitViewModel.class);
        myProfitViewModel.getFinancial();

        // The fragment itself is the lifecycle owner, so wallet updates stop reaching the binding
        // once the fragment is destroyed.
        myProfitViewModel.getWalletData().observe(this, new Observer<WalletBean>() {
            @Override
            public void onChanged(WalletBean walletBean) {
                mBinding.setWallet(walletBean);
            }
        });
    }

}
