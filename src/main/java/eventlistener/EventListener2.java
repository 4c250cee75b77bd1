package eventlistener;

/** Told of each measurement event. */
public interface EventListener2 {
}
