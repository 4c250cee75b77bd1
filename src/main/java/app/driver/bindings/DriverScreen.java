/*
 * Marker interface that adds no members to ScreenView; ValueExtractor casts through it.
 */
package app.driver.bindings;

import app.ui.ScreenView;

public interface DriverScreen extends ScreenView {}
