// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic), which kotlin-maven-plugin lacks:
// the views of layout stitchfix_pause_activity, looked up by id on the activity.
package kotlinx.android.synthetic.main.stitchfix_pause_activity

import android.app.Activity
import android.widget.RadioGroup
import android.widget.TextView
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.common.util.ButtonView
import top.dorlatec.edgefix.common.util.TitleBarView

val Activity.continue_set: ButtonView get() = findViewById(R.id.continue_set)!!
val Activity.deny: TextView get() = findViewById(R.id.deny)!!
val Activity.radio_group: RadioGroup get() = findViewById(R.id.radio_group)!!
val Activity.title_bar: TitleBarView get() = findViewById(R.id.title_bar)!!
