/*
 * Supplies a LayoutHolder for the offer views of a DriverMapBaseActivity, one new instance per
 * invoke call. Variant 0 and every other value differ only in their two integers; the boxed second
 * integer and the trailing 8 are passed to LayoutHolder as they are.
 */
package app.driver.ui;

import app.view.binding.LayoutHolder;

import kotlin.jvm.functions.Function0;

public final class OfferViewsFactory implements Function0 {
    public final int variant;
    public final DriverMapBaseActivity screen;

    public OfferViewsFactory(DriverMapBaseActivity screen, int i) {
        this.variant = i;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        DriverMapBaseActivity screen = this.screen;
        switch (i) {
            case 0:
                return new LayoutHolder(screen, 2131297165, Integer.valueOf(2131297164), 8);
            default:
                return new LayoutHolder(screen, 2131297155, Integer.valueOf(2131297153), 8);
        }
    }
}
