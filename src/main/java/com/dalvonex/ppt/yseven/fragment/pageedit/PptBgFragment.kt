/*
 * Builds the page-background panel from three horizontal lists of solid colors, gradients and
 * bundled images, turning clicks into PptPageBgEvent posts whose first argument is 0, 1 or 2 by
 * list; an album image comes back through ImageResultCallback as 3. Item 0 of the color and
 * gradient lists opens a ColorPickerDialog whose result ColorEnsureListener posts, and item 0 of
 * the image list launches AlbumActivity. Selection is exclusive: each click calls
 * updateSelectedColors with -1 for the other two lists, and a PptBgEvent clears all three. The
 * title and subtitle views use the shared click listener objects.
 */
package com.dalvonex.ppt.yseven.fragment.pageedit

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dalvonex.ppt.yseven.R
import com.dalvonex.ppt.yseven.activity.AlbumActivity
import com.dalvonex.ppt.yseven.adapter.ColorAdapter
import com.dalvonex.ppt.yseven.adapter.ImageBgAdapter
import com.dalvonex.ppt.yseven.base.BaseFragment
import com.dalvonex.ppt.yseven.entity.event.PptBgEvent
import com.dalvonex.ppt.yseven.entity.event.PptPageBgEvent
import com.dalvonex.ppt.yseven.util.ColorUtils
import com.dalvonex.ppt.yseven.view.ColorPickerDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 页面背景设置
 */
class PptBgFragment(flag: String = "") : BaseFragment() {

    // 适配器
    private var bgColorAdapter: ColorAdapter? = null // 纯色
    /**
     * Each adapter is created in its setup method during initUi; until then updateSelectedColors
     * skips it through its null checks.
     */
    private var gradientAdapter: ColorAdapter? = null // 渐变
    private var imgAdapter: ImageBgAdapter? = null // 背景图片

    // 获取背景图片资源
    private fun getBgImageIds(): ArrayList<Int> {
        // The click handler treats position 0 as the album entry, so the 15 backgrounds sit at
        // positions 1 to 15.
        return arrayListOf(
            R.mipmap.icon_open_ab,
            R.mipmap.ic_ppt_bg_img01, R.mipmap.ic_ppt_bg_img02,
            R.mipmap.ic_ppt_bg_img03, R.mipmap.ic_ppt_bg_img04,
            R.mipmap.ic_ppt_bg_img05, R.mipmap.ic_ppt_bg_img06,
            R.mipmap.ic_ppt_bg_img07, R.mipmap.ic_ppt_bg_img08,
            R.mipmap.ic_ppt_bg_img09, R.mipmap.ic_ppt_bg_img10,
            R.mipmap.ic_ppt_bg_img11, R.mipmap.ic_ppt_bg_img12,
            R.mipmap.ic_ppt_bg_img13, R.mipmap.ic_ppt_bg_img14,
            R.mipmap.ic_ppt_bg_img15
        )
    }

    override fun getLayoutResId(): Int = R.layout.fragment_ppt_bg

