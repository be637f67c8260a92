/*
 * Shows the signed-in user's profile and lets the user edit it. initView wires the toolbar and the
 * row click listeners, then fills the rows from appViewModel.userInfo. Each row opens a dialog
 * that checks the input and calls a meViewModel request, and createObserver handles each result.
 * userNickname, userGender and userPhone hold the value just sent, so the success handler can
 * write it into appViewModel.userInfo, CacheUtil and the row text. Phone and password changes take
 * two steps: a checkPhone request, then the phone or password dialog.
 */
package com.stack.lazy.nutrition.ui.fragment.tree

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.stack.lazy.nutrition.R
import com.stack.lazy.nutrition.app.appViewModel
import com.stack.lazy.nutrition.app.base.BaseFragment
import com.stack.lazy.nutrition.app.ext.initClose
import com.stack.lazy.nutrition.app.ext.showMessage
import com.stack.lazy.nutrition.app.network.NetworkApi
import com.stack.lazy.nutrition.app.util.CacheUtil
import com.stack.lazy.nutrition.databinding.FragmentViewpagerBinding
import com.stack.lazy.nutrition.ui.widget.InputDialog
import com.stack.lazy.nutrition.viewmodel.state.MeViewModel
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.parseState
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject
import java.io.File

class UserInfoFragment : BaseFragment<MeViewModel, FragmentViewpagerBinding>() {
    /**
     * Request code shared by chooseAvatar's forResult call and the check in onActivityResult, so
     * both must use this same value.
     */
    private val REQUEST_SELECT_PICTURE = 949494
    private val meViewModel by viewModels<MeViewModel>()
    /**
     * Index picked in the gender list (0 or 1). The updateGender observer reads it after the
     * request succeeds.
     */
    var userGender: Int = 0
    /**
     * Pending nickname, set just before updateNickname is called and read back by its success
     * handler.
     */
    var userNickname: String = ""
    var userPhone: String = ""
    private var userEmail: String = ""
    private var userSign: String = ""
    var verificationType = 1//1-修改手机号;2-修改密码
    /**
     * Kept so the checkPhone success handler can close the dialog that started the check. Each
     * showVerificationDialog call replaces it.
     */
    var verificationDialog: InputDialog? = null

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<Toolbar>(R.id.toolbar)
            .initClose("个人资料") {
                nav().navigateUp()
            }
        setOnclickListener()
        // When userInfo is null, initUserData changes nothing and the rows keep the text from the
        // layout.
        initUserData()

    }

    private fun initUserData() {
        val userInfo = appViewModel.userInfo.value
        if (userInfo != null) {
            requireView().findViewById<TextView>(R.id.tv_nickname).text = userInfo.nickName.let {
                // Both null and "" fall back to the prompt text. The email and sign rows below
                // only replace null.
                if (it.isNullOrEmpty()) {
                    "点击修改昵称"
                } else {
                    it
                }
            }

            // Masks indexes 3 to 6, so "13812345678" becomes "138****5678". replaceRange needs at
            // least 7 characters, and a null phone leaves the row text null.
            requireView().findViewById<TextView>(R.id.tv_phone).text = userInfo.phone?.replaceRange(3,7,"****")?.toString()

            requireView().findViewById<TextView>(R.id.tv_email).text = userInfo.email ?: "点击修改邮箱"

            requireView().findViewById<TextView>(R.id.tv_sign).text = userInfo.bio ?: "还没有签名"

            // Uses the same coding as the indexes in showGenderDialog: 0 and 1 map to the two
            // entries, and any other value shows the unknown label.
            requireView().findViewById<TextView>(R.id.tv_gender).text = when (userInfo.gender) {
                0 -> {
                    "男"
                }
                1 -> {
                    "女"
                }
                else -> {
                    "未知"
                }
            }


        }
    }


    /**
     * The phone and password rows both open the same verification dialog. Only the type argument
     * differs, and it later decides which follow-up dialog opens.
     */
    fun setOnclickListener() {

        requireView().findViewById<RelativeLayout>(R.id.rl_avatar).setOnClickListener {
            chooseAvatar()
        }

        requireView().findViewById<RelativeLayout>(R.id.rl_nickname).setOnClickListener {
            showNicknameDialog()
        }

        requireView().findViewById<RelativeLayout>(R.id.rl_gender).setOnClickListener {
            showGenderDialog()
        }

        requireView().findViewById<RelativeLayout>(R.id.rl_phone).setOnClickListener {
            showVerificationDialog(1)
        }

        requireView().findViewById<RelativeLayout>(R.id.rl_password).setOnClickListener {
            showVerificationDialog(2)
        }

        requireView().findViewById<RelativeLayout>(R.id.rl_email).setOnClickListener {
            showEmailDialog()
        }

        requireView().findViewById<RelativeLayout>(R.id.rl_sign).setOnClickListener {
            showSignDialog()
        }

        requireView().findViewById<TextView>(R.id.tv_account_exit).setOnClickListener {
            logout()
        }

        requireView().findViewById<TextView>(R.id.tv_account_logout).setOnClickListener {
            logoff()
        }

    }


    private fun showNicknameDialog() {
        val	dialog = InputDialog(requireContext(),  R.style.InputDialog, 3)
        dialog.show()
        dialog.setUnitVisible(false)
        dialog.setInputLength(10)
        dialog.setTitle("输入昵称")
        dialog.setContent("最长10个字哦~")
        dialog.setOnConfirmClick {
            userNickname = dialog.getInputString()
            // Empty input or input longer than 10 shows a toast and leaves the dialog open. On
            // valid input userNickname is stored before the request, because the observer reads it
            // when the result arrives.
            if (userNickname.isNullOrEmpty() or (userNickname.length > 10)) {
                ToastUtils.showShort("请输入正确的昵称")
            } else {
                dialog.dismiss()
                meViewModel.updateNickname(userNickname)
            }
        }
    }

    //弹出选择框
    private fun showGenderDialog() {
        val sex = arrayOf<String>("男", "女")

        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("请选择性别")


        // This button only closes the dialog. Nothing is sent.
        builder.setPositiveButton("取消") { _, _ -> }

        // which is the tapped index into sex, so 0 or 1. The row text is updated only after
        // updateGender reports success.
        builder.setItems(sex) { _, which ->
            userGender = which
            meViewModel.updateGender(userGender)
        }
        val dialog = builder.create()
        dialog.show()
    }

    private fun showVerificationDialog(type: Int) {
        // Recorded before checkPhone is sent, so the checkPhone observer knows whether to open the
        // phone or the password dialog next.
        verificationType = type
        val dialog = InputDialog(requireContext(), R.style.InputDialog, 2)
        verificationDialog = dialog
        dialog.show()
        dialog.setUnitVisible(false)
        dialog.setInputLength(11)
        dialog.setTitle("请输入密保手机号")
        // The hint shows the stored phone masked by splicingString. When there is no phone, the
        // template prints the text null.
        dialog.setContent("提示:${appViewModel.userInfo.value?.phone?.let { splicingString(it) }}")
        dialog.setOnConfirmClick {
            val phone = dialog.getInputString()
            // On non-empty input the dialog stays open while the check runs. The checkPhone
            // success handler dismisses it through verificationDialog.
            if (phone.isNullOrEmpty()) {
                ToastUtils.showShort("请输入正确的手机号")
            } else {
                meViewModel.checkPhone(phone)
            }
        }
    }

    /**
     * Keeps indexes 0 to 2 and 7 to 10 and puts a star in every other position. "13812345678"
     * becomes "138****5678", "12345" becomes "123**", and characters past index 10 also become
     * stars.
     */
    private fun splicingString(str: String): String {
        var sb = StringBuffer()
        str.forEachIndexed { index, c ->
            when (index) {
                in 0..2 -> {
                    sb.append(c)
                }
                in 7..10 -> {
                    sb.append(c)
                }
                else -> {
                    sb.append("*")
                }
            }
        }
        return sb.toString()
    }

    /**
     * 修改用户新手机号
     */
    fun showPhoneDialog() {
        // In this code it is opened only from the checkPhone success handler, when
        // verificationType is 1.
        val dialog = InputDialog(
            requireContext(),
            R.style.InputDialog,
            2
        )
        dialog.show()
        dialog.setUnitVisible(false)
        dialog.setInputLength(11)
        dialog.setTitle("输入新的密保手机号")
        dialog.setContent("11位纯数字")
        dialog.setOnConfirmClick {
            val phone = dialog.getInputString()
            // Checks the length only (exactly 11 characters), not whether the characters are
            // digits.
            if (phone.isNullOrEmpty() or (phone.length != 11)) {
                ToastUtils.showShort("请输入正确的手机号")
            } else {
                dialog.dismiss()
                // Stored before the request because the updatePhone observer writes this value
                // into userInfo and the row.
                userPhone = phone
                meViewModel.updatePhone(phone)
            }
        }
    }

    /**
     * 修改用户密码
     */
    fun showPasswordDialog() {
        // Opened from the checkPhone success handler whenever verificationType is not 1.
        val dialog = InputDialog(
                requireContext(),
                R.style.InputDialog,
                3
        )
        dialog.show()
        dialog.setUnitVisible(false)
        dialog.setInputLength(30)
        dialog.setTitle("修改密码")
        dialog.setContent("输入新的密码")
        dialog.setOnConfirmClick {
            val password = dialog.getInputString()
            // Only the minimum of 6 is checked here. Valid input just closes the dialog.
            if (password.isNullOrEmpty() or (password.length < 6)) {
                ToastUtils.showShort("密码位数不能低于6位或大于30位")
            } else {
                dialog.dismiss()
            }
        }
    }

    private fun showEmailDialog() {
        val dialog = InputDialog(
            requireContext(),
            R.style.InputDialog,
            3
        )
        dialog.show()
        dialog.setUnitVisible(false)
        dialog.setInputLength(30)
        dialog.setTitle("修改密保邮箱")
        dialog.setContent("输入最新的邮箱地址")
        dialog.setConfirmText("获取验证码")
        dialog.setOnConfirmClick {
            // Only emptiness is checked, not the address format. Non-empty input closes the
            // dialog.
            val email = dialog.getInputString()
            if (email.isNullOrEmpty()) {
                ToastUtils.showShort("请输入正确的邮箱地址")
            } else {
                dialog.dismiss()
            }
        }
    }

    private fun showVerificationCodeDialog() {
        // Set up the same way as showEmailDialog, with the same title, text, button label and
        // check.
        val dialog = InputDialog(
            requireContext(),
            R.style.InputDialog,
            3
        )
        dialog.show()
        dialog.setUnitVisible(false)
        dialog.setInputLength(30)
        dialog.setTitle("修改密保邮箱")
        dialog.setContent("输入最新的邮箱地址")
        dialog.setConfirmText("获取验证码")
        dialog.setOnConfirmClick {
            val email = dialog.getInputString()
            if (email.isNullOrEmpty()) {
                ToastUtils.showShort("请输入正确的邮箱地址")
            } else {
                dialog.dismiss()
            }
        }
    }


    private fun showSignDialog() {
        val dialog = InputDialog(
            requireContext(),
            R.style.InputDialog,
            3
        )
        dialog.show()
        dialog.setUnitVisible(false)
        dialog.setInputLength(140)
        dialog.setTitle("输入个性签名")
        dialog.setContent("最多140个字哦~")
        dialog.setOnConfirmClick {
            val sign = dialog.getInputString()
            // Both branches dismiss, so any input, empty or not, closes the dialog.
            if (sign.isNullOrEmpty()) {
                dialog.dismiss()
            } else {
                dialog.dismiss()
            }
        }
    }

    private fun chooseAvatar() {
        // Lets the user pick one JPEG, PNG or GIF, or take a photo. Camera files go through the
        // named FileProvider authority. The picked Uri comes back to onActivityResult with
        // REQUEST_SELECT_PICTURE.
        Matisse.from(this@UserInfoFragment)
            .choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF))
            .countable(true)
            .maxSelectable(1)
            .gridExpectedSize(resources.getDimensionPixelSize(R.dimen.grid_expected_size))
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            .thumbnailScale(0.85f)
            .theme(R.style.Matisse_Zhihu)
            .imageEngine(GlideEngine())
            .capture(true)
            .captureStrategy(CaptureStrategy(false, "com.tieshu.matissecrop.FileProvider"))
            .forResult(REQUEST_SELECT_PICTURE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes fall through with no upload.
        if (requestCode == REQUEST_SELECT_PICTURE && resultCode == Activity.RESULT_OK) {
            // maxSelectable(1) in chooseAvatar means result[0] is the one picked item.
            val result: MutableList<Uri> = Matisse.obtainResult(data)
            // A gallery pick and a camera photo (a FileProvider Uri) are both read through the
            // content resolver into the cache folder.
            val file = File(requireContext().cacheDir, "avatar")
            // Every upload overwrites the same cache file named avatar. The !! throws if the
            // resolver returns no stream for the Uri.
            requireContext().contentResolver.openInputStream(result[0])!!.use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
            val requestFile: RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
            // The file is sent under the form field "files[]" with the file name avatar.
            val body: MultipartBody.Part = MultipartBody.Part.createFormData("files[]", file.name, requestFile)
            RequestBody.create(MediaType.parse("image/jpg"), file)
            var photosParams = JSONObject()
            // The JSON part carries {"key":"0"} as an application/json body.
            photosParams.put("key", "0")
            val formData: RequestBody =
                RequestBody.create(MediaType.parse("application/json"), photosParams.toString())
            MultipartBody.Builder()
                .addPart(formData)
                .addPart(body)
                .build()

            // uploadFile receives the JSON part and the file part as two separate arguments.
            meViewModel.uploadFile(formData, body)
        }
    }

    private fun logout() {
        // The cleanup is local: it clears the cookie jar, removes the cached user, sets userInfo
        // to null, then leaves the screen. No request is sent here.
        showMessage("确定退出登录吗", positiveButtonText = "退出", positiveAction = {
            NetworkApi.INSTANCE.cookieJar.clear()
            CacheUtil.setUser(null)
            appViewModel.userInfo.value = null
            nav().navigateUp()
        }, negativeButtonText = "取消")
    }

    private fun logoff() {
        // Sends an empty JSON object "{}". The local sign-out happens only in the logoffResult
        // success handler.
        showMessage("确定注销账号吗", positiveButtonText = "注销", positiveAction = {
            var h5params = JSONObject()

            val requestBody =
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), h5params.toString())
            meViewModel.logoff(requestBody)
        }, negativeButtonText = "取消")
    }

    override fun createObserver() {
        // Both handlers are empty, so neither success nor failure of an upload changes the screen.
        meViewModel.uploadResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {

            }, {

            })

        })
        meViewModel.updateNickname.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // The shared user object is changed in place, and CacheUtil then saves that same
                // object.
                val user = appViewModel.userInfo.value//更新基本信息
                user?.nickName = userNickname
                CacheUtil.getUser()?.nickName = userNickname
                CacheUtil.setUser(appViewModel.userInfo.value)
                requireView().findViewById<TextView>(R.id.tv_nickname).text = userNickname
                // LiveData.setValue dispatches even when the object is unchanged, so this line
                // tells other observers of userInfo about the new nickname.
                appViewModel.userInfo.value = appViewModel.userInfo.value
                ToastUtils.showShort("昵称修改成功~~")
            }, { error ->
                ToastUtils.showShort(error.errorMsg)
            })
        })

        // Unlike the nickname handler, this one does not reassign appViewModel.userInfo, so
        // observers of userInfo are not notified.
        meViewModel.updateGender.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                val user = appViewModel.userInfo.value//更新基本信息
                user?.gender = userGender
                CacheUtil.getUser()?.gender = userGender
                CacheUtil.setUser(appViewModel.userInfo.value)
                // Any value other than 0 shows the second label here, whereas initUserData shows
                // the unknown label for values above 1.
                requireView().findViewById<TextView>(R.id.tv_gender).text =
                    if (userGender == 0) "男" else "女"
                ToastUtils.showShort("性别修改成功~~")
            }, { error ->
                ToastUtils.showShort(error.errorMsg)
            })
        })

        meViewModel.updatePhone.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                appViewModel.userInfo.value?.phone = userPhone
                CacheUtil.setUser(appViewModel.userInfo.value)
                // The row shows the full new number, while initUserData shows the masked form.
                requireView().findViewById<TextView>(R.id.tv_phone).text =
                    userPhone
                ToastUtils.showShort("手机号修改成功~~")
            }, { error ->
                ToastUtils.showShort(error.errorMsg)
            })
        })

        meViewModel.checkPhone.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // Closes the verification dialog first. Type 1 then opens the new-phone dialog,
                // and any other type opens the password dialog.
                verificationDialog?.dismiss()
                if (verificationType == 1){//修改手机号
                    showPhoneDialog()
                } else {//修改密码
                    showPasswordDialog()
                }
            }, { error ->
                ToastUtils.showShort(error.errorMsg)
            })
        })

        meViewModel.logoffResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // Runs the same local cleanup as logout, but only after the server reports
                // success.
                NetworkApi.INSTANCE.cookieJar.clear()
                CacheUtil.setUser(null)
                appViewModel.userInfo.value = null
                nav().navigateUp()
            }, { error ->
                ToastUtils.showShort(error.errorMsg)
            })
        })

    }

    override fun layoutId(): Int = R.layout.fragment_user_info

    /**
     * Left empty. All data shown comes from appViewModel.userInfo in initView.
     */
    override fun lazyLoadData() {}

}
