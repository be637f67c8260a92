// Replaces JetpackMvvm's me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment: a fragment whose view
// model comes from its first type argument and whose view is the data binding of layoutId().
package me.hgj.jetpackmvvm.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    /**
     * True from the view's creation until its first onResume, which runs lazyLoadData.
     */
    private var isFirst = true

    abstract fun layoutId(): Int

    /**
     * Runs after the view is created, before createObserver.
     */
    abstract fun initView(savedInstanceState: Bundle?)

    open fun createObserver() {}

    /**
     * Runs once per view, on its first onResume.
     */
    open fun lazyLoadData() {}

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDatabind = DataBindingUtil.inflate<DB>(inflater, layoutId(), container, false)!!
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirst = true
        mViewModel = ViewModelProvider(this).get(viewModelClass())
        mDatabind.setLifecycleOwner(viewLifecycleOwner)
        initView(savedInstanceState)
        createObserver()
        addLoadingObserve(mViewModel)
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            lazyLoadData()
        }
    }

    /**
     * Shows and dismisses the loading dialog when the requests of [viewModels] ask for it.
     */
    fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        viewModels.forEach { viewModel ->
            viewModel.loadingChange.showDialog.observeInFragment(this, Observer { showLoading(it) })
            viewModel.loadingChange.dismissDialog.observeInFragment(this, Observer { dismissLoading() })
        }
    }

    /**
     * The first type argument given on the way up from this class to BaseVmDbFragment.
     */
    @Suppress("UNCHECKED_CAST")
    private fun viewModelClass(): Class<VM> {
        var type: Type? = javaClass.genericSuperclass
        while (type != null) {
            type = if (type is ParameterizedType) {
                val argument = type.actualTypeArguments[0]
                if (argument is Class<*>) return argument as Class<VM>
                (type.rawType as Class<*>).genericSuperclass
            } else {
                (type as Class<*>).genericSuperclass
            }
        }
        throw IllegalStateException("${javaClass.name} names no view model class")
    }
}
