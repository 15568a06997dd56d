/*
 * Shows OfficialFragment inside the base activity, titled with official_publish, and lunch is the
 * way to start it from any Context. In onCreate the fragment is put into R.id.container only on a
 * fresh start.
 */
package com.uy0.wuyoulin.ui.offical

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.uy0.quickui.QuickBaseActivity
import com.uy0.wuyoulin.R
import com.uy0.wuyoulin.ui.OfficialFragment

class OfficialActivity : QuickBaseActivity() {
    override fun doBusiness(context: Context?) {
        setTitle(R.string.official_publish)
    }

    companion object {
        @JvmStatic
        fun lunch(context: Context) {
            context.startActivity(Intent(context, OfficialActivity::class.java))
        }
    }

    override fun contentLayout(): Int {
        return R.layout.profit_detail_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager brings back the old fragment, so adding another
        // here would stack a second one over it; commitNow finishes the swap before onCreate
        // returns.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, OfficialFragment.newInstance())
                    .commitNow()
        }
    }

    override fun initParams() {

    }

    override fun initView(convertView: View?) {

    }
}
