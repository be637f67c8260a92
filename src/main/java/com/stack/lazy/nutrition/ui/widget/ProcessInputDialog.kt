package com.stack.lazy.nutrition.ui.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.stack.lazy.nutrition.R

/**
 * Asks how many grams of a food were eaten. Like InputDialog, call the setters and getters only
 * after show().
 */
class ProcessInputDialog(context: Context, theme: Int) :
    Dialog(context, theme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_input)
        findViewById<ImageView>(R.id.img_dialog_close).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_dialog_content).text = "请输入食用的重量"
        findViewById<TextView>(R.id.tv_food_unit).text = "克"
        findViewById<EditText>(R.id.et_dialog_input).inputType = InputType.TYPE_CLASS_NUMBER
    }

    fun setTitle(title: String) {
        findViewById<TextView>(R.id.tv_dialog_title).text = title
    }

    fun setOnConfirmClick(listener: View.OnClickListener) {
        findViewById<TextView>(R.id.tv_dialog_confirm).setOnClickListener(listener)
    }

    /**
     * Empty text, or a number too large for Int, gives 0.
     */
    fun getInputValue(): Int {
        val value = findViewById<EditText>(R.id.et_dialog_input).text
        return if (value != null && value.isNotEmpty()) {
            value.toString().toIntOrNull() ?: 0
        } else {
            0
        }
    }
}
