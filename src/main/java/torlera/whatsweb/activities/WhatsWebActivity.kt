/*
 * Hosts the WhatsApp Web page in webViewSuite and keeps the toolbar keyboard icon in step with the
 * isKeyboardEnable preference. onCreateOptionsMenu sets the icon from the stored value. Each tap
 * on the keyboard item flips the preference, then redraws the icon from the value just written.
 */
package torlera.whatsweb.activities

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import torlera.whatsweb.R
import torlera.whatsweb.databinding.ActivityWhatsWebBinding
import torlera.whatsweb.utils.SharedPrefUtils

/**
 * Shows WhatsApp Web in the web view. The menu reloads the page and turns the keyboard setting on
 * and off.
 */
class WhatsWebActivity : AppCompatActivity() {

    /**
     * Inflated lazily on first access; onCreate reaches it first through setContentView.
     */
    private val binding by lazy {
        ActivityWhatsWebBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.webViewSuite.startLoading(getString(R.string.whatsAppWeb_url))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_whats_web, menu)
        setKeyboardIcon(menu.findItem(R.id.action_keyboard))
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_reload -> binding.webViewSuite.refresh()
            R.id.action_keyboard -> {
                // getInstance is asserted non-null. The value is read and written back negated, so
                // two taps return to the starting setting.
                val prefUtils = SharedPrefUtils.getInstance(this)!!
                prefUtils.isKeyboardEnable = !prefUtils.isKeyboardEnable
                setKeyboardIcon(item)
            }
            else -> return super.onOptionsItemSelected(item)
        }
        // Returning true marks reload and keyboard taps as handled; any other item falls through
        // to the superclass.
        return true
    }

    private fun setKeyboardIcon(item: MenuItem) {
        item.setIcon(
            if (SharedPrefUtils.getInstance(this)!!.isKeyboardEnable) R.drawable.ic_keyboard
            else R.drawable.ic_disable_keyboard
        )
    }
}
