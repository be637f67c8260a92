/*
 * Shows today's records with one row layout through the multi-type delegate, whose getItemType
 * returns the same type for every position. For each row, convert loads the cover with a 500 ms
 * cross-fade, then sets the name, a weight label whose unit depends on isExtra and the millisecond
 * time formatted by TimeUtils. A tap passes the record's id and name to the listener set with
 * setOnFoodClickListener. Before a listener is set, taps are ignored.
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
import com.stack.lazy.nutrition.data.db.TodayRecordBean
import android.widget.ImageView

/**
 * Today's records: a food eaten (weight in g) or an extra nutrient (amount in mg). A tap reports
 * the food id, which is 0 for an extra record.
 */
class TodayRecordAdapter(data: MutableList<TodayRecordBean>) : BaseDelegateMultiAdapter<TodayRecordBean, BaseViewHolder>(data) {

    /**
     * The single view type, tied to item_today_record in the init block.
     */
    private val Record = 1

    private var foodClick: FoodDetailClick? = null

    private var showTag: Boolean = false


    interface FoodDetailClick {
        fun onClick(id: Long, name: String)
    }

    init {
        // The item animation comes from the list mode stored in settings, read when the adapter is
        // created.
        setAdapterAnimation(SettingUtil.getListMode())
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<TodayRecordBean>() {
            override fun getItemType(data: List<TodayRecordBean>, position: Int): Int {
                return Record
            }
        })
        getMultiTypeDelegate()?.addItemType(Record, R.layout.item_today_record)
    }

    constructor(data: MutableList<TodayRecordBean>, tag: Boolean) : this(data) {
        showTag = tag
    }

    override fun convert(helper: BaseViewHolder, item: TodayRecordBean) {
        Glide.with(context)
            .load(item.coverImage)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(helper.getView<ImageView>(R.id.iv_cover))

        helper.setText(R.id.tv_title, item.name)
        // The same number gets a different unit: a weight of 250 shows as 250mg for an extra
        // record and as 250g for a food.
        helper.setText(R.id.tv_weight, if (item.isExtra) "${item.weight}mg" else "${item.weight}g")
        // time is in milliseconds.
        helper.setText(R.id.tv_time, TimeUtils.millis2String(item.time))
        // foodClick is read when the tap happens, so a listener set later still applies to rows
        // already bound.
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
