package analytics;

/** How the driver reached the SOS call: by a click on a number. */
public enum InteractionType implements SosCallWay {
    CLICK
}
