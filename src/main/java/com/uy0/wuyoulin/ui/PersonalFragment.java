/*
 * Shows the signed-in user's profile tab: a four-column grid of tiles built from the user info,
 * and a fixed list of rows. onViewCreated wires both lists and observes HomeViewModel's user info.
 * Each emission caches it in mUserInfo, rebinds the header and rebuilds the tiles. onResume asks
 * for fresh user info each time the tab is shown, which drives that observer. Tile and row clicks
 * arrive as adapter positions and are mapped to screens by openTile and openRow. Those mappings
 * rely on the order in which PersonalViewModel builds the lists.
 */
package com.uy0.wuyoulin.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.bean.PersonalBaseItem;
import com.uy0.wuyoulin.bean.PersonalListItem;
import com.uy0.wuyoulin.bean.UserInfoBean;
import com.uy0.wuyoulin.databinding.PersonalFragmentBinding;
import com.uy0.wuyoulin.ui.cashwithdraw.CashWithdrawActivity;
import com.uy0.wuyoulin.ui.cashwithdraw.whitdrawdetail.WithdrawDetailActivity;
import com.uy0.wuyoulin.ui.dialog.LogoutDialog;
import com.uy0.wuyoulin.ui.mycoins.MyIntegralActivity;
import com.uy0.wuyoulin.ui.mycoins.MyProfitActivity;
import com.uy0.wuyoulin.ui.offical.OfficialActivity;
import com.uy0.wuyoulin.ui.personal.PersonalSettingActivity;
import com.uy0.wuyoulin.ui.personal.mypupil.MyPupilActivity;
import com.uy0.wuyoulin.ui.profitdetail.ProfitDetailActivity;
import com.uy0.wuyoulin.viewmodels.HomeViewModel;
import com.uy0.wuyoulin.viewmodels.PersonalViewModel;

/**
 * The Me tab: the user's avatar and nickname, four tiles (pocket money, points, withdrawals under
 * way, promotion) and the rows that lead to withdrawing, income, settings, feedback, notices and
 * exit.
 */
public class PersonalFragment extends BaseFragment {

    private PersonalFragmentBinding mBinding;
    private HomeViewModel mHomeViewModel;
    private PersonalViewModel mViewModel;
    private UserInfoBean mUserInfo;
    /**
     * Each tile registers a child click on its root view, so clicks reach
     * setOnItemChildClickListener with the tile's position rather than through a plain item click.
     */
    private final BaseQuickAdapter<PersonalBaseItem, BaseViewHolder> mBaseAdapter =
            new BaseQuickAdapter<PersonalBaseItem, BaseViewHolder>(R.layout.personal_base_item) {
                @Override
                protected void convert(BaseViewHolder helper, PersonalBaseItem item) {
                    helper.setImageResource(R.id.iv_base_icon, item.getImageResource())
                            .setText(R.id.tv_base_text, item.getText())
                            .setText(R.id.tv_base_value, item.getValue())
                            .addOnClickListener(R.id.personal_base_item);
                }
            };
    /**
     * Rows register a child click on their root view in the same way, which is how openRow
     * receives a position.
     */
    private final BaseQuickAdapter<PersonalListItem, BaseViewHolder> mListAdapter =
            new BaseQuickAdapter<PersonalListItem, BaseViewHolder>(R.layout.personal_list_item) {
                @Override
                protected void convert(BaseViewHolder helper, PersonalListItem item) {
                    helper.setImageResource(R.id.iv_list_icon, item.getIconResource())
                            .setText(R.id.tv_list_text, item.getText())
                            .addOnClickListener(R.id.personal_list_item);
                }
            };

    public static BaseFragment newInstance() {
        return new PersonalFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = PersonalFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ViewModelProviders.of(this) scopes both view models to this fragment, so this
        // HomeViewModel is the fragment's own instance rather than one shared with the activity.
        mHomeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        mViewModel = ViewModelProviders.of(this).get(PersonalViewModel.class);
        mBinding.pfBaseRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mBinding.pfBaseRecyclerview.setAdapter(mBaseAdapter);
        mBinding.pfListRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.pfListRecyclerview.setAdapter(mListAdapter);
        // The rows do not depend on the user, so they are set once here; the tiles wait for user
        // info.
        mListAdapter.setNewData(mViewModel.getListData());
        mBaseAdapter.setOnItemChildClickListener((adapter, v, position) -> openTile(position));
        mListAdapter.setOnItemChildClickListener((adapter, v, position) -> openRow(position));
        mBinding.setPersonalClick(v -> PersonalSettingActivity.lunch(v.getContext()));
        // Observing with the view lifecycle owner stops updates once the view is destroyed, so
        // mBinding is never touched after that.
        mHomeViewModel.getUserInfoBean().observe(getViewLifecycleOwner(), userInfo -> {
            mUserInfo = userInfo;
            mBinding.setUserInfo(userInfo);
            mBaseAdapter.setNewData(mViewModel.getBaseData(userInfo));
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Triggers the user-info request whose result reaches the observer set up in
        // onViewCreated.
        mHomeViewModel.getUserInfo();
    }

    /**
     * The tiles in the order PersonalViewModel.getBaseData lists them.
     */
    private void openTile(int position) {
        // Until the first user info arrives, tile clicks are ignored, since every destination
        // needs the cached user or its balances.
        if (mUserInfo == null) {
            return;
        }
        // For example, tapping the second tile (position 1) opens the points screen with the
        // user's rmb and gold values.
        switch (position) {
            case 0:
                MyProfitActivity.lunch(requireContext(), mUserInfo);
                break;
            case 1:
                MyIntegralActivity.lunch(requireContext(), mUserInfo.getRmb(), mUserInfo.getGold());
                break;
            case 2:
                WithdrawDetailActivity.lunch(requireContext());
                break;
            case 3:
                MyPupilActivity.lunch(requireContext());
                break;
            default:
                break;
        }
    }

    /**
     * The rows in the order PersonalViewModel.getListData lists them.
     */
    private void openRow(int position) {
        // Only positions 0, 1, 2, 4 and 5 open anything; any other position falls to default and
        // does nothing. Row 0 passes the cached user info as it stands.
        switch (position) {
            case 0:
                CashWithdrawActivity.lunch(requireContext(), mUserInfo);
                break;
            case 1:
                ProfitDetailActivity.lunch(requireContext());
                break;
            case 2:
                PersonalSettingActivity.lunch(requireContext());
                break;
            case 4:
                OfficialActivity.lunch(requireContext());
                break;
            case 5:
                // Logout runs only when the user confirms in the dialog; the dialog is shown
                // through the child fragment manager, so it belongs to this fragment.
                LogoutDialog.newInstance()
                        .setOnLogoutListener(() -> mHomeViewModel.logout())
                        .setDimAmount(0.6f)
                        .setMargin(40)
                        .show(getChildFragmentManager());
                break;
            default:
                break;
        }
    }
}
