/*
 * Adds nothing to Parcelable; it only gives scan results a distinct type.
 */
package app.cardscan.ui;

import android.os.Parcelable;

public interface ScanResultParcelable extends Parcelable {}
