package concurrent;

/** A task whose value is set once; its listeners and waiters are kept as linked lists. */
public class SettableTask {
    public volatile Object value;
    public volatile ListenerNode listeners;
    public volatile WaiterNode waiters;
}
