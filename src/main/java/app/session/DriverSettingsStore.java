package app.session;

import app.core.RadiusValues;
import app.data.ContactList;
import app.data.WorkingRadiusSettings;

/**
 * The driver's settings as the session keeps them: the working radius set (radiusSettings), the
 * driver's profile it falls back on (contactList, its defaultRadius) and the radius in force
 * (subject, in metres), which a save updates.
 */
public final class DriverSettingsStore {
    /** None set at first (radius 0): the profile's default is in force. */
    public Object radiusSettings = new WorkingRadiusSettings(0L);
    public Object contactList;
    public final Qh.b_2<Object> subject = Qh.b_2.E();

    /** Keeps the settings; the radius they put in force goes to subject. */
    public qh.a_2 save(WorkingRadiusSettings settings) {
        return qh.a_2.from(io.reactivex.rxjava3.core.Completable.fromAction(() -> {
            radiusSettings = settings;
            ContactList profile = (ContactList) contactList;
            long fallback = profile != null && profile.defaultRadius != null ? profile.defaultRadius : 0L;
            subject.e(RadiusValues.resolve(settings, fallback));
        }));
    }
}
