/*
 * Wraps an AlertBuilder so callers set headline and body as public fields, add buttons in any
 * order and get an ActionPlan. build copies the two texts into the builder only at that point, so
 * they may be set or changed any time before build.
 */
package dialog;

import dialogs.AlertBuilder;

import java.util.function.Supplier;

/** Builds a dialog of buttons (AlertBuilder) under the profile screen's names: actions, options and the dismissing source. */
public final class PlanBuilder {
    private final AlertBuilder builder;
    public String headline;
    public String body;

    public PlanBuilder(int style) {
        this.builder = new AlertBuilder(style);
    }

    public PlanBuilder addAction(Supplier result, String text) {
        builder.addPositive(result, text);
        return this;
    }

    public PlanBuilder addOption(Supplier result, String text) {
        builder.addNeutral(result, text);
        return this;
    }

    /**
     * Replaces any earlier source, since the underlying builder keeps a single negative button.
     */
    public PlanBuilder addSource(Supplier result, String text) {
        builder.setNegative(result, text);
        return this;
    }

    public ActionPlan build() {
        builder.title = headline;
        builder.message = body;
        return new ActionPlan(builder.build());
    }
}
