/*
 * Collects free text and hands it to a mail app. The text is trimmed, and empty input only shows a
 * toast and keeps the form open. Otherwise a SENDTO mail intent with subject and body is started
 * and the form closes.
 */
package com.dalvonex.ppt.yseven.activity;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.Toast;

import com.dalvonex.ppt.yseven.R;
import com.dalvonex.ppt.yseven.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Feedback form; 提交 hands the text to a mail app addressed to R.string.feedback_email.
 */
public class FeedbackActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initViews() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("意见反馈");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        EditText etContent = findViewById(R.id.etContent);
        findViewById(R.id.btnSubmit).setOnClickListener(v -> {
            String text = etContent.getText().toString().trim();
            // Checked after trim, so input made only of spaces counts as empty.
            if (text.isEmpty()) {
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                return;
            }
            // A mailto: SENDTO intent is matched only by apps that handle mail addresses.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.feedback_email)));
            intent.putExtra(Intent.EXTRA_SUBJECT, "意见反馈");
            intent.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(intent);
            finish();
        });
    }
}
