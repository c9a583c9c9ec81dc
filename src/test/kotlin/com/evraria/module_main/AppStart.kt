/*
 * start turns the argument words into an Intent, lets Robolectric create and resume the activity,
 * and advances the main looper. It then walks the decor view tree through printViews and draws the
 * same tree into a bitmap. printViews prints only visible views that carry an app id or non-empty
 * text, indented two spaces per level.
 */
package com.evraria.module_main

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start, not a test (surefire runs it only when asked, see README): plays Android's part for
 * the activity given in -Dstart.args ("Class KEY=VALUE ..."; the launcher activity when empty),
 * lets its main looper run, prints each shown view and saves a PNG of the window under target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppStart {
    @Test
    fun start() {
        // orEmpty and the empty filter make a missing or blank property give no words rather than
        // one empty string.
        val args = System.getProperty("start.args").orEmpty().trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
        val context = RuntimeEnvironment.getApplication()
        // A first word containing '=' is already an extra, so the launcher intent is used then as
        // well.
        val intent = if (args.isEmpty() || args[0].contains('=')) {
            context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        } else {
            // A name without a dot is taken as a simple class name in the activity package, so
            // ActivityPractice01 is enough.
            val name = args[0].let { if (it.contains('.')) it else "com.evraria.module_main.fragment.activity.$it" }
            Intent(context, Class.forName(name))
        }
        for (pair in args.filter { it.contains('=') }) {
            val (key, value) = pair.split('=', limit = 2)
            // putExtra returns the Intent, so the elvis branch runs only when the value is not a
            // whole number: COUNT=20 is stored as Int 20, TYPE=abc as a String.
            value.toIntOrNull()?.let { intent.putExtra(key, it) } ?: intent.putExtra(key, value)
        }
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        // setup drives the activity through create, start, resume and becoming visible, so the
        // decor view has been laid out and has a size for the bitmap.
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        // Three seconds of looper time let tasks posted with delays up to that span run before
        // anything is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        println("== ${activityClass.simpleName}: ${activity.title}")
        printViews(activity.window.decorView, 0)
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start-${activityClass.simpleName}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: ${file.absolutePath}")
    }

    private fun printViews(view: View, depth: Int) {
        // Returning here also skips every child of a hidden group.
        if (view.visibility != View.VISIBLE) return
        // Only ids whose top byte is 0x7f, the app's own resource package, are named; a view with
        // another id prints '-' and appears only if it has text.
        val id = if (view.id != View.NO_ID && view.id ushr 24 == 0x7f) view.resources.getResourceEntryName(view.id) else null
        val text = (view as? TextView)?.text?.toString()?.replace("\n", "\\n")?.takeIf { it.isNotEmpty() }
        if (id != null || text != null) {
            println("  ".repeat(depth) + "${view.javaClass.simpleName} ${id ?: "-"}" + (text?.let { ": $it" } ?: ""))
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) printViews(view.getChildAt(i), depth + 1)
    }
}
