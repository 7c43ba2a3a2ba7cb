/*
 * Supplies the home list's invite entry row: it inflates stitchfix_vip_entry_item_view as a
 * VipEntryItemHolder, shows the invite_friend drawable, and posts ChangeFragment(3) on the default
 * RxBus when the image is tapped.
 */
package top.dorlatec.edgefix.application.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.blankj.rxbus.RxBus

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.common.event.ChangeFragment

class VipEntryItem : IAdapterProxy<HomeListAdapter.Holder> {
    override fun onCreateView(parent: ViewGroup?, viewType: Int): HomeListAdapter.Holder? {
        return when (viewType) {
            // Only view type 3 gets a holder; any other type returns null.
            3 -> HomeListAdapter.VipEntryItemHolder(
                LayoutInflater.from(
                    parent?.context
                ).inflate(R.layout.stitchfix_vip_entry_item_view, parent, false)
            )
            else -> null
        }
    }

    override fun onBindViewHolder(hodler: HomeListAdapter.Holder?, data: Any?) {
        // Any other holder type becomes null, so the safe calls below do nothing for it.
        val holder = if (hodler is HomeListAdapter.VipEntryItemHolder) {
            hodler
        } else {
            null
        }
        val img = holder?.iv
        img?.setImageResource(R.drawable.invite_friend)

        img?.setOnClickListener {
            RxBus.getDefault().post(ChangeFragment(3))
        }
    }

}
