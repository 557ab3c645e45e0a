// Stand-in for QMUI arch (com.qmuiteam.qmui.arch.SwipeBackLayout), written for this project:
// a plain FrameLayout that only remembers whether swiping back is enabled.
package com.qmuiteam.qmui.arch;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeBackLayout extends FrameLayout {
    private boolean enableSwipeBack = true;

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableSwipeBack(boolean enableSwipeBack) {
        this.enableSwipeBack = enableSwipeBack;
    }
}
