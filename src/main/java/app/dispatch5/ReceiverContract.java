/*
 * Adds no members to Lifecycle; it serves only as a type.
 */
package app.dispatch5;

import app.dispatch2.Lifecycle;

public interface ReceiverContract extends Lifecycle {
}
