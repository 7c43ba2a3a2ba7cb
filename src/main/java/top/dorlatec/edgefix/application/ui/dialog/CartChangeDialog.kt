/*
 * Shows a modal quantity picker for one cart line and hands the chosen count back through
 * CallBack. showDialog builds the dialog on the current top activity, and the convert listener
 * wires a text watcher on the count field, plus and minus buttons, cancel and confirm. Every
 * handler reads and writes the shared mProductCount field, capped by mSkuCount, so the last
 * control touched decides the count. Only confirm calls notifysCartInfo, and only with a nonzero
 * count.
 */
package top.dorlatec.edgefix.application.ui.dialog

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.common.util.ActivityManager
import top.dorlatec.edgefix.common.util.toast.ToastUtil

/**
 * mSkuCount is the upper limit and mProductCount starts as the initial count, then is changed in
 * place by the dialog, so this instance keeps the last value even after cancel.
 */
class CartChangeDialog(var mSkuCount: Int, var mProductCount: Int, var mCallBack: CallBack) {

    fun showDialog() {
        // The activity is taken when showDialog runs and must be a FragmentActivity, because the
        // cast before show throws otherwise.
        val activity = ActivityManager.getInstance().topActivity
        val dialog = NiceDialog.init().setLayoutId(R.layout.dialog_cart_change_dialog)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    // The watcher is added before the initial setText, so the starting value is
                    // clamped too: with mSkuCount 3 and mProductCount 5, the field shows "5", the
                    // watcher rewrites it to "3" and the count becomes 3.
                    holder.convertView.findViewById<EditText>(R.id.tv_sku_count)!!.addTextChangedListener(object: TextWatcher{
                        override fun afterTextChanged(s: Editable) {
                        }

                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }

                        // An empty field sets the count to 0, which confirm refuses. A value over
                        // the limit shows a toast and rewrites the text to the limit; that setText
                        // runs this method again with a value no longer above the limit, which
                        // stores it. Text that does not parse as an Int throws, is caught, and
                        // leaves the count unchanged.
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                           try{
                               if(TextUtils.isEmpty(s)){
                                   mProductCount = 0
                                   return;
                               }
                               if(s.toString().toInt() > mSkuCount){
                                   ToastUtil.showToast("最多可选${mSkuCount}件")
                                   holder.convertView.findViewById<EditText>(R.id.tv_sku_count)!!.setText("${mSkuCount}")
                                   mProductCount = mSkuCount
                                   return;
                               }
                               mProductCount = s.toString().toInt()
                               // Moves the caret to the end so further typed digits append.
                               holder.convertView.findViewById<EditText>(R.id.tv_sku_count)!!.setSelection(s?.length!!)
                           }catch (e: Exception){
                               e.printStackTrace()
                           }
                        }

                    })
                    holder.convertView.findViewById<EditText>(R.id.tv_sku_count)!!.setText("${mProductCount}")
                    holder.convertView.findViewById<TextView>(R.id.tv_increase)!!.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(view: View) {
                            // Plus stops once the count equals the limit and shows the same limit
                            // toast.
                            if(mProductCount == mSkuCount){
                                ToastUtil.showToast("最多可选${mSkuCount}件")
                                return;
                            }
                            mProductCount += 1
                            holder.convertView.findViewById<EditText>(R.id.tv_sku_count)!!.setText("${mProductCount}")
                            // Swaps backgrounds to mark a reached bound: minus changes at count 1,
                            // plus at the limit.
                            holder.convertView.findViewById<TextView>(R.id.tv_reduce)!!.setBackgroundResource(if(mProductCount == 1) R.drawable.bg_round_fafafa_4 else R.drawable.bg_round_f5f5f5_4)
                            holder.convertView.findViewById<TextView>(R.id.tv_increase)!!.setBackgroundResource(if(mProductCount == mSkuCount) R.drawable.bg_round_fafafa_4 else R.drawable.bg_round_f5f5f5_4)
                        }
                    })
                    holder.convertView.findViewById<TextView>(R.id.tv_reduce)!!.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(view: View) {
                            // Minus never takes the count below 1, although typing can still leave
                            // it at 0.
                            if(mProductCount <= 1){
                                return;
                            }
                            mProductCount -= 1
                            holder.convertView.findViewById<EditText>(R.id.tv_sku_count)!!.setText("${mProductCount}")
                            holder.convertView.findViewById<TextView>(R.id.tv_reduce)!!.setBackgroundResource(if(mProductCount == 1) R.drawable.bg_round_fafafa_4 else R.drawable.bg_round_f5f5f5_4)
                            holder.convertView.findViewById<TextView>(R.id.tv_increase)!!.setBackgroundResource(if(mProductCount == mSkuCount) R.drawable.bg_round_fafafa_4 else R.drawable.bg_round_f5f5f5_4)
                        }
                    })
                    holder.convertView.findViewById<TextView>(R.id.tv_cancel)!!.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(view: View) {
                            dialog.dismiss()
                        }
                    })
                    holder.convertView.findViewById<TextView>(R.id.tv_confirm)!!.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(view: View) {

                            // Confirm does nothing on an empty field or a zero count; otherwise,
                            // for example with count 2, it calls notifysCartInfo(2) and then
                            // closes.
                            if(TextUtils.isEmpty(holder.convertView.findViewById<EditText>(R.id.tv_sku_count)!!.text)){
                                return;
                            }
                            if(mProductCount == 0){
                                return;
                            }
                            mCallBack?.notifysCartInfo(mProductCount)
                            dialog.dismiss()
                        }
                    })
                }
            })
            .setDimAmount(0.5f)
            .setShowBottom(false)
            .setMargin(30)
            .setOutCancel(true)

        dialog.show((activity as FragmentActivity).supportFragmentManager)
    }

    /**
     * Receives the confirmed count.
     */
    interface CallBack {
        fun notifysCartInfo(count: Int);
    }
}
