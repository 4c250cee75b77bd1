package endpoints;

import logging.Logger2;

/** Reads endpoints back from their stored JSON form. */
public final class EndpointParser {
    public static final Logger2 LOG = Logger2.forClass(EndpointParser.class);

    private EndpointParser() {
    }
}
