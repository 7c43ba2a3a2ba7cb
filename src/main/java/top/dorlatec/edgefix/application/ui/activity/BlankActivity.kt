/*
 * Shows one piece of text on an otherwise blank screen: the starter puts the text into the
 * launching Intent under the "txt" key, and onCreate reads it back into the tv_text view.
 */
package top.dorlatec.edgefix.application.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import top.dorlatec.edgefix.application.R

class BlankActivity: Activity() {

    companion object Starter {
        fun start(context: Context, text: String) {
            context.startActivity(Intent(context, BlankActivity::class.java).apply {
                putExtra("txt", text)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.blank_activity)
        findViewById<TextView>(R.id.tv_text)!!.text = intent.getStringExtra("txt")
    }
}
