package catalog;

/** An icon as the dialogs take it. */
public interface IconRef {
}
