/*
 * Assigns each data binding variable name a fixed integer id, from 0 through 26 with no gaps or
 * repeats. The name table in DataBinderMapperImpl uses the same numbers, so a value changed here
 * must be changed there too.
 */
package com.uy0.wuyoulin;

public class BR {
  /**
   * Id 0 is kept for _all, so every real variable id starts at 1.
   */
  public static final int _all = 0;

  public static final int adapter = 12;

  public static final int bindClick = 6;

  public static final int cashTakeClick = 3;

  public static final int check = 16;

  public static final int clickListener = 9;

  public static final int item = 11;

  public static final int listener = 5;

  public static final int loginClickListener = 14;

  public static final int myInvite = 8;

  public static final int noticeClick = 17;

  public static final int onKeyClick = 2;

  public static final int personalClick = 24;

  public static final int profitCheckClick = 4;

  public static final int profitDetailClick = 25;

  public static final int qqJoinClick = 18;

  public static final int rainDrop = 22;

  public static final int saveClick = 10;

  public static final int sendVerifyCodeClick = 19;

  public static final int signIn = 20;

  public static final int taskInfo = 7;

  public static final int urgeListener = 15;

  public static final int user = 23;

  public static final int userInfo = 1;

  public static final int viewModel = 21;

  public static final int wallet = 13;

  public static final int withdraw = 26;
}
