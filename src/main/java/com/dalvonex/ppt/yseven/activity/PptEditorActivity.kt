/*
 * Runs a slide editor screen. A horizontal strip of page thumbnails, backed by PptPageAdapter,
 * selects which PptPageEditFragment is shown in fl_ppt, and currentFragment tracks the visible
 * page so the next page can hide it. Background, icon and text panels slide up from the bottom,
 * and the back key closes them one at a time. EventBus events from the pages refresh thumbnails,
 * delete pages or close the panels. Saving goes through a storage permission check and a name
 * dialog, then writes every page bitmap into a new folder and closes the screen.
 */
package com.dalvonex.ppt.yseven.activity

import android.Manifest
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalvonex.ppt.yseven.App
import com.dalvonex.ppt.yseven.R
import com.dalvonex.ppt.yseven.adapter.PptFragmentPagerAdapter
import com.dalvonex.ppt.yseven.adapter.PptPageAdapter
import com.dalvonex.ppt.yseven.base.BaseActivity
import com.dalvonex.ppt.yseven.base.BaseFragment
import com.dalvonex.ppt.yseven.entity.PptPageModel
import com.dalvonex.ppt.yseven.entity.event.AddNewPptEvent
import com.dalvonex.ppt.yseven.entity.event.PptBgEvent
import com.dalvonex.ppt.yseven.entity.event.PptIconEvent
import com.dalvonex.ppt.yseven.entity.event.PptPageBgEvent
import com.dalvonex.ppt.yseven.entity.event.PptPageEvent
import com.dalvonex.ppt.yseven.entity.event.PptPageIconEvent
import com.dalvonex.ppt.yseven.entity.event.PptTextEvent
import com.dalvonex.ppt.yseven.entity.event.UserEvent
import com.dalvonex.ppt.yseven.fragment.pageedit.PptBgFragment
import com.dalvonex.ppt.yseven.fragment.pageedit.PptIconFragment
import com.dalvonex.ppt.yseven.fragment.pageedit.PptPageEditFragment
import com.dalvonex.ppt.yseven.fragment.pageedit.PptPageFourFragment
import com.dalvonex.ppt.yseven.fragment.pageedit.PptPageFragment
import com.dalvonex.ppt.yseven.fragment.pageedit.PptPageThreeFragment
import com.dalvonex.ppt.yseven.fragment.pageedit.PptPageTwoFragment
import com.dalvonex.ppt.yseven.fragment.pageedit.PptTextFragment
import com.dalvonex.ppt.yseven.util.PptFileUtils
import com.dalvonex.ppt.yseven.util.PptImageSaver
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView
import com.qmuiteam.qmui.arch.SwipeBackLayout
import com.qmuiteam.qmui.util.QMUIDirection
import com.qmuiteam.qmui.util.QMUIViewHelper
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.widget.QMUIViewPager
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * ppt编辑界面
 */
class PptEditorActivity : BaseActivity() {

    /**
     * Created in initPageList, which initViews calls before anything else, because every later
     * step and every page event reads this adapter.
     */
    private lateinit var adapter: PptPageAdapter
    /**
     * The only page in the icon panel's pager, created in initIconPager.
     */
    private lateinit var iconFragment: PptIconFragment

    /** 当前显示的PPT页 */
    private var currentFragment: PptPageEditFragment? = null

    /** 关闭对话框 */
    private object DismissDialogListener : QMUIDialogAction.ActionListener {
        /**
         * A stateless singleton, so the same listener can serve any message dialog's dismiss-only
         * button.
         */
        override fun onClick(dialog: QMUIDialog, index: Int) {
            dialog.dismiss()
        }
    }

