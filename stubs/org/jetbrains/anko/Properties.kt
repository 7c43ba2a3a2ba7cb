// Stand-in for Anko (org.jetbrains.anko:anko 0.10.8), which no registry serves.
package org.jetbrains.anko

import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import org.jetbrains.anko.internals.AnkoInternals

var TextView.textColor: Int
    get() = currentTextColor
    set(v) = setTextColor(v)

var TextView.textColorResource: Int
    get() = AnkoInternals.noGetter()
    set(v) = setTextColor(ContextCompat.getColor(context, v))

/**
 * Reading this gives the colour of a plain colour background, else 0, whereas Anko's getter
 * throws.
 */
var View.backgroundColor: Int
    get() = (background as? ColorDrawable)?.color ?: 0
    set(v) = setBackgroundColor(v)

var View.backgroundResource: Int
    get() = AnkoInternals.noGetter()
    set(v) = setBackgroundResource(v)

var ImageView.imageResource: Int
    get() = AnkoInternals.noGetter()
    set(v) = setImageResource(v)

var ImageView.imageBitmap: Bitmap?
    get() = AnkoInternals.noGetter()
    set(v) = setImageBitmap(v)
