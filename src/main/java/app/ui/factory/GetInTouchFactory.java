/*
 * Supplies a GetInTouchScreen of type GET_IN_TOUCH built from the holder's context and the stored
 * screen context, with its layout direction set to LEFT_TO_RIGHT. Both switch branches run the
 * same steps, so the selector does not change the result. Each get builds a new screen.
 */
package app.ui.factory;

import app.domain.ScreenContext;

import app.screens.BaseScreen;
import app.screens.GetInTouchScreen;
import app.screens.ScreenType;

import java.util.function.Supplier;

import app.context.AppContext;

import app.navigation.TransitionType;

public final class GetInTouchFactory implements Supplier {
    public final int switching_field;
    public final ContextHolder this_array_id;
    /**
     * Passed to every screen this supplier builds; a null here reaches the GetInTouchScreen
     * constructor as it is.
     */
    public final ScreenContext params;

    public GetInTouchFactory(ContextHolder holder, ScreenContext screenContext, int i) {
        this.switching_field = i;
        this.this_array_id = holder;
        this.params = screenContext;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.switching_field) {
            case 0:
                ScreenType type = ScreenType.GET_IN_TOUCH;
                AppContext context = this.this_array_id.context;
                ScreenContext screenContext = this.params;
                BaseScreen screen = new GetInTouchScreen(context, type, screenContext);
                // The screen is held as a BaseScreen, and its transition is set through that base
                // type after construction.
                screen.layoutDirection = TransitionType.LEFT_TO_RIGHT;
                return screen;
            default:
                ScreenType type2 = ScreenType.GET_IN_TOUCH;
                AppContext context2 = this.this_array_id.context;
                ScreenContext screenContext2 = this.params;
                BaseScreen screen2 = new GetInTouchScreen(context2, type2, screenContext2);
                screen2.layoutDirection = TransitionType.LEFT_TO_RIGHT;
                return screen2;
        }
    }
}
