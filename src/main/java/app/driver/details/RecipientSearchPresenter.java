/*
 * Runs a recipient search screen where the driver searches by phone or vehicle number and picks a
 * recipient. Text and type changes update searchText and searchType and push the text into
 * searchSubject, which onStart pipes through SearchHandler mode 2 into a search whose result lists
 * are shown by mode 3. Picking a recipient runs a selection task whose mapped result closes the
 * screen through SearchHandler mode 1.
 */
package app.driver.details;

import app.model.AccountId;
import app.ui.factory.ActionRunner;
import actions.ScreenProvider;
import app.context.AppContext;
import app.data.ConfigHolder;
import app.di.RecipientApiHolder;
import app.session.di.SessionComponents;
import app.dispatch2.ViewController;
import app.domain.Recipient;
import app.domain.SearchType;
import app.events4.RecipientSearchAction;
import app.driver.actions.RecipientSearchActionType;
import app.events.RecipientSearchEvent;
import app.format.TitleFormatter;
import app.navigation.ScreenHost;
import app.providers.ProviderWrapper;
import app.ui.presenter.ScreenPresenter;
import app.recipients.view.RecipientSearchView;
import app.resources.ResourceProvider;
import app.events.Action;
import app.mvi.ViewHost;
import strings.DriverStrings;
import app.text.StringUtils;
import app.payment.FunctionAdapter;
import app.widgets.Widget;
import app.work2.RecipientSelectionTask;

import java.util.Objects;
import java.util.Optional;

public final class RecipientSearchPresenter extends BaseScreen {
    /**
     * Carries each accepted search text as an Optional; an empty Optional means there is no text.
     */
    public final Qh.h_2 searchSubject;
    public DependencyHolder searchService;
    public ActionRunner recipientsUseCase;
    public SearchType searchType;
    public String searchText;
    /**
     * Read once from the session's active tariff; SearchHandler filters results with it.
     */
    public final AccountId driverId;

    public RecipientSearchPresenter(AppContext appContext) {
        super(appContext);
        this.searchSubject = new Qh.h_2();
        ConfigHolder profileService = (ConfigHolder) getSession().activeTariff;
        this.driverId = profileService.accountId;
        this.actionFactory = new ActionPairFactory(4);
    }

