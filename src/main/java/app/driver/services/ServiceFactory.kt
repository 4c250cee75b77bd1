/*
 * Supplies a service chosen by factoryId from an AppModule. Each get call constructs a new object,
 * using the module's application context, its store providers and the shared thread pools and
 * clocks. Ids 0 to 7 select fixed services, and every other id falls through to a DeviceRegistry.
 */
package app.driver.services

import android.os.Looper
import api.ApiClient
import api.ApiSerializer
import appservices.AppService
import clock.Clocks
import codec.MessageCodec
import com.lanviren.taxi.driver.DriverApp
import config.SharedHolder
import creation.SourceSingle
import device.DeviceIdentity
import java.util.function.Supplier
import plugins.Hooks
import preferences.PreferencesFacade
import schema.SchemaRegistry
import services.ActivityTracker
import services.LooperExecutor
import services.TaskRunner
import sources.SourceCall
import store.LocalStore
import subjects.BroadcastSubject
import threads.ThreadPools
import util.CachedProvider
import workers.WorkerPool

class ServiceFactory(@JvmField val module: AppModule, @JvmField val factoryId: Int) : Supplier<Any> {
    override fun get(): Any {
        return when (factoryId) {
            0 -> {
                AppService(module.appContext.application as DriverApp)
            }
            1 -> {
                val tracker = ActivityTracker()
                // The cast requires the context's foreground activity stream to be a
                // BroadcastSubject, or get throws ClassCastException.
                val foregroundActivityObservable = module.appContext.foregroundActivities as BroadcastSubject
                tracker.foregroundActivityObservable = foregroundActivityObservable
                return tracker
            }
            2 -> {
                val appContext = module.appContext
                val codec = MessageCodec()
                val schemas = SchemaRegistry()
                val serializer = ApiSerializer(codec, schemas)
                // The API client is built from a fresh codec and schema registry on each call, so
                // no serializer is shared between clients.
                ApiClient(SharedHolder(appContext.application as DriverApp), serializer)
            }
            3 -> {
                // This id returns a single assembled through Hooks rather than a finished service
                // object.
                return Hooks.onAssembly(SourceSingle(SourceCall(24), 1))
            }
            4 -> {
                return TaskRunner(ThreadPools.secondary, Clocks.system)
            }
            5 -> {
                return WorkerPool(ThreadPools.primary, 0)
            }
            6 -> {
                return LooperExecutor(Looper.getMainLooper())
            }
            7 -> {
                // Reads the store through the context's cached provider. The last branch instead
                // uses the module's localStoreProvider.
                return PreferencesFacade((module.appContext.storeProvider as CachedProvider).get() as LocalStore)
            }
            else -> {
                // Any id outside 0 to 7 reaches this branch, including negative ones.
                return DeviceRegistry(DeviceIdentity(module.appContext.application as DriverApp), module.localStoreProvider.get() as LocalStore)
            }
        }
    }
}
