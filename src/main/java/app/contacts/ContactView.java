package app.contacts;

/** The code screen's call prompt (the number to call, its last digits marked), as its binding finds it. */
public interface ContactView {
}