    @Override
    public final void handleEvent(Action action) {
        Action event = (app.events4.RecipientSearchEvent) action;
        // Branches follow the ordinal of RecipientSearchAction, so the order of its constants
        // matters.
        switch (((RecipientSearchAction) event.type).ordinal()) {
            case 0:
                finish();
                return;
            case 1:
                sendEvent(RecipientSearchEvent.REQUEST_SEARCH_TYPE);
                return;
            case 2:
                SearchType newSearchType = (SearchType) event.payload;
                SearchType searchType = this.searchType;
                // Changing type resets the text to its normalized empty value and emits it only if
                // it differs, so the next search runs with the new type and no stale query; focus
                // is requested whether or not the type changed.
                if (searchType != newSearchType) {
                    this.searchType = newSearchType;
                    sendState(RecipientSearchEvent.SET_SEARCH_TYPE, newSearchType);
                    String expected = StringUtils.normalize(null);
                    String str = this.searchText;
                    if (!Objects.equals(str, expected)) {
                        this.searchText = expected;
                        this.searchSubject.e(Optional.ofNullable(expected));
                    }
                }
                sendEvent(RecipientSearchEvent.REQUEST_INPUT_FOCUS);
                return;
            case 3:
                sendEvent(RecipientSearchEvent.REQUEST_INPUT_FOCUS);
                return;
            case 4:
                String newSearchText = StringUtils.normalize((String) event.payload);
                // Identical text after normalization is not emitted again, so the same query is
                // not searched twice.
                if (!Objects.equals(this.searchText, newSearchText)) {
                    this.searchText = newSearchText;
                    this.searchSubject.e(Optional.ofNullable(newSearchText));
                    return;
                }
                return;
            case 5:
                sendEvent(RecipientSearchEvent.REQUEST_PHONE_FROM_CONTACTS);
                return;
            case 6:
                Recipient contact = (Recipient) event.payload;
                ActionRunner contactProcessor = this.recipientsUseCase;
                SearchType type = this.searchType;
                // The picked recipient is handed to the selection task with the current search
                // type.
                RecipientSelectionTask task = new RecipientSelectionTask(contactProcessor, contact, type, 4);
                ScreenProvider receiver = new ScreenProvider(contactProcessor, 5);
                qh.g_2 messageResult = contactProcessor.executor.runForResult(this, task, receiver);
                MapperAdapter mapper = new MapperAdapter(26);
                // The result is mapped by MapperAdapter to the Boolean that SearchHandler mode 1
                // reads, and the screen closes only on true.
                rh.c_2[] d = {d3.g_2.v(new Bh.q_2(messageResult, mapper, 1)).o(new SearchHandler(this, 1), vh.e_2.f, vh.e_2.c)};
                disposables.b(d);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        SearchType searchType = SearchType.BY_PHONE_NUMBER;
        // searchType starts out null, so the first start always sets BY_PHONE_NUMBER, sends it and
        // resets the text; later starts do this only when another type was chosen.
        if (this.searchType != searchType) {
            this.searchType = searchType;
            sendState(RecipientSearchEvent.SET_SEARCH_TYPE, searchType);
            String expected = StringUtils.normalize(null);
            String str = this.searchText;
            if (!Objects.equals(str, expected)) {
                this.searchText = expected;
                this.searchSubject.e(Optional.ofNullable(expected));
            }
        }
        sendEvent(RecipientSearchEvent.REQUEST_INPUT_FOCUS);
        SearchHandler accept = new SearchHandler(this, 2);
        Qh.h_2 subject = this.searchSubject;
        // Each emitted Optional becomes a search through SearchHandler mode 2.
        qh.k results = d3.g_2.w(new Ch.g_2(subject, accept, 0));
        SearchHandler consumer = new SearchHandler(this, 3);
        Of.c_2 onError = vh.e_2.f;
        Dh.F0_2 observer = new Dh.F0_2(consumer, onError);
        results.f(observer);
        rh.c_2[] d = {observer};
        disposables.b(d);
    }

    @Override
    public final void inject(SessionComponents sessionComponents) {
        // The nesting here must match SearchHandler.apply, which unwraps value, then delegate,
        // then value to reach the recipient API.
        this.searchService = new DependencyHolder(new ProviderWrapper(new DependencyHolder((RecipientApiHolder) sessionComponents.recipientApiProvider.get(), 12), 21), 26);
        ActionRunner runner = sessionComponents.actions.actionRunner();
        f3.c_2.e(runner);
        this.recipientsUseCase = runner;
    }

    @Override
    public final ViewController bindView(ViewHost viewHost) {
        ScreenPresenter screenPresenter = new ScreenPresenter(viewHost, 10);
        RecipientSearchView view = (RecipientSearchView) screenPresenter.view;
        Widget button = view.backButton;
        ResourceProvider resources = screenPresenter.resources;
        button.bind(resources.icon("ARROW_LEFT"));
        Widget textView = view.titleLabel;
        TitleFormatter formatter = screenPresenter.titleFormatter();
        ScreenHost host = screenPresenter.host;
        // The title is formatted from the screen arguments at indices 1 and 2.
        textView.bind(formatter.format(host.getArguments().getString(1), host.getArguments().getString(2)));
        DriverStrings strings = screenPresenter.strings();
        view.headerLabel.bind(strings.recipientSearchTitle());
        view.userIcon.bind(resources.icon("IC_USER"));
        view.hintLabel.bind(strings.recipientSearchHint());
        view.hintLabel.setVisible(false);
        view.resultList.setAdapterFactory(new FunctionAdapter(23));
        view.searchInput.setInputType(257);
        return screenPresenter;
    }
}
