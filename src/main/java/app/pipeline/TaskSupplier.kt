/*
 * Implements one RxJava Supplier whose get() picks one of many unrelated jobs by an integer kind
 * and runs it against an untyped target. Kinds 0 through 13 each have their own branch, and any
 * other kind runs the remote-config fetch. Most branches only assemble a reactive chain from the
 * target's collaborators and return it. The exceptions are kind 4, which first reads a record
 * lookup, and kind 11, which schedules a Task at once. One case builds another: kind 0 creates a
 * ResultSource with kind 14, so the else branch serves as the fetch step of the throttled refresh
 * in kind 0.
 */
package app.pipeline

import Bh.p_2
import Bh.q_2
import Dh.D0_2
import Dh.F_2
import Dh.H_2
import Dh.u_2
import Dh.v0
import K4.g0_2
import app.background.BackgroundPresenter
import app.caching.CacheConsumer
import app.common.RemoteConfigFetcher
import app.core.AnalyticsService
import app.core.Record
import app.core.TraceCallback
import app.defaults.DefaultFunction
import app.details.DetailsPresenter
import app.di.AppComponent
import app.fetch.FetchFunction
import app.filters.ValueFilter
import app.firebase.ConfigFetcher
import app.grouping.FactoryFunction
import app.handlers.CompletableFactory
import app.listing.RecordItem
import app.logging.LogFormatter
import app.lookup.RecordLookup
import app.main.MainFunction
import app.main.MainViewModel
import app.adapters.ResultMapper
import app.mappers.ValueMapper
import app.mapping.ValueFunction
import app.messaging.RequestException
import app.messaging.RequestMessage
import app.models.Profile
import app.profile.ProfileCallback
import app.profile.ProfileLoader
import app.providers.ConfigProvider
import app.records.RecordGroup
import app.records.TextChecks
import app.remoteconfig.RemoteConfigClient
import app.remoteconfig.RemoteConfigClientCallback
import app.remoteconfig.TraceFactory
import app.requests.RequestCallable
import app.resolvers.RestrictionHandler
import app.restrictions.RestrictionResolver
import app.session.SessionState
import app.startup.StartupCallback
import app.startup.StartupCoordinator
import app.startup.StartupFunction
import app.status.StatusService
import app.store.DataHolder
import app.sync.SnapshotHandler
import app.sync.SyncCoordinator
import app.tasks.TaskCallable
import app.urls.UrlConsumer
import app.urls.UrlResolver
import app.urls.UrlResolverCallback
import com.google.android.gms.internal.measurement.l0_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.analytics.FirebaseAnalytics
import d3.g_2
import java.util.Objects
import java.util.TreeMap
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit
import qh.k
import qh.l
import qh.r_2
import io.reactivex.rxjava3.functions.Supplier

