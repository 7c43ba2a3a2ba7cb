/*
 * Shows an extended-time screen whose layout is built by ExtendTimeUI instead of an XML resource.
 * The screen is started through start(), which packs the three timing values into the intent, and
 * onCreate then applies cutout and immersive window styling.
 */
package top.dorlatec.edgefix.application.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import org.jetbrains.anko.setContentView
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.ui.widget.adaptCutout
import top.dorlatec.edgefix.application.ui.widget.immersive

class ExtendTimeActivity : AppCompatActivity() {

    companion object {
        /**
         * Stores the three Long values as intent extras under the keys "time", "begin" and "end".
         */
        fun start(context: Context, time: Long, begin: Long, end: Long) {
            val intent = Intent(context, ExtendTimeActivity::class.java)
            intent.putExtra("time", time)
            intent.putExtra("begin", begin)
            intent.putExtra("end", end)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Anko builds the whole view tree from ExtendTimeUI and installs it as this activity's
        // content.
        ExtendTimeUI().setContentView(this@ExtendTimeActivity)
        adaptCutout()
        window.setBackgroundDrawable(null)
        // The status area is tinted with the app's primary color, read through ContextCompat.
        immersive(
            ContextCompat.getColor(this, R.color.colorPrimary)
        )
    }
}
