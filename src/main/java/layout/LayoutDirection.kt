package layout

enum class LayoutDirection { DEFAULT_SYSTEM, LEFT_TO_RIGHT, RIGHT_TO_LEFT }
