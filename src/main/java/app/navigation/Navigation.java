package app.navigation;

import app.requests.RequestBuilder;
import app.ui.MessageNavigator;

/** Shows a message dialog on a screen's navigator. */
public final class Navigation {
    private Navigation() {
    }

    public static void showMessage(String title, String message, RequestBuilder request, MessageNavigator navigator) {
        navigator.showMessage(title, message, request);
    }
}
