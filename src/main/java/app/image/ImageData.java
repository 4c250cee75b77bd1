package app.image;

/** A photo of the driver's profile or documents, held in memory. */
public interface ImageData extends ImageHandle, places.Place, photos.Photo {
    @Override
    default void applyTo(android.widget.ImageView view) {
        view.setImageBitmap(bitmap());
    }
}
