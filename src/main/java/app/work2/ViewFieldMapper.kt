/*
 * Maps one input object to one of its parts, with the access chosen by the kind number fixed at
 * construction, so a single Function class serves many lookups. Most kinds cast the input to a
 * specific activity or holder and read one property. Kind 4 looks up an ItemKey by integer code,
 * and kind 12 parses IPv4 subnet text into a CidrSubnet or a SubnetRange. A wrong input type for
 * the chosen kind fails with ClassCastException.
 */
package app.work2

import catalog.ItemKey
import com.lanviren.taxi.android.presentation.EmergencyActivity
import com.lanviren.taxi.android.presentation.profiledeletion.ProfileDeletionActivity
import com.lanviren.taxi.driver.view.DriverLadderActivity
import com.lanviren.taxi.driver.view.DriverMainActivity
import com.lanviren.taxi.driver.view.DriverTurnOnLocationServicesActivity
import com.lanviren.taxi.driver.view.SelectItemActivity
import holders.ValueHolder
import lambdas.IndexedFactory
import profile.ProfileUpdate
import subnet.CidrSubnet
import subnet.SubnetPatterns
import subnet.SubnetRange
import util.IndexedPair
import util.StringUtils
import widget.SimpleEditWidget
import widget.WidgetHost
import java.util.function.Function

/**
 * kind is read on every apply call, and any value outside 0 to 28, including negatives, falls to
 * the final DriverMainActivity branch.
 */
class ViewFieldMapper(@JvmField val kind: Int) : Function<Any?, Any?> {
    override fun apply(view: Any?): Any? {
        return when (kind) {
            0 -> (view as DriverTurnOnLocationServicesActivity).row
            1 -> (view as SelectItemActivity).itemLazyA.value
            2 -> (view as SelectItemActivity).itemLazyB.value
            // The input must be an IndexedPair whose second element is a ProfileUpdate, and that
            // update's profile is returned.
            3 -> ((view as IndexedPair).second as ProfileUpdate).profile
            4 -> {
                val code = view as Int
                // The lookup table is built on first use
                ItemKey.byCode = StringUtils.getOrInit(ItemKey.byCode, IndexedFactory(26)) as Map<Int, ItemKey>
                ItemKey.byCode[code]
            }
            5 -> (view as ProfileDeletionActivity).profileStore.value
            6 -> (view as ProfileDeletionActivity).profileController.value
            7 -> (view as ProfileDeletionActivity).profileDeletionStore.value
            8 -> (view as ProfileDeletionActivity).profileCoordinator.value
            9 -> (view as DriverLadderActivity).ladderDispatcher.value
            // Kinds 10 and 11 return the same value, as do kinds 13 and 21.
            10 -> (view as ValueHolder).value
            11 -> (view as ValueHolder).value
            12 -> {
                val pattern = view as String
                val matcher = SubnetPatterns.IPV4_SUBNET.matcher(pattern)
                // find accepts a match anywhere in the text, so only the matched part is used from
                // here on.
                if (!matcher.find()) {
                    throw IllegalArgumentException("Wrong IPv4 subnet pattern: $pattern")
                }
                val whole = matcher.group(0)
                val address = matcher.group(1)
                val suffix = matcher.group(3)
                if (suffix == null) {
                    CidrSubnet(address)
                } else {
                    // A suffix such as "24-28" describes a range of prefix lengths
                    val dash = suffix.indexOf("-")
                    // Tracing the cases: "24-28" gives from 24 and to 28, which yields a
                    // SubnetRange, and "24-24" collapses to the plain CIDR "address/24". "28-24"
                    // is rejected below, and a non-numeric side makes toInt throw
                    // NumberFormatException.
                    if (dash >= 0) {
                        val from = suffix.substring(0, dash).toInt()
                        val to = suffix.substring(dash + 1).toInt()
                        if (from == to) {
                            CidrSubnet("$address/$from")
                        } else {
                            if (from >= to) {
                                throw IllegalArgumentException("Range cannot be reversed in pattern: $pattern")
                            }
                            SubnetRange(address, from, to)
                        }
                    } else {
                        // With no dash the suffix is a single prefix length, so the whole matched
                        // text is passed on unchanged.
                        CidrSubnet(whole)
                    }
                }
            }
            13 -> (view as WidgetHost).rootWidget()
            14 -> (view as EmergencyActivity).emergencyCoordinator.value
            15 -> (view as EmergencyActivity).emergencyWidget.value
            16 -> (view as EmergencyActivity).emergencyStore.value
            // The cast to SimpleEditWidget<Int> is unchecked, so a widget with another type
            // argument fails only later, when one of its values is used.
            17 -> (view as EmergencyActivity).emergencyEditWidget.value as SimpleEditWidget<Int>
            18 -> (view as EmergencyActivity).emergencyBackCoordinator.value
            19 -> (view as DriverMainActivity).component5.value
            20 -> (view as DriverMainActivity).component27.value
            21 -> (view as WidgetHost).rootWidget()
            22 -> (view as DriverMainActivity).component4.value
            23 -> (view as DriverMainActivity).component15.value
            24 -> (view as DriverMainActivity).component19.value
            25 -> (view as DriverMainActivity).component18.value
            26 -> (view as DriverMainActivity).component13.value
            27 -> (view as DriverMainActivity).component17.value
            28 -> (view as DriverMainActivity).component20.value
            else -> (view as DriverMainActivity).component28.value
        }
    }
}
