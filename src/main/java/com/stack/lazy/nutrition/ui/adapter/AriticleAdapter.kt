/*
 * Shows a list of ArticleResponse items in a RecyclerView with a single row layout. The init block
 * sets a type delegate that gives every position the same view type, then registers item_ariticle
 * for that type. convert fills each row with a cross-faded cover image, the name and the alias.
 * Row taps go to whichever FoodDetailClick was last passed to setOnFoodClickListener, with the
 * item's id and name.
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
import com.stack.lazy.nutrition.data.model.bean.ArticleResponse
import android.widget.ImageView

class AriticleAdapter(data: MutableList<ArticleResponse>) : BaseDelegateMultiAdapter<ArticleResponse, BaseViewHolder>(data) {

    /**
     * The only view type. The delegate returns it for every position, so it must equal the key
     * passed to addItemType below.
     */
    private val Ariticle = 1

    private var foodClick: FoodDetailClick? = null

    private var showTag: Boolean = false


    interface FoodDetailClick {
        fun onClick(id: Long, name: String)
    }

    init {
        setAdapterAnimation(SettingUtil.getListMode())
        // The delegate is set before addItemType runs because getMultiTypeDelegate() is reached
        // through a safe call. Reversing the order would let the layout registration be skipped.
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<ArticleResponse>() {
            override fun getItemType(data: List<ArticleResponse>, position: Int): Int {
                return Ariticle
            }
        })
        getMultiTypeDelegate()?.addItemType(Ariticle, R.layout.item_ariticle)
    }

    constructor(data: MutableList<ArticleResponse>, tag: Boolean) : this(data) {
        showTag = tag
    }

    override fun convert(helper: BaseViewHolder, item: ArticleResponse) {
        Glide.with(context)
            .load(item.coverImage)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(helper.getView<ImageView>(R.id.iv_cover))

        helper.setText(R.id.tv_title, item.name)
        helper.setText(R.id.tv_describe, item.alias)
        // The listener is reassigned on every bind, so a recycled row reports the item it shows
        // now. foodClick is read at tap time, so a listener set after binding still gets taps.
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
