/*
 * Hosts the four bottom tabs, each backed by one fragment created with the activity. initViews
 * wires each tab view to showTab and opens tab 0. showTab adds a fragment the first time it is
 * shown and afterwards only shows or hides it, so each fragment keeps its state across switches.
 */
package com.dalvonex.ppt.yseven

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dalvonex.ppt.yseven.base.BaseActivity
import com.dalvonex.ppt.yseven.fragment.HomeFrament
import com.dalvonex.ppt.yseven.fragment.IconsFrament
import com.dalvonex.ppt.yseven.fragment.SettingFragment
import com.dalvonex.ppt.yseven.fragment.VideoFrament

/**
 * 主界面: 首页 / 课堂 / 素材 / 我的
 */
class MainActivity : BaseActivity() {

    private val fragments = arrayOf<Fragment>(HomeFrament(), VideoFrament(), IconsFrament(), SettingFragment())
    /**
     * Parallel to fragments: the tab at index i opens fragments[i], so both arrays must keep the
     * same order and length.
     */
    private val tabIds = intArrayOf(R.id.tab_home, R.id.tab_video, R.id.tab_icons, R.id.tab_setting)

    override fun getLayoutResId(): Int = R.layout.activity_main

    override fun initViews() {
        tabIds.forEachIndexed { index, id ->
            findViewById<TextView>(id).setOnClickListener { showTab(index) }
        }
        showTab(0)
    }

    /** 切换底部标签 */
    fun showTab(index: Int) {
        val ft = supportFragmentManager.beginTransaction()
        fragments.forEachIndexed { i, fragment ->
            if (i == index) {
                if (fragment.isAdded) ft.show(fragment) else ft.add(R.id.fl_main, fragment)
            } else if (fragment.isAdded) {
                ft.hide(fragment)
            }
            findViewById<TextView>(tabIds[i]).isSelected = i == index
        }
        // commitNow runs the transaction at once, so the chosen fragment is attached when showTab
        // returns. E.g. showTab(2) shows IconsFrament and marks only tab_icons as selected.
        ft.commitNow()
    }
}
