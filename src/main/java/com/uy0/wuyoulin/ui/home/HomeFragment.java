/*
 * Runs the home tab. onViewCreated sets up the views and observes HomeViewModel and
 * WishPoolViewModel. onResume asks both for fresh banner, check-in count, wallet and wish-pool
 * data. The observers show the results, or cache check-in times, the wallet and the wish pool for
 * later clicks. Clicks on the sign-in, raindrop and invite buttons, the business list and the QQ
 * entry read those cached values or start screens. Cached fields stay null until their first
 * result arrives, and each click handler checks for that case.
 */
package com.uy0.wuyoulin.ui.home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.uy0.wuyoulin.adapters.BusinessAdapter;
import com.uy0.wuyoulin.adapters.HomeBannerAdapter;
import com.uy0.wuyoulin.bean.CheckInTimesBean;
import com.uy0.wuyoulin.bean.WalletBean;
import com.uy0.wuyoulin.bean.WishPoolBean;
import com.uy0.wuyoulin.databinding.HomeFragmentBinding;
import com.uy0.wuyoulin.ui.BaseFragment;
import com.uy0.wuyoulin.ui.cooperation.MyInviteActivity;
import com.uy0.wuyoulin.ui.cooperation.NewCooperateActivity;
import com.uy0.wuyoulin.ui.dialog.CheckInDialogFragment;
import com.uy0.wuyoulin.ui.dialog.SignInDialog;
import com.uy0.wuyoulin.ui.mycoins.MyIntegralActivity;
import com.uy0.wuyoulin.ui.rainDrop.RainDropActivity;
import com.uy0.wuyoulin.utilities.UToast;
import com.uy0.wuyoulin.viewmodels.HomeViewModel;
import com.uy0.wuyoulin.viewmodels.WishPoolViewModel;

/**
 * The home tab: the banner of activities, the daily check-in with its count, the wish-pool card,
 * the business entries and the raindrop float.
 */
public class HomeFragment extends BaseFragment {

    /**
     * The key of the official QQ group, which the QQ app opens.
     */
    private static final String QQ_GROUP_KEY = "YOUR_QQ_GROUP_KEY";

    private HomeFragmentBinding mBinding;
    private HomeViewModel mViewModel;
    private WishPoolViewModel mWishPoolViewModel;
    private WishPoolBean mWishPoolBean;
    private CheckInTimesBean mCheckInTimes;
    private WalletBean mWallet;

    public static BaseFragment newInstance() {
        return new HomeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = HomeFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        mWishPoolViewModel = ViewModelProviders.of(this).get(WishPoolViewModel.class);

        // Lets the banner follow this fragment's lifecycle so its autoplay starts and stops with
        // the fragment.
        mBinding.banner.addBannerLifecycleObserver(this);
        // Each new list replaces the banner's adapter outright.
        mViewModel.getAdList().observe(getViewLifecycleOwner(), list -> mBinding.banner.setAdapter(new HomeBannerAdapter(list)));

        BusinessAdapter businessAdapter = new BusinessAdapter();
        mBinding.businessRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.businessRecyclerview.setAdapter(businessAdapter);
        // The business entries are read once from the LiveData's current value and are not
        // observed, so later changes to that data do not reach this list.
        businessAdapter.setNewData(mViewModel.getData().getValue());
        businessAdapter.setOnItemChildClickListener((adapter, v, position) -> openBusiness(position));

        // The count is kept so the raindrop button can tell whether today's check-in is done.
        mViewModel.getCheckInTimesEvent().observe(getViewLifecycleOwner(), times -> {
            mCheckInTimes = times;
            mBinding.signInView.setCheckInTimes(times.getTotal_times());
        });
        // Each check-in result opens a new sign-in dialog, hosted by this fragment's child
        // fragment manager.
        mViewModel.getCheckInV2().observe(getViewLifecycleOwner(), checkInBean -> SignInDialog.newInstance(checkInBean)
                .setDimAmount(0.7f)
                .setMargin(30)
                .show(getChildFragmentManager()));
        mViewModel.getCheckBean().observe(getViewLifecycleOwner(), checkBean -> {
            CheckInDialogFragment dialog = CheckInDialogFragment.newInstance(checkBean);
            dialog.setCheckBean(checkBean);
            dialog.show(getChildFragmentManager(), "check_in");
        });
        // Cached only for the mall entry, which reads the balances from it.
        mViewModel.getWalletBean().observe(getViewLifecycleOwner(), wallet -> mWallet = wallet);

        mWishPoolViewModel.getWishPoolInfo().observe(getViewLifecycleOwner(), this::showWishPool);

        mBinding.setSignIn(v -> mViewModel.checkInV2());
        // The flag is true only when check-in times have loaded and checked_today is non-zero;
        // before the first load it is false.
        mBinding.setRainDrop(v -> RainDropActivity.launch(v.getContext(),
                mCheckInTimes != null && mCheckInTimes.getChecked_today() != 0));
        mBinding.setMyInvite(v -> {
            // Ignored until the wish-pool data has arrived, because the invite screen needs it.
            if (mWishPoolBean != null) {
                MyInviteActivity.launch(v.getContext(), mWishPoolBean);
            }
        });
        mBinding.setQqJoinClick(v -> joinQQGroup());
    }

    @Override
    public void onResume() {
        // Runs on every return to the tab, so all four sources are refreshed each time, not just
        // once.
        super.onResume();
        mViewModel.getBanner();
        mViewModel.getCheckInTimes();
        mViewModel.getWallet();
        mWishPoolViewModel.getWishPoolData();
    }

    private void showWishPool(WishPoolBean wishPool) {
        mWishPoolBean = wishPool;
        // The progress bar gets the value cast to int, while the text below shows it uncast with a
        // percent sign.
        mBinding.progressBar.setProgress((int) wishPool.getWished_process());
        mBinding.tvProgress.setText("许愿池已完成" + wishPool.getWished_process() + "%");
        mBinding.tvTodayBonus.setText("今日分红：" + wishPool.getToday_dividend() + "元");
    }

    /**
     * The entries in the order HomeViewModel.getData lists them: promotion, achievements, mall.
     */
    private void openBusiness(int position) {
        // The cases use BusinessAdapter's position constants; any other position does nothing.
        switch (position) {
            case BusinessAdapter.COOPERATION:
                NewCooperateActivity.lunch(requireContext());
                break;
            case BusinessAdapter.ACHIEVEMENTS:
                // Achievements are a tab of the hosting HomeActivity, so this switches that
                // activity to tab index 3 and does nothing under any other host.
                if (getActivity() instanceof HomeActivity) {
                    ((HomeActivity) getActivity()).checkTaskTab(3);
                }
                break;
            case BusinessAdapter.INTEGRAL_MALL:
                // Before the wallet has loaded, the mall opens with both balances as 0.
                MyIntegralActivity.lunch(requireContext(), mWallet == null ? 0 : mWallet.getRmb(),
                        mWallet == null ? 0 : mWallet.getGold());
                break;
            default:
                break;
        }
    }

    private void joinQQGroup() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + QQ_GROUP_KEY));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            UToast.toast(getContext(), "请安装QQ");
        }
    }
}
