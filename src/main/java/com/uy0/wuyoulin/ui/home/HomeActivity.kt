/*
 * Hosts the bottom tabs and swaps fragments inside fl_fragment_container, creating each fragment
 * lazily and caching it by the id of the view that selects it. Radio-group changes and taps on the
 * separate wish-pool text both go through showFragment, which hides every other cached fragment
 * and then adds or shows the requested one. The task tab reads a one-shot page index from
 * rb_task's tag, which checkTaskTab stores before clicking. On creation the home tab is shown, and
 * an ACTION_VIEW intent's page_type then opens a screen or switches tabs.
 */
package com.uy0.wuyoulin.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.uy0.wuyoulin.R
import com.uy0.wuyoulin.ui.BaseActivity
import com.uy0.wuyoulin.ui.BaseFragment
import com.uy0.wuyoulin.ui.PersonalFragment
import com.uy0.wuyoulin.ui.cooperation.NewCooperateActivity
import com.uy0.wuyoulin.ui.game.GameFragment
import com.uy0.wuyoulin.ui.rainDrop.RainDropActivity
import com.uy0.wuyoulin.ui.tasks.TasksFragment
import com.uy0.wuyoulin.ui.wishPool.WishPoolActivity
import com.uy0.wuyoulin.ui.wishPool.WishPoolFragment

class HomeActivity : BaseActivity() {

    /**
     * Keyed by rb_* or tv_wish_pool ids; a fragment is created once and then reused on later
     * selections.
     */
    private lateinit var mFragmentMap: SparseArray<BaseFragment>
    private var mLastCheckRb: RadioButton? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        mFragmentMap = SparseArray()
        // Called directly because the checked-change listener is attached only later, in
        // initRadioButton.
        showFragment(R.id.rb_home)
        mLastCheckRb = findViewById(R.id.rb_home)
        initRadioButton()
        // Runs after initRadioButton, since page_type 2 and 3 switch tabs via performClick, and
        // that needs the listener.
        solveUrlScheme()
    }

    private fun solveUrlScheme() {
        //urlScheme跳转
        if (Intent.ACTION_VIEW == intent.action) {
            val uri = intent.data
            if (uri != null) {
                // For example, page_type=2 calls checkTaskTab with no index, so a first-created
                // TasksFragment starts at page 0; a missing or unmatched value does nothing.
                val type = uri.getQueryParameter("page_type")
                if (type != null) {
                    when (type) {
                        "0" -> RainDropActivity.launch(this, false)//去领取红包
                        "1" -> WishPoolActivity.lunch(this)//去贡献祈福
                        "2" -> {
                            checkTaskTab()//任务中心
                        }
                        "3" -> {
                            checkMineTab()//个人中心
                        }
                        "4" -> {
                            NewCooperateActivity.lunch(this)//分享邀请
                        }
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, HomeActivity::class.java))
        }
    }

    /**
     * The click checks rb_mine, and the group listener then shows PersonalFragment.
     */
    fun checkMineTab() {
        findViewById<RadioButton>(R.id.rb_mine).performClick()
    }

    fun initRadioButton() {
        findViewById<RadioGroup>(R.id.rg_tab).setOnCheckedChangeListener { group, i ->
            // clearCheck first reports the button it unchecks; only a checked one opens its tab.
            if (i > 0 && group.findViewById<RadioButton>(i).isChecked) {
                mLastCheckRb = group.findViewById<RadioButton>(i)
                showFragment(i)
            }
            findViewById<TextView>(R.id.tv_wish_pool).isSelected = false
        }
        findViewById<TextView>(R.id.tv_wish_pool).setOnClickListener {
            // The wish pool sits outside the radio group, so it is shown by its own id.
            showFragment(R.id.tv_wish_pool)
            findViewById<RadioGroup>(R.id.rg_tab).clearCheck()
            // Set after clearCheck because clearCheck fires the group listener, which resets this
            // flag to false.
            findViewById<TextView>(R.id.tv_wish_pool).isSelected = true
        }
    }

    /**
     * Only builds a new instance; caching is done by showFragment, and unknown ids fall back to
     * HomeFragment.
     */
    private fun getFragment(resId: Int): BaseFragment {
        return when (resId) {
            R.id.rb_home -> HomeFragment.newInstance()
            R.id.rb_mine -> PersonalFragment.newInstance()
            R.id.rb_game -> GameFragment.newInstance()
            R.id.rb_task -> {
                // After checkTaskTab(2) the tag is 2, giving TasksFragment.newInstance(2); a plain
                // tap leaves it null, giving 0.
                val currentItem = findViewById<RadioButton>(R.id.rb_task).tag.let {
                    if (it is Int) {
                        it
                    } else {
                        0
                    }
                }
                // Used once, so a later plain tap does not jump back to this page.
                findViewById<RadioButton>(R.id.rb_task).tag = null
                TasksFragment.newInstance(currentItem)
            }
            R.id.tv_wish_pool -> WishPoolFragment.newInstance()
            else -> HomeFragment.newInstance()
        }
    }

    @Synchronized
    private fun showFragment(resId: Int) {
        var fragment = mFragmentMap.get(resId)
        if (fragment == null) {
            fragment = getFragment(resId)
            mFragmentMap.put(resId, fragment)
        }
        if (mFragmentMap.size() > 0) {
            // Every other shown fragment is hidden first, so only the requested one stays shown; one
            // whose add is still pending counts as shown.
            for (i in 0 until mFragmentMap.size()) {
                val fragmentTemp = mFragmentMap.valueAt(i)
                if (fragmentTemp !== fragment && !fragmentTemp.isHidden) {
                    // Each hide is committed in its own transaction, separate from the show below.
                    supportFragmentManager.beginTransaction().hide(fragmentTemp)
                        .commit()
                }
            }
        }
        val ft = supportFragmentManager.beginTransaction()
        // The first request adds the fragment to the container; later requests only show it again.
        if (!fragment.isAdded) {
            ft.add(R.id.fl_fragment_container, fragment).show(fragment).commit()
        } else {
            if (fragment is TasksFragment) {
                // After checkTaskTab(1) the value 1 is passed to setCurrentItem; a plain tap
                // leaves the tag null, so -1 is passed.
                val currentItem = findViewById<RadioButton>(R.id.rb_task).tag.let {
                    if (it is Int) {
                        it
                    } else {
                        -1
                    }
                }
                fragment.setCurrentItem(currentItem)
                findViewById<RadioButton>(R.id.rb_task).tag = null
            }
            ft.show(fragment)
                .commit()
        }
    }

    /**
     * A null index leaves any earlier tag in place; otherwise the index is stored before the click
     * so getFragment or showFragment can read it.
     */
    fun checkTaskTab(currentItem: Int? = null) {
        currentItem?.let { findViewById<RadioButton>(R.id.rb_task).tag = it }
        findViewById<RadioButton>(R.id.rb_task).performClick()
    }

}
