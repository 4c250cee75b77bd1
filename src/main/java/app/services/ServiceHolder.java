package app.services;

/** The session's backend services, as the graph's component holder hands them out. */
public class ServiceHolder {
}
