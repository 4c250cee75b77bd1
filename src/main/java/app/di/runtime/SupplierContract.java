/*
 * Marker interface over Provider2; get comes from there, and nothing is added.
 */
package app.di.runtime;

import app.inject.Provider2;

public interface SupplierContract extends Provider2 {
}
