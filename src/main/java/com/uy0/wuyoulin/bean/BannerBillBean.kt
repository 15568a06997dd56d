/*
 * Mutable data holder pairing an int image value for a banner bill with an invite code string.
 */
package com.uy0.wuyoulin.bean

data class BannerBillBean(var billImg:Int,var inviteCode:String)
