package com.lanviren.taxi.android.presentation.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.R;

import screens.BaseActivity;

/**
 * The notifications list screen: its title and a row (title and text) for each notification the server sent this
 * session (message 31, kept in the session's notification holder). Its view parts are made on first use
 * (ActivityFieldReader reads them).
 */
public class NotificationsActivity extends BaseActivity {
    public kotlin.Lazy<Object> titleText = kotlin.LazyKt.lazy(() -> findViewById(R.id.notifications_title));
    public kotlin.Lazy<Object> notificationList = kotlin.LazyKt.lazy(() -> findViewById(R.id.notifications_list));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);
        ViewGroup list = (ViewGroup) notificationList.getValue();
        java.util.List<Object> shown = ((DriverApp) getApplication()).getDispatchSession().notificationHolder.shown;
        for (Object item : shown) {
            notifications.NotificationEvent notification = (notifications.NotificationEvent) item;
            View row = getLayoutInflater().inflate(R.layout.notification_row, list, false);
            ((TextView) row.findViewById(R.id.notification_title)).setText(notification.title);
            ((TextView) row.findViewById(R.id.notification_body)).setText(notification.body);
            list.addView(row);
        }
        findViewById(R.id.notifications_empty).setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
