/*
 * Keeps the card repository in step with client events and answers lookups by key. The constructor
 * subscribes three streams: card events are mapped by `StatusMapper` kind 0, account removals by
 * kind 1 and lifecycle events by kind 2 (a full reset). Lookups read the repository's entries map
 * directly.
 */
package app.doh;

import app.clients.ClientProvider;
import app.lifecycle.ListenerFactory;
import app.repository.CardRepository;
import app.rx.bridge.MappedSource;
import app.rx.disposables.Message;
import app.rx.disposables.Scheduler;
import app.telemetry.ByteUtils;
import app.wiring.ClientHolder;

import java.util.Collection;
import java.util.Collections;

public final class EntryStore {
   public final ClientProvider clients;
   public final CardRepository cards;

   public EntryStore(ClientProvider clients, CardRepository cards, ListenerFactory listenerFactory) {
      Scheduler disposables = new Scheduler(0);
      this.clients = clients;
      this.cards = cards;
      ClientHolder holder = (ClientHolder)clients;
      // Each subscription starts as soon as it is built, so the repository begins to react from
      // construction onward.
      Message cardUpdates = ByteUtils.assembleCompletable(new MappedSource(holder.cardEvents, new StatusMapper(cards, 0))).subscribe();
      Message removals = ByteUtils.assembleCompletable(new MappedSource(holder.accountRemovals, new StatusMapper(cards, 1))).subscribe();
      Message reset = ByteUtils.assembleCompletable(new MappedSource(listenerFactory.events(), new StatusMapper(cards, 2))).subscribe();
      disposables.addAll(cardUpdates, removals, reset);
   }

   public final Collection getEntries(String key) {
      // A missing key gives an immutable empty set rather than null, so callers can iterate
      // without a check but must not add to the result.
      Collection entries = (Collection)this.cards.entries.get(key);
      if (entries == null) {
         entries = Collections.EMPTY_SET;
      }

      return entries;
   }
}
