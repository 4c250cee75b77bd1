/*
 * Marker interface that adds no members to InitHandler.
 */
package app.coroutines2;

import app.init.InitHandler;

public interface Interactor extends InitHandler {
}
