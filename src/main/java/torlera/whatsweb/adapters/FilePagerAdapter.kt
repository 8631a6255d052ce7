/*
 * Supplies a two-page ViewPager2, with received data on page 0 and sent data on page 1. Both pages
 * get the same FileCleanerMenuItem and are told apart only by the SubDirType name passed in.
 */
package torlera.whatsweb.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import torlera.whatsweb.fragments.ReceivedDataFragment
import torlera.whatsweb.fragments.SentDataFragment
import torlera.whatsweb.utils.FileCleanerMenuItem
import torlera.whatsweb.utils.SubDirType

class FilePagerAdapter(activity: FragmentActivity, private val fileData: FileCleanerMenuItem) : FragmentStateAdapter(activity){

    /**
     * Holds only the fragment made by the latest createFragment call.
     */
    private lateinit var fragment : Fragment

    override fun createFragment(position: Int): Fragment {

        when(position){
            0 ->{

                fragment = ReceivedDataFragment.getInstance(fileData, SubDirType.RECEIVED.toString())
            }
            1->{

                fragment = SentDataFragment.newInstance(fileData, SubDirType.SENT.toString())
            }

        }
        return fragment
    }

    /**
     * Fixed at two pages, so createFragment is only asked for positions 0 and 1.
     */
    override fun getItemCount() = 2

}
