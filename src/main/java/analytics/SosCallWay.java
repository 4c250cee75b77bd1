package analytics;

/** How the driver reached the SOS call (logged as "sos_call_way"); InteractionType's values. */
public interface SosCallWay {
}
