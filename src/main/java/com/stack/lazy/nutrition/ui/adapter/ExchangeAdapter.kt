/*
 * Lists ExchangeBean reward records with the single item_exchange layout, using a type delegate
 * that returns one view type for every position. convert shows the reward icon, the title, a
 * formatted time and a signed coin amount. setOnFoodClickListener stores a FoodDetailClick, but
 * convert attaches an empty row listener, so binding never calls it.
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
import com.stack.lazy.nutrition.data.db.ExchangeBean
import android.widget.ImageView

class ExchangeAdapter(data: MutableList<ExchangeBean>) : BaseDelegateMultiAdapter<ExchangeBean, BaseViewHolder>(data) {

    private val Ariticle = 1

    private var foodClick: FoodDetailClick? = null

    private var showTag: Boolean = false


    interface FoodDetailClick {
        fun onClick(id: Long, name: String)
    }

    init {
        setAdapterAnimation(SettingUtil.getListMode())
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<ExchangeBean>() {
            override fun getItemType(data: List<ExchangeBean>, position: Int): Int {
                return Ariticle
            }
        })
        // Registers the layout under the key the delegate always returns. This must come after
        // setMultiTypeDelegate because it goes through the delegate's safe call.
        getMultiTypeDelegate()?.addItemType(Ariticle, R.layout.item_exchange)
    }

    constructor(data: MutableList<ExchangeBean>, tag: Boolean) : this(data) {
        showTag = tag
    }

    override fun convert(helper: BaseViewHolder, item: ExchangeBean) {
        Glide.with(context)
            .load(item.rewardIcon)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(helper.getView<ImageView>(R.id.iv_cover))

        helper.setText(R.id.tv_antiName, item.rewardTitle)
        // rewardTime is multiplied by 1000 to give the milliseconds that TimeUtils.millis2String
        // expects. For example, rewardTime 1700000000 becomes 1700000000000 ms, which is then
        // formatted with the utility's default pattern.
        helper.setText(R.id.tv_time, TimeUtils.millis2String(item.rewardTime * 1000))

        // Only positive amounts get an explicit plus sign, since negative numbers already print
        // their minus. For example, coin 5 shows as "+5", coin -3 as "-3", and 0 shows with no
        // sign.
        if (item.coin > 0) {
            helper.setText(R.id.tv_describe, "金币+${item.coin}")
        } else {
            helper.setText(R.id.tv_describe, "金币${item.coin}")
        }
        helper.itemView.setOnClickListener {
        }
    }

    fun setOnFoodClickListener(
        click: FoodDetailClick
    ) {
        foodClick = click
    }

}
