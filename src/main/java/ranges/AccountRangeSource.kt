package ranges

import flow.ReadOnlyValueFlow

/** Finds the account ranges of a card prefix; loading tells whether a lookup runs. */
interface AccountRangeSource {
    fun loading(): ReadOnlyValueFlow

    suspend fun lookupRanges(prefix: CardPrefix): Any?
}
