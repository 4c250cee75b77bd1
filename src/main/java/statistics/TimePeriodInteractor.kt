package statistics

import repository.StatisticsRepository
import util.TimeProvider

/** Statistics of the selected period. */
class TimePeriodInteractor(
    val timeProvider: TimeProvider,
    val statisticsRepository: StatisticsRepository,
    val scheduler: qh.q_2,
    val compact: Boolean,
) {
    /** The period whose statistics are shown. */
    var selected: entity.TimePeriod? = null
}
