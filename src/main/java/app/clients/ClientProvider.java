package app.clients;

/** Gives the clients a store's events come from. */
public interface ClientProvider {
}
