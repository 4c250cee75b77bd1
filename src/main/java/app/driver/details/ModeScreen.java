/*
 * One screen class with two variants chosen by kind. Kind 0 is a guide list built in a context
 * taken from the session components. Any other kind is a simple page with three texts. Each
 * variant closes only on ordinal 0 of its own event type and ignores other actions.
 */
package app.driver.details;

import java.util.LinkedList;

public final class ModeScreen extends BaseScreen {
    public final int kind;

    /**
     * kind is fixed for each instance. It selects both the event type that handleEvent casts to
     * and the layout that o builds, so an event of the other variant's type throws
     * ClassCastException.
     */
    public ModeScreen(app.context.AppContext context, int kind) {
        super(context);
        this.kind = kind;
    }

    private final void skipComponents(qd.a_2 components) {}

    @Override
    public final void handleEvent(app.ui.Action event) {
        switch (this.kind) {
            case 0:
                // Only ordinal 0 closes the screen; any other ordinal returns without effect.
                if (((app.events4.ExitAction) ((app.events4.ExitEvent) event).kind).ordinal() == 0) {
                    f();
                }
                return;
            default:
                if (((app.events4.ExitOnlyScreenAction) ((app.events4.ExitOnlyScreenEvent) event).kind).ordinal() == 0) {
                    f();
                }
                return;
        }
    }

    @Override
    public final void bindComponents(qd.a_2 components) {
        // No components to bind
    }

    @Override
    public final F8.k o(u8.c_2 parent) {
        switch (this.kind) {
            case 0: {
                // The guide does not use the parent argument. It builds inside y().y0.b.d(), which
                // first goes through f3.c_2.e.
                u8.c_2 guideContext = y().y0.b.d();
                f3.c_2.e(guideContext);
                Hd.c_2 guideScreen = new Hd.c_2(guideContext, 0);
                zd.a_2 texts = guideScreen.n();
                Hd.a_2 layout = (Hd.a_2) guideScreen.b;
                s8.b_2 backButton = layout.w;
                Bd.b_2 icons = guideScreen.d;
                backButton.P(icons.a("ARROW_LEFT"));
                String title = guideScreen.n().g4();
                layout.G.P(title);
                // The u.b_2(19) binder is set on the list before the items are supplied.
                u.b_2 itemBinder = new u.b_2(19);
                r8.v_2 itemList = layout.H;
                itemList.Q(itemBinder);
                // All four entries share the same IC_BOOK icon. Each pairs two texts, and the
                // order in which they are added is the display order given to the list.
                tb.z_2 bookIcon = icons.a("IC_BOOK");
                LinkedList items = new LinkedList<>();
                items.add(new Hd.b_2(bookIcon, texts.q2(), texts.o0()));
                items.add(new Hd.b_2(bookIcon, texts.t4(), texts.c3()));
                items.add(new Hd.b_2(bookIcon, texts.K2(), texts.E2()));
                items.add(new Hd.b_2(bookIcon, texts.C(), texts.C2()));
                itemList.P(items);
                return guideScreen;
            }
            default: {
                // Other kinds build Hd.c_2 type 5 from the given parent and fill a back arrow plus
                // three texts.
                Hd.c_2 infoScreen = new Hd.c_2(parent, 5);
                Od.a_2 layout = (Od.a_2) infoScreen.b;
                layout.w.P(infoScreen.d.a("ARROW_LEFT"));
                layout.G.P(infoScreen.n().F());
                layout.H.P(infoScreen.n().a0());
                layout.I.P(infoScreen.n().s3());
                return infoScreen;
            }
        }
    }
}
