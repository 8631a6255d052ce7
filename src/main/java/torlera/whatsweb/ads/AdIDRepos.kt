/*
 * Picks the ad unit id string resource for each ad format. When the installed app is built
 * debuggable it returns the test resource, otherwise the real one. Each getter calls debugMode on
 * every call, so nothing is cached and the choice always follows the running build.
 */
package torlera.whatsweb.ads

import android.content.Context
import android.content.pm.ApplicationInfo
import torlera.whatsweb.R

class AdIDRepos {
    companion object {

        fun getBannerId(context: Context): String {
            return if (debugMode(context)) {
                context.getString(R.string.test_banner_id)
            } else {
                context.getString(R.string.real_banner_id)
            }
        }

        fun debugMode(context: Context): Boolean {
            // Kotlin's infix and binds tighter than !=, so the debuggable bit is masked first and
            // any non-zero result means a debuggable build.
            return 0 != context.applicationContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE

        }

        fun getNativeId(context: Context): String {
            return if (debugMode(context)) {
                context.getString(R.string.test_native_id)
            } else {
                context.getString(R.string.real_native_id)
            }
        }

        fun getInterstitialId(context: Context): String {
            return if (debugMode(context)) {
                context.getString(R.string.test_interstitial_id)
            } else {
                context.getString(R.string.real_interstitial_id)
            }
        }

        fun getAppOpenAdId(context: Context): String {
            return if (debugMode(context)) {

                context.getString(R.string.test_appopen_add_id)
            } else {
                context.getString(R.string.real_appopen_add_id)
            }
        }

    }
}
