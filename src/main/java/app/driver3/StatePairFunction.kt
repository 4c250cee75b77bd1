/*
 * Pairs the online flag with the connection type, in that order, for OnlineStatePlugin's combined
 * stream.
 */
package app.driver3

import app.data.ConnectionType
import app.functions.Combiner

internal object StatePairFunction : Combiner<Boolean, ConnectionType, Pair<Boolean, ConnectionType>> {
    override fun apply(
        first: Boolean,
        second: ConnectionType,
    ): Pair<Boolean, ConnectionType> =
        first to second
}
