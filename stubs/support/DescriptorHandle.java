// Stand-in for Google Maps' BitmapDescriptor holder (Google Maps is not served): the wrapped remote object and its kind.
package support;

public final class DescriptorHandle {
    public final Object wrapped;
    public final int kind;

    public DescriptorHandle(Object wrapped, int kind) {
        this.wrapped = wrapped;
        this.kind = kind;
    }
}
