package app.events;

/**
 * What the driver asks of an image picker screen (the documents screen among them): the settings
 * and documents screens' app.query.QueryMode, matched by ordinal (0 exit, 1 select, 2 edit,
 * 3 obtain, 4 close, 5 open, 6 obtained, 7 delete, 8 set uri, 9 resume).
 */
public interface ImageActionType {
    int ordinal();
}
