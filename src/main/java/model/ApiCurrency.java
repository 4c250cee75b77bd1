package model;

/** A currency as the server sends it: its ISO 4217 code. */
public final class ApiCurrency {
    public final String code;

    public ApiCurrency(String code) {
        this.code = code;
    }
}
