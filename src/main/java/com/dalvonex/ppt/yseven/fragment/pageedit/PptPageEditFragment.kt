/*
 * Lets a user edit one slide: text boxes, image stickers and the background, with undo and redo,
 * and keeps the slide's thumbnail up to date over EventBus. A subclass supplies the page view, the
 * boom menu and the sticker view, and the fragment drives all three. Every edit goes into
 * recordList. currentIndex marks the last committed record and topIndex the last record written.
 * Background and icon events add records past currentIndex without moving it. A later event with
 * optType 2 commits them through moveToLatest, and optType 1 drops them through restoreState.
 * initUi must run before any record method, and setListener before anything that asks for the page
 * index.
 */
package com.dalvonex.ppt.yseven.fragment.pageedit

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dalvonex.ppt.yseven.R
import com.dalvonex.ppt.yseven.activity.PptContentEditActivity
import com.dalvonex.ppt.yseven.activity.PptEditorActivity
import com.dalvonex.ppt.yseven.base.BaseFragment
import com.dalvonex.ppt.yseven.entity.event.PptPageBgEvent
import com.dalvonex.ppt.yseven.entity.event.PptPageEvent
import com.dalvonex.ppt.yseven.entity.event.PptPageIconEvent
import com.dalvonex.ppt.yseven.entity.event.PptPageTextEvent
import com.dalvonex.ppt.yseven.entity.event.PptTextEvent
import com.dalvonex.ppt.yseven.util.OnBoomMenuListener
import com.dalvonex.ppt.yseven.util.PptImageSaver
import com.dalvonex.ppt.yseven.view.stickers.DrawableSticker
import com.dalvonex.ppt.yseven.view.stickers.Sticker
import com.dalvonex.ppt.yseven.view.stickers.StickerUtils
import com.dalvonex.ppt.yseven.view.stickers.StickerView
import com.dalvonex.ppt.yseven.view.stickers.TextSticker
import com.nightonke.boommenu.BoomButtons.BoomButton
import com.nightonke.boommenu.BoomButtons.ButtonPlaceEnum
import com.nightonke.boommenu.BoomButtons.HamButton
import com.nightonke.boommenu.BoomMenuButton
import com.nightonke.boommenu.ButtonEnum
import com.nightonke.boommenu.Piece.PiecePlaceEnum
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.backgroundDrawable

/**
 * description:  单页编辑
 */
