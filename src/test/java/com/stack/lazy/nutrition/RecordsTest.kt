/*
 * UI tests for collections, the fridge, today's records, today's intake chart, the weight dialog
 * and the per-user databases. Rows are written through the repositories on a background thread
 * that is joined, and the screens are then expected to show them. The chart is read straight from
 * its CombinedChart data: the first line set holds today's intake and the first bar set holds the
 * reference values, in the same six-nutrient order. Helpers wrap the bottom tabs, dialog input and
 * navigation; eat() goes through the detail screen the way a user does.
 */
package com.stack.lazy.nutrition

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.data.BarDataSet
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.stack.lazy.nutrition.app.util.CacheUtil
import com.stack.lazy.nutrition.data.db.CollectionBean
import com.stack.lazy.nutrition.data.db.FridgeBean
import com.stack.lazy.nutrition.data.db.TodayRecordBean
import com.stack.lazy.nutrition.data.db.repository.CollectionDB
import com.stack.lazy.nutrition.data.db.repository.FridgeDB
import com.stack.lazy.nutrition.data.db.repository.TodayRecordDB
import com.stack.lazy.nutrition.data.model.bean.Nutrition
import com.stack.lazy.nutrition.ui.fragment.MainFragment
import com.stack.lazy.nutrition.ui.fragment.collect.CollectFragment
import com.stack.lazy.nutrition.ui.fragment.detail.FoodDetailFragment
import com.stack.lazy.nutrition.ui.fragment.login.LoginFragment
import com.stack.lazy.nutrition.ui.fragment.tree.TodayRecordFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.concurrent.thread

/** Collections, the fridge, today's records and today's intake chart, on the per-user databases. */
class RecordsTest : AppTest() {

    /**
     * Runs the block on a new thread and joins it, so the database call is off the main thread yet
     * finished before the next step.
     */
    private fun bg(block: () -> Unit) = thread { block() }.join()
    private fun tab(id: Int) {
        // Selecting the bottom item switches the tab. idle() lets the switch and its loads run.
        activity.findViewById<BottomNavigationView>(R.id.mainBottom).selectedItemId = id
        idle()
    }
    /**
     * Waits until the current screen is an instance of the type; the class's simple name labels
     * the wait.
     */
    private fun on(type: Class<*>) = waitUntil(type.simpleName) { type.isInstance(screen) }
    private fun back() {
        // Always waits for MainFragment, so it suits only screens opened from the main screen.
        host.navController.navigateUp()
        on(MainFragment::class.java)
    }
    /**
     * Enters the value in the current input dialog and confirms. A refused value leaves the dialog
     * open.
     */
    private fun confirm(value: String) = dialog().run {
        findViewById<EditText>(R.id.et_dialog_input).setText(value)
        findViewById<View>(R.id.tv_dialog_confirm).performClick()
        idle()
    }
    /**
     * Clicks a list item of the current AlertDialog by position.
     */
    private fun pick(item: Int) = (dialog() as AlertDialog).run {
        listView.performItemClick(null, item, item.toLong())
        idle()
    }
    private fun shows(text: String) = waitUntil(text) { find(text) != null }
    private fun opensDetail(id: Long) {
        on(FoodDetailFragment::class.java)
        // The detail must have received the given foodId argument.
        assertEquals(id, screen.requireArguments().getLong("foodId"))
    }

    /** Eats [grams] of food [id] on its detail screen. */
    private fun eat(id: Long, grams: Int) {
        // Navigates straight to the detail. The more button is pressed only after the food's data
        // has loaded.
        host.navController.navigate(R.id.action_to_foodDetailFragment, bundleOf("foodId" to id))
        waitUntil("the detail") { (screen as? FoodDetailFragment)?.foodDetailInfo != null }
        activity.findViewById<View>(R.id.tv_food_detail_more).performClick()
        dialog().findViewById<View>(R.id.bt_eat).performClick()
        confirm("$grams")
        back()
    }

