/*
 * Runnable that clears the error on one vehicle form field, picked by the kind given at
 * construction: 0 is plateField, 1 is passengerField, 2 is labelField, 3 is optionsField, and any
 * other value is countField. VehicleFormController.bind attaches one of these to each text-change
 * binding.
 */
package app.vehicle.form;

public final class FieldActionRunner implements Runnable {
    public final int kind;
    public final VehicleFormController owner;

    public FieldActionRunner(VehicleFormController vehicleFormController, int i) {
        this.kind = i;
        this.owner = vehicleFormController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The owner's viewState is read on every run rather than captured, so by then it must hold
        // a VehicleFormState with the target field set.
        switch (this.kind) {
            case 0:
                ((VehicleFormState) this.owner.viewState).plateField.setError(null);
                return;
            case 1:
                ((VehicleFormState) this.owner.viewState).passengerField.setError(null);
                return;
            case 2:
                ((VehicleFormState) this.owner.viewState).labelField.setError(null);
                return;
            case 3:
                ((VehicleFormState) this.owner.viewState).optionsField.setError(null);
                return;
            default:
                ((VehicleFormState) this.owner.viewState).countField.setError(null);
                return;
        }
    }
}
