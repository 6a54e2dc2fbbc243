/*
 * Feeds a ViewPager with one page per premium feature, built from three parallel resource arrays
 * that are read once at construction. Each page is inflated when the pager asks for it and removed
 * when the pager releases it.
 */
package com.callelia.higervpn.vpn.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.callelia.higervpn.vpn.R
import com.callelia.higervpn.vpn.databinding.PremiumViewpagerBinding

/** The premium dialog's pages, one premium feature each: its picture, title and description. */
class images_viewpager(private val activity: Activity) : PagerAdapter() {
    private val titles = activity.resources.getStringArray(R.array.premium_feature_titles)
    private val descriptions = activity.resources.getStringArray(R.array.premium_feature_descriptions)
    /**
     * The typed array is turned into plain drawable ids and recycled at once. An entry that is not
     * a resource gives 0.
     */
    private val images = activity.resources.obtainTypedArray(R.array.premium_feature_images).run {
        val ids = IntArray(length()) { getResourceId(it, 0) }
        recycle()
        ids
    }

    /**
     * The page count follows titles, so descriptions and images need at least as many entries, or
     * instantiateItem throws for the later positions.
     */
    override fun getCount() = titles.size

    override fun isViewFromObject(view: View, page: Any) = view === page

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflating with attach set to true adds the page to the container here. The returned root
        // is the key that isViewFromObject matches and that destroyItem removes.
        val page = PremiumViewpagerBinding.inflate(activity.layoutInflater, container, true)
        page.pagerImage.setImageResource(images[position])
        page.pagerTitleTxt.text = titles[position]
        page.pagerDescTxt.text = descriptions[position]
        return page.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
        container.removeView(page as View)
    }
}
