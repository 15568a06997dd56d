/*
 * Shows a screen whose whole content area is a new WishPoolFragment, and any Context can open it
 * through the static helper on the companion.
 */
package com.uy0.wuyoulin.ui.wishPool

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.uy0.wuyoulin.ui.BaseActivity

/**
 * The wish pool on a page of its own: it hosts WishPoolFragment.
 */
class WishPoolActivity:BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only adds the fragment on first creation, because after recreation the fragment manager
        // restores the existing one and a second replace would build a fresh instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, WishPoolFragment.newInstance())
                .commit()
        }
    }

    companion object{
        /**
         * Lets Java callers write WishPoolActivity.lunch(context) without going through Companion.
         */
        @JvmStatic
        fun lunch(context: Context){
            context.startActivity(Intent(context,WishPoolActivity::class.java))
        }
    }
}
