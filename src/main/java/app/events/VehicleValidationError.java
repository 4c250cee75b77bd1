/*
 * Six vehicle validation failures, separating an empty year and passenger count from invalid
 * model, color, year and plate.
 */
package app.events;

public enum VehicleValidationError {
    MODEL_INVALID, COLOR_INVALID, YEAR_INVALID, YEAR_EMPTY, PLATE_NUMBER_INVALID, PASSENGER_NUMBER_EMPTY
}
