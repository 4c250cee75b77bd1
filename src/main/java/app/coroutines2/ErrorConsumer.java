package app.coroutines2;

import app.init.InitHandler;

/**
 * The handler a source's errors are handed to.
 */
public interface ErrorConsumer extends InitHandler {
}
