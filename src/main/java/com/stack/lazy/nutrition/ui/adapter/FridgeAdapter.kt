/*
 * Shows fridge entries with one row layout, going through the multi-type delegate even though
 * every position maps to the same type. For each row, convert loads the cover with a 500 ms
 * cross-fade, then sets the name, a count label and the stored millisecond time formatted by
 * TimeUtils. A tap on a row calls the listener given to setOnFoodClickListener with the entry's id
 * and name. Until one is set, taps do nothing.
 */
package com.stack.lazy.nutrition.ui.adapter

import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.stack.lazy.nutrition.R
import com.stack.lazy.nutrition.app.ext.setAdapterAnimation
import com.stack.lazy.nutrition.app.util.SettingUtil
import com.stack.lazy.nutrition.data.db.FridgeBean
import android.widget.ImageView

/**
 * Fridge rows: cover, name, count and the time the food was put in; a tap reports the food's id
 * and name.
 */
class FridgeAdapter(data: MutableList<FridgeBean>) : BaseDelegateMultiAdapter<FridgeBean, BaseViewHolder>(data) {

    /**
     * The only view type: getItemType returns it for every position, and the init block ties it to
     * item_fridge.
     */
    private val Fridge = 1

    private var foodClick: FoodDetailClick? = null

    private var showTag: Boolean = false


    interface FoodDetailClick {
        fun onClick(id: Long, name: String)
    }

    init {
        // The item animation follows the list mode kept in settings, read once when the adapter is
        // built.
        setAdapterAnimation(SettingUtil.getListMode())
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<FridgeBean>() {
            override fun getItemType(data: List<FridgeBean>, position: Int): Int {
                return Fridge
            }
        })
        getMultiTypeDelegate()?.addItemType(Fridge, R.layout.item_fridge)
    }

    constructor(data: MutableList<FridgeBean>, tag: Boolean) : this(data) {
        showTag = tag
    }

    override fun convert(helper: BaseViewHolder, item: FridgeBean) {
        Glide.with(context)
            .load(item.coverImage)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(helper.getView<ImageView>(R.id.iv_cover))

        helper.setText(R.id.tv_title, item.name)
        // The label is 数量：followed by the count, e.g. a count of 3 shows 数量：3.
        helper.setText(R.id.tv_count, "数量：${item.count}")
        // time is in milliseconds.
        helper.setText(R.id.tv_time, TimeUtils.millis2String(item.time))
        // The listener is read at tap time, so one set after rows were bound still receives their
        // taps.
        helper.itemView.setOnClickListener {
            foodClick?.onClick(item.id, item.name)
        }
    }

    fun setOnFoodClickListener(
        click: FoodDetailClick
    ) {
        foodClick = click
    }

}
