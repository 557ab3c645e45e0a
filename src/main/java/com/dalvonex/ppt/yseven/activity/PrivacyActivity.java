/*
 * Shows one of two fixed texts from string resources, chosen by the "type" extra, with the
 * matching title in the top bar.
 */
package com.dalvonex.ppt.yseven.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.dalvonex.ppt.yseven.R;
import com.dalvonex.ppt.yseven.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Shows the 用户协议 (type 0) or the 隐私政策 (type 1).
 */
public class PrivacyActivity extends BaseActivity {

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_privacy;
    }

    @Override
    public void initViews() {
        // Only type 1 selects the policy; 0, any other value or a missing extra show the
        // agreement.
        boolean policy = getIntent().getIntExtra("type", 0) == 1;
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle(policy ? "隐私政策" : "用户协议");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        TextView tvContent = findViewById(R.id.tvContent);
        tvContent.setText(policy ? R.string.privacy_policy : R.string.user_agreement);
    }
}
