// Stand-in for Google Maps' bitmap-descriptor factory service type (Google Maps is not served).
package descriptors;

public interface BitmapFactoryService {
}
