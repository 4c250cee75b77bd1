package app.data;

import java.util.ArrayList;

/** The driver's work settings: the channels worked on and whether pre-orders come while offline. */
public final class WorkSettings {
    public ArrayList workingChannels;
    public boolean preordersWhenOffline;

    /** A separate copy to change and save; the channel list is copied too. */
    public WorkSettings copy() {
        WorkSettings copy = new WorkSettings();
        copy.workingChannels = workingChannels == null ? null : new ArrayList(workingChannels);
        copy.preordersWhenOffline = preordersWhenOffline;
        return copy;
    }
}
