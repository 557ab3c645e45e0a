/*
 * Gives every screen the same start. onCreate sets the layout from getLayoutResId, registers with
 * EventBus when the class has @Subscribe methods, then calls initViews, so the views exist before
 * initViews runs. onDestroy unregisters again. The class also holds one progress dialog, a
 * drop-down hint popup, and overridable hooks for back presses and granted permissions.
 */
package com.dalvonex.ppt.yseven.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 基础Activity: 布局、初始化、EventBus 注册、进度框和权限后的回调
 */
abstract class BaseActivity : AppCompatActivity() {

    private var progressDialog: QMUITipDialog? = null

    protected abstract fun getLayoutResId(): Int

    protected abstract fun initViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResId())
        // Only classes with @Subscribe methods may register with EventBus
        if (javaClass.methods.any { it.isAnnotationPresent(Subscribe::class.java) }) {
            EventBus.getDefault().register(this)
        }
        initViews()
    }

    override fun onDestroy() {
        // Checked first because not every activity registered in onCreate.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /** 权限已授予 */
    protected open fun onPermissionGranted() {
        // By default a granted permission leads straight to onLayoutReady, which does nothing
        // unless overridden.
        onLayoutReady()
    }

    protected open fun onLayoutReady() {}

    override fun onBackPressed() {
        // Routed through doOnBackPressed so subclasses can intercept back and still reach the
        // default behaviour through super.
        doOnBackPressed()
    }

    protected open fun doOnBackPressed() {
        super.onBackPressed()
    }

    fun showProgress(msg: String) {
        // Each call builds a new loading dialog; dismissProgress closes the one stored last.
        progressDialog = QMUITipDialog.Builder(this)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord(msg)
            .create()
        progressDialog?.show()
    }

    fun dismissProgress() {
        progressDialog?.dismiss()
    }

    /** 在 anchor 下方提示 */
    fun showNameHint(anchor: View, hint: String) {
        val tip = TextView(this).apply {
            text = hint
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.DKGRAY)
            setPadding(24, 12, 24, 12)
        }
        // -2 is WRAP_CONTENT, so the popup fits the text, and true makes it focusable. It opens
        // just below anchor.
        PopupWindow(tip, -2, -2, true).showAsDropDown(anchor)
    }

    /** 广告位: 广告服务不在本项目中, 位置隐藏 */
    fun setupPanelLayouts(vararg banners: View?) {
        // Hides each passed view; null entries are skipped.
        banners.forEach { it?.visibility = View.GONE }
    }
}
