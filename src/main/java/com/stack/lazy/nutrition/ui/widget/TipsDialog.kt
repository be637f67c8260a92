/*
 * Shows a one-message tips dialog with a confirm button and no close icon, so the confirm listener
 * decides whether it closes; setters need show() or create() first because onCreate sets the
 * layout.
 */
package com.stack.lazy.nutrition.ui.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.stack.lazy.nutrition.R

class TipsDialog : Dialog {
    constructor(context: Context, theme: Int) : super(context, theme)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_tips)
    }

    fun setContent(title: String) {
        findViewById<TextView>(R.id.tv_dialog_content).text = title
    }

    fun setOnConfirmClick(listener: View.OnClickListener) {
        findViewById<TextView>(R.id.tv_dialog_confirm).setOnClickListener(listener)
    }

}
