/*
 * Supplies a ViewPager with one inflated page for each drawable in guides. Each page view is added
 * to the container and used as its own key. It is removed again when the pager drops that page.
 */
package torlera.whatsweb.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import torlera.whatsweb.R

/**
 * Pages of the guide that shows how to pick the status folder; one image a page.
 */
class GuidePagerAdapter(private val context: Context) : PagerAdapter() {
    private val guides = intArrayOf(R.drawable.guide_1, R.drawable.guide_2)

    override fun getCount(): Int = guides.size

    /**
     * instantiateItem returns the page view itself as the key, so a reference match is enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context).inflate(R.layout.pager_layout, container, false)
        view.findViewById<ImageView>(R.id.img_slider).setImageResource(guides[position])
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
