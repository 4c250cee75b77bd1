package app.images;

/**
 * The image screens' helper: the stored images, the manager of their pending uploads and the
 * logger. While paused, the screen is not shown.
 */
public class ImageManager {
    public final Object imageStore;
    public final Object taskManager;
    public final Object logger;
    public boolean paused;

    public ImageManager(Object imageStore, Object taskManager, Object logger) {
        this.imageStore = imageStore;
        this.taskManager = taskManager;
        this.logger = logger;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }
}
