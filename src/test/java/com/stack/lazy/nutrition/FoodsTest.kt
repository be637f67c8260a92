/*
 * Robolectric UI tests that drive the app's food screens on a 360x800 dp screen: the home list and
 * its refresh, a category list with sorting and paging, search with its history, a food detail
 * with its more-actions dialog, and the web page. Each test acts on the current screen from the
 * AppTest base by tapping labels or view ids, then waits for the expected state. Some steps call
 * apiService directly or read CollectionDB, FridgeDB and TodayRecordDB to check what the UI
 * stored. Tests that move the server's day move it back in a finally block, so later tests see the
 * usual day.
 */
package com.stack.lazy.nutrition

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.stack.lazy.nutrition.app.appViewModel
import com.stack.lazy.nutrition.app.network.apiService
import com.stack.lazy.nutrition.app.util.CacheUtil
import com.stack.lazy.nutrition.data.db.repository.CollectionDB
import com.stack.lazy.nutrition.data.db.repository.FridgeDB
import com.stack.lazy.nutrition.data.db.repository.TodayRecordDB
import com.stack.lazy.nutrition.data.model.bean.BannerResponse
import com.stack.lazy.nutrition.ui.fragment.MainFragment
import com.stack.lazy.nutrition.ui.fragment.category.FoodCategoryFragment
import com.stack.lazy.nutrition.ui.fragment.detail.FoodDetailFragment
import com.stack.lazy.nutrition.ui.fragment.home.HomeFragment
import com.stack.lazy.nutrition.ui.fragment.login.LoginFragment
import com.stack.lazy.nutrition.ui.fragment.search.SearchFragment
import com.stack.lazy.nutrition.ui.fragment.web.WebFragment
import com.stack.lazy.nutrition.viewmodel.request.RequestHomeViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.runBlocking
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import okhttp3.MediaType
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.concurrent.thread

/** Foods: the home list, a category, search, a food's detail and its actions, the web page. */
@Config(qualifiers = "w360dp-h800dp")
class FoodsTest : AppTest() {

    /**
     * Picks the HomeFragment among the current screen's child fragments and returns its view.
     * first throws NoSuchElementException when no child is a HomeFragment, and requireView throws
     * when its view does not exist yet.
     */
    private val home get() = screen.childFragmentManager.fragments.first { it is HomeFragment }.requireView()

    private val homeList get() = home.findViewById<SwipeRecyclerView>(R.id.recyclerView)

    /**
     * Reads the tv_title text of each attached row, sorted by the row's top edge, so the result
     * follows on-screen order and not child index. Rows without a tv_title, such as a header, are
     * dropped by mapNotNull. Rows scrolled off screen are not children, so they are missing.
     */
    private fun titles(rv: RecyclerView) = (0 until rv.childCount).map { rv.getChildAt(it) }.sortedBy { it.top }
        .mapNotNull { it.findViewById<TextView>(R.id.tv_title)?.text?.toString() }

    /**
     * Waits for a non-null value by attaching a temporary forever-observer that copies each
     * emitted value into a local variable, then detaches it. A LiveData that never emits a
     * non-null value makes the wait fail.
     */
    private fun <T> LiveData<T>.now(): T {
        var value: T? = null
        val observer = Observer<T> { value = it }
        observeForever(observer)
        // If the LiveData already holds a value, observeForever delivers it at once, so this wait
        // can pass right away.
        waitUntil("data") { value != null }
        removeObserver(observer)
        return value!!
    }

    /** Opens a fruit's detail through 食品 > 水果. */
    private fun openFruit(name: String) {
        // Opens the category from the home screen first, because the fruit rows are listed there.
        tap("水果")
        tap(name)
        waitUntil("the detail") { screen is FoodDetailFragment && text(R.id.tv_name) == name }
    }

    /**
     * Clicks the detail's more button and lets the main looper run so the dialog is built. It
     * returns the dialog showing after that.
     */
    private fun moreActions(): Dialog = v<View>(R.id.tv_food_detail_more).performClick().let { idle(); dialog() }

