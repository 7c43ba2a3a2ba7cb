// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic), which kotlin-maven-plugin lacks:
// the views of layout vip_pay_page, looked up by id on the activity.
package kotlinx.android.synthetic.main.vip_pay_page

import android.app.Activity
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.common.util.PayWayView
import top.dorlatec.edgefix.common.util.TitleBarView

val Activity.fl_invite: FrameLayout get() = findViewById(R.id.fl_invite)!!
val Activity.invite_fee: TextView get() = findViewById(R.id.invite_fee)!!
val Activity.pay: TextView get() = findViewById(R.id.pay)!!
val Activity.payView: PayWayView get() = findViewById(R.id.payView)!!
val Activity.promo_code: TextView get() = findViewById(R.id.promo_code)!!
val Activity.real_price: TextView get() = findViewById(R.id.real_price)!!
val Activity.service_fee: TextView get() = findViewById(R.id.service_fee)!!
val Activity.service_title: TextView get() = findViewById(R.id.service_title)!!
val Activity.title_bar: TitleBarView get() = findViewById(R.id.title_bar)!!
val Activity.tv_coupon_price: TextView get() = findViewById(R.id.tv_coupon_price)!!
val Activity.cb_hui: CheckBox get() = findViewById(R.id.cb_hui)!!
val Activity.tv_hui_hint: TextView get() = findViewById(R.id.tv_hui_hint)!!
