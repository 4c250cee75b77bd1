/*
 * Holds one shared configuration, built once from a DescriptorElementBuilder when the class loads.
 */
package app.driver.util;

import app.dispatch.DescriptorElementBuilder;

import Vh.n_2;
import Vh.x_2;

public abstract class DriverDefaults {
    public static final x_2 DEFAULT_CONFIG = n_2.b(new DescriptorElementBuilder(25));
}
