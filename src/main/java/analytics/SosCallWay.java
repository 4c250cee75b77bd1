package analytics;

/** How the driver reached the SOS call (logged as "sos_call_way"). */
public final class SosCallWay {
    public final String way;

    public SosCallWay(String way) {
        this.way = way;
    }
}
