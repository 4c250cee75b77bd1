package platform;

/** Hosts the platform input of a view. */
public interface PlatformHost {
}
