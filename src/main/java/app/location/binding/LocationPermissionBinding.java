package app.location.binding;

/**
 * The header of a model-built screen as its maker sets it before the view exists: an icon (by
 * name) and a title.
 */
public final class LocationPermissionBinding {
    public final Value icon = new Value();
    public final Value title = new Value();

    /** One shown value: the latest bound. */
    public static final class Value {
        public Object value;

        public void bind(Object value) {
            this.value = value;
        }
    }
}
