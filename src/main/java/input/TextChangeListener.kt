package input

/** Hears an input's text as the user changes it. */
fun interface TextChangeListener {
    fun onTextChanged(text: String)
}
