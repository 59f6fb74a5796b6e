package com.zalronia.doudou

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.zalronia.doudou.activity.SplashCustomActivity
import doudou.server.ApiServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import android.os.Looper
import java.io.File
import java.time.Duration

/**
 * The start command (README): runs the app from its launcher in Robolectric against the server replacement,
 * follows the activities it opens, prints what the screen shows and writes target/start.png.
 * `-Dclicks=id1,id2=text` taps those views (by id name, or their nearest parent that takes taps) one after another, or
 * types the text into them, printing the screen after each.
 * Not a test: surefire leaves it out; run it with `mvn test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class Start {

    private val started = mutableListOf<ActivityController<out Activity>>()

    @Test
    fun start() {
        val server = ApiServer()
        // The server has to be running before the splash screen is set up, since the splash sends
        // its first calls during setup.
        server.startAndPointApp()
        try {
            started += Robolectric.buildActivity(SplashCustomActivity::class.java).setup()
            settle()
            show("start")
            // An empty property gives no steps, and blank entries (e.g. a trailing comma) are
            // skipped.
            System.getProperty("clicks", "").split(',').filter { it.isNotBlank() }.forEach { step ->
                val name = step.substringBefore('=').trim()
                // Topmost window first, so a dialog's view wins over a view with the same id in
                // the activity underneath.
                val view = windowRoots().reversed().firstNotNullOfOrNull { root ->
                    val id = root.resources.getIdentifier(name, "id", root.context.packageName)
                    // getIdentifier returns 0 for a name that is no id in the app.
                    if (id == 0) null else root.findViewById<View>(id)
                }
                when {
                    view == null -> println("no view with id $name on the screen")
                    '=' in step -> (view as TextView).text = step.substringAfter('=')
                    // the view, or its nearest parent that takes taps (a list row)
                    else -> (generateSequence(view) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } ?: view).performClick()
                }
                settle()
                show("after $step")
            }
            png(File("target/start.png"))
        } finally {
            server.stop()
        }
    }

    /** Lets the looper and the server calls run, and starts each activity the app asks for. */
    private fun settle() {
        // 20 rounds of 150 ms real time plus 500 ms looper time, i.e. about 3 s of real time and
        // 10 s of looper time. The sleep gives the server threads real time to answer.
        repeat(20) {
            Thread.sleep(150)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            val next: Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            // Each round takes at most one started intent. Intents without a component, such as
            // settings actions, are taken but not started.
            if (next?.component != null) {
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(next.component!!.className) as Class<out Activity>
                // as the system does, an open activity whose launch mode is not standard takes the new intent
                val open = started.lastOrNull { it.get().javaClass == cls && !it.get().isFinishing }
                val mode = RuntimeEnvironment.getApplication().packageManager.getActivityInfo(next.component!!, 0).launchMode
                // LAUNCH_MULTIPLE is the standard mode, which always gets a new instance.
                if (open != null && mode != ActivityInfo.LAUNCH_MULTIPLE) {
                    println("== the app hands ${cls.simpleName} a new intent")
                    open.newIntent(next)
                } else {
                    println("== the app starts ${cls.simpleName}")
                    started += Robolectric.buildActivity(cls, next).setup()
                }
            }
            // a finished activity leaves the screen
            started.filter { it.get().isFinishing && !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        }
    }

    private fun windowRoots(): List<View> {
        // WindowManagerGlobal's view list is read by reflection, since it is the one place that
        // holds every window, dialogs and popups included.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val shown = (field.get(instance) as List<View>).filter { it.isShown }
        // activity windows first, then the dialogs and popups over them
        val decors = started.map { it.get().window.decorView }
        // sortedBy is stable, so windows that are not activity decors keep their order after the
        // activities.
        return shown.sortedBy { root -> decors.indexOf(root).let { if (it < 0) Int.MAX_VALUE else it } }
    }

    private fun show(title: String) {
        val top = started.lastOrNull { !it.get().isFinishing }?.get()
        println("==== $title: ${top?.javaClass?.simpleName ?: "no activity"} (windows: ${windowRoots().size})")
        windowRoots().forEach { print(it, 0) }
    }

    private fun print(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        // Ids whose package byte is 1..0x7f are resource ids. Generated ids are below 0x01000000
        // and have no entry name, so they print without one.
        val id = if (view.id ushr 24 in 1..0x7f) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        if (id != null || text != null) {
            // The indent is capped at 12 levels so deep trees stay readable.
            println("  ".repeat(depth.coerceAtMost(12)) + view.javaClass.simpleName +
                    (id?.let { " #$it" } ?: "") + (text?.let { " \"${it.replace('\n', ' ')}\"" } ?: ""))
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), depth + 1)
    }

    private fun png(file: File) {
        val roots = windowRoots()
        // The fallback of 1080 x 1920 is the 360 x 640 dp screen of @Config at xxhdpi (3x).
        val width = roots.maxOfOrNull { it.rootView.width }?.takeIf { it > 0 } ?: 1080
        val height = roots.maxOfOrNull { it.rootView.height }?.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.BLACK)
        roots.forEach { root ->
            // a window goes where its gravity puts it, over the dimmed screen when it asks for that
            val lp = root.layoutParams as? WindowManager.LayoutParams
            val at = Rect()
            Gravity.apply(lp?.gravity ?: Gravity.TOP, root.width, root.height, Rect(0, 0, width, height), lp?.x ?: 0, lp?.y ?: 0, at)
            if (lp != null && lp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                // The dim goes on before this window is drawn, so it darkens only what lies
                // beneath it.
                canvas.drawColor(Color.argb((lp.dimAmount * 255).toInt(), 0, 0, 0))
            }
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        // Creates target/ when it does not exist yet.
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("wrote ${file.path}")
    }
}
