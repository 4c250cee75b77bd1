/*
 * Parcelable base whose subclasses supply a request code and a Route.
 */
package app.coroutines2;

import android.os.Parcelable;

import app.routes.Route;

public abstract class PaymentResponse implements Parcelable {
    public abstract int getRequestCode();

    public abstract Route getRoute();
}
