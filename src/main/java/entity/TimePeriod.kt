package entity

/** Period the driver statistics cover. */
enum class TimePeriod { DAY, WEEK, MONTH }
