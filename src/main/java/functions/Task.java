package functions;

/**
 * A piece of work run later, with no argument and no result.
 */
public interface Task extends Runnable {
}
