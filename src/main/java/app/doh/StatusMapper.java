/*
 * Maps card events onto `CardRepository` operations for `EntryStore`. Kind 0 handles a card item,
 * choosing one pair of operations for the accepted statuses and another pair for all other
 * statuses. Kind 1 removes an account's card from the main map or, failing that, from the pending
 * map. Any other kind runs the repository's reset pipeline.
 */
package app.doh;

import app.cards.CardDetails;
import app.payment3.CardListItem;
import app.data.OrderStatus2;
import app.jobs.PipelineTask;
import app.model.AccountId;
import app.repository.CardOperation;
import app.repository.CardRepository;
import app.rx.completable.CompletedResult;
import app.rx.completable.SourceRunner;
import app.rx.core.Completable;
import app.rx.functions.Combiner;
import app.telemetry.ByteUtils;

public final class StatusMapper implements Combiner {
   public final int kind;
   public final CardRepository source;

   public StatusMapper(CardRepository source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object apply(Object aValue) {
      Completable result;
      switch (this.kind) {
         case 0:
            CardListItem item = (CardListItem)aValue;
            OrderStatus2 status = ((CardDetails)item.value).status;
            boolean accepted;
            // The statuses ACCEPTED and ACCEPTED_PENDING both take the accepted path.
            if (status == OrderStatus2.ACCEPTED || status == OrderStatus2.ACCEPTED_PENDING) {
               accepted = true;
            } else {
               accepted = false;
            }

            CardRepository repository = this.source;
            if (accepted) {
               CardOperation firstOperation = new CardOperation(repository, item, 2);
               Completable firstStep = ByteUtils.assembleCompletable(new SourceRunner(firstOperation, 2));
               CardOperation secondOperation = new CardOperation(repository, item, 3);
               // `andThen` runs operation 3 only after operation 2 completes; an error in the
               // first step skips the second.
               result = firstStep.andThen(ByteUtils.assembleCompletable(new SourceRunner(secondOperation, 2)));
               break;
            } else {
               // For any other status, operation 1 runs first and then operation 0 adds the item
               // back, so the two steps must not be swapped.
               CardOperation removeOperation = new CardOperation(repository, item, 1);
               Completable removeStep = ByteUtils.assembleCompletable(new SourceRunner(removeOperation, 2));
               CardOperation addOperation = new CardOperation(repository, item, 0);
               result = removeStep.andThen(ByteUtils.assembleCompletable(new SourceRunner(addOperation, 2)));
            }
            break;
         case 1:
            AccountId accountId = (AccountId)aValue;
            CardRepository owner = this.source;
            // The main card map is checked first. An account found there gets operation 1, and
            // only a miss falls through to the pending map with operation 2. For example, an id
            // found in both maps is removed only from the main map on this call.
            CardListItem found = (CardListItem)owner.cards.get(accountId);
            if (found != null) {
               CardOperation cardRemoval = new CardOperation(owner, found, 1);
               result = ByteUtils.assembleCompletable(new SourceRunner(cardRemoval, 2));
            } else {
               found = (CardListItem)owner.pending.get(accountId);
               if (found != null) {
                  CardOperation pendingRemoval = new CardOperation(owner, found, 2);
                  result = ByteUtils.assembleCompletable(new SourceRunner(pendingRemoval, 2));
               } else {
                  // An unknown account completes at once, so removals for accounts with no card
                  // are harmless.
                  result = ByteUtils.assembleCompletable(CompletedResult.INSTANCE);
               }
            }
            break;
         default:
            PipelineTask pipelineTask = new PipelineTask(this.source, 23);
            result = ByteUtils.assembleCompletable(new SourceRunner(pipelineTask, 2));
      }

      return result;
   }
}
