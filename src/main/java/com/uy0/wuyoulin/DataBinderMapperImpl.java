/*
 * Maps this module's layout resources to their binding classes, and binding variable ids to their
 * names. getDataBinder first turns a layout resource id into a local number from 1 to 30 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that number, checks the root view's tag string
 * and builds the matching binding. getLayoutId goes the other way, from a tag string to a resource
 * id, and convertBrIdToString turns a BR id back into its variable name. An unknown layout or tag
 * gives null or 0, while a known layout with a missing or wrong tag throws. collectDependencies
 * returns the mappers of three library modules.
 */
package com.uy0.wuyoulin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.uy0.wuyoulin.databinding.AchievementItemBindingImpl;
import com.uy0.wuyoulin.databinding.ActivityLoginBindingImpl;
import com.uy0.wuyoulin.databinding.ActivityMainBindingImpl;
import com.uy0.wuyoulin.databinding.ActivityMyProfitBindingImpl;
import com.uy0.wuyoulin.databinding.ActivityScanCodeBindingImpl;
import com.uy0.wuyoulin.databinding.ActivitySplashBindingImpl;
import com.uy0.wuyoulin.databinding.BindWxFragmentBindingImpl;
import com.uy0.wuyoulin.databinding.BindZfbFragmentBindingImpl;
import com.uy0.wuyoulin.databinding.CashWithdrawFragmentBindingImpl;
import com.uy0.wuyoulin.databinding.CommonRecyclerviewBindingImpl;
import com.uy0.wuyoulin.databinding.DialogCheckInBindingImpl;
import com.uy0.wuyoulin.databinding.FragmentTabBase2BindingImpl;
import com.uy0.wuyoulin.databinding.FragmentTabBaseBindingImpl;
import com.uy0.wuyoulin.databinding.HeaderImgItemBindingImpl;
import com.uy0.wuyoulin.databinding.HomeFragmentBindingImpl;
import com.uy0.wuyoulin.databinding.IdentifyFragmentBindingImpl;
import com.uy0.wuyoulin.databinding.LoginFragmentBindingImpl;
import com.uy0.wuyoulin.databinding.MyAchievementsFragmentBindingImpl;
import com.uy0.wuyoulin.databinding.MyPupilFragmentBindingImpl;
import com.uy0.wuyoulin.databinding.OfficalFragmentBindingImpl;
import com.uy0.wuyoulin.databinding.OneKeyLoginFragmentBindingImpl;
import com.uy0.wuyoulin.databinding.PersonalFragmentBindingImpl;
import com.uy0.wuyoulin.databinding.ProfitCheckFragmentBindingImpl;
import com.uy0.wuyoulin.databinding.TaskDetailFragmentLayoutBindingImpl;
import com.uy0.wuyoulin.databinding.TaskHandleItemBindingImpl;
import com.uy0.wuyoulin.databinding.TaskHandleLayoutBindingImpl;
import com.uy0.wuyoulin.databinding.TaskListItemBindingImpl;
import com.uy0.wuyoulin.databinding.TasksFragmentBindingImpl;
import com.uy0.wuyoulin.databinding.TotalCountItem1BindingImpl;
import com.uy0.wuyoulin.databinding.TotalCountItem2BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static and is filled once in static initializers, so instances hold no state of
 * their own and behave alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder relies on 0 meaning "not registered here". Each value must stay unique,
   * since it is the switch label that picks the binding class.
   */
  private static final int LAYOUT_ACHIEVEMENTITEM = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYMYPROFIT = 4;

  private static final int LAYOUT_ACTIVITYSCANCODE = 5;

  private static final int LAYOUT_ACTIVITYSPLASH = 6;

  private static final int LAYOUT_BINDWXFRAGMENT = 7;

  private static final int LAYOUT_BINDZFBFRAGMENT = 8;

  private static final int LAYOUT_CASHWITHDRAWFRAGMENT = 9;

  private static final int LAYOUT_COMMONRECYCLERVIEW = 10;

  private static final int LAYOUT_DIALOGCHECKIN = 11;

  private static final int LAYOUT_FRAGMENTTABBASE = 12;

  private static final int LAYOUT_FRAGMENTTABBASE2 = 13;

  private static final int LAYOUT_HEADERIMGITEM = 14;

  private static final int LAYOUT_HOMEFRAGMENT = 15;

  private static final int LAYOUT_IDENTIFYFRAGMENT = 16;

  private static final int LAYOUT_LOGINFRAGMENT = 17;

  private static final int LAYOUT_MYACHIEVEMENTSFRAGMENT = 18;

  private static final int LAYOUT_MYPUPILFRAGMENT = 19;

  private static final int LAYOUT_OFFICALFRAGMENT = 20;

  private static final int LAYOUT_ONEKEYLOGINFRAGMENT = 21;

  private static final int LAYOUT_PERSONALFRAGMENT = 22;

  private static final int LAYOUT_PROFITCHECKFRAGMENT = 23;

  private static final int LAYOUT_TASKDETAILFRAGMENTLAYOUT = 24;

  private static final int LAYOUT_TASKHANDLEITEM = 25;

  private static final int LAYOUT_TASKHANDLELAYOUT = 26;

  private static final int LAYOUT_TASKLISTITEM = 27;

  private static final int LAYOUT_TASKSFRAGMENT = 28;

  private static final int LAYOUT_TOTALCOUNTITEM1 = 29;

  private static final int LAYOUT_TOTALCOUNTITEM2 = 30;

  /**
   * Turns arbitrary R.layout resource ids into the dense local numbers 1 to 30 that the switch in
   * getDataBinder uses. The initial capacity of 30 matches the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Adding a layout takes a line here, a LAYOUT_ constant, a case in getDataBinder and a tag
    // entry in InnerLayoutIdLookup. Without this line, getDataBinder returns null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.achievement_item, LAYOUT_ACHIEVEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_profit, LAYOUT_ACTIVITYMYPROFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_code, LAYOUT_ACTIVITYSCANCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bind_wx_fragment, LAYOUT_BINDWXFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bind_zfb_fragment, LAYOUT_BINDZFBFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cash_withdraw_fragment, LAYOUT_CASHWITHDRAWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_recyclerview, LAYOUT_COMMONRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_in, LAYOUT_DIALOGCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_base, LAYOUT_FRAGMENTTABBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_base2, LAYOUT_FRAGMENTTABBASE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_img_item, LAYOUT_HEADERIMGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.identify_fragment, LAYOUT_IDENTIFYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_achievements_fragment, LAYOUT_MYACHIEVEMENTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_pupil_fragment, LAYOUT_MYPUPILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offical_fragment, LAYOUT_OFFICALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.one_key_login_fragment, LAYOUT_ONEKEYLOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_fragment, LAYOUT_PERSONALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profit_check_fragment, LAYOUT_PROFITCHECKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_detail_fragment_layout, LAYOUT_TASKDETAILFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_handle_item, LAYOUT_TASKHANDLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_handle_layout, LAYOUT_TASKHANDLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_list_item, LAYOUT_TASKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_fragment, LAYOUT_TASKSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.total_count_item1, LAYOUT_TOTALCOUNTITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.total_count_item2, LAYOUT_TOTALCOUNTITEM2);
  }

  /**
   * Creates the binding for a single root view. For example, with layoutId R.layout.home_fragment
   * the lookup yields 15 and the switch reaches LAYOUT_HOMEFRAGMENT. If the view's tag equals
   * "layout/home_fragment_0", a new HomeFragmentBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout not registered in the static block comes back as 0 from SparseIntArray.get.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 skips every tag check and falls through to return null, so a layout id from
    // elsewhere gets null rather than an exception.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be registered here, so views of other
      // layouts never need a tag for this method.
      final Object tag = view.getTag();
      // A registered layout without a tag cannot be matched to a binding, so this throws a
      // RuntimeException before any case runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with the literal "layout/<name>_0",
      // construct the binding on an exact match, and otherwise throw IllegalArgumentException
      // naming the layout and the tag received. There is no default branch, but the lookup yields
      // only 1 to 30 and each has a case. So control always leaves the switch by return or throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACHIEVEMENTITEM: {
          // equals is called on the literal, so a tag that is not a String just fails the
          // comparison instead of raising a ClassCastException.
          if ("layout/achievement_item_0".equals(tag)) {
            return new AchievementItemBindingImpl(component, view);
          }
          // The message carries the tag actually received, which shows what the view was tagged
          // with.
          throw new IllegalArgumentException("The tag for achievement_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPROFIT: {
          if ("layout/activity_my_profit_0".equals(tag)) {
            return new ActivityMyProfitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_profit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANCODE: {
          if ("layout/activity_scan_code_0".equals(tag)) {
            return new ActivityScanCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDWXFRAGMENT: {
          if ("layout/bind_wx_fragment_0".equals(tag)) {
            return new BindWxFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bind_wx_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDZFBFRAGMENT: {
          if ("layout/bind_zfb_fragment_0".equals(tag)) {
            return new BindZfbFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bind_zfb_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHWITHDRAWFRAGMENT: {
          if ("layout/cash_withdraw_fragment_0".equals(tag)) {
            return new CashWithdrawFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cash_withdraw_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONRECYCLERVIEW: {
          if ("layout/common_recyclerview_0".equals(tag)) {
            return new CommonRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHECKIN: {
          if ("layout/dialog_check_in_0".equals(tag)) {
            return new DialogCheckInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_check_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABBASE: {
          if ("layout/fragment_tab_base_0".equals(tag)) {
            return new FragmentTabBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABBASE2: {
          if ("layout/fragment_tab_base2_0".equals(tag)) {
            return new FragmentTabBase2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_base2 is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERIMGITEM: {
          if ("layout/header_img_item_0".equals(tag)) {
            return new HeaderImgItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_img_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_IDENTIFYFRAGMENT: {
          if ("layout/identify_fragment_0".equals(tag)) {
            return new IdentifyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for identify_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENT: {
          if ("layout/login_fragment_0".equals(tag)) {
            return new LoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACHIEVEMENTSFRAGMENT: {
          if ("layout/my_achievements_fragment_0".equals(tag)) {
            return new MyAchievementsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_achievements_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MYPUPILFRAGMENT: {
          if ("layout/my_pupil_fragment_0".equals(tag)) {
            return new MyPupilFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_pupil_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFICALFRAGMENT: {
          if ("layout/offical_fragment_0".equals(tag)) {
            return new OfficalFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offical_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ONEKEYLOGINFRAGMENT: {
          if ("layout/one_key_login_fragment_0".equals(tag)) {
            return new OneKeyLoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_key_login_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALFRAGMENT: {
          if ("layout/personal_fragment_0".equals(tag)) {
            return new PersonalFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFITCHECKFRAGMENT: {
          if ("layout/profit_check_fragment_0".equals(tag)) {
            return new ProfitCheckFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profit_check_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKDETAILFRAGMENTLAYOUT: {
          if ("layout/task_detail_fragment_layout_0".equals(tag)) {
            return new TaskDetailFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_detail_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKHANDLEITEM: {
          if ("layout/task_handle_item_0".equals(tag)) {
            return new TaskHandleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_handle_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKHANDLELAYOUT: {
          if ("layout/task_handle_layout_0".equals(tag)) {
            return new TaskHandleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_handle_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKLISTITEM: {
          if ("layout/task_list_item_0".equals(tag)) {
            return new TaskListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSFRAGMENT: {
          if ("layout/tasks_fragment_0".equals(tag)) {
            return new TasksFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TOTALCOUNTITEM1: {
          if ("layout/total_count_item1_0".equals(tag)) {
            return new TotalCountItem1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for total_count_item1 is invalid. Received: " + tag);
        }
        // This is the last of the 30 cases; a new layout's case belongs in this switch under its
        // own LAYOUT_ constant.
        case  LAYOUT_TOTALCOUNTITEM2: {
          if ("layout/total_count_item2_0".equals(tag)) {
            return new TotalCountItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for total_count_item2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case above
    // returns or throws.
    return null;
  }

  /**
   * This overload takes several root views, and only the first one's tag is looked at.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same translation as the single-view overload, where 0 means the layout is not
    // registered here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view is required to carry a tag; the other elements are not inspected.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a registered layout with a tagged first view the method
      // returns null after the tag check.
      switch(localizedLayoutId) {
      }
    }
    // Returned for unregistered layouts and, given the empty switch, for registered ones too.
    return null;
  }

  /**
   * Turns a root view tag such as "layout/login_fragment_0" into R.layout.login_fragment through
   * InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is handled before the map lookup, and 0 is the answer for both a null tag and an
    // unknown one.
    if (tag == null) {
      return 0;
    }
    // The first access here runs InnerLayoutIdLookup's static initializer, because a nested class
    // is initialized on first use of its static field.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps a missing entry from being unboxed into a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id from BR into its name; for example, 21 yields "viewModel", which
   * matches BR.viewModel.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 26, and that null is passed straight
    // back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies the mappers of three library modules so that they can be consulted alongside this
   * one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each call builds a fresh list holding new mapper instances; nothing is cached.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * The name table sits in a nested class, so it is built only on the first call to
   * convertBrIdToString. Every id here must equal the matching constant in BR, or names and ids
   * will disagree.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // The entries run from 0 to 26, one for each BR constant, 27 in all.
      sKeys.put(0, "_all");
      sKeys.put(1, "userInfo");
      sKeys.put(2, "onKeyClick");
      sKeys.put(3, "cashTakeClick");
      sKeys.put(4, "profitCheckClick");
      sKeys.put(5, "listener");
      sKeys.put(6, "bindClick");
      sKeys.put(7, "taskInfo");
      sKeys.put(8, "myInvite");
      sKeys.put(9, "clickListener");
      sKeys.put(10, "saveClick");
      sKeys.put(11, "item");
      sKeys.put(12, "adapter");
      sKeys.put(13, "wallet");
      sKeys.put(14, "loginClickListener");
      sKeys.put(15, "urgeListener");
      sKeys.put(16, "check");
      sKeys.put(17, "noticeClick");
      sKeys.put(18, "qqJoinClick");
      sKeys.put(19, "sendVerifyCodeClick");
      sKeys.put(20, "signIn");
      sKeys.put(21, "viewModel");
      sKeys.put(22, "rainDrop");
      sKeys.put(23, "user");
      sKeys.put(24, "personalClick");
      sKeys.put(25, "profitDetailClick");
      sKeys.put(26, "withdraw");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: maps each tag string to its layout resource id,
   * and is built on the first call to getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys must be spelled exactly as the tag literals in getDataBinder. If one differs,
     * getLayoutId returns 0 for that layout while getDataBinder still accepts its views.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      sKeys.put("layout/achievement_item_0", com.uy0.wuyoulin.R.layout.achievement_item);
      sKeys.put("layout/activity_login_0", com.uy0.wuyoulin.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.uy0.wuyoulin.R.layout.activity_main);
      sKeys.put("layout/activity_my_profit_0", com.uy0.wuyoulin.R.layout.activity_my_profit);
      sKeys.put("layout/activity_scan_code_0", com.uy0.wuyoulin.R.layout.activity_scan_code);
      sKeys.put("layout/activity_splash_0", com.uy0.wuyoulin.R.layout.activity_splash);
      sKeys.put("layout/bind_wx_fragment_0", com.uy0.wuyoulin.R.layout.bind_wx_fragment);
      sKeys.put("layout/bind_zfb_fragment_0", com.uy0.wuyoulin.R.layout.bind_zfb_fragment);
      sKeys.put("layout/cash_withdraw_fragment_0", com.uy0.wuyoulin.R.layout.cash_withdraw_fragment);
      sKeys.put("layout/common_recyclerview_0", com.uy0.wuyoulin.R.layout.common_recyclerview);
      sKeys.put("layout/dialog_check_in_0", com.uy0.wuyoulin.R.layout.dialog_check_in);
      sKeys.put("layout/fragment_tab_base_0", com.uy0.wuyoulin.R.layout.fragment_tab_base);
      sKeys.put("layout/fragment_tab_base2_0", com.uy0.wuyoulin.R.layout.fragment_tab_base2);
      sKeys.put("layout/header_img_item_0", com.uy0.wuyoulin.R.layout.header_img_item);
      sKeys.put("layout/home_fragment_0", com.uy0.wuyoulin.R.layout.home_fragment);
      sKeys.put("layout/identify_fragment_0", com.uy0.wuyoulin.R.layout.identify_fragment);
      sKeys.put("layout/login_fragment_0", com.uy0.wuyoulin.R.layout.login_fragment);
      sKeys.put("layout/my_achievements_fragment_0", com.uy0.wuyoulin.R.layout.my_achievements_fragment);
      sKeys.put("layout/my_pupil_fragment_0", com.uy0.wuyoulin.R.layout.my_pupil_fragment);
      sKeys.put("layout/offical_fragment_0", com.uy0.wuyoulin.R.layout.offical_fragment);
      sKeys.put("layout/one_key_login_fragment_0", com.uy0.wuyoulin.R.layout.one_key_login_fragment);
      sKeys.put("layout/personal_fragment_0", com.uy0.wuyoulin.R.layout.personal_fragment);
      sKeys.put("layout/profit_check_fragment_0", com.uy0.wuyoulin.R.layout.profit_check_fragment);
      sKeys.put("layout/task_detail_fragment_layout_0", com.uy0.wuyoulin.R.layout.task_detail_fragment_layout);
      sKeys.put("layout/task_handle_item_0", com.uy0.wuyoulin.R.layout.task_handle_item);
      sKeys.put("layout/task_handle_layout_0", com.uy0.wuyoulin.R.layout.task_handle_layout);
      sKeys.put("layout/task_list_item_0", com.uy0.wuyoulin.R.layout.task_list_item);
      sKeys.put("layout/tasks_fragment_0", com.uy0.wuyoulin.R.layout.tasks_fragment);
      sKeys.put("layout/total_count_item1_0", com.uy0.wuyoulin.R.layout.total_count_item1);
      // All 30 layouts from INTERNAL_LAYOUT_ID_LOOKUP appear here, each tag ending in _0.
      sKeys.put("layout/total_count_item2_0", com.uy0.wuyoulin.R.layout.total_count_item2);
    }
  }
}
