package app.enums

/** An enum's constants in declaration order (Kotlin's EnumEntries under the app's name). */
class OptionList<E : Enum<E>>(entries: kotlin.enums.EnumEntries<E>) : List<E> by entries
