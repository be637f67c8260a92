/*
 * Food search screen: a SearchView added to the toolbar, a results list and a history list stored
 * through CacheUtil as JSON. Submitting a query runs search, and so does tapping a history row,
 * which resubmits its keyword. search updates the stored history and asks RequestHomeViewModel for
 * matches. createObserver shows the results or a toast, and tapping a result opens the food detail
 * screen with its id and title.
 */
package com.stack.lazy.nutrition.ui.fragment.search

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.stack.lazy.nutrition.R
import com.stack.lazy.nutrition.app.base.BaseFragment
import com.stack.lazy.nutrition.app.ext.hideSoftKeyboard
import com.stack.lazy.nutrition.app.ext.initClose
import com.stack.lazy.nutrition.app.util.CacheUtil
import com.stack.lazy.nutrition.databinding.FragmentSearchBinding
import com.stack.lazy.nutrition.ui.adapter.AriticleAdapter
import com.stack.lazy.nutrition.viewmodel.request.RequestHomeViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 描述　: 搜索食品：输入关键字搜索，结果列表点击进入详情，下方为搜索历史
 */
class SearchFragment : BaseFragment<RequestHomeViewModel, FragmentSearchBinding>() {

    /**
     * Starts empty; each result from createObserver replaces its whole list.
     */
    private val articleAdapter: AriticleAdapter by lazy { AriticleAdapter(arrayListOf(), true) }

    /**
     * Earlier keywords, newest first; a tap searches the keyword again.
     */
    private val historyAdapter by lazy {
        // Uses the platform's one-line list item, whose only view is text1.
        object : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.setText(android.R.id.text1, item)
                // setQuery with submit true goes through onQueryTextSubmit, so the keyword is
                // searched again and moved to the top; searchView is set in initView before any
                // row can be tapped.
                holder.itemView.setOnClickListener { searchView.setQuery(item, true) }
            }
        }
    }

    private lateinit var searchView: SearchView

    override fun layoutId(): Int = R.layout.fragment_search

    override fun initView(savedInstanceState: Bundle?) {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.initClose("搜索") {
            nav().navigateUp()
        }
        searchView = SearchView(requireContext()).apply {
            queryHint = "输入食品名称"
            // Not iconified, so the search field is open and ready for text at once.
            isIconified = false
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // A null query becomes empty, and search then drops it.
                    search(query ?: "")
                    // Returning true tells SearchView the submit is handled, so it runs no default
                    // search action of its own.
                    return true
                }

                // Returning false leaves typing to SearchView's default handling; nothing is
                // searched until a submit.
                override fun onQueryTextChange(newText: String?): Boolean = false
            })
        }
        toolbar.addView(searchView)

        requireView().findViewById<TextView>(R.id.search_text1).text = "搜索结果"
        requireView().findViewById<TextView>(R.id.search_text2).text = "搜索历史"

        requireView().findViewById<RecyclerView>(R.id.search_hot_rv).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = articleAdapter
        }
        requireView().findViewById<RecyclerView>(R.id.search_history_rv).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = historyAdapter
        }
        // Fills the history from storage each time the view is built.
        historyAdapter.setList(CacheUtil.getSearchHistoryData())

        requireView().findViewById<TextView>(R.id.search_clear).setOnClickListener {
            // Clearing stores an empty JSON list first, then empties the list on screen.
            CacheUtil.setSearchHistoryData(Gson().toJson(arrayListOf<String>()))
            historyAdapter.setList(arrayListOf())
        }

        articleAdapter.setOnFoodClickListener(object : AriticleAdapter.FoodDetailClick {
            override fun onClick(id: Long, name: String) {
                // The tapped food's id and name go to the detail screen as foodId and foodTitle.
                nav().navigateAction(R.id.action_to_foodDetailFragment, bundleOf("foodId" to id, "foodTitle" to name))
            }
        })
    }

    /**
     * Keeps the keyword at the head of the history (without duplicates) and asks the server.
     */
    private fun search(key: String) {
        val keyword = key.trim()
        // Blank or whitespace-only input is ignored and touches neither history nor the server.
        if (keyword.isEmpty()) {
            return
        }
        // The keyboard is hidden and focus cleared so the lists below are visible.
        hideSoftKeyboard(activity)
        searchView.clearFocus()
        val history = CacheUtil.getSearchHistoryData()
        history.remove(keyword)
        // Removing before inserting keeps each keyword once: history [milk, egg] with keyword egg
        // becomes [egg, milk], and a new keyword rice added to [milk, egg] gives [rice, milk,
        // egg].
        history.add(0, keyword)
        // The new order is written to storage before the adapter shows it.
        CacheUtil.setSearchHistoryData(Gson().toJson(history))
        historyAdapter.setList(history)
        mViewModel.getSearchDataByKey(keyword)
    }

    override fun createObserver() {
        mViewModel.searchResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                // An empty result also replaces the list, so results from an earlier search do not
                // stay behind the toast.
                articleAdapter.setList(it)
                if (it.isEmpty()) {
                    ToastUtils.showShort("没有找到相关食品")
                }
            }, {
                // On error only a toast is shown; the previous results stay in the list.
                ToastUtils.showShort(it.errorMsg)
            })
        }
    }
}