    private val chart get() = activity.findViewById<CombinedChart>(R.id.vw_chart)
    /** Today's amounts: 热量, 钙, 磷, 钾, 钠, 蛋白质(100mg). */
    private fun intake() = chart.data!!.lineData!!.getDataSetByIndex(0).values.map { it.y.toInt() }
    /**
     * Takes the first stacked value of each bar.
     */
    private fun reference() =
        (chart.data!!.barData!!.getDataSetByIndex(0) as BarDataSet).values.map { it.yVals[0].toInt() }

    @Test
    fun collectionGridOpensDetailAndRemoves() {
        tab(R.id.menu_me)
        click("我的收藏")
        on(CollectFragment::class.java)
        // The collection starts empty.
        shows("暂无数据")
        // The row is inserted while the grid is open, and the grid is expected to show it.
        bg { CollectionDB.insertFood(CollectionBean(id = 1, name = "苹果", time = System.currentTimeMillis())) }
        tap("苹果")
        // In the dialog opened by tapping a collected food, item 0 opens the detail and item 1
        // removes the food.
        pick(0)
        opensDetail(1)
        host.navController.navigateUp()
        on(CollectFragment::class.java)
        tap("苹果")
        pick(1)
        shows("暂无数据")
        assertNull(find("苹果"))
    }

    @Test
    fun fridgeListsFoodsAndOpensDetail() {
        bg { FridgeDB.insertFood(FridgeBean(id = 2, name = "香蕉", count = 3, time = System.currentTimeMillis())) }
        tab(R.id.menu_fridge)
        // The fridge row shows its count.
        shows("数量：3")
        tap("香蕉")
        opensDetail(2)
    }

    @Test
    fun todayRecordsLeaveOutOtherDaysAndOpenTheDetail() {
        val now = System.currentTimeMillis()
        bg {
            TodayRecordDB.insertFood(TodayRecordBean(id = 1, name = "苹果", weight = 150, time = now))
            // An extra has no food id. The banana row is dated 86_400_000 ms, one day, earlier.
            TodayRecordDB.insertFood(TodayRecordBean(name = "额外补充:钙", weight = 500, isExtra = true, time = now))
            TodayRecordDB.insertFood(TodayRecordBean(id = 2, name = "香蕉", weight = 100, time = now - 86_400_000))
        }
        tab(R.id.menu_me)
        click("今日记录")
        on(TodayRecordFragment::class.java)
        // The extra shows its amount in mg and the food its weight in g, while yesterday's banana
        // is left out.
        shows("500mg")
        assertTrue("150g" in texts())
        assertNull(find("香蕉"))
        tap("额外补充:钙")
        // Tapping the extra only shows a toast and stays on the list.
        assertEquals("该食品没有详情", toast())
        assertTrue(screen is TodayRecordFragment)
        tap("苹果")
        opensDetail(1)
    }

    @Test
    fun chartSumsTodaysFoodsAndExtras() {
        // Yesterday's record does not count in the chart.
        val yesterday = System.currentTimeMillis() - 86_400_000
        // A 1000 g banana dated one day earlier must add nothing to today's sums.
        bg { TodayRecordDB.insertFood(TodayRecordBean(id = 2, name = "香蕉", weight = 1000, time = yesterday, nutrition = Nutrition().apply { cal = 93f })) }
        // Two 150 g servings of food 1 and one 60 g serving of food 2, each eaten through the
        // detail screen.
        eat(1, 150)
        eat(1, 150)
        eat(2, 60)
        tab(R.id.menu_record)
        click("额外补充")
        // Wheel item 1 chooses the nutrient for the extra before the amount dialog opens.
        turnWheel(1)
        dialog().tap(R.id.tv_confirm)
        confirm("0")
        assertTrue("an extra of 0 is refused", dialog().isShowing)
        confirm("500")
        assertFalse(dialog().isShowing)
        // The sums of today's three records plus the 500 extra, with protein in units of 100 mg,
        // as the chart's axis label says.
        waitUntil("the sums") { intake() == listOf(214, 516, 52, 510, 5, 14) }
        click("额外补充")
        // A second extra dialog confirmed without turning the wheel asks for protein.
        dialog().tap(R.id.tv_confirm)
        assertEquals("请输入额外的蛋白质含量，单位(mg)", dialog().findViewById<TextView>(R.id.tv_dialog_content).text.toString())
        dialog().dismiss()
        // The reference values at the default weight of 50 kg.
        assertEquals(listOf(2000, 800, 720, 2000, 1500, 580), reference())
        assertEquals("蛋白质(100mg)", chart.xAxis.valueFormatter!!.getFormattedValue(5f))
    }

