package components;

/** The search input handle of the region picker. */
public interface UserConfig {
}
