package app.functions;

/** The mapping step of a map operator; the same type as {@link Mapper}. */
public interface MapFunction extends Mapper {
}
