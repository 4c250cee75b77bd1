package app.data;

import java.util.Collection;

/** A backend list answer; items may be null. */
public class ListResponse {
    public Collection items;
}
