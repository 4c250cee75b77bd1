/*
 * Settings screen built on the image-picker presenter, with its document handling backed by a
 * DocumentHelper that initDependencies must create before hasImage, showDocuments or action 11
 * run. The constructor turns its three flags into initial view state. handleAction routes query
 * modes: mode 0 either asks to confirm logout or resets the layout direction, mode 10 closes the
 * screen, and mode 11 runs the filtered documents through the store as one subscribed task. Every
 * other mode is passed to the superclass.
 */
package app.driver.details;

import app.context.AppContext;
import app.di.DataModule;
import app.dispatch2.DefaultRetry;
import app.documents.DocumentCache;
import app.documents.DocumentHelper;
import app.documents.DocumentStore;
import app.documents.StoreFunction;
import app.documents.model.DocumentEntry;
import app.imagepicker.ImagePickerPresenter;
import app.query.QueryMode;
import app.query.QueryResult;
import app.reactive.Stream;
import app.reactive.Task;
import app.reactive.disposable.Message;
import app.reactive.functions.EmptyAction;
import app.reactive.functions.SchedulerHolder;
import app.reactive.internal.EmptyConsumer;
import app.reactive.ops.TaskOperator;
import app.reactive.stream.FilteredStream;
import app.reactive.stream.StreamToTask;
import app.reactive.task.PeekTask;
import app.rx.Hooks;
import app.rx.RxFunctions;
import app.state2.ViewKey;
import app.topup.ScreenCallback;
import app.navigation.TransitionType;
import app.ui.Action;
import app.ui.ViewHost;
import app.ui.settings.SettingsInflater;
import dagger.internal.Preconditions;

import java.util.LinkedHashMap;
import java.util.List;

public final class SettingsScreen extends ImagePickerPresenter {
    /**
     * Besides the initial view state, this flag decides whether action mode 0 asks for logout
     * confirmation or resets the layout.
     */
    public final boolean backAsCross;
    public boolean rtlLayout;

    @Override
    public final DefaultRetry createView(ViewHost host) {
        return new SettingsInflater(host, 0);
    }

    @Override
    public final boolean hasImage(String key) {
        // The key must already be in the store's cache, because a missing entry makes the lookup
        // return null and the dereference throws.
        return ((DocumentEntry) ((LinkedHashMap) ((DocumentStore) ((DocumentHelper) imageHelper).store).cache.entries).get(key)).document.isNew;
    }

    @Override
    public final TransitionType getLayoutDirection() {
        // A custom transition always wins; otherwise `rtlLayout` picks the direction, for example
        // false giving LEFT_TO_RIGHT.
        TransitionType transitionType = customTransition;
        if (transitionType != null) {
            return transitionType;
        }
        return rtlLayout ? TransitionType.RIGHT_TO_LEFT : TransitionType.LEFT_TO_RIGHT;
    }

    public SettingsScreen(AppContext context, boolean editMode, boolean backAsCross, boolean saveMode) {
        super(context);
        this.backAsCross = backAsCross;
        // The view state is set from the constructor flags so the first render already reflects
        // edit, save and back-button mode.
        setViewState(ViewKey.SHOW_BACK_AS_CROSS, backAsCross);
        setViewState(ViewKey.SET_EDIT_MODE, editMode);
        setViewState(ViewKey.SET_SAVE_MODE, saveMode);
    }

    @Override
    public final void handleAction(Action action) {
        // Mode 0 is handled at the bottom of the method, mode 10 closes the navigator, and mode 11
        // processes documents; any other mode is delegated to the superclass.
        int ordinal = ((QueryMode) ((QueryResult) action).mode).ordinal();
        if (ordinal != 0) {
            if (ordinal != 10) {
                if (ordinal != 11) {
                    super.handleAction(action);
                    return;
                }
                DocumentStore store = (DocumentStore) ((DocumentHelper) imageHelper).store;
                // Each stored document that passes RxFunctions(1) is handed to a StoreFunction
                // bound to the store, and the results are combined into one Task.
                Stream documents = Stream.fromIterable(store.documents());
                RxFunctions filter = new RxFunctions(1);
                Stream filtered = Hooks.onStream(new FilteredStream(documents, filter, 5));
                StoreFunction storeFunction = new StoreFunction(store, 1);
                Task cleared = Hooks.onTask(new StreamToTask(filtered, storeFunction));
                TaggedDispatcher dispatcher = new TaggedDispatcher(this, 1);
                EmptyConsumer emptyConsumer = SchedulerHolder.EMPTY_CONSUMER;
                EmptyAction emptyAction = SchedulerHolder.EMPTY_ACTION;
                // The TaggedDispatcher only sees the subscription event; the remaining hooks are
                // no-ops.
                Task tracked = Hooks.onTask(new PeekTask(cleared, dispatcher, emptyConsumer, emptyAction, emptyAction, emptyAction, emptyAction));
                ScreenCallback callback = new ScreenCallback(this, 7);
                // ScreenCallback(7) is attached through the TaskOperator, and the resulting
                // subscription is kept with the screen's others.
                Message[] messages = {Hooks.onTask(new TaskOperator(tracked, callback, 1)).subscribe()};
                subscriptions.addAll(messages);
                return;
            }
            navigator.close();
            return;
        }
        if (backAsCross) {
            sendViewCommand(ViewKey.CONFIRM_LOGOUT);
            return;
        }
        rtlLayout = false;
        refreshView();
    }

    @Override
    public final void showDocuments(List list) {
        setViewState(ViewKey.SHOW_DOCUMENTS, list);
        // The save button state is recomputed every time a document list is shown, from the
        // helper's readiness.
        setViewState(ViewKey.ENABLE_SAVE, ((DocumentHelper) imageHelper).isReady(true));
    }

    @Override
    public final void initDependencies() {
        // Both store and cache come from the data module, and each is checked for null before the
        // helper is built around them.
        DataModule module = getComponent().dataComponent.module;
        DocumentStore store = (DocumentStore) module.documentStoreProvider.get();
        Preconditions.checkNotNullFromProvides(store);
        DocumentCache cache = (DocumentCache) module.documentCacheProvider.get();
        Preconditions.checkNotNullFromProvides(cache);
        imageHelper = new DocumentHelper(store, cache);
    }
}
