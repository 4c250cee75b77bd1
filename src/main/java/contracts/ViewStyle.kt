package contracts

/** How a view is styled by its state: neutral, success or danger. */
enum class ViewStyle {
    NEUTRAL,
    SUCCESS,
    DANGER,
}
