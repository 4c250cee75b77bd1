package app.wiring;

import app.rx.core.ResultValue;
import protocol.LocationQuery;

/** Looks a point's address up: what is found there, or nothing. */
public interface LocationLookup {
    ResultValue resolve(LocationQuery query);
}
