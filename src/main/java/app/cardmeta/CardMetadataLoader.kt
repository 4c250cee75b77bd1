package app.cardmeta

import app.coroutines.TaskContext
import app.driver.services.RequestExecutor
import app.driver.services.ResponseParser

/** Loads card metadata from [source]. */
class CardMetadataLoader(
    @JvmField val executor: RequestExecutor,
    @JvmField val source: CardSource,
    @JvmField val parser: ResponseParser,
    @JvmField val context: TaskContext,
)
