/*
 * Login screen that checks the account and password from the bound LoginRegisterViewModel and
 * sends them through RequestLoginRegisterViewModel, whose LiveData results are handled in
 * createObserver. A forgot-password flow chains three InputDialogs. The phone dialog calls
 * sendSMSCode, and its success opens the code dialog. Code success then opens the new-password
 * dialog, and each success dismisses the previous dialog through the stored dialog fields. The
 * phone number taken in the first dialog is kept in phoneNum and reused by the later two requests.
 */
package com.stack.lazy.nutrition.ui.fragment.login

import android.os.Bundle
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.stack.lazy.nutrition.R
import com.stack.lazy.nutrition.app.appViewModel
import com.stack.lazy.nutrition.app.base.BaseFragment
import com.stack.lazy.nutrition.app.ext.hideSoftKeyboard
import com.stack.lazy.nutrition.app.ext.initClose
import com.stack.lazy.nutrition.app.ext.showMessage
import com.stack.lazy.nutrition.app.util.CacheUtil
import com.stack.lazy.nutrition.data.model.bean.BannerResponse
import com.stack.lazy.nutrition.databinding.FragmentLoginBinding
import com.stack.lazy.nutrition.ui.widget.InputDialog
import com.stack.lazy.nutrition.viewmodel.request.RequestLoginRegisterViewModel
import com.stack.lazy.nutrition.viewmodel.state.LoginRegisterViewModel
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 描述　:登录页面
 */

class LoginFragment : BaseFragment<LoginRegisterViewModel, FragmentLoginBinding>() {
    /**
     * Kept so the matching observer in createObserver can dismiss the dialog once its request
     * succeeds; each is null until its dialog is first shown.
     */
    var phoneDialog: InputDialog? = null
    var codeDialog: InputDialog? = null
    var passwordDialog: InputDialog? = null

    private val requestLoginRegisterViewModel: RequestLoginRegisterViewModel by viewModels()

    /**
     * Set only when the phone dialog accepts a valid number; the code and password dialogs refuse
     * to send while it is still empty.
     */
    private var phoneNum: String = ""

    /**
     * Click handlers bound to the layout as its click variable; being inner, they reach mViewModel
     * and the fragment's helpers.
     */
    inner class ProxyClick {

        /**
         * Copies each checkbox change into mViewModel.isShowPwd.
         */
        var onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            mViewModel.isShowPwd.set(isChecked)
        }

        //清除账号输入框
        fun clear() {
            mViewModel.username.set("")
        }

        //登录
        fun login() {
            // Checks run in order and stop at the first failure with a single message, so a
            // password such as "12345" (length 5) is rejected before any request is made.
            if (mViewModel.username.get().isEmpty()) {
                showMessage("请填写账号")
                return
            }
            if (mViewModel.password.get().length < 6) {
                showMessage("密码不能少于6位")
                return
            }
            if (mViewModel.password.get().isEmpty()) {
                showMessage("请填写密码")
                return
            }
            // Only username and password come from input; the remaining arguments are passed as
            // fixed empty strings and 0.
            requestLoginRegisterViewModel.loginReq(mViewModel.username.get(), mViewModel.password.get(),
                "", "", "", 0, "")
        }

