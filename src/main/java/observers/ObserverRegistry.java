package observers;

import java.util.LinkedList;

/** Observers in the order they were added. */
public final class ObserverRegistry {
    public final LinkedList<RegistryObserver> observers = new LinkedList<>();
}
