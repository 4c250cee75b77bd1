package app.cardmeta

import app.api.CardApiClient
import app.api.EventReporterFactory
import app.coroutines.TaskContext
import app.network.RequestOptions
import app.network.RequestRetryPolicy

/** Card metadata fetched from the card API. */
class RemoteCardSource(
    @JvmField val apiClient: CardApiClient,
    @JvmField val options: RequestOptions,
    @JvmField val context: TaskContext,
    @JvmField val retryPolicy: RequestRetryPolicy,
    @JvmField val reporterFactory: EventReporterFactory,
) : CardSource
