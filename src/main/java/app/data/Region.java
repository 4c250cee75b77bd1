package app.data;

/** The money region of a wallet: payment methods and accounts are kept per region, named by its currency code. */
public final class Region {
    public final String currencyCode;

    public Region(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Region && ((Region) other).currencyCode.equals(currencyCode);
    }

    @Override
    public int hashCode() {
        return currencyCode.hashCode();
    }

    @Override
    public String toString() {
        return currencyCode;
    }
}
