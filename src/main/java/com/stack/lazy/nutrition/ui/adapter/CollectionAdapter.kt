/*
 * Shows CollectionBean rows in a RecyclerView using the single item_collection layout. The type
 * delegate maps every position to one view type. convert loads the cover with a 500 ms cross-fade
 * and sets the title. A tap on a row passes the item's id and name to the FoodDetailClick stored
 * by setOnFoodClickListener, and does nothing while none is set.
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
import com.stack.lazy.nutrition.data.db.CollectionBean
import android.widget.ImageView

class CollectionAdapter(data: MutableList<CollectionBean>) : BaseDelegateMultiAdapter<CollectionBean, BaseViewHolder>(data) {

    /**
     * Single view type key shared by the delegate's return value and the addItemType registration.
     */
    private val Ariticle = 1

    private var foodClick: FoodDetailClick? = null

    private var showTag: Boolean = false


    interface FoodDetailClick {
        fun onClick(id: Long, name: String)
    }

    init {
        setAdapterAnimation(SettingUtil.getListMode())
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<CollectionBean>() {
            override fun getItemType(data: List<CollectionBean>, position: Int): Int {
                return Ariticle
            }
        })
        // Works only because setMultiTypeDelegate ran first. Otherwise the safe call finds no
        // delegate and the layout is not registered.
        getMultiTypeDelegate()?.addItemType(Ariticle, R.layout.item_collection)
    }

    constructor(data: MutableList<CollectionBean>, tag: Boolean) : this(data) {
        showTag = tag
    }

    override fun convert(helper: BaseViewHolder, item: CollectionBean) {
        Glide.with(context)
            .load(item.coverImage)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(helper.getView<ImageView>(R.id.iv_cover))

        helper.setText(R.id.tv_title, item.name)
        // Set again on each bind so a reused row holder carries the current item's id and name.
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
