package app.notifications;

import app.network.ApiClient;

/** Registers the device for notifications through the backend. */
public final class NotificationService {
    public final ApiClient client;

    public NotificationService(ApiClient client) {
        this.client = client;
    }
}
