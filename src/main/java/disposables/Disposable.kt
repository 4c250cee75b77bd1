package disposables

/** Something holding resources until it is disposed. */
interface Disposable
