package com.lanviren.taxi.driver.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import app.controllers.AvatarPresenter;

/** The user's avatar; shows a plain placeholder when no picture could be loaded. */
public class UserAvatarView extends AvatarPresenter {
    public UserAvatarView(Context context) {
        this(context, null);
    }

    public UserAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showPlaceholder() {
        setImageDrawable(new ColorDrawable(Color.LTGRAY));
    }
}
