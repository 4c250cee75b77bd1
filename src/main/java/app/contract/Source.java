/*
 * Contract for a component that produces a Binder on each load call.
 */
package app.contract;

import app.rx.Binder;

public interface Source {
    Binder load();
}
