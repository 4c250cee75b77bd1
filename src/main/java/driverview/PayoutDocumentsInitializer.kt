package driverview

/** Builds a part of the payout documents screen: kind 1 of the first commit's deferred parts (its report tabs). */
internal typealias PayoutDocumentsInitializer = app.driver.ui.DeferredProvider
