/*
 * Lets the user turn teenager mode off by passing a face check instead of entering a password. On
 * create it asks TeenagersVM for certification data and shows the returned name and ID number,
 * keeping copies in the fields below. The button sends those copies to initFace, and the faceData
 * result's certify ID is passed to the ZIM face SDK. When the SDK reports a pass, the cached
 * user's adolescent flag is cleared, every activity is finished and the settings screen opens.
 */
package com.zalronia.doudou.teenagers.activity

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.alipay.face.api.ZIMFacadeBuilder
import com.alipay.face.api.ZIMResponse
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.ToastUtils
import com.zalronia.doudou.R
import com.zalronia.doudou.base.util.ActivityUtil
import com.zalronia.doudou.business.BaseBusinessActivity
import com.zalronia.doudou.databinding.ActivityTeenagersForgetPwBinding
import com.zalronia.doudou.login.provider.LoginModuleProvider
import com.zalronia.doudou.me.provider.MeModuleProvider
import com.zalronia.doudou.teenagers.vm.TeenagersVM

class TeenagersForgetPwActivity : BaseBusinessActivity<ActivityTeenagersForgetPwBinding>() {

    private val viewModel: TeenagersVM by viewModels()

    /**
     * Set only by the certification observer, so until getCertificationInfo delivers, a button
     * press sends empty name and ID strings to initFace.
     */
    private var mRealName: String = ""
    private var mIdCardNum: String = ""
    private var mCertifyId: String = ""

    override fun initCreate() {
        ImmersionBar.with(this, false).apply {
            titleBar(binding.forgotBar)
            statusBarDarkFont(true)
            init()
        }
        binding.forgotBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }

        })
        viewModel.certificationData.observe(this) {
            mRealName = it.realName
            mIdCardNum = it.idCardNum
            binding.forgotName.text = "真实姓名 ${it.realName}"
            binding.forgotId.text = "身份证号 ${it.idCardNum}"
        }
        viewModel.getCertificationInfo()
        viewModel.faceData.observe(this) {
            mCertifyId = it.certifyId
            val zimFacade = ZIMFacadeBuilder.create(this)
            zimFacade.verify(it.certifyId, true) { response: ZIMResponse? ->
                // 1000 means the face verification passed
                if (response != null && response.code == 1000) {
                    LoginModuleProvider.userInfo?.apply {
                        isUpdateInfo = true
                        isAdolescentMode = false
                    }
                    ToastUtils.show("已关闭青少年模式")
                    // Activities are finished before settings starts, so the new settings screen
                    // is not among those closed.
                    ActivityUtil.finishAllActivity()
                    MeModuleProvider.startSetting(this)
                }
                true
            }
        }
        binding.forgotBtn.setOnClickListener {
            viewModel.initFace(mRealName, mIdCardNum)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_teenagers_forget_pw

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, TeenagersForgetPwActivity::class.java))
        }
    }

}