abstract class PptPageEditFragment : BaseFragment(),
    StickerView.OnStickerOperationListener {
    /**
     * The JvmName is needed because a property named pageView would otherwise compile to a
     * getPageView() method that clashes with the abstract one above; the same holds for the next
     * two properties.
     */
    protected abstract fun getPageView(): View
    private val pageView: View @JvmName("pageViewRef") get() = getPageView()

    protected abstract fun getBoomMenuButton(): BoomMenuButton
    private val boomMenuButton: BoomMenuButton @JvmName("boomMenuButtonRef") get() = getBoomMenuButton()

    abstract fun getStickerView(): StickerView
    private val stickerView: StickerView @JvmName("stickerViewRef") get() = getStickerView()

    // 记录编辑记录: 包括背景 文字 贴图等
    private var recordList: MutableList<Any>? = null

    // recordList 当前读取到的位置，默认-1表示记录为空
    private var currentIndex = -1

    // recordList 最大增长下标
    private var topIndex = -1

    // 标题框
    protected var titleSticker: TextSticker? = null

    // 副标题框
    protected var subtitleSticker: TextSticker? = null

    // 文本框
    protected var textSticker: TextSticker? = null

    /**
     * Supplies this page's index for the thumbnail update and delete events, so it must be set
     * through setListener before initUi runs.
     */
    private lateinit var listener: PageListener

    interface PageListener {
        fun getPageIndex(): Int
    }

    /**
     * Assigned in registerActivityLauncher; openContentEditor launches through it, so it cannot be
     * used before that registration.
     */
    private lateinit var mLauncher: ActivityResultLauncher<Intent>

    /**
     * Returns this so the call can be chained right after the fragment is built.
     */
    fun setListener(l: PageListener): PptPageEditFragment {
        listener = l
        return this
    }

    /**
     * *** 编辑内容 begin ***
     */

    // boom_menu: 记录弹框时的类型 (0 标题, 1 副标题, 2 文本)
    private var pendingType = -1

    /**
     * 初始化 boom 菜单
     */
    private fun initBoomMenu() {
        // 动画及间距位置
        boomMenuButton.setButtonEnum(ButtonEnum.Ham)
        // HAM_4 piece and button placement fit the four builders added below; adding or removing a
        // builder would need a matching placement.
        boomMenuButton.setPiecePlaceEnum(PiecePlaceEnum.HAM_4)
        boomMenuButton.setButtonPlaceEnum(ButtonPlaceEnum.HAM_4)

        boomMenuButton.addBuilder(
            HamButton.Builder().normalImageRes(R.mipmap.ic_ppt_page_title1)
                .normalText("标题")
                .subNormalText("点击编辑标题")
        )
        boomMenuButton.addBuilder(
            HamButton.Builder().normalImageRes(R.mipmap.ic_ppt_page_title2)
                .normalText("副标题")
                .subNormalText("点击编辑副标题")
        )
        boomMenuButton.addBuilder(
            HamButton.Builder().normalImageRes(R.mipmap.ic_ppt_page_text)
                .normalText("文本")
                .subNormalText("点击编辑文本")
        )
        boomMenuButton.addBuilder(
            HamButton.Builder().normalImageRes(R.mipmap.ic_ppt_page_delete)
                .normalText("删除")
                .subNormalText("点击删除此张幻灯片")
        )
        boomMenuButton.setOnBoomListener(object : OnBoomMenuListener {
            private var selectedIndex: Int = -1

            // The click only stores the index. The action runs later in onBoomDidHide(), and 0..3
            // match the order in which the four buttons were added.
            override fun onClicked(index: Int, button: BoomButton) {
                selectedIndex = index
            }

            override fun onBoomDidHide() {
                println("mIndex=$selectedIndex")
                // Still -1 when the menu closes without a click, so nothing happens.
                if (-1 == selectedIndex) return
                var text = ""
                when (selectedIndex) {
                    0 -> {
                        text = titleSticker?.text ?: ""
                        openContentEditor("标题", text, selectedIndex)
                    }
                    1 -> {
                        text = subtitleSticker?.text ?: ""
                        openContentEditor("副标题", text, selectedIndex)
                    }
                    2 -> {
                        text = textSticker?.text ?: ""
                        openContentEditor("文本", text, selectedIndex)
                    }
                    3 -> {
                        // 弹出对话框，询问是否确认删除此张幻灯片
                        val builder = QMUIDialog.MessageDialogBuilder(context)
                        builder.setMessage("确定删除此幻灯片？")
                        builder.addAction("取消") { dialog, _ -> dialog.dismiss() }
                        builder.addAction("确定") { dialog, _ ->
                            dialog.dismiss()
                            EventBus.getDefault().post(PptPageEvent.delete(listener.getPageIndex()))
                        }
                        builder.show()
                    }
                }
                // reset
                selectedIndex = -1
            }
        })
    }

    /**
     * 启动内容编辑页面
     *
     * @param title 标题
     * @param hint  当前内容
     * @param type  编辑类型： 标题 / 副标题 / 文本
     */
    private fun openContentEditor(title: String, hint: String, type: Int) {
        // The result callback only gets the edited text back, so the type is stored here to choose
        // title, subtitle or text when the result comes in.
        pendingType = type
        val intent = Intent(context, PptContentEditActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("content", hint)
        mLauncher.launch(intent)
    }

    /**
     * *** 编辑内容 end ***
     */

    /**
     * *** 单页编辑 presenter ***
     */

    /**
     * 更新当前页的预览图
     */
    private fun updatePageThumbnail() {
        // The sticker view stays locked only while the page is drawn to a bitmap. The bitmap and
        // this page's index go out as an update event.
        stickerView.setLocked(true)
        EventBus.getDefault().post(PptPageEvent.update(PptImageSaver.viewToBitmap(pageView), listener.getPageIndex()))
        stickerView.setLocked(false)
    }

    /**
     * 还原背景/文字/图片状态
     */
    fun restoreState(isBackground: Boolean = false) {
        // With isBackground the page background is rebuilt from the committed records; otherwise
        // only stickers are touched. Either way, trimRecords then drops everything past
        // currentIndex.
        if (isBackground) {
            if (-1 == currentIndex) {
                pageView.setBackgroundColor(Color.WHITE)
            } else {
                // The last background at or before the committed record is reapplied; with none
                // the page goes back to white.
                applyLastBackground(currentIndex)
            }
        } else {
            // Removes the stickers that were added but never committed. Example: currentIndex 1
            // and topIndex 3 remove the stickers at 2 and 3, and background records in that range
            // are skipped.
            for (i in recordList!!.indices) {
                if (currentIndex + 1 <= i && topIndex >= i) {
                    val record = recordList!![i]
                    if (record is DrawableSticker) {
                        stickerView.remove(record)
                    } else if (record is TextSticker) {
                        stickerView.remove(record)
                    }
                }
            }
        }
        // recordList & currentIndex
        trimRecords()
        updatePageThumbnail()
    }

    /**
     * 丢弃 currentIndex 之后的记录
     */
    private fun trimRecords() {
        val length = recordList?.size ?: 0
        if (currentIndex < length) {
            // Keeps entries 0..currentIndex, so the size becomes currentIndex + 1. Example: size 5
            // and currentIndex 2 leave 3 entries, with currentIndex and topIndex both 2. With
            // currentIndex -1 every entry is dropped.
            recordList = recordList?.slice(0..currentIndex)?.toMutableList()
            currentIndex = recordList!!.size - 1
            topIndex = currentIndex
        }
    }

    /**
     * 应用背景
     */
    fun applyBackground(event: PptPageBgEvent) {
        // Flag 0 reads bg[0] as a color, 1 and 2 read it as a resource id, and 3 loads bgPic with
        // Glide; any other flag changes nothing and skips the thumbnail.
        when (event.flag) {
            // 单色
            0 -> {
                pageView.setBackgroundColor(event.bg[0])
                this.updatePageThumbnail()
            }
            1 -> {
                pageView.setBackgroundResource(event.bg[0])
                this.updatePageThumbnail()
            }
            2 -> {
                pageView.setBackgroundResource(event.bg[0])
                this.updatePageThumbnail()
            }
            3 -> {
                // The thumbnail is updated only once Glide hands back the drawable, so it shows
                // the new picture and not the old background.
                Glide.with(this).asDrawable()
                    .load(event.bgPic)
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            pageView.backgroundDrawable = resource
                            this@PptPageEditFragment.updatePageThumbnail()
                        }

                        override fun onLoadCleared(drawable: Drawable?) {}
                    })
            }
        }
    }

    /**
     * 应用 index 及之前的最后一个背景, 没有背景时为白色
     */
    private fun applyLastBackground(index: Int) {
        // Example: records [bg1, sticker, bg2] with index 1 apply bg1; index 2 applies bg2; a list
        // with no background gives white.
        val lastBackground = recordList?.take(index + 1)?.filterIsInstance<PptPageBgEvent>()?.lastOrNull()
        if (lastBackground != null) {
            applyBackground(lastBackground)
        } else {
            pageView.setBackgroundColor(Color.WHITE)
        }
    }

    /**
     * 更新撤销/恢复按钮状态
     */
    fun updateToolbarState() {
        // Undo is on while any committed record exists, and redo while records lie past
        // currentIndex. Example: size 3 with currentIndex 1 enables both; currentIndex 2 disables
        // redo.
        val length = recordList?.size ?: 0
        (activity as PptEditorActivity).updateNavButtons(
            currentIndex > -1,
            currentIndex < length - 1
        )
    }

    /**
     * 将 currentIndex 移到最新记录
     */
    fun moveToLatest(): Int {
        // Commits every pending record by moving currentIndex up to topIndex; an empty list resets
        // it to -1.
        currentIndex = if (0 == recordList!!.size) -1 else topIndex
        return currentIndex
    }

    /**
     * 撤销/恢复: 根据 recordList 恢复上一步/下一步操作对象
     */
    fun navigateRecord(isBack: Boolean) {
        // maxCount is the last valid index, so it is -1 for an empty list.
        val maxCount = recordList!!.size - 1
        if (isBack) { // Undo
            // 边界纠错
            if (currentIndex < 0) {
                // Nothing is left to undo, so the page is set to white, and the toolbar is not
                // refreshed.
                pageView.setBackgroundColor(Color.WHITE)
                return
            } else if (currentIndex > maxCount) {
                updateToolbarState()
                return
            }
            // Example: records [A, B, C] with currentIndex 2 and topIndex 2 undo C, which leaves
            // currentIndex 1 and topIndex 1 while C stays in the list for redo.
            val record = recordList!![currentIndex]
            val preIndex = currentIndex - 1
            // Every undone record drops topIndex, so a new record goes in before the undone ones
            // instead of committing them again.
            topIndex--
            if (record is DrawableSticker) {
                stickerView.remove(record)
                currentIndex = preIndex
            } else if (record is TextSticker) {
                // Title and subtitle records are removed through their fields, and other text
                // stickers through the record itself.
                if (record.getTextType() == 1) {
                    stickerView.remove(titleSticker)
                } else if (record.getTextType() == 2) {
                    stickerView.remove(subtitleSticker)
                } else {
                    stickerView.remove(record)
                }
                currentIndex = preIndex
                // textSticker follows the newly current record only when it is a plain text
                // sticker (type 0); otherwise later text edits create a new box.
                if (preIndex > -1) {
                    val current = recordList!![currentIndex]
                    textSticker =
                        if (current is TextSticker) if (current.getTextType() == 0) current else null else null
                } else {
                    textSticker = null
                }
            } else {
                // The undone record is a background, so the page falls back to the previous
                // background or to white.
                if (preIndex < 0) {
                    pageView.setBackgroundColor(Color.WHITE)
                } else {
                    // The last background before the undone one, whatever records lie between.
                    applyLastBackground(preIndex)
                }
                currentIndex = preIndex
            }
            updatePageThumbnail()
            updateToolbarState()
        } else { // Redo/forward
            // Redo moves forward one record only while one exists past currentIndex; at the end it
            // does nothing and leaves the toolbar as it is.
            val nextIndex = currentIndex + 1
            // 边界纠错
            if (currentIndex < maxCount) {
                // maxOf keeps topIndex from dropping when records that were written past the new
                // index remain.
                topIndex = maxOf(topIndex, nextIndex)
                currentIndex = nextIndex
                val record = recordList!![currentIndex]
                if (record is DrawableSticker) {
                    record.resetConfig()
                    stickerView.addSticker(record)
                } else if (record is TextSticker) {
                    record.resetConfig()
                    if (record.getTextType() == 1) {
                        // isRecord false keeps the redo from writing a second record for the same
                        // sticker.
                        addTitleSticker(record.text, false)
                    } else if (record.getTextType() == 2) {
                        addSubtitleSticker(record.text, false)
                    } else {
                        stickerView.addSticker(record)
                    }
                } else if (record is PptPageBgEvent) {
                    applyBackground(record)
                }
                updatePageThumbnail()
                updateToolbarState()
                if (nextIndex <= maxCount) {
                    val current = recordList!![nextIndex]
                    textSticker =
                        if (current is TextSticker) if (current.getTextType() == 0) current else null else null
                } else {
                    textSticker = null
                }
            }
        }
    }

    /**
     * *** 单页编辑 modifier ***
     */
    // region

    /**
     * flag 为 true 时同时移动 currentIndex
     */
    fun addRecord(event: Any, flag: Boolean = false) {
        // Inserts at topIndex + 1, so after undos a new record goes before the undone ones.
        // Example: [A, B, C] with currentIndex 1 and topIndex 1 gives [A, B, D, C], topIndex 2
        // and, with flag, currentIndex 2.
        val index = ++topIndex
        if (flag) {
            currentIndex += 1
        }
        recordList?.add(index, event)
    }

    /**
     * 添加标题框
     */
    protected open fun addTitleSticker(content: String, isRecord: Boolean = true) {
        // An existing title is updated in place, and no record is written, so a text change cannot
        // be undone step by step.
        if (null != titleSticker) {
            titleSticker?.setText(content)
            titleSticker?.resizeText()
            stickerView.replace(titleSticker)
        } else {
            titleSticker = StickerUtils.addTextSticker(
                stickerView, content,
                Color.parseColor("#333333"), 12f, true
            )
            titleSticker?.setTextType(1)
            // Only a newly created title is recorded. moveToLatest below then commits it together
            // with any pending records.
            if (isRecord) addRecord(titleSticker!!, true)
            moveToLatest()
            updateToolbarState()
        }
    }

    /**
     * 添加副标题框
     */
    protected open fun addSubtitleSticker(content: String, isRecord: Boolean = true) {
        if (null != subtitleSticker) {
            subtitleSticker?.setText(content)
            subtitleSticker?.resizeText()
            stickerView.replace(subtitleSticker)
        } else {
            subtitleSticker = StickerUtils.addTextSticker(
                stickerView, content,
                Color.parseColor("#333333"), 9f
            )
            subtitleSticker?.setTextType(2)
            if (isRecord) addRecord(subtitleSticker!!, true)
            moveToLatest()
            updateToolbarState()
        }
    }

    /**
     * 添加文本框
     */
    protected open fun addTextSticker(content: String) {
        if (null != textSticker) {
            textSticker?.setText(content)
            textSticker?.resizeText()
            stickerView.replace(textSticker)
        } else {
            textSticker = StickerUtils.addTextSticker(
                stickerView, content,
                Color.parseColor("#333333"), 6f
            )
            addRecord(textSticker!!, true)
            moveToLatest()
            updateToolbarState()
        }
    }

    // endregion

    /**
     * *** 单页编辑 eventBus ***
     */
    // region

    /**
     * 更新背景: change background
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onPptPageBgEvent(event: PptPageBgEvent) {
        // optType 1 discards pending changes, 2 commits them, and any other value records the
        // background as pending and shows it.
        if (isPageActive() && isVisible) {
            val optType = event.optType
            if (optType == 1) {
                restoreState(true)
            } else if (optType == 2) {
                moveToLatest()
                updateToolbarState()
            } else {
                // No flag, so currentIndex stays put until an optType 2 commit or an optType 1
                // discard.
                addRecord(event)
                applyBackground(event)
            }
        }
    }

    /**
     * 添加贴图
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onPptPageIconEvent(event: PptPageIconEvent) {
        if (isPageActive() && isVisible) {
            val optType = event.optType
            if (optType == 1) {
                restoreState()
            } else if (optType == 2) {
                moveToLatest()
                updateToolbarState()
            } else {
                // With no picture the built-in icon is used. The thumbnail is refreshed right
                // after the add call, while the picture path refreshes it only inside the
                // callback, once the sticker exists.
                if (event.pic.isNullOrEmpty()) {
                    StickerUtils.addSticker(stickerView, event.icon, object:
                        StickerUtils.AddStickerPicBack {
                        override fun onBack(sticker: DrawableSticker) {
                            addRecord(sticker)
                        }
                    })
                    updatePageThumbnail()
                } else {
                    StickerUtils.addStickerPic(stickerView, event.pic, object:
                        StickerUtils.AddStickerPicBack {
                        override fun onBack(sticker: DrawableSticker) {
                            addRecord(sticker)
                            updatePageThumbnail()
                        }
                    })
                }
            }
        }
    }

    /**
     * 修改当前文本 sticker 的样式
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onPptPageTextEvent(event: PptPageTextEvent) {
        if (isPageActive() && isVisible) {
            val currentSticker = stickerView.currentSticker
            // Any event, including commit and discard, is ignored unless the selected sticker is a
            // text sticker.
            if (currentSticker !is TextSticker) return

            val optType = event.optType
            if (optType == 1) {
                restoreState()
            } else if (optType == 2) {
                moveToLatest()
                updateToolbarState()
            } else {
                // 字体
                if (null != event.typeface) {
                    currentSticker.setTypeface(event.typeface)
                }
                // 斜体、粗体、下划线、删除线
                val attr = event.fontStyleAry
                // fontStyleAry is indexed by the constants on PptPageTextEvent. Style changes
                // touch the sticker directly and are never written to recordList, so undo cannot
                // reverse them.
                currentSticker.setItalicBold(attr[PptPageTextEvent.ITALIC], attr[PptPageTextEvent.BOLD])
                currentSticker.setUnderLine(attr[PptPageTextEvent.UNDER_LINE])
                currentSticker.setCenterLine(attr[PptPageTextEvent.CENTER_LINE])
                // 字体颜色
                if (0 != event.color) {
                    // A color of 0 means the color is left unchanged.
                    currentSticker.setTextColor(event.color)
                }
                stickerView.replace(currentSticker)
                updatePageThumbnail()
            }
        }
    }
    // endregion

    /**
     * *** 系统方法 init ***
     */
    // region 系统方法

    override fun registerActivityLauncher() {
        // Results run only on RESULT_OK with data. A cancelled editor, missing data or empty
        // content leaves the page unchanged.
        mLauncher = registerForActivityResult(StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                if (null != it.data) {
                    val intent = it.data
                    val stringExtra: String? = intent!!.getStringExtra("content")
                    // The content is applied to the box chosen by pendingType, which
                    // openContentEditor stored when it launched the editor.
                    if (null != stringExtra && 0 != stringExtra.length) {
                        when (pendingType) {
                            0 -> addTitleSticker(stringExtra)
                            1 -> addSubtitleSticker(stringExtra)
                            2 -> addTextSticker(stringExtra)
                        }
                        updatePageThumbnail()
                    }
                }
            }
        }

        initPageList()
    }

    /**
     * Creates the empty record list and registers for events. The first thumbnail is posted to the
     * page view, so it is taken on a later main-thread pass rather than during this call. The
     * sticker listener and boom menu are wired after that.
     */
    override fun initUi() {
        // navigateRecord, restoreState, moveToLatest and trimRecords all rely on this list
        // existing. They must not run before initUi.
        recordList = ArrayList()
        registerEventBus()

        // 更新当前页预览图
        pageView.post { EventBus.getDefault().post(
            PptPageEvent.update(PptImageSaver.viewToBitmap(pageView), listener.getPageIndex())
        ) }

        // 监听 sticker 操作
        stickerView.setOnStickerOperationListener(this)

        // 初始化编辑项
        initBoomMenu()
    }

    /**
     * Example: records [A, B, C] with currentIndex 2 and topIndex 2 and B deleted give [A, C],
     * with both indexes at 1.
     */
    override fun onStickerDeleted(sticker: Sticker?) {
        this.updatePageThumbnail()
        // A deleted sticker's record goes with it, and the indexes at or after it move down. The
        // sticker is no longer the page's title, subtitle or text, so editing one makes a new one.
        val index = recordList!!.indexOfFirst { it == sticker }
        if (index > -1) recordList!!.removeAt(index)
        if (index in 0..currentIndex) --currentIndex
        if (index in 0..topIndex) --topIndex
        if (sticker == titleSticker) titleSticker = null
        if (sticker == subtitleSticker) subtitleSticker = null
        if (sticker == textSticker) textSticker = null
        updateToolbarState()
    }

    /**
     * A drag changes the page, so the thumbnail is taken again; zoom does the same below.
     */
    override fun onStickerDragFinished(sticker: Sticker) {
        this.updatePageThumbnail()
    }

    /**
     * A click only posts an empty PptTextEvent; this fragment does not pick a text box from it.
     */
    override fun onStickerClicked(sticker: Sticker) {
        EventBus.getDefault().post(PptTextEvent())
    }

    override fun onStickerZoomFinished(sticker: Sticker) {
        this.updatePageThumbnail()
    }

    /**
     * Flips and double taps need no handling here, and the thumbnail is not refreshed for them.
     */
    override fun onStickerFlipped(sticker: Sticker) {
    }

    override fun onStickerDoubleTapped(sticker: Sticker) {
    }

    // endregion

}
