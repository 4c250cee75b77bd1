package app.driver.details

import pages.Page

/** The page that warns of a wrong device clock. */
class WrongTimePage : Page("WrongTime")
