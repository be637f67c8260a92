// Replaces JetpackMvvm's navigation helpers (me.hgj.jetpackmvvm.ext nav, navigateAction).
package me.hgj.jetpackmvvm.ext

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * The NavController of the navigation host this fragment sits in.
 */
fun Fragment.nav(): NavController = NavHostFragment.findNavController(this)

/**
 * Follows the action [resId] with [bundle] as the arguments. A second tap that arrives after the
 * first one already left the screen finds no such action here and is ignored.
 */
fun NavController.navigateAction(resId: Int, bundle: Bundle? = null) {
    if (currentDestination?.getAction(resId) != null) {
        navigate(resId, bundle)
    }
}
