package app.controllers

/** A screen's map fragment: screens.BaseMapFragment under the name the radius screen imports. */
typealias BaseMapFragment = screens.BaseMapFragment
