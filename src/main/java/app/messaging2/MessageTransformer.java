/*
 * Marker type with no methods; implementations must be Serializable.
 */
package app.messaging2;

import java.io.Serializable;

public interface MessageTransformer extends Serializable {}
