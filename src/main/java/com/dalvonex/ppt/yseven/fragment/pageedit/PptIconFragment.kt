/*
 * Shows 30 light icons in a four-column grid, and a tap posts a PptPageIconEvent carrying the dark
 * icon with the same two-digit number. The adapter keeps the tapped position as its selection
 * until a PptIconEvent clears it. The title and subtitle views use the shared icon click listener
 * objects.
 */
package com.dalvonex.ppt.yseven.fragment.pageedit

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvonex.ppt.yseven.R
import com.dalvonex.ppt.yseven.adapter.IconListAdapter
import com.dalvonex.ppt.yseven.base.BaseFragment
import com.dalvonex.ppt.yseven.entity.event.PptIconEvent
import com.dalvonex.ppt.yseven.entity.event.PptPageIconEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * ppt 页面编辑 图标设置
 */
class PptIconFragment(flag: Int = 0) : BaseFragment() {


    /**
     * Assigned in initUi; both the click handler and onPptIconEvent depend on it.
     */
    lateinit var iconAdapter: IconListAdapter

    // 获取浅色图片集合
    private fun loadLightIconIds(): ArrayList<Int> {
        val ids = arrayListOf<Int>()
        for (i in 1..30) {
            // i = 7 gives "07", so names run from ic_ppt_icon_s1_01 to _30; getIdentifier returns
            // 0 for a missing name and that 0 is still added, so the list holds 30 entries
            // whenever a context is attached.
            val index = String.format("%02d", i)
            val lightId: Int? = context?.resources?.getIdentifier("ic_ppt_icon_s1_$index", "mipmap", context?.packageName)
            lightId?.apply {
                ids.add(this)
            }
        }

        return ids
    }

    // 获取深色图片的id
    private fun getDarkIconId(position: Int): Int {
        val index = String.format("%02d", position)
        val darkId = context?.resources?.getIdentifier("ic_ppt_icon_d1_$index", "mipmap", context?.packageName)
        // Throws a NullPointerException when the fragment has no context.
        return darkId!!
    }

    override fun getLayoutResId(): Int = R.layout.fragment_icon

    override fun initUi() {
        registerEventBus()

        // 从 res 里获得 浅色 的图标
        val iconList = loadLightIconIds()
        iconAdapter = IconListAdapter(iconList)

        iconAdapter.setOnItemClickListener { adapter, view, position ->
            // 获取对应的深色图标 id
            val darkId = getDarkIconId(position + 1) // position + 1 >> icons 索引从1开始, 数组从 0 开始,所以这里传 +1

            // Tapping the first cell (position 0) looks up ic_ppt_icon_d1_01, the dark form of
            // s1_01.
            EventBus.getDefault().post(PptPageIconEvent(darkId))

            //通知Adapter 图标选中项更新
            iconAdapter.selectedPosition = position
            // A full rebind lets both the previously and the newly selected cells redraw.
            iconAdapter.notifyDataSetChanged()
        }
        // The 30 icons fill 7 full rows of 4 and an eighth row of 2.
        val gridLayout = GridLayoutManager(context, 4)
        requireView().findViewById<RecyclerView>(R.id.recycler_ppt_icon).layoutManager = gridLayout
        requireView().findViewById<RecyclerView>(R.id.recycler_ppt_icon).adapter = iconAdapter
        requireView().findViewById<ImageView>(R.id.iv_icon_title).setOnClickListener(IconTitleClickListener)

        requireView().findViewById<TextView>(R.id.tv_icon_subtitle).setOnClickListener(IconSubtitleClickListener)
    }

    // 取消选中 选中的 图标
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPptIconEvent(event: PptIconEvent) {
        iconAdapter.selectedPosition = -1
        iconAdapter.notifyDataSetChanged()

    }

    companion object {
        fun newInstance(flag: Int): PptIconFragment {
            return PptIconFragment(flag).apply {
                arguments = Bundle().apply { putInt("flag", flag) }
            }
        }
    }
}
