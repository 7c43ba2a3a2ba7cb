/*
 * Fills withdrawal-record rows with the time, the amount in bold, and a status line. The status
 * line's text and color come from withdrawStatus. spanner colors everything after the fixed
 * four-character prefix in a given color.
 */
package top.dorlatec.edgefix.application.adapter.income

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import top.dorlatec.edgefix.application.databinding.ItemInviteBinding
import top.dorlatec.edgefix.common.protocol.income.MyWithdrawDetailBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder

class TransactionAdapter constructor(context: Context, list: List<MyWithdrawDetailBean>) : CommonAdapter<MyWithdrawDetailBean,  ItemInviteBinding>(context, list) {
    override fun getViewBinding(parent: ViewGroup): ItemInviteBinding {
        return ItemInviteBinding.inflate(LayoutInflater.from(mContext),parent,false)
    }

    override fun convert(holder: ViewHolder?, t: MyWithdrawDetailBean?, v: ItemInviteBinding?, position: Int) {
        if (v==null||t==null){ return;}
        v.tvConditione.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        v.tvReward.setText(t.withdrawTime)
        v.tvConditione.setText(t.withdrawAmount)
        v.tvSource.setText(t.message)
        // Status 1 gives amber "processing" text and status 3 gives red "failure" text followed by
        // rejectReason. Any other value gives uncolored "success" text. Each branch replaces the
        // message set just above.
        if(t.withdrawStatus==1){
            spanner("收益提现 处理中",v.tvSource,"#FFF7B500")
        }else if(t.withdrawStatus==3){
            spanner("收益提现 失败 "+t.rejectReason,v.tvSource,"#FFF43535")
        }else{
            v.tvSource.setText("收益提现 成功")
        }
    }

    // Colors the status part after the four-character prefix
     fun spanner(value: String,textView: TextView ,color:String) {
        val string = SpannableString(value)
        // The span starts at index 4 because "收益提现" is four characters. For "收益提现 处理中", the
        // colored part is " 处理中", space included. Every caller passes a string longer than 4.
        string.setSpan(ForegroundColorSpan(Color.parseColor(color)), 4, value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = string
    }
}
