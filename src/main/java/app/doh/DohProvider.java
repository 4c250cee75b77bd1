package app.doh;

import app.rx.subject.StateSubject;

import java.util.Optional;

/** The app's release source as the side menu reads it: the newest release known (empty until one is found). */
public final class DohProvider {
    public final Releases resolver = new Releases();

    public static final class Releases {
        public final StateSubject cache = new StateSubject(Optional.empty());
    }
}
