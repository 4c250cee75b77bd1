package observers;

/** Observes a registry. */
public interface RegistryObserver {
}
