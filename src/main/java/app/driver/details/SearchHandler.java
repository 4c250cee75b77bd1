/*
 * Callbacks for RecipientSearchPresenter, picked by mode: 0 shows progress, 1 closes the screen on
 * a true result, and any other mode shows the recipient list. apply turns each search text into a
 * lowercased phone or vehicle-number request to the recipient API, decodes the response for the
 * search type and keeps entries passing StatusFilterPredicate for the driver, showing progress
 * when the search is subscribed.
 */
package app.driver.details;

import app.data.RecipientSearchRequest;
import app.di.RecipientApiHolder;
import app.domain.SearchType;
import app.events.RecipientSearchEvent;
import app.driver3.StatusFilterPredicate;
import app.providers.ProviderWrapper;
import app.search.SearchSegmentDecoder;
import app.topup.DispatchRunnable;
import app.text.StringUtils;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

public final class SearchHandler implements th.f_2, th.h_2 {

    // Selects which callback this instance performs.
    public final int mode;
    public final RecipientSearchPresenter presenter;

    public SearchHandler(RecipientSearchPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        switch (this.mode) {
            case 0:
                // Receives the subscription; only the side effect of showing progress matters.
                rh.c_2 disposable = (rh.c_2) obj;
                this.presenter.sendState(RecipientSearchEvent.SHOW_PROGRESS, true);
                return;
            case 1:
                app.work2.BaseScreen screen = this.presenter;
                if (((Boolean) obj).booleanValue()) {
                    screen.finish();
                    return;
                }
                return;
            default:
                List recipients = (List) obj;
                this.presenter.sendState(RecipientSearchEvent.SHOW_RECIPIENTS, recipients);
                // The placeholder shows only for an empty result with non-blank text: an empty
                // list with "abc" gives true, and an empty list with blank text gives false.
                this.presenter.sendState(RecipientSearchEvent.SHOW_EMPTY_LIST_PLACEHOLDER, Boolean.valueOf(recipients.isEmpty() && StringUtils.isNotBlank(this.presenter.searchText)));
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        Optional it = (Optional) obj;
        RecipientSearchPresenter presenter = this.presenter;
        if (!it.isPresent()) {
            // Empty text answers with an empty list without calling the API.
            return qh.r_2.f(Collections.emptyList());
        }
        DependencyHolder contactInteractor = presenter.searchService;
        SearchType searchType = presenter.searchType;
        String queryText = (String) it.get();
        // Both search types send lowercased text, so "AB12" becomes "ab12"; any other type sends a
        // request with neither field set.
        String lowerCase = queryText.toLowerCase();
        DependencyHolder contactRepository = (DependencyHolder) ((ProviderWrapper) contactInteractor.value).delegate;
        RecipientSearchRequest request = new RecipientSearchRequest();
        if (searchType == SearchType.BY_PHONE_NUMBER) {
            request.phoneNumber = lowerCase;
        } else if (searchType == SearchType.BY_VEHICLE_NUMBER) {
            request.vehicleNumber = lowerCase;
        }
        qh.g_2 messageResult = ((RecipientApiHolder) contactRepository.value).api.search(request);
        SearchSegmentDecoder some = new SearchSegmentDecoder(searchType, 11);
        qh.r_2 d = d3.g_2.v(new Bh.q_2(messageResult, some, 1)).d(Collections.emptyList());
        StatusFilterPredicate test = new StatusFilterPredicate(presenter.driverId, 6);
        qh.r_2 first = d3.g_2.x(new Eh.i_2(d, test, 1));
        // Mode 0 handler, so progress is shown when this search is subscribed.
        SearchHandler accept = new SearchHandler(presenter, 0);
        qh.r_2 second = d3.g_2.x(new Eh.g_2(first, accept, 1));
        DispatchRunnable apply = new DispatchRunnable(presenter, 14);
        return d3.g_2.x(new Eh.f_2(second, apply, 0));
    }
}