class ResultSource(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Supplier<Any> {
    /**
     * The meaning of target depends entirely on kind, since each branch casts it to its own type.
     * Pairing a kind with the wrong target fails with ClassCastException at the first cast.
     */
    override fun get(): Any {
        return when (kind) {
            0 -> {
                val loader = target as RemoteConfigLoader
                // The elapsed-time check passes once at least 3600000 ms have gone by, so a last
                // fetch at 1000 and a current time of 3601000 gives 3600000 - 3600000 = 0, which
                // passes.
                val fetcher = loader.fetcher
                // Fetches again only once an hour has passed since the last fetch
                if (3600000L - (System.currentTimeMillis() - fetcher.lastFetchTime()) <= 0L) {
                    // A missing flag counts as permission to fetch. A stored value allows it only
                    // when toBoolean reads it as true, so any text other than "true" in any case
                    // blocks the fetch.
                    val needFetch = loader.storage.getValue("remoteConfigNeedFetch")
                    if (needFetch == null || needFetch.toBoolean()) {
                        val configFetcher = loader.fetcher
                        // Locking on the loader and returning pendingFetch when set means
                        // concurrent or repeated callers all receive one shared chain and start no
                        // second fetch.
                        synchronized(loader) {
                            val cached = loader.pendingFetch
                            if (cached != null) {
                                return cached
                            }
                            // Kind 14 has no branch of its own, so this supplier runs the else
                            // branch, which is the traced fetch through the RemoteConfigClient.
                            val fetchSupplier = ResultSource(configFetcher, 14)
                            val fetch = g_2.x(Eh.d_2(fetchSupplier, 0))
                            val fetchHandler = FetchFunction(loader, 2)
                            val fetchCompletable = g_2.x(Eh.g_2(fetch, fetchHandler, 2)).e()
                            val callback = RemoteConfigCallback(loader, 0)
                            val withCallback = g_2.t(Lg.b_2(fetchCompletable, callback, 0))
                            val predicate = vh.e_2.g
                            val withErrorHandling = g_2.t(p_2(7, withCallback, predicate))
                            val shared = g_2.t(zh.b_2(withErrorHandling))
                            loader.pendingFetch = shared
                            return shared
                        }
                    }
                }
                // Reached when the hour has not passed or the flag forbids fetching; no fetch
                // chain is built.
                g_2.t(zh.g_2.a)
            }

            1 -> RuntimeException(
                LogFormatter.format(
                    "Unexpected null response received, request message={}",
                    target as RequestMessage
                )
            )

            2 -> {
                val group = target as RecordGroup
                val tag = group.tag as String
                val grouped = TreeMap<Any?, Any?>()
                // Groups record items by the first character of their title in a TreeMap, so the
                // keys come out in character order. Titles "Beta", "Alpha", "Bravo" give 'A' to
                // [Alpha] and 'B' to [Beta, Bravo], with items in input order. Every title must be
                // non-empty because index 0 is read.
                for (record in group.records as List<Record>) {
                    val item = RecordItem(record, tag)
                    (grouped.computeIfAbsent((item.title.get() as String)[0], FactoryFunction(7)) as MutableList<Any?>).add(item)
                }
                r_2.f(grouped)
            }

            3 -> {
                // The URLs available right now are logged and kept as the starting value, before
                // the streams that can replace them are wired up.
                val resolver = target as UrlResolver
                val urls = resolver.availableUrls()
                UrlResolver.logUrls("Aggregated available urls", urls)
                val overrideUrls = resolver.overrideUrls
                val configUrls = resolver.config.updates.t(resolver.scheduler)
                val configCallback = UrlResolverCallback(resolver, 2)
                val noOpConsumer = vh.e_2.d
                val noOpAction = vh.e_2.c
                // Each UrlResolverCallback number picks a different step inside UrlResolver, so
                // the same class is reused here with eight different numbers.
                val configStream = g_2.w(u_2(configUrls, configCallback, noOpConsumer, noOpAction))
                val discoveredUrls = resolver.discovery.urls
                val discoveredFilter = ValueFilter(4)
                val discoveredFiltered = g_2.w(Dh.d_2(discoveredUrls, discoveredFilter, 5))
                val discoveredMapper = ValueMapper(4)
                val discoveredStream = g_2.w(F_2(discoveredFiltered, discoveredMapper, 3))
                val urlCache = resolver.urlCache
                // urlCache.updates is read under the cache's own lock so the stream is taken while
                // no other holder of that lock is changing it.
                val cachedUrls = synchronized(urlCache) {
                    urlCache.updates
                }
                // These checks fail fast and name which of the four sources was null, before any
                // of them is combined.
                Objects.requireNonNull(overrideUrls, "source1 is null")
                Objects.requireNonNull(configStream, "source2 is null")
                Objects.requireNonNull(discoveredStream, "source3 is null")
                Objects.requireNonNull(cachedUrls, "source4 is null")
                // Override, config, discovery and cache URLs join into one stream, which is then
                // switched to resolver.scheduler.
                val sources = k.o(*arrayOf<l<*>>(overrideUrls, configStream, discoveredStream, cachedUrls))
                val identity = vh.e_2.a
                val merged = sources.n(identity, 4, qh.e_2.D).t(resolver.scheduler)
                val mergedCallback = UrlResolverCallback(resolver, 3)
                val mapped = g_2.w(F_2(merged, mergedCallback, 3))
                val mappedFilter = ValueFilter(5)
                val filtered = g_2.w(Dh.d_2(mapped, mappedFilter, 1))
                val filteredCallback = UrlResolverCallback(resolver, 5)
                val observed = g_2.w(u_2(filtered, filteredCallback, noOpConsumer, noOpAction))
                    .y(UrlResolverCallback(resolver, 6))
                val unit = TimeUnit.SECONDS
                val scheduler = resolver.scheduler
                Objects.requireNonNull(unit, "unit is null")
                Objects.requireNonNull(scheduler, "scheduler is null")
                // The unit and scheduler are null-checked first; the step itself is built from the
                // value 1L and resolver.scheduler.
                val delayed = g_2.w(D0_2(observed, 1L, scheduler))
                val delayedCallback = UrlResolverCallback(resolver, 7)
                val checked = g_2.w(u_2(delayed, delayedCallback, noOpConsumer, noOpAction))
                val checkedCallback = UrlResolverCallback(resolver, 0)
                val updates = g_2.w(u_2(checked, checkedCallback, noOpConsumer, noOpAction))
                    .t(resolver.observeScheduler)
                // The URLs captured at the start of this branch become their own stream and are
                // joined with the live updates, so a subscriber gets a value before any source
                // emits.
                val initialUrls = k.q(urls)
                val initialCallback = UrlResolverCallback(resolver, 7)
                val initial = g_2.w(u_2(initialUrls, initialCallback, noOpConsumer, noOpAction))
                Objects.requireNonNull(initial, "other is null")
                val combined = k.h(initial, updates)
                val selectedUrl = resolver.selectedUrl
                val selectedConsumer = UrlConsumer(selectedUrl)
                // The joined stream is handed to a UrlConsumer over resolver.selectedUrl before
                // the last map, filter and callback steps.
                val published = g_2.w(Ch.g_2(combined, selectedConsumer, 0))
                val publishedCallback = UrlResolverCallback(resolver, 1)
                val publishedMapped = g_2.w(F_2(published, publishedCallback, 3))
                val publishedFilter = ValueFilter(5)
                val publishedFiltered = g_2.w(Dh.d_2(publishedMapped, publishedFilter, 1))
                val resultCallback = UrlResolverCallback(resolver, 4)
                val result = g_2.w(u_2(publishedFiltered, resultCallback, noOpConsumer, noOpAction))
                val resultMapper = ResultMapper(4)
                g_2.w(F_2(result, resultMapper, 3))
            }

            4 -> {
                val presenter = target as DetailsPresenter
                val selection = presenter.selection
                val record = selection.record as Record
                val key = selection.key as String
                val lookup = selection.lookup as RecordLookup
                // An entry with an empty or missing code ends here without any request.
                val entry = lookup.find(record, key)
                if (TextChecks.isEmpty(entry?.code())) {
                    g_2.v(Bh.l.a)
                } else {
                    var code: String? = null
                    // The lookup runs a second time to get the code, and a null result leaves code
                    // as null.
                    val current = lookup.find(selection.record as Record, selection.key as String)
                    if (current != null) {
                        code = current.code()
                    }
                    // A cached result is reused only when it exists and was stored under the same
                    // code. With cachedKey "A1" and code "A1" no request is made, while code "B2"
                    // goes to the api.
                    if (presenter.cachedResult != null && presenter.cachedKey == code) {
                        qh.g_2.j(presenter.cachedResult)
                    } else {
                        val api = presenter.repository.api
                        val callable = RequestCallable(2, api, code)
                        val request = g_2.v(Bh.f_2(callable, 1))
                        // CacheConsumer receives the presenter and the code, so a later call with
                        // the same code can take the cached branch above.
                        val cacheConsumer = CacheConsumer(1, presenter, code)
                        g_2.v(q_2(request, cacheConsumer, 1))
                    }
                }
            }

            5 -> {
                val coordinator = target as SyncCoordinator
                val snapshot = (coordinator.state as SessionState).snapshot
                // A snapshot with a positive timestamp is applied locally and nothing is synced. A
                // timestamp of zero or below, or a missing snapshot, triggers coordinator.sync()
                // instead.
                if (snapshot != null && snapshot.timestamp > 0L) {
                    (coordinator.handler as SnapshotHandler).handle(snapshot)
                    g_2.t(zh.g_2.a)
                } else {
                    coordinator.sync()
                }
            }

            // Wraps the store's current value at the moment get() runs, not when the supplier was
            // made.
            6 -> r_2.f((target as DataHolder).store.current())

            7 -> ((target as MainViewModel).statusHolder.service as StatusService).load()
                .k(ValueFunction(20))
                .d(false)

            8 -> {
                val loader = target as ProfileLoader
                // The profile is read from the application component's graph when get() runs. It
                // is then passed through MainFunction(13) and both ProfileCallback steps, in the
                // order 0 then 1.
                val profile = qh.g_2.m(
                    (loader.dependencies.provider.instance as AppComponent).graph.profileStore.profile as Profile
                )
                val mapper = MainFunction(13)
                val mapped = g_2.v(q_2(profile, mapper, 1))
                val firstCallback = ProfileCallback(loader, 0)
                val first = g_2.v(q_2(mapped, firstCallback, 0))
                val secondCallback = ProfileCallback(loader, 1)
                g_2.v(q_2(first, secondCallback, 0))
            }

            9 -> {
                // Three startup completables (events, updates then tasks, completion) are grouped
                // into one. That group and the result of runWith form the two parts passed to
                // qh.a_2.f.
                val completables = arrayOfNulls<qh.a_2>(2)
                val startupCompletables = arrayOfNulls<qh.a_2>(3)
                val coordinator = target as StartupCoordinator
                val eventCallback = StartupCallback(coordinator, 3)
                val events = coordinator.events
                vh.e_2.a(2, "capacityHint")
                startupCompletables[0] = g_2.t(p_2(2, events, eventCallback))
                val updateCallback = StartupCallback(coordinator, 4)
                val updates = coordinator.updates
                val updateCompletable = g_2.t(H_2(updates, updateCallback))
                val tasks = coordinator.tasks
                // The tasks completable comes after the update completable via g, so tasks run
                // only after the updates chain completes.
                startupCompletables[1] = updateCompletable.g(CompletableFactory(tasks, 23))
                val completionCallback = StartupCallback(coordinator, 0)
                val completion = tasks.completion
                startupCompletables[2] = g_2.t(p_2(8, completion, completionCallback))
                val extra = coordinator.runWith(StartupFunction(0), DefaultFunction(14))
                completables[0] = g_2.t(zh.c_2(startupCompletables, 2))
                completables[1] = extra
                qh.a_2.f(*completables)
            }

            // Builds, but does not throw, an exception that formats every element of the target
            // array into the message.
            10 -> RequestException(
                "Requests are not supported, received request: {}",
                *(target as Array<Any?>)
            )

            11 -> {
                val analytics = (target as AnalyticsService).firebaseAnalytics
                val task: Task<*> = try {
                    // The executor is created once, under the FirebaseAnalytics class lock, and
                    // kept in analytics.b for later calls.
                    val executor = synchronized(FirebaseAnalytics::class.java) {
                        if (analytics.b == null) {
                            analytics.b = T5.a_2(0, 1, 30L, TimeUnit.SECONDS, ArrayBlockingQueue<Runnable>(100))
                        }
                        analytics.b
                    }
                    Tasks.call(executor, g0_2(analytics, 3))
                } catch (e: RuntimeException) {
                    val logger = analytics.a
                    logger.e(l0_2(logger, "Failed to schedule task for getAppInstanceId", null))
                    Tasks.forException<Any>(e)
                }
                val taskCallable = TaskCallable(task)
                g_2.v(Bh.f_2(taskCallable, 0))
            }

            12 -> {
                val resolver = target as RestrictionResolver
                // The precondition must hold before this kind is used. Otherwise
                // IllegalStateException is thrown, and the first handler in resolver.handlers does
                // the resolving.
                if (!resolver.canResolveRestrictionsSimple()) {
                    throw IllegalStateException("Error on resolving restrictions simple, check a possibility before using next method call: canResolveRestrictionsSimple()")
                }
                (resolver.handlers.get(0) as RestrictionHandler).resolve()
            }

            13 -> {
                // An unrestricted state completes at once, and a restricted one yields an error
                // carrying the message below.
                if (!((target as BackgroundPresenter).resolver as RestrictionResolver).isRestricted()) {
                    g_2.t(zh.g_2.a)
                } else {
                    val error = Exception("Background restriction resolve failure")
                    g_2.t(zh.e_2(error, 1))
                }
            }

            else -> {
                val fetcher = target as RemoteConfigFetcher
                // The trace starts before the fetch is requested, and TraceCallback is the last
                // step in the chain. The three client callbacks run in the order 0, 1, 2 before
                // it.
                val trace = (fetcher.tracer as TraceFactory).start("remote_config_fetching")
                val client = fetcher.client as RemoteConfigClient
                val fetchTask = ((client.provider as ConfigProvider).remoteConfig as ConfigFetcher).fetch()
                val taskCallable = TaskCallable(fetchTask)
                val fetch = g_2.x(v0(taskCallable, 1))
                val firstCallback = RemoteConfigClientCallback(client, 0)
                val first = g_2.x(Eh.g_2(fetch, firstCallback, 1))
                val secondCallback = RemoteConfigClientCallback(client, 1)
                val second = g_2.x(Eh.g_2(first, secondCallback, 0))
                val thirdCallback = RemoteConfigClientCallback(client, 2)
                val third = g_2.x(Eh.g_2(second, thirdCallback, 2))
                val traceCallback = TraceCallback(trace, 8)
                g_2.x(Eh.g_2(third, traceCallback, 2))
            }
        }
    }
}
