package app.tasks

import android.os.Process
import android.text.TextUtils
import android.util.Log
import app.http.HttpMethod
import app.http.HttpRequest
import app.http.RequestOptions
import app.sql.SqlQuery
import app.sql.SqlStatement
import app.text.Strings
import java.util.IllegalFormatException
import java.util.Locale

/**
 * Holds a single string value whose meaning depends on [type].
 */
class SdkRequestHolder : MatchCallback, SqlQuery {
    @JvmField
    val type: Int
    @JvmField
    var value: String?

    /**
     * Constructs a new instance with a null value.
     */
    constructor() {
        this.value = null
        // The no-argument form always has type 5 and a null value.
        this.type = 5
    }

    /**
     * The flag z is ignored, and the value is stored without any prefix.
     */
    constructor(i: Int, s: String?, z: Boolean) {
        this.type = i
        this.value = s
    }

    /**
     * Constructs a new instance of the given type.
     *
     *
     * @param b the value to hold; for types other than 4 and 6 it is prefixed with the process ids
     */
    constructor(b: String, i: Int) {
        this.type = i
        when (i) {
            // Types 4 and 6 store the string unchanged.
            4 -> this.value = b
            6 -> this.value = b
            else -> {

                // For uid 10123 and pid 4567, the input "x" becomes "UID: [10123]  PID: [4567] x",
                // with two spaces before PID.
                this.value = "UID: [" + Process.myUid() + "]" +
                        "  PID: [" + Process.myPid() + "] " +
                        b;
            }
        }
    }

    override fun onStatement(statement: SqlStatement) {
    }

    override fun getValue(): String? {
        return value
    }

    /**
     * Whether the matched sequence differs from the stored value.
     *
     * @param charSequence the input sequence.
     * @param p1           the start of the sequence.
     * @param p2           the end of the sequence.
     * @param state        the data and state so far
     * @return Boolean False if the sequence matches the stored value, else True
     */
    override fun matchSequence(charSequence: CharSequence, p1: Int, p2: Int, state: MatchState): Boolean {
        // Characters from p1 up to p2, end excluded, are compared. TextUtils.equals also counts
        // two nulls as equal.
        val matched = TextUtils.equals(charSequence.subSequence(p1, p2), value)
        if (matched) {
            // The operators apply left to right as (flags and 3) or 4. This keeps the low two
            // bits, clears the rest and sets 4, so 11 becomes 7.
            state.flags = state.flags and 3 or 4
        }
        // A match returns false.
        return !matched
    }

    override fun unwrap(): Any {
        return this
    }

    fun logInfo(message: String, vararg args: Any?) {
        // The message is formatted only when the info level is loggable.
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", formatMessage(value, message, *args))
        }
    }

    override fun toString(): String {
        return when (type) {
            // Only type 2 prints its value, and a null value prints as "null".
            2 -> value.toString()
            else -> super.toString()
        }
    }

    companion object {

        @JvmStatic
        fun createGetRequest(holder: SdkRequestHolder, url: String, options: RequestOptions, params: Map<*, *>?): HttpRequest {
            return HttpRequest(HttpMethod.GET, url, params, options, holder.value)
        }

        @JvmStatic
        fun createPostRequest(holder: SdkRequestHolder, url: String, options: RequestOptions, params: Map<*, *>?): HttpRequest {
            return HttpRequest(HttpMethod.POST, url, params, options, holder.value)
        }

        @JvmStatic
        fun formatMessage(tag: String?, message: String, vararg args: Any?): String {
            var message = message
            // With no arguments the message is used verbatim, so a '%' in it is never interpreted.
            if (args.isNotEmpty()) {
                try {
                    // Locale.US keeps number formatting the same on every device.
                    message = String.format(Locale.US, message, *args)
                } catch (e: IllegalFormatException) {
                    Log.e("PlayCore", "Unable to format $message", e)
                    // If formatting fails, the raw arguments are appended, so "a %d" with "x"
                    // becomes "a %d [x]".
                    message = Strings.format(message, " [", TextUtils.join(", ", args), "]")
                }
            }
            return Strings.format(tag, " : ", message)
        }
    }
}
