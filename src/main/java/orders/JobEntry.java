package orders;

import identity.Identifiable;

/** A job of the driver's job list (an app.order.ChatConversation): its id and when it took place (epoch ms). */
public interface JobEntry extends Identifiable {
    long getJobTime();
}
