/*
 * Checks the policy, web and direct chat screens under Robolectric. Accepting the policy starts
 * WhatsWebActivity and finishes the policy screen. That same intent builds the web screen, whose
 * WebView must load the web client address and respond to the reload and keyboard menu items.
 * directChat() can install the com.whatsapp package, then sets country code 91, fills in phone and
 * message and taps Send. The tests then read the started intent, the field errors or the toast.
 */
package torlera.whatsweb

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.asksira.webviewsuite.WebViewSuite
import com.hbb20.CountryCodePicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import torlera.whatsweb.activities.DirectChatActivity
import torlera.whatsweb.activities.WhatsPolicyActivity
import torlera.whatsweb.activities.WhatsWebActivity
import torlera.whatsweb.utils.SharedPrefUtils

@RunWith(RobolectricTestRunner::class)
class WebTest {

    @Test
    fun policyAcceptOpensWebScreenWhichLoadsAddressAndActsOnItsMenu() {
        val policy = Robolectric.buildActivity(WhatsPolicyActivity::class.java).setup().get()
        policy.findViewById<TextView>(R.id.btn_accept).performClick()
        val next = shadowOf(policy).nextStartedActivity
        assertEquals(WhatsWebActivity::class.java.name, next.component!!.className)
        assertEquals(true, policy.isFinishing)

        val web = Robolectric.buildActivity(WhatsWebActivity::class.java, next).setup().get()
        // The WebView is the first child of WebViewSuite.
        val webView = web.findViewById<WebViewSuite>(R.id.web_view_suite).getChildAt(0) as WebView
        assertEquals("https://web.whatsapp.com/", shadowOf(webView).lastLoadedUrl)

        // Idling lets the options menu be built before its items are triggered.
        shadowOf(Looper.getMainLooper()).idle()
        val menu = web.findViewById<Toolbar>(androidx.appcompat.R.id.action_bar).menu
        menu.performIdentifierAction(R.id.action_reload, 0)
        assertEquals(1, shadowOf(webView).reloadInvocations)

        val prefs = SharedPrefUtils.getInstance(web)!!
        // The list is built before any tap: the first tap must flip the stored flag and the second
        // must flip it back, whatever its starting value.
        for (expected in listOf(!prefs.isKeyboardEnable, prefs.isKeyboardEnable)) {
            menu.performIdentifierAction(R.id.action_keyboard, 0)
            assertEquals(expected, prefs.isKeyboardEnable)
            // Enabled shows ic_keyboard and disabled shows ic_disable_keyboard.
            assertEquals(
                if (expected) R.drawable.ic_keyboard else R.drawable.ic_disable_keyboard,
                shadowOf(menu.findItem(R.id.action_keyboard).icon).createdFromResId
            )
        }
    }

    private fun directChat(whatsAppInstalled: Boolean, phone: String, message: String): DirectChatActivity {
        if (whatsAppInstalled) {
            // Without this installed package, the screen shows a toast instead of sending.
            shadowOf(RuntimeEnvironment.getApplication().packageManager)
                .installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        }
        val chat = Robolectric.buildActivity(DirectChatActivity::class.java).setup().get()
        // 91 becomes the prefix of the phone number in the link.
        chat.findViewById<CountryCodePicker>(R.id.ccp).setCountryForPhoneCode(91)
        chat.findViewById<EditText>(R.id.edt_phone_no).setText(phone)
        chat.findViewById<EditText>(R.id.edt_msg).setText(message)
        chat.findViewById<TextView>(R.id.btn_send).performClick()
        return chat
    }

    @Test
    fun directChatSendsClickToChatLinkWithEncodedMessage() {
        val chat = directChat(true, "9876543210", "hi there")
        val sent = shadowOf(chat).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, sent.action)
        // The phone is the code plus the number, 91 then 9876543210 giving 919876543210, and the
        // space in the message is encoded as %20.
        assertEquals(
            Uri.parse("http://api.whatsapp.com/send?phone=919876543210&text=hi%20there"),
            sent.data
        )
    }

    @Test
    fun directChatMarksEmptyFields() {
        val noPhone = directChat(true, "", "hi")
        // An empty field gets the error "Empty!" and nothing is started.
        assertEquals("Empty!", noPhone.findViewById<EditText>(R.id.edt_phone_no).error)
        assertNull(shadowOf(noPhone).nextStartedActivity)

        val noMessage = directChat(true, "9876543210", "")
        assertEquals("Empty!", noMessage.findViewById<EditText>(R.id.edt_msg).error)
        assertNull(shadowOf(noMessage).nextStartedActivity)
    }

    @Test
    fun directChatWithoutWhatsAppShowsToast() {
        // With the package absent, nothing is started and a toast explains why.
        val chat = directChat(false, "9876543210", "hi")
        assertNull(shadowOf(chat).nextStartedActivity)
        assertEquals("Whats app not installed on your device", ShadowToast.getTextOfLatestToast())
    }
}
