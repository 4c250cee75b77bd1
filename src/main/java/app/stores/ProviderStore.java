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

    /**
     * Puts the navigation apps on the device (those that open a place, a geo: link) on offer by their names, the one
     * the driver chose before (saved by the service) chosen again. Answers once one is on offer; with none it never does.
     */
    public Binder load(android.content.Context context) {
        android.content.pm.PackageManager packages = context.getPackageManager();
        android.content.Intent place = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("geo:0,0"));
        service.prefs = context.getSharedPreferences(ProviderService.PREFS, android.content.Context.MODE_PRIVATE);
        String saved = service.prefs.getString(ProviderService.CHOSEN, null);
        source.items.clear();
        for (android.content.pm.ResolveInfo app : packages.queryIntentActivities(place, 0)) {
            ProviderItem item = new ProviderItem(String.valueOf(app.loadLabel(packages)), app.activityInfo.packageName);
            source.items.add(item);
            if (item.packageName.equals(saved)) {
                service.selected = item;
            }
        }
        return source.items.isEmpty() ? Binder.from(io.reactivex.rxjava3.core.Single.never()) : Binder.of(app.signals.UpdateSignal.INSTANCE);
    }

    /** The providers on offer. */
    public static class Source {
        public final List<ProviderItem> items = new ArrayList<>();

        public Binder current() {
            return Binder.of(new ArrayList<>(items));
        }
    }
}
