package country

/** A country the country picker lists: [app.geo.Country]. */
typealias CountryEntry = app.geo.Country