    /**
     * Keeps a reference to the dialog it closes, so each dialog needs its own instance.
     */
    private class DismissOnClickListener(val dialog: Dialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            dialog.dismiss()
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_ppt_editor

    /**
     * If the root view's first child is a SwipeBackLayout, swipe-back is turned off so horizontal
     * swipes reach the page strip and the slide instead of closing the screen.
     */
    override fun initViews() {
        (findViewById<View>(android.R.id.content) as? ViewGroup)?.let {
            (it.getChildAt(0) as? SwipeBackLayout)?.let {
                it.setEnableSwipeBack(false)
            }
        }
        findViewById<QMUITopBarLayout>(R.id.top_bar).apply {
            // init top bar
            setTitle("PPT制作")
            // 返回键
            addLeftBackImageButton()
                .setOnClickListener {
                    finish()
                }
            // 保存
            addRightImageButton(R.mipmap.btn_text_save, R.id.top_bar_right_image).apply {
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                setOnClickListener {
                    startSaveFlow()
                }
            }
        }
        // initPageList runs first so the adapter exists and the default page is shown before the
        // panels are built.
        initPageList()
        initBgPager()
        initIconPager()
        initTextPager()
        setupPanelLayouts(findViewById(R.id.bannerView), findViewById(R.id.bannerView2))
        // The previous and next buttons do nothing while no page is shown, because currentFragment
        // is null then.
        findViewById<QMUIAlphaImageButton>(R.id.btn_nav_prev).setOnClickListener {
            currentFragment?.navigateRecord(true)
        }
        findViewById<QMUIAlphaImageButton>(R.id.btn_nav_next).setOnClickListener {
            currentFragment?.navigateRecord(false)
        }
    }

    override fun onLayoutReady() {
        super.onLayoutReady()
        // Posting to the top bar makes the name dialog open only after the view hierarchy has been
        // laid out.
        findViewById<View>(R.id.top_bar).post {
            showNameDialog()
        }
    }

    /** 刷新上一条/下一条按钮状态 */
    fun updateNavButtons(hasPrev: Boolean, hasNext: Boolean) {
        // Only the button icons change, between the active image and the "_nor" image; clicks are
        // never disabled here.
        if (hasPrev) {
            findViewById<QMUIAlphaImageButton>(R.id.btn_nav_prev).setImageResource(R.mipmap.icon_pre)
        } else {
            findViewById<QMUIAlphaImageButton>(R.id.btn_nav_prev).setImageResource(R.mipmap.icon_pre_nor)
        }

        if (hasNext) {
            findViewById<QMUIAlphaImageButton>(R.id.btn_nav_next).setImageResource(R.mipmap.icon_next)
        } else {
            findViewById<QMUIAlphaImageButton>(R.id.btn_nav_next).setImageResource(R.mipmap.icon_next_nor)
        }
    }

    /**
     * 底部按钮点击
     */
    fun onBtnClick(view: View) {
        // Matches the clicked view against each bottom button by identity. Each panel is announced
        // on EventBus first and then slides in over 200 ms.
        when (view) {
            findViewById<View>(R.id.ibtn_add_page) -> {
                showPageTypeDialog()
            }

            findViewById<View>(R.id.ibtn_bg) -> {
                EventBus.getDefault().post(PptBgEvent("all"))
                QMUIViewHelper.slideIn(findViewById<LinearLayout>(R.id.ll_ppt_bg), 200, null, true, QMUIDirection.BOTTOM_TO_TOP)
            }

            findViewById<View>(R.id.ibtn_icon) -> {
                EventBus.getDefault().post(PptIconEvent())
                QMUIViewHelper.slideIn(findViewById<LinearLayout>(R.id.ll_ppt_icon), 200, null, true, QMUIDirection.BOTTOM_TO_TOP)
            }

            findViewById<View>(R.id.ibtn_text) -> {
                EventBus.getDefault().post(PptTextEvent())
                QMUIViewHelper.slideIn(findViewById<LinearLayout>(R.id.ll_ppt_text), 200, null, true, QMUIDirection.BOTTOM_TO_TOP)
            }
        }
    }

    /** 删除、页面更新事件 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPptPageEvent(event: PptPageEvent) {
        // Page events carry the adapter position of the page they refer to.
        when (event.flag) {
            PptPageEvent.FLAG_UPDATE -> {
                // FLAG_UPDATE stores the page's new bitmap in its model and rebinds that row,
                // which refreshes the thumbnail; savePpt later writes this same bitmap.
                val pptPageModel = adapter.getItem(event.position)
                pptPageModel.bitmap = event.bitmap
                adapter.setData(event.position, pptPageModel)
            }

            PptPageEvent.FLAG_DELETE -> {
                // The row is removed first, so the itemCount checks below see the list without it.
                adapter.removeAt(event.position)
                val ft = supportFragmentManager.beginTransaction()
                // The page currently on screen is removed from the FragmentManager and
                // currentFragment is cleared, so showFragment will not try to hide a removed
                // fragment.
                currentFragment?.let {
                    ft.remove(it)
                    currentFragment = null
                }
                ft.commit()
                // Example with pages [0,1,2]: deleting 1 leaves two rows and shows the page that
                // moved into position 1; deleting 2 leaves two rows, fails this check and selects
                // and shows position 1. If the last page is deleted, nothing is shown.
                if (adapter.itemCount > event.position) {
                    val model = adapter.getItem(event.position)
                    showFragment(model.fragment)
                } else {
                    if (adapter.itemCount <= 0) return
                    adapter.setSelectedPosition(event.position - 1)
                    val model = adapter.getItem(event.position - 1)
                    showFragment(model.fragment)
                }
            }
        }
    }

    /** 用户切换行为事件 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: UserEvent) {
        // Unless the event asks only to close a layout, the current page's stickers are locked;
        // the bottom panels are hidden in both cases.
        if (!event.isCloseLayout) {
            currentFragment?.getStickerView()?.setLocked(true)
        }
        hideBottomPanels()
    }

    /** 隐藏底部面板，面板均未显示时返回true */
    private fun hideBottomPanels(fromBack: Boolean = false): Boolean {
        // Checks the background, icon and text panels in that order and slides out only the first
        // visible one, so each call closes at most one panel. It returns true only when no panel
        // was open. Closing the background or icon panel also posts an event with optType 2.
        return if (findViewById<LinearLayout>(R.id.ll_ppt_bg).visibility == View.VISIBLE) {
            QMUIViewHelper.slideOut(findViewById<LinearLayout>(R.id.ll_ppt_bg), 200, null, true, QMUIDirection.TOP_TO_BOTTOM)
            EventBus.getDefault().post(PptPageBgEvent(0).apply { optType = 2 })
            false
        } else if (findViewById<LinearLayout>(R.id.ll_ppt_icon).visibility == View.VISIBLE) {
            QMUIViewHelper.slideOut(findViewById<LinearLayout>(R.id.ll_ppt_icon), 200, null, true, QMUIDirection.TOP_TO_BOTTOM)
            EventBus.getDefault().post(PptPageIconEvent().apply { optType = 2 })
            false
        } else if (findViewById<LinearLayout>(R.id.ll_ppt_text).visibility == View.VISIBLE) {
            QMUIViewHelper.slideOut(findViewById<LinearLayout>(R.id.ll_ppt_text), 200, null, true, QMUIDirection.TOP_TO_BOTTOM)
            false
        } else {
            true
        }
    }

    /** 添加新的PPT页 */
    private fun addPage(fragment: PptPageEditFragment) {
        // The model wraps the fragment, and the adapter row takes ownership of it.
        val model = PptPageModel(fragment)
        adapter.addData(model)
        // The page asks for its index through this listener. The position is looked up on each
        // call, so it stays correct after earlier pages are deleted and the rows shift.
        fragment.setListener(object : PptPageEditFragment.PageListener {
            override fun getPageIndex(): Int {
                return adapter.getItemPosition(model)
            }
        })
        // The page was appended, so this is the last position. It gets selected, shown and
        // scrolled into view.
        val index = adapter.getItemPosition(model)
        adapter.setSelectedPosition(index)
        showFragment(model.fragment)
        findViewById<RecyclerView>(R.id.recycler_ppt_page).scrollToPosition(index)
    }

    private fun showPageTypeDialog() {
        val builder = QMUIDialog.MenuDialogBuilder(this)
        builder.addItems(
            arrayOf("标题-副标题", "标题-文本", "纯文本", "空白页")
        ) { drawer, which ->
            drawer.dismiss()
            // The menu index picks the layout: 0 title and subtitle, 1 title and text, 2 text
            // only, 3 blank page.
            when (which) {
                0 -> {
                    addPage(PptPageFragment.newInstance())
                }

                1 -> {
                    addPage(PptPageTwoFragment.create())
                }

                2 -> {
                    addPage(PptPageThreeFragment.create())
                }

                3 -> {
                    addPage(PptPageFourFragment.create())
                }
            }
        }
        builder.show()
    }

    /** 显示指定的PPT页 */
    private fun showFragment(fragment: PptPageEditFragment) {
        // A page is added to fl_ppt the first time it is shown and only made visible after that.
        // The previous page is hidden rather than removed, so its edits remain.
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        if (fragment.isAdded) {
            fragmentTransaction.show(fragment)
        } else {
            fragmentTransaction.add(R.id.fl_ppt, fragment)
        }
        // Re-selecting the page that is already shown skips the hide, which would otherwise hide
        // the page just shown.
        if (currentFragment != null && currentFragment != fragment) {
            fragmentTransaction.hide(currentFragment!!)
        }
        currentFragment = fragment
        fragmentTransaction.commit()
    }

    /** 用于设置背景的pager适配 */
    private fun initBgPager() {
        // The background panel's pager holds a single background fragment and swiping is turned
        // off. offscreenPageLimit is 3, but there is only one page.
        val pagerAdapter = PptFragmentPagerAdapter(
            supportFragmentManager, ArrayList<BaseFragment>().apply {
                add(PptBgFragment.newInstance("img"))
            }
        )
        findViewById<QMUIViewPager>(R.id.vp_ppt_bg).adapter = pagerAdapter
        findViewById<QMUIViewPager>(R.id.vp_ppt_bg).setSwipeable(false)
        findViewById<QMUIViewPager>(R.id.vp_ppt_bg).offscreenPageLimit = 3
    }

    /** 用于添加图标的pager适配 */
    private fun initIconPager() {
        // The icon panel's pager holds one fragment, and swiping is turned off.
        iconFragment = PptIconFragment.newInstance(1)
        val pagerAdapter = PptFragmentPagerAdapter(
            supportFragmentManager, arrayListOf<BaseFragment>(iconFragment)
        )
        findViewById<QMUIViewPager>(R.id.vp_ppt_icon).adapter = pagerAdapter
        findViewById<QMUIViewPager>(R.id.vp_ppt_icon).setSwipeable(false)
    }

    /** 用于添加文字的pager适配 */
    private fun initTextPager() {
        // The text panel's pager holds one text fragment, and swiping is turned off.
        val pagerAdapter = PptFragmentPagerAdapter(
            supportFragmentManager, arrayListOf<BaseFragment>(
                PptTextFragment.create(1)
            )
        )
        findViewById<QMUIViewPager>(R.id.vp_ppt_text).adapter = pagerAdapter
        findViewById<QMUIViewPager>(R.id.vp_ppt_text).setSwipeable(false)
    }

    /** ppt页面适配 */
    private fun initPageList() {
        adapter = PptPageAdapter(ArrayList<PptPageModel>())
        // Tapping a thumbnail first closes any open panel, then selects that row and shows its
        // page.
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                baseQuickAdapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // 显示对应的页面
                hideBottomPanels()
                adapter.setSelectedPosition(position)
                val model = adapter.getItem(position)
                showFragment(model.fragment)
            }
        })
        findViewById<RecyclerView>(R.id.recycler_ppt_page).layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.recycler_ppt_page).adapter = adapter
        val animation = findViewById<RecyclerView>(R.id.recycler_ppt_page).itemAnimator
        (animation as SimpleItemAnimator).supportsChangeAnimations = false

        // 默认页. Pages that a recreated activity gets back are in no list and keep no stickers,
        // so they are removed first.
        supportFragmentManager.fragments.filterIsInstance<PptPageEditFragment>().forEach {
            // commitNow runs each removal at once, so the old pages are gone before the default
            // page is added below.
            supportFragmentManager.beginTransaction().remove(it).commitNow()
        }
        // Every editor starts with one title-and-subtitle page, so the list is never empty at
        // first.
        addPage(PptPageFragment.newInstance())
    }

    /** 保存 */
    private fun savePpt(path: String) {
        // The pages are written on a worker thread while the progress dialog is shown, so the UI
        // thread is not blocked by file output.
        showProgress("")
        val saveThread = object : Thread() {
            override fun run() {
                // 创建目录文件夹
                PptFileUtils.createDir(path)
                // 开始保存图片
                val count = adapter.itemCount
                // Files are named from the page index with four zero-padded digits: page 0 becomes
                // 0000.jpg and page 12 becomes 0012.jpg. This keeps name order the same as page
                // order up to 10,000 pages.
                for (i in 0 until count) {
                    PptImageSaver.saveBitmap(
                        this@PptEditorActivity,
                        adapter.getItem(i).bitmap,
                        path,
                        String.format("%04d.jpg", i)
                    )
                }
                // Back on the UI thread, the new folder's path is posted as AddNewPptEvent before
                // the screen closes.
                runOnUiThread {
                    dismissProgress()
                    val pptEvent = AddNewPptEvent()
                    pptEvent.pptPath = path
                    EventBus.getDefault().post(pptEvent)
                    Toast.makeText(this@PptEditorActivity, "制作完成", Toast.LENGTH_SHORT).show()
                    finish()
                }
            }
        }
        saveThread.start()
    }

    /** 返回时先隐藏底部面板 */
    override fun doOnBackPressed() {
        // The first back press closes an open panel; the screen's normal back handling runs only
        // when no panel is open.
        if (hideBottomPanels(true)) super.doOnBackPressed()
    }

    private fun startSaveFlow() {
        hideBottomPanels()
        // An empty deck is refused before any permission is requested.
        if (adapter.itemCount == 0) {
            Toast.makeText(this@PptEditorActivity, "最少一张幻灯片！", Toast.LENGTH_SHORT).show()
            return
        }
        // Both storage permissions are requested together. Only a full grant goes on to
        // onPermissionGranted; a partial grant or a denial shows the dialog that links to system
        // settings.
        val request: XXPermissions = XXPermissions.with(this@PptEditorActivity)
        request.permission(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        request.request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<String>?, all: Boolean) {
                if (all) {
                    onPermissionGranted()
                } else {
                    showNoPermissionDialog()
                }
            }

            override fun onDenied(permissions: List<String>?, never: Boolean) {
                showNoPermissionDialog()
            }
        })
    }

    private fun showNoPermissionDialog() {
        // "No" only closes the dialog. "Yes" opens the system permission page for this app, and
        // the save has to be started again afterwards.
        val builder = QMUIDialog.MessageDialogBuilder(this@PptEditorActivity)
        builder.setMessage("未授予读写权限，无法进行保存！是否跳转系统权限管理授权？")
        builder.addAction(
            "否", DismissDialogListener
        )
        builder.addAction(
            "是"
        ) { dialog, _ ->
            dialog.dismiss()
            XXPermissions.startPermissionActivity(this@PptEditorActivity)
        }
        builder.show()
    }

    private fun showNameDialog() {
        // Cancel only closes the dialog. The confirm button keeps the dialog open when the input
        // is empty or the folder already exists.
        val dialog = Dialog(this, R.style.CustomDialog)

        dialog.setContentView(R.layout.dialog_ppt_name)
        // 取消按钮
        dialog.findViewById<QMUIAlphaTextView>(R.id.tv_cancel)
            .setOnClickListener(DismissOnClickListener(dialog))
        // 确认按钮
        dialog.findViewById<QMUIAlphaTextView>(R.id.tv_confirm)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val name =
                        dialog.findViewById<EditText>(R.id.et_ppt_name).text
                            .toString().trim()
                    // A blank or whitespace-only name shows the field's hint text next to the top
                    // bar instead of saving.
                    if (name.isEmpty()) {
                        showNameHint(
                            findViewById<QMUITopBarLayout>(R.id.top_bar),
                            dialog.findViewById<EditText>(R.id.et_ppt_name).hint.toString()
                        )
                        return
                    }
                    // The trimmed name becomes a folder under the app's PPT directory; for example
                    // "  Demo " becomes ".../Demo". An existing file or folder with that name
                    // blocks the save, so earlier work is never overwritten.
                    val path = App.getContext().getPptPath() + "/" + name
                    if (File(path).exists()) {
                        Toast.makeText(this@PptEditorActivity, "文件已存在！", Toast.LENGTH_SHORT).show()
                        return
                    }
                    dialog.dismiss()
                    savePpt(path)
                }
            })
        dialog.show()
    }
}
