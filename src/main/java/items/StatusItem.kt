package items

/** A row that stands for one status value: [app.driver.ui.StatusItem]. */
typealias StatusItem = app.driver.ui.StatusItem
