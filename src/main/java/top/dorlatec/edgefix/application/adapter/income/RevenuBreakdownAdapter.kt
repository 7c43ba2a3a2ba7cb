/*
 * Fills revenue-record rows. The amount goes in bold into tvConditione and the time into tvReward.
 * A contact line is built from relationship, nickname and phone, and the record message fills
 * tvSource.
 */
package top.dorlatec.edgefix.application.adapter.income

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

import top.dorlatec.edgefix.application.databinding.ItemRevenuBreakdownBinding
import top.dorlatec.edgefix.common.protocol.income.WalletConsumeRecordBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.util.StringUtils

class RevenuBreakdownAdapter constructor(context: Context, list: List<WalletConsumeRecordBean>) : CommonAdapter<WalletConsumeRecordBean, ItemRevenuBreakdownBinding>(context, list) {
    override fun getViewBinding(parent: ViewGroup): ItemRevenuBreakdownBinding {
        return ItemRevenuBreakdownBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }

    override fun convert(holder: ViewHolder?, t: WalletConsumeRecordBean?, v: ItemRevenuBreakdownBinding?, position: Int) {
        if (v==null||t==null)  return
        // The bold style is set again on every bind, so it holds even on recycled rows.
        v.tvConditione.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        v.tvReward.setText(t.time)
        v.tvConditione.setText(t.money)
        // With relationship "Friend", nickname "Ann" and phone "123", this gives "Friend：Ann 123".
        // An empty relationship drops the prefix and gives "Ann 123".
        if(!StringUtils.isEmpty(t.relationship))  v.tvContent.setText(t.relationship+"："+ t.nickName+" "+t.phone) else v.tvContent.setText(t.nickName+" "+t.phone)
        v.tvSource.setText(t.message)
    }
}