        fun forgotPassword() {
            // Hides the keyboard before the phone dialog opens.
            hideSoftKeyboard(activity)
            showSendSMSCodeDialog()
        }
    }

    override fun layoutId(): Int = R.layout.fragment_login

    override fun initView(savedInstanceState: Bundle?) {
        // Hooks the request view model's loading state into the base fragment's loading handling.
        addLoadingObserve(requestLoginRegisterViewModel)
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
        val toolBar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolBar.initClose("登录/注册") {
            nav().navigateUp()
        }
        // The toolbar takes appViewModel.appColor only if a value is already set; otherwise the
        // layout's background stays.
        val color = appViewModel.appColor.value
        if (color != null) {
            requireView().findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(color)
        }
        // Prefills the username with the account cached on the last successful login.
        if (CacheUtil.getAccount().isNotEmpty())
            mViewModel.username.set(CacheUtil.getAccount())

        //勾选隐私协议后才可登录
        requireView().findViewById<CheckBox>(R.id.cb_privacy).setOnCheckedChangeListener { buttonView, isChecked ->
            val loginButton = requireView().findViewById<TextView>(R.id.loginSub)
            // The login button's enabled state follows the privacy checkbox on each change.
            loginButton.isEnabled = isChecked
        }

        requireView().findViewById<TextView>(R.id.tv_privacy1).setOnClickListener {
            // Both links open the web fragment with a BannerResponse holding a title and policy
            // URL under the key bannerdata.
            nav().navigateAction(R.id.action_to_webFragment, Bundle().apply {
                putParcelable("bannerdata", BannerResponse(title = "用户协议", url = "https://www.policy-host.example/policy/#/nutrition_android_agreement"))
            })
        }

        requireView().findViewById<TextView>(R.id.tv_privacy2).setOnClickListener {
            nav().navigateAction(R.id.action_to_webFragment, Bundle().apply {
                putParcelable("bannerdata", BannerResponse(title = "隐私协议", url = "https://www.policy-host.example/policy/#/nutrition_android"))
            })
        }
        val versionTv = requireView().findViewById<TextView>(R.id.tv_version_info)
        // Reads versionName of this app's own package; flag 0 asks for no extra package details.
        val pi = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0)
        versionTv.text = "懒猪饮食v${pi.versionName}"

    }


    private fun showSendSMSCodeDialog() {
        // The input is validated on each confirm; the dialog stays open until sendSMSCode succeeds
        // and its observer dismisses it.
        phoneDialog = InputDialog(this@LoginFragment.requireContext(), R.style.InputDialog, 2).apply {
            show()
            setUnitVisible(false)
            setTitle("找回密码")
            setContent("请输入手机号")
            setOnConfirmClick {
                if (getInputString().isNotEmpty()) {
                    if (isPhone(getInputString())) {
                        phoneNum = getInputString()
                        requestLoginRegisterViewModel.sendSMSCode(getInputString())
                    } else {
                        ToastUtils.showShort("请输入正确的手机号")
                    }
                } else {
                    ToastUtils.showShort("请输入正确的手机号")
                }
            }
        }
    }


    fun showCheckSMSCodeDialog() {
        codeDialog = InputDialog(this@LoginFragment.requireContext(), R.style.InputDialog, 2).apply {
            show()
            setUnitVisible(false)
            setTitle("找回密码")
            setContent("请输入短信验证码")
            setOnConfirmClick {
                // Sends the code together with the number saved from the phone dialog.
                if (getInputString().isNotEmpty() && phoneNum.isNotEmpty()) {
                    requestLoginRegisterViewModel.checkSMSCode(phoneNum, getInputString())
                } else {
                    ToastUtils.showShort("请输入验证码")
                }
            }
        }
    }

    fun showChangePasswordDialog() {
        passwordDialog = InputDialog(this@LoginFragment.requireContext(), R.style.InputDialog, 3).apply {
            show()
            setUnitVisible(false)
            setTitle("找回密码")
            setContent("请输入新密码")
            setOnConfirmClick {
                // The length > 5 check means at least 6 characters, the same minimum that login
                // enforces.
                if (getInputString().isNotEmpty() && getInputString().length > 5 && phoneNum.isNotEmpty()) {
                    requestLoginRegisterViewModel.changePassword(phoneNum, getInputString())
                } else {
                    ToastUtils.showShort("请输入正确的密码")
                }
            }
        }
    }

    private fun isPhone(str: String): Boolean {
        // Matches exactly 11 digits starting with 1: "13800138000" passes, while "1380013800" (10
        // digits) or "23800138000" fails.
        val regex = "^(1)\\d{10}\$"
        return str.matches(regex.toRegex())
    }

    override fun createObserver() {
        // parseState runs the first lambda on success and the second on error.
        requestLoginRegisterViewModel.loginResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                // On success the user, login flag and typed username are cached, with the username
                // prefilling the next visit, shared userInfo is updated, and the screen pops.
                CacheUtil.setUser(it)
                CacheUtil.setIsLogin(true)
                CacheUtil.setAccount(mViewModel.username.get())
                appViewModel.userInfo.value = it
                nav().navigateUp()
            }, {
                showMessage(it.errorMsg)
            })
        }

        requestLoginRegisterViewModel.sendSMSCode.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                phoneDialog?.dismiss()
                showCheckSMSCodeDialog()
            }, {
                // Errors in the SMS steps are shown as toasts, leaving the current dialog open for
                // another attempt.
                ToastUtils.showShort(it.message)
            })
        }

        requestLoginRegisterViewModel.checkSMSCode.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                codeDialog?.dismiss()
                showChangePasswordDialog()
            }, {
                ToastUtils.showShort(it.message)
            })
        }

        requestLoginRegisterViewModel.changePassword.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                // Final step: dismisses the dialog only, so the user stays on the login screen to
                // sign in with the new password.
                passwordDialog?.dismiss()
                ToastUtils.showShort("修改密码成功")
            }, {
                ToastUtils.showShort(it.message)
            })
        }
    }
}
