/*
 * Declares no methods of its own and adds nothing beyond what SectionListener inherits.
 */
package app.events2;

import app.sectionlist.SectionListener;

public interface ChangeListener extends SectionListener {
}
