package app.tasks;

import app.driver.services.TypedHolder;
import app.taskstate.ImageTask;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * The pending image changes: holder keeps each record's latest change (its data) and their store
 * (extra); buildTask makes the upload of a change; tasks are the uploads running.
 */
public class TaskManager {
    public final TypedHolder holder;
    public final Function<ImageTask, qh.a_2> uploads;
    public final List<Object> tasks = new ArrayList<>();

    public TaskManager(TypedHolder holder, Function<ImageTask, qh.a_2> uploads) {
        this.holder = holder;
        this.uploads = uploads;
    }

    public qh.a_2 buildTask(ImageTask task) {
        return uploads.apply(task);
    }
}
