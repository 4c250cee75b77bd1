package app.jobs;

import java.util.Map;

/**
 * A reset step of a store: 21 empties the map, 22 forgets the orders' payment groups, 23 forgets
 * the cards, 24 asks the status repository to load again.
 */
public final class PipelineTask implements th.a_2 {
    public final Object target;
    public final int kind;

    public PipelineTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 21:
                ((Map) target).clear();
                return;
            case 22:
                ((app.repository.OrderRepository) target).clear();
                return;
            case 23:
                ((app.repository.CardRepository) target).clear();
                return;
            default:
                ((app.repository.StatusRepository) target).refresh();
        }
    }
}
