package testing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.lanviren.taxi.driver.R
import androidx.recyclerview.widget.RecyclerView
import com.lanviren.taxi.driver.DriverApp
import com.lanviren.taxi.driver.view.DriverMainActivity
import com.lanviren.taxi.driver.view.SelectItemActivity
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity
import dispatch.DispatchServer
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * A driver's run of the app as its host starts it: the dispatch stand-in [server] (DispatchServer on loopback: push,
 * received; with DispatchServer("ben") the sign-in signs its data file's driver ben in) and the app's link setting (the "servers" of
 * DriverApp.LINK_PREFS) pointed at it. [launch] starts the manifest's launcher; [toMainScreen] walks the sign-in to
 * the main screen; [shown] is the activity in front; [await] idles the main looper until a condition holds. Activities
 * go through their states as on a phone: the one beneath an opened one pauses and stops, and comes back (restarts and
 * resumes) once the one in front has gone.
 */
class DriverRun @JvmOverloads constructor(val server: DispatchServer = DispatchServer()) : AutoCloseable {
    val app = RuntimeEnvironment.getApplication() as DriverApp
    private val opened = ArrayList<Pair<ActivityController<out Activity>, Intent>>()
    private val stopped = HashSet<ActivityController<out Activity>>()
    val shown: Activity get() = opened.last().first.get()

    init {
        // The app's start dialled the resource's address, where nothing listens; once that failed, the link dials the setting's.
        await { (app.link.holder.state as connection.ConnectionState).nextDialDelay > 0 }
        app.getSharedPreferences(DriverApp.LINK_PREFS, Context.MODE_PRIVATE).edit().putString("servers", "${server.host}:${server.port}").commit()
        app.startLink()
    }

    /** Idles the main looper until [done] holds, for at most 15 s (a slower machine gets the link's messages later). */
    fun await(done: () -> Boolean) {
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        assertTrue("timed out", done())
    }

    /** Starts the manifest's launcher activity. */
    fun launch(): Activity = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /** Opens the activity the app started last (none: null). */
    fun follow(): Activity? = shadowOf(app).nextStartedActivity?.let { open(it) }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity {
        val beneath = opened.lastOrNull()?.first?.takeIf { it !in stopped }
        beneath?.pause()
        opened.add(Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out Activity>, intent).setup() to intent)
        // A translucent window leaves the one beneath started, as a phone does.
        val translucent = shown.obtainStyledAttributes(intArrayOf(android.R.attr.windowIsTranslucent)).run { getBoolean(0, false).also { recycle() } }
        beneath?.takeIf { !translucent }?.let { stopped.add(it.stop()) }
        return shown
    }

    /** The activity in front has gone: it pauses, the one beneath restarts (taking [result] first, as a phone hands one) and resumes, and it stops and is destroyed. */
    private fun leave(result: () -> Unit = {}) {
        val top = opened.removeAt(opened.size - 1).first
        top.pause()
        opened.lastOrNull()?.first?.let { if (stopped.remove(it)) it.restart(); result(); it.resume() }
        top.stop().destroy()
    }

    /** Launches the app (unless the app [launched] it) and walks the sign-in to the main screen, tapping the company picker's first row. */
    @JvmOverloads
    fun toMainScreen(launched: Boolean = false): DriverMainActivity {
        if (!launched) launch()
        walk {
            (shown as? SelectItemActivity)?.let { picker -> rows(picker).firstOrNull()?.let { tap(it) } }
            shown is DriverMainActivity
        }
        return shown as DriverMainActivity
    }

    /** The rows a shown list holds, laid out on the window. */
    fun rows(activity: Activity): List<View> {
        val list = views(activity.window.decorView).filterIsInstance<RecyclerView>().firstOrNull() ?: return emptyList()
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The shown view (of the activity in front) whose text is [text]. */
    fun view(text: String): TextView = views(shown.window.decorView).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }

    fun views(view: View): List<View> = listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    fun tap(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    override fun close() = server.close()

    /**
     * Walks the sign-in as it goes until [done] holds: each screen the flow starts opens, a step's screen that closes
     * hands its result to the launcher in front (after a log out, the one it opened), and the phone sign-in's screens sign the
     * server's driver in.
     */
    fun walk(done: () -> Boolean) = await {
        follow()
        val (top, intent) = opened.last()
        if (top.get().isFinishing && intent.getIntExtra(DriverLauncherActivity.STEP_REQUEST, -1) >= 0) leave {
            val launcher = opened.last { it.first.get() is DriverLauncherActivity }.first.get()
            shadowOf(launcher).receiveResult(intent, shadowOf(top.get()).resultCode, shadowOf(top.get()).resultIntent)
        }
        done() || signIn().let { false }
    }

    /** The shown sign-in screen, as the driver fills it: the server's driver's phone sent, then the code the sign-in stand-in sent it. */
    private fun signIn() {
        val page = shown.takeIf { !it.isFinishing && shadowOf(app).peekNextStartedActivity() == null }
        if (page is com.lanviren.taxi.android.presentation.auth.AuthActivity) {
            page.findViewById<EditText>(R.id.auth_phone).setText(server.drivers.getProperty(server.driver + ".phone"))
            tap(page.findViewById(R.id.auth_send))
        } else if (page is com.lanviren.taxi.android.presentation.view.IdentityCodeActivity) {
            page.findViewById<EditText>(R.id.identity_code_input).takeIf { it.text.isEmpty() }?.setText(app.signIn.codes[app.phoneLogin!!.phone])
        }
    }

    /** The app goes to the background: the activity in front pauses and stops. */
    fun background() {
        stopped.add(opened.last().first.pause().stop())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The app's task comes back to the front as it was (as an intent with FLAG_ACTIVITY_NEW_TASK brings it): the activity in front starts and resumes again. */
    fun foreground() {
        stopped.remove(opened.last().first.restart().resume())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the main screen's side menu (its button) and gives its row with this text, once the menu lists it. */
    fun menuRow(main: Activity, text: String): View {
        tap(main.findViewById(com.lanviren.taxi.driver.R.id.main_menu_button))
        fun row() = main.window.decorView.findViewWithTag<RecyclerView>("menuList").apply { measure(0, 0); layout(0, 0, 1000, 2000) }
            .let { list -> (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { (it as TextView).text.toString() == text } }
        await { row() != null }
        return row()!!
    }

    /** The device lets the app locate it: the fine location permission granted and GPS on, as going online asks. */
    fun locationReady() {
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
    }

    /** The activity in front, once it has finished, is gone (stopped and destroyed): the one beneath is in front again, taking the result of one it opened for a result. */
    fun finished() {
        assertTrue(shown.isFinishing)
        val (top, intent) = opened.last()
        leave { if (intent.hasExtra(tracking.ActivityTracker.REQUEST_CODE)) shadowOf(opened.last().first.get()).receiveResult(intent, shadowOf(top.get()).resultCode, shadowOf(top.get()).resultIntent) }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
