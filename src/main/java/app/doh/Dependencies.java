/*
 * Holds the data source, service and config that `ResultTransformer` reads when it builds its
 * chains.
 */
package app.doh;

import app.lifecycle.Config;
import app.sources.DataSource;
import app.wiring.ServiceHolder;

public final class Dependencies {
   public final DataSource client;
   public final ServiceHolder service;
   public final Config config;

   public Dependencies(DataSource client, ServiceHolder service, Config config) {
      this.client = client;
      this.service = service;
      this.config = config;
   }
}
