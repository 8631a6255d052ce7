/*
 * Supplies the fragments for the status pager. Position 0 is recent statuses, built with the
 * isBusinessWhatsapp flag, and position 1 is saved statuses.
 */
package torlera.whatsweb.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import torlera.whatsweb.fragments.RecentStatusFragment
import torlera.whatsweb.fragments.SavedStatusFragment

class StatusPagerAdapter(
    activity: FragmentActivity, private var tabs: Int,
    var isBusinessWhatsapp: Boolean
) :
    FragmentStateAdapter(activity) {
    private lateinit var fragment: Fragment
    override fun createFragment(position: Int): Fragment {
        when (position) {
            0 -> fragment = RecentStatusFragment(isBusinessWhatsapp)
            1 -> fragment = SavedStatusFragment()
        }
        return fragment
    }


    /**
     * The page count comes from the tabs constructor value, while createFragment builds fragments
     * only for positions 0 and 1.
     */
    override fun getItemCount(): Int {
        return tabs
    }
}
