package driverview

/** Builds a part of the preorder card selection screen by index: PaymentViewFactory. */
internal typealias PaymentInitializer = app.driver.ui.PaymentViewFactory
