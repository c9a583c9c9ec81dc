package com.evraria.module_main.fragment.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Starts the activity as another screen of the app would, with these extras, and lets it draw. */
inline fun <reified T : Activity> launch(vararg extras: Pair<String, Any>): T =
    launch(Intent(RuntimeEnvironment.getApplication(), T::class.java).apply {
        for ((key, value) in extras) if (value is Int) putExtra(key, value) else putExtra(key, value.toString())
    })

fun <T : Activity> launch(intent: Intent): T {
    @Suppress("UNCHECKED_CAST")
    val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
    idle()
    return activity
}

fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** The Intent this activity started last, checked to open the given screen. */
fun Activity.started(screen: Class<*>): Intent {
    val intent = shadowOf(this).nextStartedActivity
    assertEquals(screen.name, intent.component!!.className)
    return intent
}

/** Checks that this practice opened ActivityResultShow with these figures and its timer's time. */
fun Activity.openedResult(type: String, count: Int, right: Int, errors: Int, timer: TextView) {
    val result = started(ActivityResultShow::class.java)
    assertEquals(type, result.getStringExtra("TYPE"))
    assertEquals(count, result.getIntExtra("COUNT", 0))
    assertEquals(right, result.getIntExtra("T", 0))
    assertEquals(errors, result.getIntExtra("E", 0))
    assertEquals(timer.text.toString(), result.getStringExtra("TIME"))
}

fun RecyclerView.row(position: Int): View {
    idle()
    return findViewHolderForAdapterPosition(position)!!.itemView
}

fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
