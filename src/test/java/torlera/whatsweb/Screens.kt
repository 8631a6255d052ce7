package torlera.whatsweb

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.ncorti.slidetoact.SlideToActView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/** Walks the app as a person would under Robolectric: launcher first, then each screen it opens. */
object Screens {
    /** The launcher activity that the manifest names, created and resumed. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return start(intent)
    }

    fun start(intent: android.content.Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The screen that [from] started last, created and resumed; null when it started none. */
    fun next(from: Activity): Activity? {
        idle(Duration.ofSeconds(1))
        val intent = shadowOf(from).nextStartedActivity ?: return null
        return start(intent)
    }

    /** Completes the splash slider the way a finished swipe does. */
    fun slide(splash: Activity) {
        splash.findViewById<SlideToActView>(R.id.slidetoact).completeSlider()
        idle(Duration.ofSeconds(2))
    }

    fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle(Duration.ofSeconds(1))
    }

    fun idle(time: Duration) = ShadowLooper.idleMainLooper(time.toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS)

    /** The screen's name and title, then every visible text, button and label on it. */
    fun describe(activity: Activity): String {
        val out = StringBuilder("== ${activity.javaClass.simpleName}: ${activity.title}\n")
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            when (v) {
                is Toolbar -> v.title?.let { if (it.isNotBlank()) out.append("  [Toolbar] $it\n") }
                is SlideToActView -> out.append("  [Slider] ${v.text}\n")
                is TextView -> if (v.text.isNotBlank()) out.append("  [${v.javaClass.simpleName}] ${v.text.toString().replace('\n', ' ')}\n")
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out.toString()
    }
}
