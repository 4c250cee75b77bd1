package repository

/** Positions of drivers nearby, by channel, as the dispatch pushes them. */
class DriversRepository {
    val positions = Qh.h_2<Pair<String, List<Any>>>()

    fun updates(channel: String): qh.k<Any> =
        qh.k.from(positions.rx().filter { it.first == channel }.map { it.second as Any })
}
