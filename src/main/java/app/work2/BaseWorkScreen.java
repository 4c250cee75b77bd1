package app.work2;

import app.context.AppContext;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import texts.ScreenTexts;

/**
 * A screen of the app's flows as its view sees it: values set by key, one-off triggers, the
 * factory of its view's events, its texts and the components it was given (di).
 */
public abstract class BaseWorkScreen {
    public final AppContext context;
    /** Makes the view's events of this screen's kind. */
    public Object factory;
    /** The screen's texts: the app's own unless whoever builds the screen sets others. */
    public TextsSource texts = ScreenTexts::new;
    public final Di di = new Di();
    public final State state = new State();
    public final Map<Enum<?>, Object> values = new LinkedHashMap<>();
    public final List<Enum<?>> triggered = new ArrayList<>();

    public BaseWorkScreen(AppContext context) {
        this.context = context;
    }

    public void setValue(Enum<?> key, Object value) {
        values.put(key, value);
    }

    public void trigger(Enum<?> key) {
        triggered.add(key);
    }

    public State state() {
        return state;
    }

    /** The texts the info screens show. */
    public interface Texts extends texts.Texts, app.texts.Texts {
        String demoText();

        String progressText();

        /** The title of a pre-order's calendar entry, for the name given. */
        default String calendarTitle(String name) {
            return app.driver.details.CalendarTitles.getInstance().titleFor(name);
        }
    }

    /** Hands out the screen's texts; current() is the texts now (get()). */
    public interface TextsSource extends javax.inject.Provider<Texts> {
        default Texts current() {
            return get();
        }
    }

    /** What the screen's state holds: the app's settings. */
    public static final class State {
        public app.settings.AppSettings settings;
    }

    /** The components a screen was given: its container's providers and the account session. */
    public static final class Di {
        public final Container container = new Container();
        public final Session session = new Session();
    }

    public static final class Container {
        public Object provider;
        public Object holder;
        public Object screenProvider;
        public Object factory;
    }

    public static final class Session {
        public app.screen.model.CompanyList companyList;
    }
}
