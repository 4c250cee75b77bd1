package repository

/** Whether the driver can take jobs now (true) or is held back, e.g. by a running order. */
class AvailabilityRepository {
    val availability: Qh.b_2<Boolean> = Qh.b_2.F(true)
}
