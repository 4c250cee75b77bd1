/*
 * Extracts one value from a given object, and an integer kind fixed at construction chooses how.
 * Most kinds cast the input to a driver activity and return the value behind one of its lazy
 * fields, such as a store, coordinator or user config. Other kinds read fields of session, config
 * or sortable objects, convert money, or build a network endpoint from a record. Callers hold
 * instances as plain Function objects, so the kind and the input type must match.
 */
package app.driver.bindings;

import app.data.ConfigHolder;

import app.model.Money;

import app.lazy.LazyValue;

import com.lanviren.taxi.driver.view.DriverSyncTimeActivity;
import com.lanviren.taxi.driver.view.DriverTimeInputActivity;
import com.lanviren.taxi.driver.view.DriverVehicleInfoActivity;
import com.lanviren.taxi.driver.view.DriverWorkingRadiusActivity;

import java.util.function.Function;

import app.common.CommonUtils;

import app.driver.details.SortedDescendingList;

import app.vehicle.form.VehicleFormListener;

import app.records.AnswerRecord;

import app.view.binding.PaymentFlow;
import app.view.binding.Controller;
import app.view.binding.UserConfig;
import widgets.Store;
import widgets.Coordinator;

import app.session.SessionManager2;

import app.sorting.SortableItem;
import app.net.Endpoint;
import app.provider.ValueProvider;
import workingradius.WorkingRadiusScreen;
import timeinput.TimeInputScreen;
import app.vehicle.VehicleField;

public final class ValueExtractor implements Function {
    /**
     * Selects the branch in apply and never changes, so one instance always performs the same
     * extraction.
     */
    public final int kind;

    public ValueExtractor(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Each case casts its input without checks, so an object of the wrong type for the kind
        // throws ClassCastException instead of yielding null.
        switch (this.kind) {
            case 0:
                // Kinds 0 to 2 go through the DriverScreen interface to the sync-time activity and
                // return the values behind its lazy store and coordinator fields.
                return (Store) ((LazyValue) ((DriverSyncTimeActivity) (DriverScreen) obj).store).getValue();
            case 1:
                return (Coordinator) ((LazyValue) ((DriverSyncTimeActivity) (DriverScreen) obj).firstCoordinator).getValue();
            case 2:
                return (Coordinator) ((LazyValue) ((DriverSyncTimeActivity) (DriverScreen) obj).secondCoordinator).getValue();
            case 3:
                // Kinds 3 to 5 call getValue on the time-input activity's fields directly, without
                // the LazyValue cast used by the other screen kinds.
                return (Store) ((DriverTimeInputActivity) (TimeInputScreen) obj).store.getValue();
            case 4:
                return (PaymentFlow) ((DriverTimeInputActivity) (TimeInputScreen) obj).paymentFlow.getValue();
            case 5:
                return (Coordinator) ((DriverTimeInputActivity) (TimeInputScreen) obj).coordinator.getValue();
            case 6:
                // Kinds 6 to 12 need no screen. They read a provider's current value, convert
                // Money through CommonUtils, or read public fields of session, config and sortable
                // objects.
                return ((ValueProvider) obj).current();
            case 7:
                return CommonUtils.fromMoney((Money) obj);
            case 8:
                return (ConfigHolder) ((SessionManager2) obj).activeTariff;
            case 9:
                return ((SessionManager2) obj).balance;
            case 10:
                return ((ConfigHolder) obj).config;
            case 11:
                Long value = (Long) obj;
                return new SortedDescendingList();
            case 12:
                return ((SortableItem) obj).content;
            case 13:
                // Kinds 13 to 23 return the vehicle-info activity's lazily held stores, user
                // configs, vehicle field, controller and coordinator, with one field for each
                // kind.
                return (Store) ((LazyValue) ((DriverVehicleInfoActivity) (VehicleFormListener) obj).firstStore).getValue();
            case 14:
                return (UserConfig) ((LazyValue) ((DriverVehicleInfoActivity) (VehicleFormListener) obj).sixthUserConfig).getValue();
            case 15:
                return (VehicleField) ((LazyValue) ((DriverVehicleInfoActivity) (VehicleFormListener) obj).vehicleField).getValue();
            case 16:
                return (Controller) ((LazyValue) ((DriverVehicleInfoActivity) (VehicleFormListener) obj).controller).getValue();
            case 17:
                return (Coordinator) ((LazyValue) ((DriverVehicleInfoActivity) (VehicleFormListener) obj).coordinator).getValue();
            case 18:
                return (Store) ((LazyValue) ((DriverVehicleInfoActivity) (VehicleFormListener) obj).secondStore).getValue();
            case 19:
                return (UserConfig) ((LazyValue) ((DriverVehicleInfoActivity) (VehicleFormListener) obj).firstUserConfig).getValue();
            case 20:
                return (UserConfig) ((LazyValue) ((DriverVehicleInfoActivity) (VehicleFormListener) obj).secondUserConfig).getValue();
            case 21:
                return (UserConfig) ((LazyValue) ((DriverVehicleInfoActivity) (VehicleFormListener) obj).thirdUserConfig).getValue();
            case 22:
                return (UserConfig) ((LazyValue) ((DriverVehicleInfoActivity) (VehicleFormListener) obj).fourthUserConfig).getValue();
            case 23:
                return (UserConfig) ((LazyValue) ((DriverVehicleInfoActivity) (VehicleFormListener) obj).fifthUserConfig).getValue();
            case 24:
                AnswerRecord record = (AnswerRecord) obj;
                byte[] nameBytes = record.name;
                new String(nameBytes);
                byte[] addressBytes = record.address;
                // Formats the first four address bytes as a dotted IPv4 string. The & 255 turns a
                // signed byte into 0 to 255, so byte -64 prints as 192 and {-64, -88, 1, 10}
                // becomes 192.168.1.10. An array shorter than four bytes throws
                // ArrayIndexOutOfBoundsException.
                return new Endpoint(record.port, (addressBytes[0] & 255) + "." + (addressBytes[1] & 255) + "." + (addressBytes[2] & 255) + "." + (addressBytes[3] & 255));
            case 25:
                // Kinds 25 to 28 read the working-radius activity's coordinators, store and first
                // selector.
                return (Coordinator) ((DriverWorkingRadiusActivity) (WorkingRadiusScreen) obj).firstCoordinator.getValue();
            case 26:
                return (Coordinator) ((DriverWorkingRadiusActivity) (WorkingRadiusScreen) obj).secondCoordinator.getValue();
            case 27:
                return (Store) ((DriverWorkingRadiusActivity) (WorkingRadiusScreen) obj).store.getValue();
            case 28:
                return (Coordinator) ((DriverWorkingRadiusActivity) (WorkingRadiusScreen) obj).firstSelector.getValue();
            // The default branch covers kind 29 and every other value, including negatives. An
            // out-of-range kind is therefore treated as the second-selector extraction rather than
            // rejected.
            default:
                return (Coordinator) ((DriverWorkingRadiusActivity) (WorkingRadiusScreen) obj).secondSelector.getValue();
        }
    }
}
