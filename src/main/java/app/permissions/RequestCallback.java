package app.permissions;

import app.navigation.Navigator;

import java.util.function.Consumer;

/**
 * Opens, in the app's own navigation, the screen the requester keeps under the request code it is
 * given (kind 3: the image picker's picked image).
 */
public final class RequestCallback implements Consumer {
    public final PermissionRequester requester;
    public final int kind;

    public RequestCallback(PermissionRequester requester, int kind) {
        this.requester = requester;
        this.kind = kind;
    }

    @Override
    public void accept(Object request) {
        ((Navigator) requester.owner).openScreen(((Integer) request).intValue());
    }
}
