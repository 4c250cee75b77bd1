package app.driver.ui

/** The map screen's view builder under the name DriverMapBaseActivity uses. */
typealias MapScreenViewInitializer = MapScreenViewFactory

/** The offer layouts' builder under the name DriverMapBaseActivity uses. */
typealias MapScreenWidgetInitializer = OfferViewsFactory

/** The slider's gesture-exclusion task under the name DriverMapBaseActivity uses. */
typealias TouchAreaLayoutTask = SystemGestureExclusionRunnable