    @Test
    fun homeListsFoodsRefreshesAndOpensADetail() {
        // The home list loads asynchronously, so titles are read only once rows exist.
        waitUntil("the home list") { titles(homeList).isNotEmpty() }
        val first = titles(homeList).first()
        "搜索 水果 蔬菜 饮料 肉 零食 主食 干果 营养品".split(" ").forEach { assertTrue(it, find(it) != null) }
        // Moving the server one day ahead makes the refresh return a different list. The finally
        // block moves it back by one day.
        server.shiftDays(1)
        try {
            // No drag gesture is made. Instead, reflection reads SwipeRefreshLayout's private
            // mListener and calls its onRefresh, the callback a pull would fire. homeList.parent
            // is that layout.
            val pull = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            (pull.get(homeList.parent) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            // Passes once the top title differs from the one seen before the refresh.
            waitUntil("the next day's list") { titles(homeList).firstOrNull().let { it != null && it != first } }
        } finally {
            server.shiftDays(-1)
        }
        // The list keeps exactly one header, and the topmost child spans the list's full width.
        assertEquals(1, homeList.headerCount)
        assertEquals(homeList.width, (0 until homeList.childCount).map { homeList.getChildAt(it) }.minBy { it.top }.width)
        // The floating button is not shown while the list is at its top.
        assertFalse(home.findViewById<View>(R.id.floatbtn).isShown)
        val name = titles(homeList).first()
        tap(name)
        // The tapped title must appear both as the food name and as the page title.
        waitUntil("the detail") { screen is FoodDetailFragment && text(R.id.tv_name) == name }
        assertEquals(name, text(R.id.tv_page_title))
    }

    @Test
    fun aLoggedInUserIsRefreshedAndSendsCorrections() {
        // nanoTime makes the user name unique on each run, so the login call works on a fresh
        // account.
        val body = RequestBody.create(MediaType.parse("application/json"),
            """{"userName":"foods${System.nanoTime()}","password":"secret1","gender":0,"nickName":"Nick"}""")
        // The cached user gets a wrong nickName, so the refresh at start-up is visible when it
        // turns back into Nick.
        CacheUtil.setUser(runBlocking { apiService.login(body) }.data.apply { nickName = "stale" })
        CacheUtil.setIsLogin(true)
        // Restarting lets the start-up path read the cached login and refresh the user.
        startApp()
        waitUntil("the refreshed user") { CacheUtil.getUser()!!.nickName == "Nick" }
        // The refreshed user is expected in appViewModel as well as in CacheUtil.
        assertEquals("Nick", appViewModel.userInfo.value!!.nickName)

        openFruit("苹果")
        moreActions().tap(R.id.bt_error_correction)
        val input = dialog().findViewById<EditText>(R.id.et_dialog_input)
        // The correction dialog is prefilled with a template that holds the food's id and name; 苹果
        // has id 1.
        assertEquals("#1 - 苹果#\n错误描述:", input.text.toString())
        input.append("热量不对")
        dialog().tap(R.id.tv_dialog_confirm)
        // Confirming closes the dialog. The text then has to reach the server, checked by polling
        // page 0 of getFeedbackList.
        assertFalse(dialog().isShowing)
        waitUntil("the feedback kept") { runBlocking { apiService.getFeedbackList(0) }.data.any { "热量不对" in it.toString() } }
    }

    @Test
    fun aCategoryPagesSortsAndTurnsItsOrder() {
        tap("水果")
        // The category opens as its own screen with the category name as its title.
        waitUntil("fruits") { screen is FoodCategoryFragment }
        assertEquals("水果", text(R.id.tv_page_title))
        val list = v<SwipeRecyclerView>(R.id.recyclerView)
        // The default order of the four fruits.
        waitUntil("the default order") { titles(list) == listOf("苹果", "香蕉", "橙子", "西瓜") }

        tap("默认排序")
        // Wheel item 1 is the energy sort. Confirming changes the label and reorders the list by
        // energy, ascending.
        turnWheel(1)
        dialog().tap(R.id.tv_confirm)
        assertEquals("按热量排序", text(R.id.tv_sort_type))
        waitUntil("by energy, ascending") { titles(list) == listOf("西瓜", "橙子", "苹果", "香蕉") }
        tap("按热量排序")
        // Turning the wheel to item 2 and then cancelling must leave the energy sort in place,
        // which the check at the end confirms.
        turnWheel(2)
        dialog().tap(R.id.tv_cancel)

        // Sets two items per page on the RequestHomeViewModel scoped to this screen, before the
        // next load is made.
        ViewModelProvider(screen)[RequestHomeViewModel::class.java].pageSize = 2
        tap("由小到大")
        // The order label flips to descending. With two per page, the first page holds the two
        // highest-energy fruits, in the reverse of the ascending order.
        assertEquals("由大到小", text(R.id.tv_sort_size))
        waitUntil("the first page, descending") { titles(list) == listOf("香蕉", "苹果") }
        // A drag state followed by a 1 px scroll is passed to the list, so it takes the end as
        // reached and loads the next page. That page is appended after the first.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_DRAGGING)
        list.onScrolled(0, 1)
        waitUntil("the second page") { titles(list) == listOf("香蕉", "苹果", "橙子", "西瓜") }
        tap("香蕉")
        waitUntil("the detail") { screen is FoodDetailFragment }
        v<View>(R.id.img_back).performClick()
        // On return, the category screen must still show the kept sort.
        waitUntil("one sort bar") { screen is FoodCategoryFragment && find("由大到小") != null }
        // Only one sort-type label and one order label may be on screen, with the values chosen
        // before; a second sort bar or a reset would add or change texts here.
        assertEquals(listOf("按热量排序", "由大到小"), texts().filter { it.endsWith("排序") || it.startsWith("由") })
    }

    @Test
    fun searchFindsFoodsKeepsKeywordsAndOpensADetail() {
        tap("搜索")
        waitUntil("search") { screen is SearchFragment }
        val toolbar = v<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<SearchView>().first().setQuery("平安果", true)
        // The keyword is not the food's name, yet the only result is 苹果.
        waitUntil("the results") { titles(v(R.id.search_hot_rv)) == listOf("苹果") }
        val history = v<RecyclerView>(R.id.search_history_rv)
        waitUntil("the history") { find("平安果", history) != null }
        // The keyword is kept both in the history list and in CacheUtil.
        assertEquals(listOf("平安果"), CacheUtil.getSearchHistoryData())
        tap("清空")
        // Clearing must empty both the list and the cache.
        waitUntil("no history") { history.childCount == 0 && CacheUtil.getSearchHistoryData().isEmpty() }
        tap("苹果")
        waitUntil("the detail") { screen is FoodDetailFragment && text(R.id.tv_name) == "苹果" }
    }

    @Test
    fun aDetailShowsNutritionAndItsActionsWork() {
        // Removes food 2 from the collection on another thread and waits for it, so the detail
        // starts out uncollected.
        thread { CollectionDB.deleteFoodById(2) }.join()
        openFruit("香蕉")
        assertEquals("1400.0 mg", text(R.id.tv1))
        // tv15 shows 93.0, the calorie value that the eaten record keeps below.
        assertEquals("200.0 mg 93.0 kal", text(R.id.tv14) + " " + text(R.id.tv15))

        v<View>(R.id.tv_content_statement).performClick()
        idle()
        assertTrue(dialog().findViewById<TextView>(R.id.tv_dialog_content).text.startsWith("1、内容来源"))
        dialog().tap(R.id.tv_dialog_confirm)

        // Counts today's records of food 2 before eating, so the later check compares against this
        // number.
        val eaten = TodayRecordDB.loadAllFood().now().count { it.id == 2L }
        moreActions().tap(R.id.bt_eat)
        val amount = dialog()
        assertEquals("吃了多少", amount.findViewById<TextView>(R.id.tv_dialog_title).text)
        // An amount of 0 is refused and the dialog stays open. The same dialog then accepts 150.
        amount.findViewById<EditText>(R.id.et_dialog_input).setText("0")
        amount.tap(R.id.tv_dialog_confirm)
        assertTrue(amount.isShowing)
        amount.findViewById<EditText>(R.id.et_dialog_input).setText("150")
        amount.tap(R.id.tv_dialog_confirm)
        assertFalse(amount.isShowing)
        // Exactly one more record of food 2 must appear.
        waitUntil("today's record") { TodayRecordDB.loadAllFood().now().count { it.id == 2L } == eaten + 1 }
        val record = TodayRecordDB.loadAllFood().now().last { it.id == 2L }
        assertEquals(150, record.weight)
        // The record keeps weight 150, and its calories equal the 93 shown on the detail.
        assertEquals(93f, record.nutrition!!.cal)

        // A random count from 2 to 9 inclusive. The wait below needs a fridge entry for food 2
        // with exactly that count.
        val count = (2..9).random()
        moreActions().tap(R.id.bt_refrigerator)
        dialog().findViewById<EditText>(R.id.et_dialog_input).setText("$count")
        dialog().tap(R.id.tv_dialog_confirm)
        waitUntil("the fridge") { FridgeDB.loadAllFood().now().any { it.id == 2L && it.count == count } }

        moreActions().tap(R.id.bt_collection)
        // Collecting shows its toast and stores a row for food 2.
        waitUntil("collected") { toast() == "收藏成功" && CollectionDB.loadAllFood().now().any { it.id == 2L } }
        v<View>(R.id.img_back).performClick()
        tap("香蕉")
        waitUntil("the detail again") { screen is FoodDetailFragment && text(R.id.tv_name) == "香蕉" }
        // After leaving and reopening the detail, the dialog shows the collected state. Tapping
        // collect again removes the row and the label turns back.
        assertEquals("已收藏", moreActions().findViewById<TextView>(R.id.tv_collect_state)!!.text)
        dialog().tap(R.id.bt_collection)
        waitUntil("removed again") { toast() == "已取消收藏" && CollectionDB.loadAllFood().now().none { it.id == 2L } }
        assertEquals("收藏", moreActions().findViewById<TextView>(R.id.tv_collect_state)!!.text)
        dialog().tap(R.id.bt_cancel)

        moreActions().tap(R.id.bt_share)
        // Share starts an ACTION_SEND intent, which the Robolectric shadow of the activity keeps
        // as the next started activity.
        val shared = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://food-app.example/"))

        moreActions().tap(R.id.bt_error_correction)
        // Without a login, the correction action opens the login screen. Logging in as a new user
        // returns to the detail.
        waitUntil("login") { screen is LoginFragment }
        v<EditText>(R.id.login_username).setText("foods${System.nanoTime()}")
        v<EditText>(R.id.login_pwd).setText("secret1")
        v<CheckBox>(R.id.cb_privacy).isChecked = true
        v<View>(R.id.loginSub).performClick()
        waitUntil("back on the detail") { screen is FoodDetailFragment }
        // The fridge entry written before belongs to the earlier user, so the new user's fridge
        // has no food 2.
        assertTrue("a new user's fridge", FridgeDB.loadAllFood().now().none { it.id == 2L })
    }

    @Test
    fun aDetailWithoutAnIdOrWithAnUnknownOneSaysSo() {
        // Opens the detail with no foodId argument.
        screen.nav().navigateAction(R.id.action_to_foodDetailFragment)
        waitUntil("the id toast") { screen is FoodDetailFragment && toast() == "食品id不能为空" }
        // Gives any pending load 300 ms and runs the looper, then expects that no detail result
        // was ever posted.
        Thread.sleep(300)
        idle()
        assertNull(ViewModelProvider(screen)[RequestHomeViewModel::class.java].foodDetailResult.value)

        // An unknown id yields the network failure toast and leaves the name empty.
        screen.nav().navigateAction(R.id.action_to_foodDetailFragment, bundleOf("foodId" to 99999L))
        waitUntil("the failure toast") { toast() == "当前网络故障" }
        assertEquals("", text(R.id.tv_name))
    }

    @Test
    fun theWebPageShowsItsTitleAndAddressAndCloses() {
        val url = server.baseUrl() + "img/wechat.png"
        // The web page takes its title and address from the BannerResponse argument.
        screen.nav().navigateAction(R.id.action_to_webFragment, bundleOf("bannerdata" to BannerResponse("用户协议", url)))
        waitUntil("the web page") { screen is WebFragment }
        val toolbar = v<Toolbar>(R.id.toolbar)
        assertEquals("用户协议", toolbar.title)
        // The Robolectric shadow of the WebView records the URL it was last asked to load.
        assertEquals(url, shadowOf(v<WebView>(R.id.webView)).lastLoadedUrl)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        waitUntil("back") { screen is MainFragment }
    }
}
