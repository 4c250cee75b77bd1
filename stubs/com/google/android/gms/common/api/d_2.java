// Stand-in for Play services' ApiException under its obfuscated name (d_2); it hands on to the served com.google.android.gms.common.api.ApiException.
package com.google.android.gms.common.api;

public class d_2 extends ApiException {
    public d_2(Status status) {
        super(status);
    }
}
