package torlera.whatsweb.utils

import android.content.ComponentName
import android.content.Context
import android.provider.Settings

object NotificationPermissions {

    /** True when a notification listener of this app is in the secure setting of enabled listeners. */
    fun isNotificationServiceEnabled(context: Context): Boolean {
        val flat = Settings.Secure.getString(context.contentResolver, "enabled_notification_listeners")
            ?: return false
        return flat.split(":").any {
            ComponentName.unflattenFromString(it)?.packageName == context.packageName
        }
    }
}
