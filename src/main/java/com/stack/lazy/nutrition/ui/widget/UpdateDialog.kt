/*
 * Shows an update prompt with a message, confirm and cancel buttons, and a close icon. Only the
 * close icon dismisses the dialog by itself; confirm and cancel just run the listener passed in.
 * Setters need show() or create() first, as the layout is set in onCreate.
 */
package com.stack.lazy.nutrition.ui.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.stack.lazy.nutrition.R

class UpdateDialog : Dialog {
    constructor(context: Context, theme: Int) : super(context, theme)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_update)
        findViewById<ImageView>(R.id.img_dialog_close).setOnClickListener { dismiss() }
    }

    fun setContent(title: String) {
        findViewById<TextView>(R.id.tv_dialog_content).text = title
    }

    /**
     * With the close icon hidden, only the button listeners, or back when the dialog is
     * cancelable, can close it.
     */
    fun setCloseVisible(visible: Boolean) {
        findViewById<ImageView>(R.id.img_dialog_close).visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setCancelVisible(visible: Boolean) {
        findViewById<TextView>(R.id.tv_dialog_cancel).visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setOnCancelClick(listener: View.OnClickListener) {
        findViewById<TextView>(R.id.tv_dialog_cancel).setOnClickListener(listener)
    }

    fun setOnConfirmClick(listener: View.OnClickListener) {
        findViewById<TextView>(R.id.tv_dialog_confirm).setOnClickListener(listener)
    }

}
