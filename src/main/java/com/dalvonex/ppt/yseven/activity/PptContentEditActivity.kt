package com.dalvonex.ppt.yseven.activity

import android.content.Intent
import android.widget.EditText
import com.dalvonex.ppt.yseven.R
import com.dalvonex.ppt.yseven.base.BaseActivity
import com.qmuiteam.qmui.widget.QMUITopBarLayout

/**
 * Edits one text of a page: extras "title" (bar title) and "content" (initial text) in; on 确定 the
 * trimmed text comes back as extra "content" with RESULT_OK, otherwise RESULT_CANCELED.
 */
class PptContentEditActivity : BaseActivity() {

    override fun getLayoutResId(): Int = R.layout.activity_ppt_content_edit

    override fun initViews() {
        val editText = findViewById<EditText>(R.id.et_content)
        editText.setText(intent.getStringExtra("content"))
        findViewById<QMUITopBarLayout>(R.id.topBar).apply {
            setTitle(intent.getStringExtra("title"))
            addLeftBackImageButton().setOnClickListener { finish() }
            addRightTextButton(R.string.editor_confirm, R.id.top_bar_right_text).setOnClickListener {
                setResult(RESULT_OK, Intent().putExtra("content", editText.text.toString().trim()))
                finish()
            }
        }
    }
}
