/*
 * Exposes one DriverApp through two properties that always hold the same instance.
 */
package app.driver2

import com.lanviren.taxi.driver.DriverApp

class DriverContext(context: DriverApp) {

    val app: DriverApp = context

    val driver: DriverApp = context
}
