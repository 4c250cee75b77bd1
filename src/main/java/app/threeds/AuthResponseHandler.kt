/*
 * Implements many single-method callback interfaces in one class. The constructor's discriminant
 * picks the variant only for g, r and toString, and every other member acts the same on each
 * instance. Most of the logic is in g, which turns a JSON response into a result object. Variants
 * 0 and 1 keep only mobile_auth_url, while any other value parses a full authentication record
 * with its nested ares message, message extensions and error block. The companion builds a
 * timed-out challenge result and routes log calls to n_2.g, and registerAccessToken records a
 * token in the shared q_2.d map under a lock.
 */
package app.threeds

import Dh.v0
import Nf.B1_2
import Nf.i1_2
import Nf.j1_2
import Nf.k1_2
import Nf.l1_2
import Nf.q1_2
import Re.m_2
import android.content.Context
import c3.n_2
import c3.z_2
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import java.util.LinkedHashMap
import java.util.TreeSet
import kg.u_2
import m1.s_2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import q3.q_2
import qh.r_2
import app.driver.services.x_2

/**
 * Shared implementation of several small callbacks; [discriminant] selects the behaviour
 * of the methods that differ between instances.
 */
class AuthResponseHandler(@JvmField val discriminant: Int) : sf.a_2<rf.h_2>, Q2.i_2, m_2, X5.e_2, Y2.c_2, J1.b_2, c3.f_2, ah.a_2, k4.b_2, s_2, nc.c_2, th.h_2<Any?, Any?>, x_2 {

    companion object {
        @JvmStatic
        fun createTimeoutResult(request: lg.b_2): u_2 {
            // The code 402 is sent as the string "402", and the identifiers b, c, a and d are
            // copied from the request into the error data.
            val errorData = lg.h_2(request.b, request.c, 402.toString(), "Transaction timed-out.", "Challenge request timed-out", "CReq", request.a, request.d, 4)
            return u_2(errorData)
        }

        @JvmStatic
        fun log(behavior: z_2, tag: String, string: String) {
            // Forwards unchanged to writeLog, so both entry points share one output path.
            writeLog(behavior, tag, string)
        }

        @JvmStatic
        fun logFormat(behavior: z_2, tag: String, format: String, vararg args: Any?) {
            n_2.g(behavior)
        }

        @JvmStatic
        fun writeLog(behavior: z_2, tag: String, string: String) {
            n_2.g(behavior)
        }
    }

    override fun a(first: Int, second: Int, third: Int, flag: Boolean) {}

    /**
     * Returns its argument unchanged, which matches the IdentityFunction name that toString gives
     * for variant 24.
     */
    override fun apply(obj: Any?): Any? = obj

    /**
     * ItemHelper.a calls this as resId.b first and calls e only when this returns 0.
     */
    override fun b(context: Context, name: String, flag: Boolean): Int = k4.d_2.d(context, name, flag)

    override fun c(value: String) {}

    override fun d(key: String, value: Long) {}

    override fun e(context: Context, name: String): Int = k4.d_2.a(context, name)

    override fun f(key: String, value: String) {}

