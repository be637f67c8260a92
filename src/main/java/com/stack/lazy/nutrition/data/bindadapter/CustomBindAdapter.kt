/*
 * Static data binding adapters that layouts reach through the checkChange, showPwd and imageUrl
 * attributes. One hands checkbox changes to a listener, one switches an EditText between plain and
 * masked text, and one loads an image url with Glide into an ImageView, falling back to a
 * placeholder drawable.
 */
package com.stack.lazy.nutrition.data.bindadapter

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.stack.lazy.nutrition.R

/**
 * 描述　: 布局里用到的自定义属性
 */
object CustomBindAdapter {

    //勾选变化时交给页面的监听
    @BindingAdapter(value = ["checkChange"])
    @JvmStatic
    fun checkChange(checkbox: CheckBox, listener: CompoundButton.OnCheckedChangeListener?) {
        checkbox.setOnCheckedChangeListener(listener)
    }

    //密码明文/密文切换, 光标留在末尾
    @BindingAdapter(value = ["showPwd"])
    @JvmStatic
    fun showPwd(view: EditText, boolean: Boolean) {
        if (boolean) {
            view.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            view.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        // Puts the cursor after the last character once the way the text is shown has changed.
        view.setSelection(view.text.length)
    }

    //加载网络图片, 地址为空时显示占位图
    @BindingAdapter(value = ["imageUrl"])
    @JvmStatic
    fun imageUrl(view: ImageView, url: String?) {
        if (url.isNullOrEmpty()) {
            // Clearing first cancels any earlier request for this view, so a late image cannot
            // replace the placeholder.
            Glide.with(view.context.applicationContext).clear(view)
            view.setImageResource(R.drawable.placeholder)
        } else {
            Glide.with(view.context.applicationContext)
                .load(url)
                .placeholder(R.drawable.placeholder)
                .into(view)
        }
    }
}
