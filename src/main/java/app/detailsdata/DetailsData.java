package app.detailsdata;

/** What a details screen shows. */
public class DetailsData {
}
