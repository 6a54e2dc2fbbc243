package com.callelia.higervpn.vpn

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.callelia.higervpn.vpn.firebase.DatabaseManager
import com.callelia.higervpn.vpn.ui.HomeActivity
import com.callelia.higervpn.vpn.ui.SplashActivity
import com.callelia.higervpn.vpn.util.api.ApiInterface
import com.pixplicity.easyprefs.library.Prefs
import java.io.File
import java.time.Duration
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Runs the app under Robolectric with its web services answered by a local test server, which
 * serves the stand-in server's records.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    protected val app: Application get() = RuntimeEnvironment.getApplication()
    protected val server = MockWebServer()

    @Before
    fun resetApp() {
        DatabaseManager.serversList = emptyList()
        DataManager.ADMOB_ENABLE = true
        DataManager.free_or_paid = false
        VPN_Time_Service.starting_time = null
        VPN_Time_Service.timer_value = null
        Prefs.putString(ApiInterface.DATABASE_URL, server.url("/").toString())
        Prefs.putString(ApiInterface.IP_API_URL, server.url("/").toString())
    }

    @After
    fun stopServer() {
        server.shutdown()
    }

    protected fun serveServers() {
        server.enqueue(MockResponse().setBody(File("stubs/server/servers.json").readText()))
    }

    /** Runs the main thread's work until the condition holds, while network threads go on. */
    protected fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("timed out")
            Thread.sleep(10)
        }
    }

    /** Lets the main thread's clock run on, as for ads that fill a moment after loading. */
    protected fun idleFor(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** The view binding of an activity's layout, as bind() makes it from the shown views. */
    protected fun <T> bindingOf(activity: Activity, bind: (View) -> T): T =
        bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))

    protected fun nextActivity(): Intent {
        var intent: Intent? = null
        waitFor {
            intent = shadowOf(app).nextStartedActivity
            intent != null
        }
        return intent!!
    }

    /** Launches the app as Android does: the splash loads the servers and opens HomeActivity. */
    protected fun startHome(): ActivityController<HomeActivity> {
        serveServers()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        return Robolectric.buildActivity(HomeActivity::class.java, nextActivity()).setup()
    }
}
