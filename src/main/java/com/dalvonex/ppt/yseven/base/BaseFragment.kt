/*
 * Base for the app's fragments that inflates the layout a subclass names and binds its views.
 * Lifecycle steps run in a fixed order: context in onAttach, the launcher hook in onCreate,
 * inflation, then ButterKnife binding followed by initUi. EventBus registration is opt-in through
 * registerEventBus and is removed in onDestroy.
 */
package com.dalvonex.ppt.yseven.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import butterknife.ButterKnife
import butterknife.Unbinder
import org.greenrobot.eventbus.EventBus

/**
 * 基础Fragment: 布局、ButterKnife 绑定、初始化钩子和 EventBus 注册
 */
abstract class BaseFragment : Fragment() {

    /**
     * Set in onAttach along with mContext, so both hold the same context from then on.
     */
    @JvmField
    protected var context: Context? = null

    @JvmField
    protected var activity: FragmentActivity? = null

    protected lateinit var mContext: Context

    private var unbinder: Unbinder? = null

    protected abstract fun getLayoutResId(): Int

    /**
     * Runs before onCreate, so subclasses can use context, mContext and activity in every later
     * hook.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
        mContext = context
        activity = requireActivity()
    }

    /**
     * registerActivityLauncher runs once per instance here, before any view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerActivityLauncher()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutResId(), container, false)

    /**
     * Views are bound before initUi, so initUi can use the fields ButterKnife fills.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        unbinder = ButterKnife.bind(this, view)
        initUi()
    }

    /**
     * Unbinds before super so the bindings are cleared while the view is still attached.
     */
    override fun onDestroyView() {
        unbinder?.unbind()
        super.onDestroyView()
    }

    /**
     * The isRegistered check lets fragments that never called registerEventBus pass through; a
     * registration made in registerEventBus lasts until here, even if the view is recreated.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    protected open fun registerActivityLauncher() {}

    protected open fun initPageList() {}

    protected open fun initUi() {}

    /**
     * The check makes a second call do nothing.
     */
    protected fun registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    /** 页面是否处于前台 */
    protected fun isPageActive(): Boolean = isResumed
}
