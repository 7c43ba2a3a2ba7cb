// Stand-in for UpdateAppUtils (com.teprinciple:updateapputils 2.x), which no registry serves:
// its colour extension, resolved with the running application's resources.
package extension

import android.app.Application
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun Any?.color(@ColorRes id: Int): Int {
    val app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
    return ContextCompat.getColor(app, id)
}
