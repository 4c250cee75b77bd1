/*
 * Marker interface: a Lifecycle subtype that declares no members of its own.
 */
package app.driver.location;

import app.dispatch2.Lifecycle;

public interface LocationScreenEventContract extends Lifecycle {
}
