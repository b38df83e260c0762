package com.leon.ang.util

import android.view.MotionEvent
import android.view.View
import android.widget.EditText

/**
 * Soft keyboard helpers.
 */
object KeyboardUtils {

    /**
     * True when the focused view is an EditText and the touch falls outside it, i.e. the keyboard
     * should be hidden.
     */
    fun shouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v !is EditText) return false
        val location = IntArray(2)
        v.getLocationInWindow(location)
        val left = location[0]
        val top = location[1]
        val right = left + v.width
        val bottom = top + v.height
        return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
    }
}
