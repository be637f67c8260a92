/*
 * Shows an input dialog whose layout is picked from the display mode when the dialog is created.
 * Setters write into that layout's views and the getters read its input field back, so all of them
 * need show() or create() to have run first.
 */
package com.stack.lazy.nutrition.ui.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.stack.lazy.nutrition.R

class InputDialog(context: Context, theme: Int) :
    Dialog(context, theme) {
    /**
     * Read once in onCreate: 2 and 3 pick the two plus layouts, and any other value, e.g. 1 or 5,
     * picks dialog_input.
     */
    private var display = 1

    constructor(context: Context, theme: Int, mode: Int = 1) : this(context, theme) {
        display = mode
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        when (display) {
            2 -> {
                setContentView(R.layout.dialog_input_plus)
            }
            3 -> {
                setContentView(R.layout.dialog_input_plus1)
            }
            else -> {
                setContentView(R.layout.dialog_input)
            }
        }
        findViewById<ImageView>(R.id.img_dialog_close).setOnClickListener { dismiss() }
    }

    fun setTitle(title: String) {
        findViewById<TextView>(R.id.tv_dialog_title).text = title
    }

    /**
     * GONE takes the unit label out of the layout entirely, so neighbouring views can use its
     * space, unlike INVISIBLE.
     */
    fun setUnitVisible(visible: Boolean) {
        findViewById<TextView>(R.id.tv_food_unit).visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setContent(content: String) {
        findViewById<TextView>(R.id.tv_dialog_content).text = content
    }

    /**
     * Replaces every filter already on the field with a single length cap, e.g. 4 lets at most
     * four characters be typed or set.
     */
    fun setInputLength(length: Int) {
        findViewById<EditText>(R.id.et_dialog_input).filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
    }

    fun setInputContent(content: String) {
        findViewById<EditText>(R.id.et_dialog_input).setText(content)
    }

    fun setOnConfirmClick(listener: View.OnClickListener) {
        findViewById<TextView>(R.id.tv_dialog_confirm).setOnClickListener(listener)
    }

    fun setConfirmText(text: String) {
        findViewById<TextView>(R.id.tv_dialog_confirm).text = text
    }

    /**
     * Empty text gives 0; otherwise toInt parses it, so "12" gives 12, while text that is not a
     * whole number within Int range throws NumberFormatException.
     */
    fun getInputValue(): Int {
        val value = findViewById<EditText>(R.id.et_dialog_input).text
        return if (value != null && value.isNotEmpty()) {
            value.toString().toInt()
        } else {
            0
        }
    }

    fun getInputString(): String {
        val value = findViewById<EditText>(R.id.et_dialog_input).text
        return if (value != null && value.isNotEmpty()) {
            value.toString()
        } else {
            ""
        }
    }
}
