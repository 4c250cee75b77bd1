package app.country;

import app.context.AppContext;

/** The phone fields' country picker: the countries it lists and the router that opens it. */
public final class CountryPicker {
    public final Object countries;
    public final AppContext context;
    public final Object mediaController;
    public final CountryRouter router = new CountryRouter();

    public CountryPicker(Object countries, AppContext context, Object mediaController) {
        this.countries = countries;
        this.context = context;
        this.mediaController = mediaController;
    }
}