    @Test
    fun weightDialogTakes21To299() {
        tab(R.id.menu_record)
        waitUntil("the chart") { chart.data != null }
        fun weigh(kg: Int) {
            click("体重")
            // The dialog is prefilled with the stored weight.
            assertEquals("${CacheUtil.getUserWeight()}", dialog().findViewById<TextView>(R.id.et_dialog_input).text.toString())
            confirm("$kg")
        }
        // 20 and 300 are both refused with a toast, and the stored weight stays 50.
        for (kg in listOf(20, 300)) {
            weigh(kg)
            assertEquals("请输入正确的体重", toast())
            assertEquals(50, CacheUtil.getUserWeight())
        }
        // The protein reference follows the weight: 50 kg gives 580, that is 11.6 per kg, so 21 ×
        // 11.6 = 243.6 and 299 × 11.6 = 3468.4, truncated by toInt to 243 and 3468.
        for ((kg, protein) in listOf(21 to 243, 299 to 3468)) {
            weigh(kg)
            assertEquals(kg, CacheUtil.getUserWeight())
            waitUntil("reference for $kg kg") { reference()[5] == protein }
        }
    }

    @Test
    fun recordTabShowsTodaysFoodAndItsButtons() {
        tab(R.id.menu_record)
        val name = activity.findViewById<TextView>(R.id.tv_name)
        // Today's food loads asynchronously into tv_name.
        waitUntil("today's food") { name.text.isNotEmpty() }
        val food = name.text.toString()
        activity.findViewById<View>(R.id.today_food_container).performClick()
        on(FoodDetailFragment::class.java)
        // The detail is opened with the shown name as its foodTitle argument.
        assertEquals(food, screen.requireArguments().getString("foodTitle"))
        back()
        tab(R.id.menu_record)
        click("今日记录")
        on(TodayRecordFragment::class.java)
        back()
        tab(R.id.menu_record)
        // This button switches the main ViewPager2 back to page 0.
        click("记录饮食")
        assertEquals(0, activity.findViewById<ViewPager2>(R.id.mainViewpager).currentItem)
    }

    private fun login(name: String) {
        tab(R.id.menu_me)
        // me_linear opens the login screen while no one is logged in. The privacy box must be
        // checked before the login button is clicked.
        activity.findViewById<View>(R.id.me_linear).performClick()
        on(LoginFragment::class.java)
        activity.findViewById<EditText>(R.id.login_username).setText(name)
        activity.findViewById<EditText>(R.id.login_pwd).setText("secret1")
        activity.findViewById<CheckBox>(R.id.cb_privacy).isChecked = true
        click("登录")
        on(MainFragment::class.java)
    }

    private fun logout() {
        tab(R.id.menu_me)
        click("退出登录")
        (dialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun eachUserHasItsOwnDatabases() {
        // nanoTime gives both user names a fresh prefix on each run.
        val user = "u" + System.nanoTime()
        // Written before any login, so it goes to the database in use while no one is logged in.
        bg { FridgeDB.insertFood(FridgeBean(id = 1, name = "苹果", count = 1)) }
        login(user + "a")
        tab(R.id.menu_fridge)
        // User a starts with an empty fridge.
        shows("暂无数据")
        bg {
            FridgeDB.insertFood(FridgeBean(id = 2, name = "香蕉", count = 2))
            CollectionDB.insertFood(CollectionBean(id = 2, name = "香蕉"))
        }
        shows("香蕉")
        assertNull(find("苹果"))
        logout()
        // After logout, the earlier database is used again: apple is back and a's banana is gone.
        tab(R.id.menu_fridge)
        shows("苹果")
        assertNull(find("香蕉"))
        login(user + "b")
        tab(R.id.menu_fridge)
        // User b sees neither user's fridge. b's collection has no food 2, though a collected it.
        shows("暂无数据")
        var collected: CollectionBean? = null
        bg { collected = CollectionDB.findFoodById(2) }
        assertNull(collected)
    }
}
