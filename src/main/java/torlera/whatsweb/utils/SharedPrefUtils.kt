/*
 * Wraps one private SharedPreferences file in typed properties. Each getter reads its own key and
 * falls back to a fixed default, and each setter writes with apply(), so the value is seen at once
 * in memory while the disk write happens in the background. getInstance lazily builds one shared
 * instance under a class lock and hands it to every caller.
 */
package torlera.whatsweb.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The context is used only to open the preferences file and is not kept.
 */
class SharedPrefUtils(context: Context) {
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("Torlera_PREF", Context.MODE_PRIVATE)
    /**
     * The getter returns this tree Uri for the Android/media WhatsApp .Statuses folder until a
     * value is stored. Storing null removes the key, so the default comes back.
     */
    var statusUri: String?
        get() = sharedPreferences.getString(
            "statusUri",
            "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses"
        )
        set(uri) {
            sharedPreferences.edit().putString("statusUri", uri).apply()
        }

    /**
     * Same pattern as statusUri, under its own key. The space in "WhatsApp Business" is left
     * unencoded, while the slashes are encoded as %2F.
     */
    var businessStatusUri: String?
        get() = sharedPreferences.getString(
            "bstatusUri",
            "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp Business%2FMedia%2F.Statuses"
        )
        set(uri) {
            sharedPreferences.edit().putString("bstatusUri", uri).apply()
        }

    var purchased: Boolean
        get() = sharedPreferences.getBoolean("purchased", false)
    set(value) {
        sharedPreferences.edit().putBoolean("purchased", value).apply()
    }

    /**
     * Stored under "clone", which is a different key from clonePos ("clon_pos"), so the two values
     * never affect each other.
     */
    var clonePosition: Int
        get() = sharedPreferences.getInt("clone", 0)
        set(position) {
            sharedPreferences.edit().putInt("clone", position).apply()
        }


    var counter: Long
        get() = sharedPreferences.getLong("open_ad_counter", 0)
        set(count) {
            sharedPreferences.edit().putLong("open_ad_counter", count).apply()
        }

    var isIntoCompleted: Boolean
        get() = sharedPreferences.getBoolean("isComplete", false)
        set(booleanValue) {
            sharedPreferences.edit().putBoolean("isComplete", booleanValue).apply()
        }

    var privacyAccepted: Boolean
        get() = sharedPreferences.getBoolean("privacy", false)
        set(booleanValue) {
            sharedPreferences.edit().putBoolean("privacy", booleanValue).apply()
        }
    var isKeyboardEnable: Boolean
        get() = sharedPreferences.getBoolean("kbdEnable", false)
        set(booleanValue) {
            sharedPreferences.edit().putBoolean("kbdEnable", booleanValue).apply()
        }
    var timeToOpenSubscription: Long
        get() = sharedPreferences.getLong("TIME_FOR_NEXT_OPEN", 0)
        set(timeToOpen) {
            sharedPreferences.edit().putLong("TIME_FOR_NEXT_OPEN", timeToOpen).apply()
        }

    var clonePos: Int
        get() = sharedPreferences.getInt("clon_pos", 0)
        set(pos) {
            sharedPreferences.edit().putInt("clon_pos", pos).apply()
        }


    var isRatingGiven: Boolean
        get() = sharedPreferences.getBoolean("rating", false)
        set(booleanValue) {
            sharedPreferences.edit().putBoolean("rating", booleanValue).apply()
        }

    /**
     * Defaults to true, unlike the other flags, so it reads true until it is explicitly set to
     * false.
     */
    var flagFirstTimeClone: Boolean
        get() = sharedPreferences.getBoolean("clone_flag", true)
        set(booleanValue) {
            sharedPreferences.edit().putBoolean("clone_flag", booleanValue).apply()
        }

    var flagFirstTimeSplit: Boolean
        get() = sharedPreferences.getBoolean("split_flag", true)
        set(booleanValue) {
            sharedPreferences.edit().putBoolean("split_flag", booleanValue).apply()
        }

    var splitFreeTries: Int
        get() = sharedPreferences.getInt("tries", 0)
        set(tries) {
            sharedPreferences.edit().putInt("tries", tries).apply()
        }

    companion object {
        private var sharedPrefUtils: SharedPrefUtils? = null

        @JvmStatic
        fun getInstance(context: Context): SharedPrefUtils? {
            synchronized(SharedPrefUtils::class.java) {
                if (sharedPrefUtils == null) {
                    sharedPrefUtils =
                        SharedPrefUtils(context)
                }
            }
            return sharedPrefUtils
        }
    }
}
