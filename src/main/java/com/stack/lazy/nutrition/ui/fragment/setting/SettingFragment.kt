/*
 * Shows and changes two user settings: the list animation and the theme colour. initView reads the
 * current values from SettingUtil and appViewModel to fill the two value views. Each settings row
 * then opens an AlertDialog. Picking an item writes the choice back through SettingUtil and
 * updates the value view at once. A colour choice is also set on appViewModel.appColor, so
 * anything observing it gets the new colour. For the animation, the dialog index is itself the
 * stored mode. For the colour, the index selects from colors(), which must stay in step with
 * colorNames.
 */
package com.stack.lazy.nutrition.ui.fragment.setting

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.stack.lazy.nutrition.R
import com.stack.lazy.nutrition.app.appViewModel
import com.stack.lazy.nutrition.app.base.BaseFragment
import com.stack.lazy.nutrition.app.ext.initClose
import com.stack.lazy.nutrition.app.util.SettingUtil
import com.stack.lazy.nutrition.databinding.FragmentSettingBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav

/**
 * 描述　: 设置：列表动画与主题颜色
 */
class SettingFragment : BaseFragment<BaseViewModel, FragmentSettingBinding>() {

    /**
     * Index = list mode: 0 turns the animation off, n picks BaseQuickAdapter.AnimationType
     * values()[n - 1] (AlphaIn, ScaleIn, SlideInBottom, SlideInLeft, SlideInRight).
     */
    private val animNames = arrayOf("无", "渐显", "缩放", "从下往上", "从左往右", "从右往左")

    private val colorNames = arrayOf("默认", "蓝色", "红色", "橙色", "紫色", "深灰")

    override fun layoutId(): Int = R.layout.fragment_setting

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<Toolbar>(R.id.toolbar).initClose("设置") {
            nav().navigateUp()
        }
        val animValue = requireView().findViewById<TextView>(R.id.setting_anim_value)
        val colorValue = requireView().findViewById<View>(R.id.setting_color_value)
        // getOrElse covers a stored mode outside 0..5: it shows the first label (no animation)
        // instead of throwing.
        animValue.text = animNames.getOrElse(SettingUtil.getListMode()) { animNames[0] }
        // Before any colour has been set in appViewModel, the swatch falls back to the app's
        // primary colour, colors()[0].
        colorValue.setBackgroundColor(appViewModel.appColor.value ?: colors()[0])

        requireView().findViewById<View>(R.id.setting_anim).setOnClickListener {
            AlertDialog.Builder(requireContext())
                .setTitle("列表动画")
                .setSingleChoiceItems(animNames, SettingUtil.getListMode()) { dialog, which ->
                    SettingUtil.setListMode(which)
                    // which is the tapped index and also the list mode just stored, so the label
                    // and the setting stay matched.
                    animValue.text = animNames[which]
                    dialog.dismiss()
                }
                .show()
        }

        requireView().findViewById<View>(R.id.setting_color).setOnClickListener {
            AlertDialog.Builder(requireContext())
                .setTitle("主题颜色")
                .setItems(colorNames) { _, which ->
                    val color = colors()[which]
                    // The colour is stored first, so it outlasts the process. It is then set on
                    // appViewModel, so observers change now.
                    SettingUtil.setColor(requireContext(), color)
                    appViewModel.appColor.value = color
                    colorValue.setBackgroundColor(color)
                }
                .show()
        }
    }

    /**
     * The app's own primary colour first, then the other choices, in the order of colorNames.
     */
    private fun colors(): IntArray = intArrayOf(
        ContextCompat.getColor(requireContext(), R.color.colorPrimary),
        Color.parseColor("#2196F3"),
        Color.parseColor("#F44336"),
        Color.parseColor("#FF9800"),
        Color.parseColor("#9C27B0"),
        Color.parseColor("#455A64")
    )
}
