/*
 * Serves as one provider class whose get() picks what to build from switchId. Each branch pulls
 * one input from the wrapped javax.inject.Provider, casts it to the type that branch expects, and
 * either returns something read from it or builds a new object around it. The constructor fixes
 * switchId and provider once, so a given instance always answers with the same branch. Callers
 * must pair each switchId with a provider whose value has the matching type, otherwise the cast
 * throws ClassCastException when get() runs.
 */
package app.di

import app.analytics.AnalyticsConfig
import app.analytics.ConnectionSession
import app.connection.ConnectionFactory
import app.core.CoreComponent
import app.driver2.PackageChecker
import app.events3.MessageBusRef
import app.events3.PackageBusRef
import app.feature.FeatureFlags
import app.gateway.GatewayService
import app.graph.DependencyGraph
import app.notifications.NotificationDispatcher
import app.paygate.PayGateAccountConverter
import app.paygate.PayGateNullConverter
import app.paygate.PayGateCardConverter
import app.paygate.PayGateQuotaConverter
import app.paygate.PayGateBillingConverter
import app.paygate.PayGateWalletConverter
import app.paygate.PayGateReceiptConverter
import app.paygate.PayGateInvoiceConverter
import app.paygate.PayGateRefundConverter
import app.paygate.PayGateSubscriptionConverter
import app.paygate.PayGateTokenConverter
import app.paygate.PayGateCouponConverter
import app.session.di.MessageHandlerRegistry
import app.tracking.AnalyticsComponent
import app.trackingapi.AnalyticsClient

public class DependencyProvider : Kg.c_2<Any?> {
    /**
     * Selects the branch in get(); values 0 through 28 are matched explicitly and any other value,
     * negative ones included, falls to the else branch.
     */
    @JvmField
    val switchId: Int

    /**
     * With no provider given, get() still works only through branch 3, and there it throws
     * IllegalStateException because provider stays null.
     */
    public constructor() {
        this.switchId = 3
    }

    public constructor(provider: javax.inject.Provider<*>, switchId: Int) {
        this.switchId = switchId
        this.provider = provider
    }

    /**
     * owner is accepted but not stored, so this overload behaves like the two-argument
     * constructor.
     */
    public constructor(owner: Any?, provider: javax.inject.Provider<*>, switchId: Int) {
        this.switchId = switchId
        this.provider = provider
    }

    /**
     * Nullable because the no-argument constructor never sets it; every branch except 3
     * dereferences it with !!, so a null here gives NullPointerException instead.
     */
    @JvmField
    var provider: javax.inject.Provider<*>? = null

    /**
     * The unchecked cast is needed by branches 5 and 6, which treat the provided value as a
     * one-argument function.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): Any? {
        return when (switchId) {
            0 -> {
                (provider!!.get() as DependencyGraph).provide()
            }

            // Branches 1, 27 and the else branch share this shape: read graph from a
            // CoreComponent, pass it to f3.c_2.f, then return it. Branches 0, 10, 26 and 28
            // likewise share the DependencyGraph.provide() shape.
            1 -> {
                val v = (provider!!.get() as CoreComponent).graph
                f3.c_2.f(v)
                v
            }

            2 -> {
                val v = provider!!.get() as MessageHandlerRegistry
                FeatureFlags()
            }

            // Returns the wrapped provider's value unchanged; unlike the other branches, a missing
            // provider is reported as IllegalStateException rather than NullPointerException.
            3 -> {
                val c = provider ?: throw IllegalStateException()
                c.get()
            }

            4 -> {
                val v = provider!!.get() as AnalyticsClient
                AnalyticsComponent(v)
            }

            5 -> {
                val v = provider!!.get() as Function1<Any?, Any?>
                Yf.b_2(v)
            }

            6 -> {
                val v = provider!!.get() as Function1<Any?, Any?>
                Yf.l(v)
            }

            7 -> {
                val v = provider!!.get() as ConnectionFactory
                ConnectionSession(v)
            }

            8 -> {
                val v = provider!!.get() as AnalyticsComponent
                AnalyticsConfig(v)
            }

            // The provided value is the fallback. runCatching wraps the reflective lookup and
            // no-argument construction of a handler class named by string. If that class is not on
            // the classpath, has no public no-argument constructor, or is not a Yf.d_2, the thrown
            // exception is caught and the fallback is used. Either way the chosen value goes
            // through f3.c_2.f before being returned.
            9 -> {
                val unsupportedNextActionHandler = provider!!.get() as Yf.l
                val res = runCatching<Any> {
                    Class.forName("com.stripe.android.payments.wechatpay.WeChatPayNextActionHandler")
                        .getConstructor().newInstance() as Yf.d_2<*>
                }
                // The fallback is cast as well, so it must itself be a Yf.d_2, or this line throws
                // ClassCastException.
                val v2 = res.getOrDefault(unsupportedNextActionHandler) as Yf.d_2<*>
                f3.c_2.f(v2)
                v2
            }

            10 -> {
                (provider!!.get() as DependencyGraph).provide()
            }

            // Branches 11 through 22 each wrap a GatewayService in a different converter, so every
            // converter needs its own switchId and a provider that yields a GatewayService.
            11 -> {
                val v = provider!!.get() as GatewayService
                PayGateAccountConverter(v)
            }

            12 -> {
                val v = provider!!.get() as GatewayService
                PayGateNullConverter(v)
            }

            13 -> {
                val v = provider!!.get() as GatewayService
                PayGateCardConverter(v)
            }

            14 -> {
                val v = provider!!.get() as GatewayService
                PayGateQuotaConverter(v)
            }

            15 -> {
                val v = provider!!.get() as GatewayService
                PayGateBillingConverter(v)
            }

            16 -> {
                val v = provider!!.get() as GatewayService
                PayGateWalletConverter(v)
            }

            17 -> {
                val v = provider!!.get() as GatewayService
                PayGateReceiptConverter(v)
            }

            18 -> {
                val v = provider!!.get() as GatewayService
                PayGateInvoiceConverter(v)
            }

            19 -> {
                val v = provider!!.get() as GatewayService
                PayGateRefundConverter(v)
            }

            20 -> {
                val v = provider!!.get() as GatewayService
                PayGateSubscriptionConverter(v)
            }

            21 -> {
                val v = provider!!.get() as GatewayService
                PayGateTokenConverter(v)
            }

            22 -> {
                val v = provider!!.get() as GatewayService
                PayGateCouponConverter(v)
            }

            // Branches 23 and 25 both expect a MessageHandlerRegistry from the provider, while 24
            // expects a PackageChecker.
            23 -> {
                val v = provider!!.get() as MessageHandlerRegistry
                NotificationDispatcher(v)
            }

            24 -> {
                val v = provider!!.get() as PackageChecker
                PackageBusRef(v)
            }

            25 -> {
                val v = provider!!.get() as MessageHandlerRegistry
                MessageBusRef(v)
            }

            26 -> {
                (provider!!.get() as DependencyGraph).provide()
            }

            27 -> {
                val v = (provider!!.get() as CoreComponent).graph
                f3.c_2.f(v)
                v
            }

            28 -> {
                (provider!!.get() as DependencyGraph).provide()
            }

            else -> {
                // Reached by any unlisted switchId, for example 29 or -1, and behaves exactly like
                // branches 1 and 27.
                val v = (provider!!.get() as CoreComponent).graph
                f3.c_2.f(v)
                v
            }
        }
    }
}
