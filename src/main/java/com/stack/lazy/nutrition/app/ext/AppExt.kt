package com.stack.lazy.nutrition.app.ext

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.stack.lazy.nutrition.R
import com.stack.lazy.nutrition.app.util.CacheUtil

/**
 * A dialog with [message] under [title]: the positive button runs [positiveAction]; the negative
 * button, shown only when [negativeButtonText] is given, runs [negativeAction]. Either closes it.
 */
fun Fragment.showMessage(
    message: String,
    title: String = "温馨提示",
    positiveButtonText: String = "确定",
    positiveAction: () -> Unit = {},
    negativeButtonText: String = "",
    negativeAction: () -> Unit = {}
) {
    val builder = AlertDialog.Builder(requireContext())
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveButtonText) { _, _ -> positiveAction() }
    if (negativeButtonText.isNotEmpty()) {
        builder.setNegativeButton(negativeButtonText) { _, _ -> negativeAction() }
    }
    builder.show()
}

/**
 * Runs [action] when a user is logged in, else opens the login screen.
 */
fun jumpByLogin(nav: NavController, action: (NavController) -> Unit) {
    if (CacheUtil.isLogin()) {
        action(nav)
    } else {
        nav.navigate(R.id.action_to_loginFragment)
    }
}
