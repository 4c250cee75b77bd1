package presenters;

/** A screen that shows information and closes when its work is done. */
public interface InfoPresenter {
    void finish();
}
