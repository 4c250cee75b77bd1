package app.coroutines4;

/** The app's name for kotlinx.coroutines' CoroutineScope. */
public interface B_2 extends kotlinx.coroutines.CoroutineScope {
}
