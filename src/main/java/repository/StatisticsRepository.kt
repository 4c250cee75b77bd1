package repository

import entity.TimePeriod

/** Driver statistics: the selected period and the figures per period. */
class StatisticsRepository {
    val period: Qh.b_2<TimePeriod> = Qh.b_2.F(TimePeriod.DAY)
    val statistics: Qh.b_2<Map<TimePeriod, Any>> = Qh.b_2.E()
}
