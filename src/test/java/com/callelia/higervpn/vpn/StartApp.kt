/*
 * Starts the stub server as a separate java process, waits until its port accepts connections,
 * then follows the app's own activity launches, from the launcher intent onward, until one of them
 * is a HomeActivity. Each started intent is taken from Robolectric's shadow application and built
 * into a fully set-up activity. Every wait goes through waitUntil, so any step that never happens
 * fails the test after 30 seconds.
 */
package com.callelia.higervpn.vpn

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.callelia.higervpn.vpn.ui.HomeActivity
import com.callelia.higervpn.vpn.util.api.ApiInterface
import java.io.File
import java.net.Socket
import java.net.URI
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app under Robolectric, its host here, with the stand-in server of stubs/ (README):
 * launches the manifest's launcher and starts each activity the app starts, as Android would, until
 * the home screen shows; then writes target/home.png and prints the texts on screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun start() {
        // inheritIO puts the stub's output into the test's output; the finally block destroys the
        // process even when a step fails.
        val stub = ProcessBuilder("java", "stubs/server/StubServer.java").inheritIO().start()
        try {
            val address = URI(ApiInterface.LOCAL_SERVER)
            // This test sets no Prefs addresses, so the app's services fall back to LOCAL_SERVER,
            // the same address polled here; a connection that opens means the stub is listening.
            waitUntil { runCatching { Socket(address.host, address.port).close() }.isSuccess }
            var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            var activity = launch(intent)
            while (activity !is HomeActivity) {
                // peek leaves the intent queued until one exists, then nextStartedActivity takes
                // it off, so each pass waits for a newly started activity.
                waitUntil { shadowOf(app).peekNextStartedActivity() != null }
                intent = shadowOf(app).nextStartedActivity
                activity = launch(intent)
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            val screen = activity.window.decorView
            val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
            screen.draw(Canvas(bitmap))
            File("target/home.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Home screen written to target/home.png. On screen:")
            printTexts(screen)
        } finally {
            stub.destroy()
        }
    }

    /**
     * The class comes from the intent's explicit component, so an intent without a component fails
     * here on the null check.
     */
    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /** Waits while the main thread runs its posted work and the network answers. */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        // The condition is checked before any sleep, so one that already holds returns at once;
        // each pass sleeps so network threads can answer, then idle runs the main-thread work they
        // posted, such as Retrofit callbacks.
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "the app did not get there in 30 s" }
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun printTexts(view: View) {
        // isShown is false for a hidden view or one under a hidden ancestor, so that whole subtree
        // is skipped.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  " + view.text)
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
