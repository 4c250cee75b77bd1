package app.connection;

/** Makes the connections analytics sessions run on. */
public interface ConnectionFactory {
}
