/*
 * Marker interface that extends Lifecycle and declares nothing more.
 */
package app.ui.state;

import app.dispatch2.Lifecycle;

public interface ScreenContract extends Lifecycle
{
}
