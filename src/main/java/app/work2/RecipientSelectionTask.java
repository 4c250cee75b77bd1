package app.work2;

import app.domain.Recipient;
import app.domain.SearchType;
import app.driver.details.MessageComposeScreen;
import app.ui.factory.ActionRunner;

import java.util.function.Supplier;

/**
 * Kind 4: makes the screen that sends credit to the recipient picked on the recipient search; its
 * texts are the recipient's name and the number it was found by (phone or vehicle).
 */
public final class RecipientSelectionTask implements Supplier<Object> {
    public final ActionRunner runner;
    public final Recipient recipient;
    public final SearchType searchType;
    public final int kind;

    public RecipientSelectionTask(ActionRunner runner, Recipient recipient, SearchType searchType, int kind) {
        this.runner = runner;
        this.recipient = recipient;
        this.searchType = searchType;
        this.kind = kind;
    }

    @Override
    public Object get() {
        ud.i_2 request = new ud.i_2();
        request.a = recipient.accountId;
        request.b = recipient.name;
        request.c = searchType == SearchType.BY_VEHICLE_NUMBER ? recipient.vehicleNumber : recipient.phoneNumber;
        return new MessageComposeScreen(runner.appContext, request, ud.j_2.OWN_NAME);
    }
}
