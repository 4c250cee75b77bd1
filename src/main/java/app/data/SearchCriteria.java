package app.data;

/** Which fields of a form must be filled in. */
public final class SearchCriteria {
    public boolean nameRequired;
    public boolean phoneRequired;
    public boolean emailRequired;
    public boolean addressRequired;
    public boolean cityRequired;
    public boolean zipRequired;
    public boolean countryRequired;
    public boolean idRequired;
}
