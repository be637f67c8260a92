/*
 * Shows a feedback dialog with a title, a message, a free-text field and a confirm button, and
 * closes itself when the close icon is tapped. The layout is only set in onCreate, which runs on
 * show() or create(), so every setter and getInputValue must be called after that or their view
 * lookups find nothing.
 */
package com.stack.lazy.nutrition.ui.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.stack.lazy.nutrition.R

class FeedbackDialog : Dialog {
    constructor(context: Context, theme: Int) : super(context, theme)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_feedback)
        findViewById<ImageView>(R.id.img_dialog_close).setOnClickListener { dismiss() }
    }

    /**
     * Overloads Dialog.setTitle with a String parameter and writes to the layout's title view, not
     * the window title.
     */
    fun setTitle(title: String) {
        findViewById<TextView>(R.id.tv_dialog_title).text = title
    }

    fun setContent(content: String) {
        findViewById<TextView>(R.id.tv_dialog_content).text = content
    }

    /**
     * Adds rather than replaces, so each call stacks another watcher, and the watchers also fire
     * when setInputContent changes the text.
     */
    fun setOnInputListener(watcher: TextWatcher) {
        findViewById<EditText>(R.id.et_dialog_input).addTextChangedListener(watcher)
    }

    fun setInputContent(content: String) {
        findViewById<EditText>(R.id.et_dialog_input).setText(content)
        findViewById<EditText>(R.id.et_dialog_input).requestFocus()
    }

    fun setOnConfirmClick(listener: View.OnClickListener) {
        findViewById<TextView>(R.id.tv_dialog_confirm).setOnClickListener(listener)
    }

    fun getInputValue(): String {
        val value = findViewById<EditText>(R.id.et_dialog_input).text
        return if (value != null && value.isNotEmpty()) {
            value.toString()
        } else {
            ""
        }
    }

}