    override fun initUi() {
        registerEventBus()

        requireView().findViewById<ImageView>(R.id.iv_bg_title).setOnClickListener(BgTitleClickListener)

        requireView().findViewById<TextView>(R.id.tv_bg_subtitle).setOnClickListener(BgSubtitleClickListener)

        setupBgColorList()
        setupGradientList()
        setupImageList()

        // 禁用RecyclerView的change动画
        (requireView().findViewById<RecyclerView>(R.id.recycler_ppt_bg_color).itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(
            false
        )
    }

    // 设置纯色背景列表
    private fun setupBgColorList() {

        bgColorAdapter = ColorAdapter(ColorUtils.getColorList(-1))
        bgColorAdapter!!.setOnItemClickListener { adapter, view, position ->
            if (position == 0) {
                showColorPicker()
            } else {
                val color: Int = bgColorAdapter!!.getItem(position)
                EventBus.getDefault().post(PptPageBgEvent(0, color))
            }
            // Runs for both branches, so item 0 is marked selected while the picker is open.
            updateSelectedColors(position, -1, -1) // 后两个参数 -1, 取消 Graident和Image的选择
        }

        requireView().findViewById<RecyclerView>(R.id.recycler_ppt_bg_color).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.recycler_ppt_bg_color).adapter = bgColorAdapter

        (requireView().findViewById<RecyclerView>(R.id.recycler_ppt_bg_color).itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(
                false
            )
    }

    // 设置渐变列表
    private fun setupGradientList() {
        gradientAdapter = ColorAdapter(ColorUtils.getGradientColors(activity))

         gradientAdapter!!.setFirstItemSpecial(true) // 第一项特殊样式


        gradientAdapter?.setOnItemClickListener { adapter, view, position ->
            updateSelectedColors(-1, position, -1)  // 第一个参数 -1，第三个-1, 取消Color和Image 的选项

            // As in the solid list, item 0 opens the same picker, and its confirmed color is
            // posted by ColorEnsureListener as a type-0 event.
            if (position == 0) {

                showColorPicker()

            } else {
                val color: Int = gradientAdapter!!.getItem(position)
                // For example, tapping item 3 clears the solid and image selections, marks
                // gradient 3 and posts PptPageBgEvent(1, getItem(3)).
                EventBus.getDefault().post(PptPageBgEvent(1, color))
            }
        }

        requireView().findViewById<RecyclerView>(R.id.recycler_ppt_gradient_color).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        requireView().findViewById<RecyclerView>(R.id.recycler_ppt_gradient_color).adapter = gradientAdapter

        // 禁用RecyclerView的change动画
        (requireView().findViewById<RecyclerView>(R.id.recycler_ppt_gradient_color).itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(
            false
        )
    }

    // 设置背景图片列表
    private fun setupImageList() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.recycler_ppt_bg_img).layoutManager = layoutManager

        imgAdapter = ImageBgAdapter(getBgImageIds())

        // The AndroidX result API rejects registration once the fragment is past CREATED, so the
        // launcher is created here during setup and only launched later from clicks.
        val launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ImageResultCallback
        )

        imgAdapter?.setOnItemClickListener { adapter, view, position ->
            updateSelectedColors(-1, -1, position)  // 第一个，第二个参数都为 -1 取消 Color和 Gradient 选中
            // Positions 1 to 15 post the resource id as type 2; position 0 opens the album, whose
            // result returns as type 3.
            if (position != 0) {

                val resId = imgAdapter!!.getItem(position)
                EventBus.getDefault().post(PptPageBgEvent(2, resId))

            } else {
                launcher.launch(Intent(context, AlbumActivity::class.java))
            }
        }

        requireView().findViewById<RecyclerView>(R.id.recycler_ppt_bg_img).adapter = imgAdapter

        // 禁用RecyclerView的change动画
        (requireView().findViewById<RecyclerView>(R.id.recycler_ppt_bg_img).itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(
            false
        )
    }


    // 取色器
    private fun showColorPicker() {
        // Each call builds a new dialog starting at black, shown under the fixed tag shared by
        // both lists that open it.
        ColorPickerDialog(false).setColor(Color.BLACK).setOnColorListener(ColorEnsureListener)
            .show(childFragmentManager, "gradient1_color")
    }

    // 切换选项恢复
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPptBgEvent(event: PptBgEvent) {
        // Only selection state changes; nothing is posted back.
        updateSelectedColors(-1, -1, -1) // 都取消选择
    }

    // 修改 Adapter选中色
    private fun updateSelectedColors(colorPos: Int, gradientPos: Int, imagePos: Int) {
        //  三个参数: Color Gradient Image, 只能选一个, 不用的项传 -1
        // 两次点击的项,通过传进来的参数 -1 取消上个选项
        if (null != bgColorAdapter) bgColorAdapter!!.selectedPosition = colorPos
        // For example, updateSelectedColors(-1, -1, 4) leaves image 4 as the only selected item
        // across the three lists.
        if (null != gradientAdapter) gradientAdapter!!.selectedPosition = gradientPos
        if (null != imgAdapter) imgAdapter!!.selectedPosition = imagePos
    }

    companion object {
        /**
         * The flag also goes into arguments, because a fragment the system recreates is built
         * through the no-argument constructor and would otherwise get the default "".
         */
        fun newInstance(flag: String): PptBgFragment {
            return PptBgFragment(flag).apply {
                arguments = Bundle().apply {
                    putString("flag", flag)
                }
            }
        }
    }
}
