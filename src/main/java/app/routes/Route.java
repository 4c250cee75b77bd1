package app.routes;

/**
 * Where a payment response leads.
 */
public interface Route {
}
