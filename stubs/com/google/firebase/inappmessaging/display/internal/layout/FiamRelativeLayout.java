// Stand-in for Firebase In-App Messaging's FiamRelativeLayout: a RelativeLayout that the back key dismisses.
package com.google.firebase.inappmessaging.display.internal.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

public class FiamRelativeLayout extends RelativeLayout {
    private View.OnClickListener dismissListener;

    public FiamRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDismissListener(View.OnClickListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && dismissListener != null) {
            dismissListener.onClick(this);
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
