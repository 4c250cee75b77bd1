package address

import localization.Localizer

/** Joins the parts of a drop-off place into one line, skipping empty parts; null when all are empty. */
object AddressFormatter {
    @JvmStatic
    fun format(place: String?, address: String?, exitPoint: String?, localizer: Localizer): String? {
        val parts = listOf(place, address, exitPoint).filter { !it.isNullOrBlank() }.map { localizer.placeText(it!!) }
        return if (parts.isEmpty()) null else parts.joinToString(", ")
    }
}
