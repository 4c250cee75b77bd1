/*
 * Dashboard view contract; it adds no members to ViewContract.
 */
package app.dashboard;

import app.contracts.ViewContract;

public interface DashboardContract extends ViewContract {

}
