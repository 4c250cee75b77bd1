/*
 * Runs on the main handler to publish a connection-level change to the shared ConnectionState.
 * Type 0 marks a verified connection as lost and clears the Registry's current server. Any other
 * type marks the dial as failed, reports it and notifies each listener.
 */
package connection;

import java.util.Iterator;
import java.util.Optional;

import servers.Registry;
import services.ServiceHolder;

public final class ConnectionStateTask implements Runnable {
   public final ServiceHolder holder;
   public final int type;

   public ConnectionStateTask(ServiceHolder holder, int type) {
      this.type = type;
      this.holder = holder;
   }

   @Override
   public final void run() {
	   switch (type) {
	   case 0:
		   ConnectionState state = (ConnectionState)holder.state;
		   state.connected = false;
		   Iterator iterator = state.listeners.iterator();
		   while(iterator.hasNext()) {
		      ConnectionListener listener = (ConnectionListener)iterator.next();
		      listener.getClass();
		   }

		   Registry registry = Registry.getInstance();
		   // Publishes an empty Optional only when a current server was set, so repeated losses
		   // emit once.
		   if (registry.current != null) {
		      registry.current = null;
		      registry.updates.publish(Optional.ofNullable((Object)null));
		   }
		   break;
	   default:
		   ConnectionState failedState = (ConnectionState)holder.state;
		   failedState.failed = true;
		   failedState.reporter.report(3);
		   Iterator failedIterator = failedState.listeners.iterator();

		   while(failedIterator.hasNext()) {
		      ConnectionListener failedListener = (ConnectionListener)failedIterator.next();
		      failedListener.onConnectionFailed();
		   }
		   break;
	   }
   }
}
