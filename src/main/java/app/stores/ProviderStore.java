package app.stores;

import app.driver2.ProviderService;
import app.providers.ProviderItem;
import app.reactive.ResultValue;
import app.rx.Binder;

import java.util.ArrayList;
import java.util.List;

/** The providers the driver can choose from (source) and the one chosen (selection), kept by the service. */
public class ProviderStore {
    public final ProviderService service = new ProviderService();
    public final Source source = new Source();

    /** The chosen provider, as a list of zero or one (none while none is chosen). */
    public ResultValue selection() {
        ProviderItem selected = service.selected;
        List<Object> chosen = new ArrayList<>();
        if (selected != null) {
            chosen.add(selected);
        }
        return ResultValue.of(chosen);
    }

    /** The providers on offer. */
    public static class Source {
        public final List<ProviderItem> items = new ArrayList<>();

        public Binder current() {
            return Binder.of(new ArrayList<>(items));
        }
    }
}
