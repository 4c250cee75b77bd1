package stats;

/** Reports session statistics to the sink. */
public class StatsReporter {
    public final StatsSink sink;

    public StatsReporter(StatsSink sink) {
        this.sink = sink;
    }
}
