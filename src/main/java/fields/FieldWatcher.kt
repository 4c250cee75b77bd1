package fields

/** A field's text watcher: [watch.TextFieldWatcher]. */
typealias FieldWatcher = watch.TextFieldWatcher
