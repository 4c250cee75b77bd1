package model;

import java.util.ArrayList;

/** One page of the driver's past jobs, and the generation (page number) it is; null when unknown. */
public final class JobsPage extends ArrayList<Object> {
    public Long generation;
}
