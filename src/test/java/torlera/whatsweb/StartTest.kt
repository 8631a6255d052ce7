/*
 * Follows a first launch from start to finish: the manifest's application, the launcher splash
 * whose slider stays hidden until its timer has run, and the slide that opens the privacy screen.
 * Screens does the launching and moves the clock.
 */
package torlera.whatsweb

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import torlera.whatsweb.activities.PrivacyPolicyActivity
import torlera.whatsweb.activities.SplashActivity
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherReachesPrivacyScreenAfterTimerAndSlide() {
        assertEquals(WhatsWebApp::class.java, RuntimeEnvironment.getApplication().javaClass)
        val splash = Screens.launch()
        assertEquals(SplashActivity::class.java, splash.javaClass)
        val slider = splash.findViewById<View>(R.id.slidetoact)
        assertEquals(View.GONE, slider.visibility)
        Screens.idle(Duration.ofSeconds(6))
        assertEquals(View.VISIBLE, slider.visibility)
        Screens.slide(splash)
        assertEquals(PrivacyPolicyActivity::class.java, Screens.next(splash)!!.javaClass)
        // Screens.next already popped the privacy intent, so a null here means the splash started
        // no second screen.
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
