package torlera.whatsweb

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.Duration

/**
 * The README's start command (not part of the test run): the application from the manifest, the
 * launcher activity, the splash slider, then on a fresh install the privacy and subscription
 * screens to the main screen, printing what each screen shows. The MediaStore and documents-provider
 * stand-ins of stubs/ are registered first, as Android would have them.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        println("Application: ${RuntimeEnvironment.getApplication().javaClass.name}")
        SystemProviders.install()
        val splash = Screens.launch()
        println(Screens.describe(splash))
        Screens.idle(Duration.ofSeconds(6))
        println(Screens.describe(splash))
        Screens.slide(splash)
        val privacy = Screens.next(splash)!!
        println(Screens.describe(privacy))
        Screens.click(privacy, R.id.btn_accept)
        val subscription = Screens.next(privacy)!!
        println(Screens.describe(subscription))
        Screens.click(subscription, R.id.btn_like_ads)
        val main = Screens.next(subscription)!!
        println(Screens.describe(main))
    }
}
