package com.lanviren.taxi.android.presentation.chat;

import app.chat.ChatHost;
import app.util.lazy.LazyValue;
import screens.BaseActivity;

/**
 * The chat screen. Its parts are made on first use (StateSelector reads them); they are set when the screen is
 * put together.
 */
public class ChatActivity extends BaseActivity implements ChatHost {
    public LazyValue listWidget;
    public LazyValue buttonWidget;
    public LazyValue chatBarWidget;
}
