/*
 * Abstract Marker carrying an int code fixed at construction; subclasses supply a label and a
 * State.
 */
package app.coroutines2;

import app.model.State;

import app.markers.Marker;

public abstract class StatusBase implements Marker {

    public abstract String  getLabel();

    public abstract State getState();

    public final int code;

    public StatusBase(int code) {
        this.code = code;
    }
}
