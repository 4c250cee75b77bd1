package analytics;

/** Where a consent value came from; code is its one-character form. */
public enum ConsentStatus {
    UNSET('0'),
    INITIALIZATION('1'),
    API('2'),
    MANIFEST('3'),
    TCF('4');

    public final char code;

    ConsentStatus(char code) {
        this.code = code;
    }
}
