package core;

/** Something that can be released. */
public interface Disposable {
}
