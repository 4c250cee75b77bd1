/*
 * Marker interface: an ItemView subtype that declares no members of its own.
 */
package app.driver.location;

import app.sectionlist.ItemView;

public interface LocationScreenContract extends ItemView {
}
