/*
 * Reports a package as installed when getPackageInfo returns without throwing; any exception, such
 * as for an unknown name, yields false.
 */
package app.driver2

import com.lanviren.taxi.driver.DriverApp
import logging.Logger2

class PackageChecker(
    private val context: DriverApp
) {
    private val log = Logger2.create(PackageChecker::class.java)

    fun isPackageInstalled(packageName: String): Boolean {
        return runCatching {
            context.packageManager.getPackageInfo(packageName, 0)
        }.isSuccess
    }
}
