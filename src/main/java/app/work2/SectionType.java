package app.work2;

/** The kind of information section a content screen shows. */
public enum SectionType {
    LEGAL
}
