// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic), which kotlin-maven-plugin lacks:
// the views of layout vip_page, looked up by id on the activity.
package kotlinx.android.synthetic.main.vip_page

import android.app.Activity
import android.widget.TextView
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.common.util.TitleBarView

val Activity.pay: TextView get() = findViewById(R.id.pay)!!
val Activity.title_bar: TitleBarView get() = findViewById(R.id.title_bar)!!
