/*
 * Shows one template by the id and title passed to start, and downloads its file. download chains
 * two requests: the first asks for the download address by id, and the second saves the file at
 * that address into the app's PPT folder. A progress dialog covers the whole chain and is closed
 * on completion or on error.
 */
package com.dalvonex.ppt.yseven.activity

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.Toast
import com.dalvonex.ppt.yseven.App
import com.dalvonex.ppt.yseven.R
import com.dalvonex.ppt.yseven.base.BaseActivity
import com.dalvonex.ppt.yseven.entity.model.DownloadUrlModel
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.rxjava.rxlife.RxLife
import io.reactivex.rxjava3.observers.DisposableObserver
import rxhttp.wrapper.param.RxHttp

/**
 * 模板详情：下载时先获取下载地址，再下载到PPT目录
 */
class ModelPreviewActivity : BaseActivity() {

    override fun getLayoutResId(): Int = R.layout.activity_model_preview

    override fun initViews() {
        findViewById<QMUITopBarLayout>(R.id.topBar).apply {
            setTitle(intent.getStringExtra(EXTRA_TITLE))
            addLeftBackImageButton().setOnClickListener { finish() }
        }
        findViewById<Button>(R.id.btn_download).setOnClickListener { download() }
    }

    private fun download() {
        showProgress(getString(R.string.home_downloading))
        // The id extra is appended to the address query, so it must be the goods id string that
        // start put in.
        RxHttp.get(DOWN_ADDR_URL + intent.getStringExtra(EXTRA_ID))
            .asClass(DownloadUrlModel::class.java)
            .flatMap {
                // data 为空(未知id)时抛出，走 onError
                val addr = it.data!!.downAddr
                // The file takes the last path segment of the address as its name: an address
                // ending in "/x/deck.pptx" is saved as "<PPT dir>/deck.pptx". asDownload emits the
                // saved path.
                RxHttp.get(addr).asDownload(App.getContext().pptPath + "/" + addr.substringAfterLast('/'))
            }
            .to(RxLife.to(this))
            .subscribe(object : DisposableObserver<String>() {
                // onNext only toasts the saved path; the dialog is closed in onComplete.
                override fun onNext(path: String) = toast(getString(R.string.home_saved, path))

                override fun onError(e: Throwable) {
                    dismissProgress()
                    toast(getString(R.string.home_download_failed))
                }

                override fun onComplete() = dismissProgress()
            })
    }

    private fun toast(msg: String) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()

    companion object {
        private const val EXTRA_ID = "id"
        private const val EXTRA_TITLE = "title"
        private const val DOWN_ADDR_URL = "https://api.mycat.sousui.cn/v1/goods/downAddr?goodsId="

        // A null activity makes start do nothing.
        fun start(activity: Activity?, id: String, title: String) {
            activity?.startActivity(
                Intent(activity, ModelPreviewActivity::class.java)
                    .putExtra(EXTRA_ID, id)
                    .putExtra(EXTRA_TITLE, title)
            )
        }
    }
}
