/*
 * Clickable text span that hands each click to the given listener and draws its text underlined in
 * the color of a color resource, with any shadow cleared.
 */
package com.leon.ang.ui.component

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class CustomUrlSpan(
    private val context: Context,
    private val colorId: Int,
    private val onClickListener: View.OnClickListener
) :
    ClickableSpan() {
    override fun onClick(view: View) {
        onClickListener.onClick(view)
    }

    override fun updateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
        textPaint.color = context.resources.getColor(colorId)
        textPaint.isUnderlineText = true
        textPaint.clearShadowLayer()
    }
}
