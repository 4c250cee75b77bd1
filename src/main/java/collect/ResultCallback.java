package collect;

/** Gets the result of collecting a bank account. */
public interface ResultCallback {
}
