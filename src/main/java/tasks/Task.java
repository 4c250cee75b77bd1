package tasks;

/** A unit of work run by a suspend lambda. */
public interface Task {
    void invoke();
}
