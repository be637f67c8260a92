/*
 * Shows ExchangeableBean items in a RecyclerView through one item_exchangeable layout, with a type
 * delegate that returns the same view type for every position. convert loads the item image into
 * image_cover with a cross-fade, then writes the title, the coin price and the stock count with
 * fixed text prefixes. A row tap sends the item's Int id and title to the registered
 * FoodDetailClick.
 */
package com.stack.lazy.nutrition.ui.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.stack.lazy.nutrition.R
import com.stack.lazy.nutrition.app.ext.setAdapterAnimation
import com.stack.lazy.nutrition.app.util.SettingUtil
import com.stack.lazy.nutrition.data.db.ExchangeableBean
import android.widget.ImageView

class ExchangeableListAdapter(data: MutableList<ExchangeableBean>) : BaseDelegateMultiAdapter<ExchangeableBean, BaseViewHolder>(data) {

    private val Ariticle = 1

    private var foodClick: FoodDetailClick? = null

    private var showTag: Boolean = false


    interface FoodDetailClick {
        /**
         * Unlike the other adapters' click interfaces, this one takes an Int id, matching the id
         * type of ExchangeableBean as passed in convert.
         */
        fun onClick(id: Int, name: String)
    }

    init {
        setAdapterAnimation(SettingUtil.getListMode())
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<ExchangeableBean>() {
            override fun getItemType(data: List<ExchangeableBean>, position: Int): Int {
                return Ariticle
            }
        })
        // Registered after the delegate is set, since the safe call would otherwise skip it.
        getMultiTypeDelegate()?.addItemType(Ariticle, R.layout.item_exchangeable)
    }

    constructor(data: MutableList<ExchangeableBean>, tag: Boolean) : this(data) {
        showTag = tag
    }

    override fun convert(helper: BaseViewHolder, item: ExchangeableBean) {
        Glide.with(context)
            .load(item.image)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(helper.getView<ImageView>(R.id.image_cover))

        helper.setText(R.id.tv_title, item.title)
        // Price and stock are inserted into fixed prefixes as-is. A price of 100 and a number of 0
        // display as those digits after the prefixes.
        helper.setText(R.id.tv_price, "金币兑换：${item.price}")

        helper.setText(R.id.tv_stock, "库存：${item.number}")
        helper.itemView.setOnClickListener {
            // Rebound on every convert so recycled holders report their current item, and
            // foodClick is looked up only when the tap happens.
            foodClick?.onClick(item.id, item.title)
        }
    }

    fun setOnFoodClickListener(
        click: FoodDetailClick
    ) {
        foodClick = click
    }

}
