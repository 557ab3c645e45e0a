/*
 * Settings screen whose notice icon mirrors the PushSettings flag and is shown for only one build
 * channel. viewClick handles the icon toggle and three other views that open activities.
 */
package com.dalvonex.ppt.yseven.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvonex.ppt.yseven.R;
import com.dalvonex.ppt.yseven.activity.FeedbackActivity;
import com.dalvonex.ppt.yseven.activity.PrivacyActivity;
import com.dalvonex.ppt.yseven.common.PushSettings;
import com.dalvonex.ppt.yseven.base.BaseFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingFragment extends BaseFragment {
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initUi() {
        topBar.setTitle("我的");
        if (PushSettings.isEnabled()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }
        // The channel comes from a string resource, so visibility is decided per build. Any value
        // other than the one literal hides the icon with GONE, which also removes the space it
        // takes in the layout.
        String ch = getString(R.string.channel);
        if ("vivo".equals(ch)) {
            qib_user_notice.setVisibility(View.VISIBLE);
        } else {
            qib_user_notice.setVisibility(View.GONE);
        }

    }


    /**
     * One handler serves four views, told apart by view id; the binding class forwards each of
     * their clicks here.
     */
    @OnClick({R.id.qib_user_notice, R.id.feedback, R.id.policy, R.id.layoutPrivacy})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.policy:
                // The policy view and the privacy layout open the same activity and differ only in
                // the integer passed, 1 or 0.
                PrivacyActivity.start(getContext(), 1);
                break;
            case R.id.layoutPrivacy:
                PrivacyActivity.start(getContext(), 0);
                break;
            case R.id.qib_user_notice:
                // The current flag decides the direction. The icon, the stored flag and the toast
                // all switch to the opposite state, so the icon stays in step with PushSettings as
                // initUi set it.
                if (PushSettings.isEnabled()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    PushSettings.setEnabled(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    PushSettings.setEnabled(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }
}
