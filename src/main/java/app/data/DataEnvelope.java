package app.data;

/** A wrapper whose content is handed on by ActivityFieldExtractor. */
public final class DataEnvelope {
    public Object content;
}
