/*
 * Gathers the four fields of a rollout assignment one at a time and turns them into an immutable
 * Assignment. The object fields count as set when they are non-null. templateVersion is a
 * primitive, so it needs the setFlags bit instead. build either returns the Assignment or throws,
 * naming each absent field.
 */
package app.crash;

import app.util3.MessageFormatter;

/** Collects the fields of a rollout assignment read from JSON; build checks that each is there. */
public final class RolloutBuilder {
    public RolloutVariant rolloutVariant;
    public String parameterKey;
    public String parameterValue;
    public long templateVersion;
    /** Bit 1: templateVersion was read. */
    public byte setFlags;

    public final Assignment build() {
        if (setFlags == 1 && rolloutVariant != null && parameterKey != null && parameterValue != null) {
            return new Assignment(rolloutVariant, parameterKey, parameterValue, templateVersion);
        }
        // Each absent field adds its name after a space. For example, with only parameterKey and
        // templateVersion unset, the message ends with " parameterKey templateVersion".
        StringBuilder missing = new StringBuilder();
        if (rolloutVariant == null) {
            missing.append(" rolloutVariant");
        }
        if (parameterKey == null) {
            missing.append(" parameterKey");
        }
        if (parameterValue == null) {
            missing.append(" parameterValue");
        }
        // A flag is needed because a zero templateVersion is a valid value and cannot mark
        // absence.
        if ((setFlags & 1) == 0) {
            missing.append(" templateVersion");
        }
        throw new IllegalStateException(MessageFormatter.concat("Missing required properties:", missing));
    }

    /** One rollout assignment of a crash report. */
    public static final class Assignment {
        public final RolloutVariant rolloutVariant;
        public final String parameterKey;
        public final String parameterValue;
        public final long templateVersion;

        public Assignment(RolloutVariant rolloutVariant, String parameterKey, String parameterValue, long templateVersion) {
            this.rolloutVariant = rolloutVariant;
            this.parameterKey = parameterKey;
            this.parameterValue = parameterValue;
            this.templateVersion = templateVersion;
        }
    }
}
