/*
 * Turns choices from three lists (fonts from the assets fonts folder, colors and four styles) into
 * a PptPageTextEvent on the default EventBus. Each list click updates its adapter's selection and
 * calls sendTextEvent, which reads all three selections, so initUi must build the adapters first.
 * The first color entry opens a picker whose result is kept in textColor, and a PptTextEvent
 * resets the selections.
 */
package com.dalvonex.ppt.yseven.fragment.pageedit

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dalvonex.ppt.yseven.R
import com.dalvonex.ppt.yseven.adapter.ColorAdapter
import com.dalvonex.ppt.yseven.adapter.FontAdapter
import com.dalvonex.ppt.yseven.adapter.StyleAdapter
import com.dalvonex.ppt.yseven.base.BaseFragment
import com.dalvonex.ppt.yseven.entity.event.PptPageTextEvent
import com.dalvonex.ppt.yseven.entity.event.PptTextEvent
import com.dalvonex.ppt.yseven.util.ColorUtils
import com.dalvonex.ppt.yseven.view.ColorPickerDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PptTextFragment(flag: Int = 0) : BaseFragment() {
    companion object Factory {
        /**
         * The flag goes into the arguments under "flag", so it is kept there even when the
         * fragment is recreated through its default constructor with flag 0.
         */
        fun create(flag: Int): PptTextFragment {
            val pptFragment = PptTextFragment(flag)
            val bundle = Bundle()
            bundle.putInt("flag", flag)
            pptFragment.arguments = bundle
            return pptFragment
        }
    }

    private var fontAdapter: FontAdapter? = null
    private var colorAdapter: ColorAdapter? = null
    private var styleAdapter: StyleAdapter? = null
    /**
     * Holds the picker color, used when the color selection is 0 or below; it stays black until a
     * picker color is confirmed.
     */
    private var textColor = Color.BLACK

    override fun getLayoutResId(): Int {
        return R.layout.fragment_ppt_text
    }

    override fun initUi() {
        registerEventBus()
        initFontList()
        initColorList()
        initStyleList()

        // A click only posts a UserEvent through the shared listener; it sends no formatting.
        requireView().findViewById<TextView>(R.id.tv_ensure).setOnClickListener(
            UserEventClickListener.instance
        )
    }

    private fun initFontList() {
        // The !! throws if the list is null; an empty folder leaves only the default entry.
        val children = mContext.assets.list("fonts")!!
        // The empty first entry stands for the default typeface
        val fontList = ArrayList<String>()
        fontList.add("")
        for (child in children) {
            // Paths are relative to the assets root, as Typeface.createFromAsset expects.
            fontList.add("fonts/$child")
        }

        fontAdapter = FontAdapter(fontList)
        fontAdapter?.setOnItemClickListener { _, _, position ->
            fontAdapter?.onItemSelect(position)
            sendTextEvent()
        }
        // Change animations are turned off so that selection changes redraw items in place rather
        // than cross-fading.
        requireView().findViewById<RecyclerView>(R.id.recycler_ppt_text_font).run {
            layoutManager = LinearLayoutManager(this@PptTextFragment.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = fontAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }


    private fun initColorList() {
        colorAdapter = ColorAdapter(ColorUtils.getColors(-1))
        colorAdapter?.setOnItemClickListener { _, _, position ->
            colorAdapter?.onItemSelect(position)
            // The first entry opens the custom color picker
            if (position == 0) {
                // The text event waits for the picker's onEnsure.
                showColorPicker()
            } else {
                sendTextEvent()
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_ppt_text_color).run {
            layoutManager = LinearLayoutManager(this@PptTextFragment.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = colorAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    private fun initStyleList() {
        styleAdapter = StyleAdapter(buildStyleItems())
        styleAdapter?.setOnItemClickListener { _, _, position ->
            styleAdapter?.onItemSelect(position)
            sendTextEvent()
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_ppt_text_style).run {
            layoutManager = GridLayoutManager(this@PptTextFragment.context, 4)
            adapter = styleAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    /**
     * Pairs mipmap is_dN with is_sN for N from 1 to 4, for example is_d2 and is_s2 for the second
     * item. getIdentifier gives 0 for a missing name, and that 0 is stored as the icon.
     */
    fun buildStyleItems(): List<StyleAdapter.StyleItem> {
        val list = ArrayList<StyleAdapter.StyleItem>()
        val resources = mContext.resources
        for (i in 1..4) {
            val norKey = "is_d$i"
            val norId = resources.getIdentifier(norKey, "mipmap", mContext.packageName)
            val selKey = "is_s$i"
            val selId = resources.getIdentifier(selKey, "mipmap", mContext.packageName)

            val item = StyleAdapter.StyleItem()
            item.defaultIcon = norId
            item.selectedIcon = selId
            list.add(item)
        }

        return list
    }

    private fun showColorPicker() {
        // The picker opens at black every time, not at the last textColor.
        ColorPickerDialog(false)
            .setColor(Color.BLACK)
            .setOnColorListener(object : ColorPickerDialog.OnColorListener {
                override fun onEnsure(color: Int) {
                    textColor = color
                    sendTextEvent()
                }
            })
            .show(childFragmentManager, "gradient1_color")
    }

    private fun sendTextEvent() {
        val fontPosition = fontAdapter?.getSelectedPosition() ?: 0
        // The empty entry at position 0 maps to Typeface.DEFAULT; any other entry is loaded from
        // assets on every call.
        val typeface: Typeface = if (fontAdapter!!.getItem(fontPosition).isEmpty()) {
            Typeface.DEFAULT
        } else {
            Typeface.createFromAsset(mContext.assets, fontAdapter!!.getItem(fontPosition))
        }

        // Position 0 is the custom color chosen in the picker
        val colorPosition = colorAdapter?.getSelectedPosition() ?: 0
        // Position 0 gives textColor; position 3 gives item 3 of the color list.
        val color = if (colorPosition < 1) {
            textColor
        } else {
            colorAdapter!!.getItem(colorPosition)
        }

        val styles = styleAdapter?.getSelectedStyles()

        val event = PptPageTextEvent(typeface, color, styles)
        EventBus.getDefault().post(event)
    }

    /**
     * Selects the default font and the picker color entry and passes -1 to the styles. textColor
     * is kept, and no PptPageTextEvent is sent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPptTextEvent(event: PptTextEvent) {
        fontAdapter?.onItemSelect(0)
        styleAdapter?.onItemSelect(-1)
        colorAdapter?.onItemSelect(0)
    }
}
