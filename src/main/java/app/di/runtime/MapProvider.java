/*
 * Marker interface: a SupplierContract subtype that declares no members of its own.
 */
package app.di.runtime;

public interface MapProvider extends SupplierContract {
}