    @Throws(JSONException::class)
    override fun g(json: JSONObject): rf.h_2 = when (this.discriminant) {
        0 -> q1_2(json.optString("mobile_auth_url"))
        1 -> B1_2(json.optString("mobile_auth_url"))
        else -> {
            val id = json.getString("id")
            val created = json.getLong("created")
            val livemode = json.getBoolean("livemode")
            val source = json.getString("source")
            val state = json.optString("state")
            // A missing ares object leaves ares null. When ares is present, acsTransID,
            // messageType and messageVersion are required.
            val ares = json.optJSONObject("ares")?.let { aresJson ->
                val threeDSServerTransId = g3.i_2.t("threeDSServerTransID", aresJson)
                val acsChallengeMandated = g3.i_2.t("acsChallengeMandated", aresJson)
                val acsSignedContent = g3.i_2.t("acsSignedContent", aresJson)
                val acsTransId = aresJson.getString("acsTransID")
                val acsUrl = g3.i_2.t("acsURL", aresJson)
                val authenticationType = g3.i_2.t("authenticationType", aresJson)
                val cardholderInfo = g3.i_2.t("cardholderInfo", aresJson)
                val messageType = aresJson.getString("messageType")
                val messageVersion = aresJson.getString("messageVersion")
                val sdkTransId = g3.i_2.t("sdkTransID", aresJson)
                val transStatus = g3.i_2.t("transStatus", aresJson)
                // Array entries that are not objects are skipped by mapNotNull, and a missing
                // array leaves messageExtensions null.
                val messageExtensions = aresJson.optJSONArray("messageExtension")?.let { extensionsJson ->
                    (0 until extensionsJson.length())
                        .mapNotNull { index -> extensionsJson.optJSONObject(index) }
                        .map { extensionJson ->
                            val data = extensionJson.optJSONObject("data")?.let { dataJson ->
                                val keys = dataJson.names() ?: JSONArray()
                                (0 until keys.length())
                                    .map { index -> keys.getString(index) }
                                    .map { key -> mapOf(key to dataJson.getString(key)) }
                                    .fold(emptyMap<String, String>()) { acc, entry -> acc.plus(entry) }
                            } ?: emptyMap()
                            // In the data map built above, names() is null for an empty object, so
                            // the empty JSONArray fallback gives an empty map. Keys are folded in
                            // one at a time, e.g. {"a":"1","b":"2"} becomes a to 1, b to 2.
                            j1_2(g3.i_2.t("name", extensionJson), extensionJson.optBoolean("criticalityIndicator"), g3.i_2.t("id", extensionJson), data.toMap())
                        }
                }
                i1_2(threeDSServerTransId, acsChallengeMandated, acsSignedContent, acsTransId, acsUrl, authenticationType, cardholderInfo, messageExtensions, messageType, messageVersion, sdkTransId, transStatus)
            }
            // When an error block is present it needs threeDSServerTransID, errorCode,
            // errorComponent, errorDescription, errorDetail, messageType and messageVersion, or
            // getString throws.
            val error = json.optJSONObject("error")?.let { errorJson -> k1_2(errorJson.getString("threeDSServerTransID"), g3.i_2.t("acsTransID", errorJson), g3.i_2.t("dsTransID", errorJson), errorJson.getString("errorCode"), errorJson.getString("errorComponent"), errorJson.getString("errorDescription"), errorJson.getString("errorDetail"), g3.i_2.t("errorMessageType", errorJson), errorJson.getString("messageType"), errorJson.getString("messageVersion"), g3.i_2.t("sdkTransID", errorJson)) }
            l1_2(id, ares, created, source, state, livemode, error, g3.i_2.t("fallback_redirect_url", json), g3.i_2.t("creq", json))
        }
    }

    override fun h(): String = "fb_extend_sso_token"

    override fun i(value: Any?) {}

    override fun j(): r_2<Any> {
        return d3.g_2.x(v0(c3.l(2), 2))
    }

    override fun k(): String = "oauth/access_token"

    override fun l(container: ra.e_2): Any = AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)

    override fun m(value: String) {}

    override fun n(first: Int, second: Int, third: Int, fourth: Int) {}

    /**
     * Variant 4 yields a sorted TreeSet, and every other variant yields an insertion-ordered
     * LinkedHashMap.
     */
    override fun r(): Any = when (this.discriminant) {
        4 -> TreeSet<Any?>()
        else -> LinkedHashMap<Any?, Any?>()
    }

    override fun run() {}

    override fun stop() {}

    suspend fun readAll(source: Bg.c_2, count: Int): gf.k {
        // Calls source.c() exactly count times and drops null results, so the list can be shorter
        // than count. Count 3 with one null gives two elements alongside 3. A count of 0 or less
        // makes no calls.
        val results = (0 until count).mapNotNull { source.c() }
        return gf.k(count, results)
    }

    override fun toString(): String = when (this.discriminant) {
        12 -> "EmptyAction"
        24 -> "IdentityFunction"
        else -> super.toString()
    }

    /** Registers the token so that it is replaced with a placeholder in log output. */
    @Synchronized
    fun registerAccessToken(accessToken: String) {
        n_2.g(z_2.INCLUDE_ACCESS_TOKENS)
        // The write to q_2.d happens while this instance's monitor is held. A token already
        // present keeps the same placeholder value.
        synchronized(this) {
            q_2.d.put(accessToken, "ACCESS_TOKEN_REMOVED")
        }
    }
}
