package route

import observe.ValueListener

/** Hears the route the map shows. */
interface RouteListener : ValueListener
