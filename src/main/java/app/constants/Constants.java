/*
 * Shares one DescriptorElementBuilder built with 20 and one ServiceLocator wrapping it.
 * sentinelDelay is declared first, so it is set before sharedFilter reads it.
 */
package app.constants;

import app.dispatch.DescriptorElementBuilder;

import app.driver.details.ServiceLocator;

public abstract class Constants
{
    public static final DescriptorElementBuilder sentinelDelay = new DescriptorElementBuilder(20);
    public static final ServiceLocator sharedFilter = new ServiceLocator(Constants.sentinelDelay);
}
