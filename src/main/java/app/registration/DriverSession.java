package app.registration;

import app.data.ActivationStatus;
import app.data.VehicleInfo;
import app.storage.KeyValueStore;

import java.util.HashMap;

/**
 * The registration state of the signed-in driver: the picked profile (driverInfo, a
 * ProfileSelection), the documents uploaded so far by id, the activation status and the vehicle.
 * Its streams tell the sign-in flow of changes.
 */
public final class DriverSession {
    public final KeyValueStore localStore;
    public final ViewModule viewModule = new ViewModule();
    public final Component component = new Component();
    public final qh.k profileChanges;
    public final qh.k stateChanges;
    public final Qh.b_2 documentChanges;
    public Object driverInfo;
    public final HashMap uploadedDocuments = new HashMap();
    public Object documentSettings = new app.profile.DocumentSettings();
    public ActivationStatus activationStatus;
    public VehicleInfo vehicleInfo;
    public Object company;

    public DriverSession(KeyValueStore localStore, qh.k profileChanges, qh.k stateChanges, Qh.b_2 documentChanges) {
        this.localStore = localStore;
        this.profileChanges = profileChanges;
        this.stateChanges = stateChanges;
        this.documentChanges = documentChanges;
    }

    /** Gives the screens of the flow where to build their views. */
    public static final class ViewModule {
        public javax.inject.Provider viewContextProvider;
    }

    public static final class Component {
        public app.support.SupportModule supportModule;
    }
}
