/*
 * Callback for TransactionsPresenter's job loading whose behaviour is picked by kind. Kind 0
 * appends each received job to the owner's PairHolder and pushes the day-keyed job map to the
 * view. Any other kind stores the received Long as the owner's generation.
 */
package app.driver.details;

import grouping.PairHolder;
import app.order.ChatConversation;
import app.events.JobListEvent;

import java.util.List;
import java.util.TreeMap;

public final class JobsConsumer implements th.f_2 {
    public final int kind;
    public final TransactionsPresenter owner;

    public JobsConsumer(TransactionsPresenter owner_, int kind) {
        this.kind = kind;
        owner = owner_;
    }

    @Override
    public final void accept(Object transactions_) {
        switch (kind) {
            case 0: {
                PairHolder jobs = (PairHolder) owner.data;
                for (Object job : (List) transactions_) {
                    jobs.add((ChatConversation) job);
                }
                owner.sendToView(JobListEvent.SHOW_JOBS, (TreeMap) jobs.jobsByDate);
                break;
            }
            default: {
                owner.generation = (Long) transactions_;
            }
        }
    }
}
