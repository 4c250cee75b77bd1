/*
 * Presents a menu split into left and right item lists plus a toggle, all kept in a MenuState
 * holder. Events from either list are mapped to SELECT_MENU_ITEM, and clicks on the toggle are
 * mapped to TOGGLE_MENU. Incoming state events either split a new item list between the two
 * columns or pass the message on to the current view.
 */
package app.ui.menu;

import app.binding.ComponentBuilder;

import dispatch2.DefaultRetry;

import subscriptions.Subscription;

import adapters.CallbackAdapter;

import app.ui.state.ModelFactory;

import menu.MenuBinder;
import menu.MenuState;

import app.events.MenuEvent;
import app.events.MenuStateEvent;

import java.util.LinkedList;
import java.util.List;

import state.StateProperty;

import app.presentation.StateEvent;
import app.mvi.ViewHost;

import app.events4.MenuToggleAction;

import app.presentation.FieldExtractor;

import common.ItemSplitter;

import listeners.MenuListener;

import setters.ItemsSetter;

import disposal.DisposableBag;

public final class MenuPresenter extends DefaultRetry {

    public final DisposableBag disposables;

    public MenuPresenter(ViewHost viewHost) {
        super(viewHost);
        ((MenuState) stateHolder).leftItems.setListener(new MenuListener(this, 10));
        ((MenuState) stateHolder).rightItems.setListener(new MenuListener(this, 10));
        this.disposables = host.disposables();
    }

    @Override
    public final Subscription createEventHandlers() {
        ComponentBuilder builder = new ComponentBuilder(this, new ModelFactory(23));
        MenuState state = (MenuState) stateHolder;
        // Both lists map to the same action but read their payload through different extractors,
        // 23 for the left list and 24 for the right.
        builder.mapEvents(state.leftItems.events, MenuToggleAction.SELECT_MENU_ITEM, new FieldExtractor(23));
        builder.mapEvents(state.rightItems.events, MenuToggleAction.SELECT_MENU_ITEM, new FieldExtractor(24));
        builder.mapClicks(state.toggle, MenuToggleAction.TOGGLE_MENU);
        return builder.build();
    }

    @Override
    public final MenuState createStateHolder() {
        MenuState holder = new MenuState(this);
        ItemsSetter menuItemsSetter = new ItemsSetter(29);
        // The left items bind through an ItemsSetter and the right items through a MenuBinder, so
        // the two columns are bound differently.
        holder.leftItems = new StateProperty(holder, menuItemsSetter);

        MenuBinder toggleAction = new MenuBinder(0);
        holder.rightItems = new StateProperty(holder, toggleAction);

        holder.toggle = holder.createToggle(new MenuBinder(1));
        return holder;
    }

    @Override
    public final void onAction(StateEvent stateEvent) {
        MenuStateEvent message = (MenuStateEvent) stateEvent;
        // The event type's ordinal picks the branch, and any ordinal other than 0 or 1 is ignored.
        switch (((MenuEvent) message.type).ordinal()) {
            case 0:
                // The payload must be a List, or the cast throws ClassCastException.
                Iterable menuItems = (List) message.payload;
                // Fresh lists are built on every event, so a new payload replaces the columns'
                // items rather than adding to them.
                final LinkedList leftMenusList = new LinkedList<>();
                final LinkedList rightMenusList = new LinkedList<>();
                menuItems.forEach(new ItemSplitter(this, leftMenusList, rightMenusList, 1));
                MenuState holder = (MenuState) stateHolder;
                holder.leftItems.setItems(leftMenusList);
                holder.rightItems.setItems(rightMenusList);
                break;
            case 1:
                // When no view is current, ifPresent skips the callback and the message is
                // dropped, not queued.
                currentView().ifPresent(new CallbackAdapter(message, 7));
                break;
        }
    }
}
