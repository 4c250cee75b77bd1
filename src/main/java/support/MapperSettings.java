package support;

/** The settings the location mapper works with. */
public final class MapperSettings {
}
