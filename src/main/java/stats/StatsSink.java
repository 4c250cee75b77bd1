package stats;

/** Where session statistics go. */
public interface StatsSink {
}
