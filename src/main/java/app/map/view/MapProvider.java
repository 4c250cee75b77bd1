package app.map.view;

import app.stream.Pipeline;

/** Gives the offers the dispatch server pushes to the session, as they come. */
public interface MapProvider {
    Pipeline createMap();
}
