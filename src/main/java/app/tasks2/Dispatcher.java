package app.tasks2;

/** Runs the tasks handed to it in order, one at a time (a TaskQueue). */
public class Dispatcher extends TaskHost {
}
