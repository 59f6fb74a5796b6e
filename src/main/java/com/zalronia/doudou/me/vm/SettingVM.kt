/*
 * Drives the settings screen's server calls through MeRepository and reports each outcome to
 * observers through LiveData fields. Every method wraps one repository call in launch with two
 * blocks. The first block runs the call and publishes its result or true. The second block
 * publishes false where the method has a flag, then toasts the error message. Passwords pass
 * through DESUtil.DESAndBase64 before reaching the repository, while codes, accounts and mobile
 * numbers go through unchanged.
 */
package com.zalronia.doudou.me.vm

import androidx.lifecycle.MutableLiveData
import com.hjq.toast.ToastUtils
import com.zalronia.doudou.base.base.BaseViewModel
import com.zalronia.doudou.base.ext.launch
import com.zalronia.doudou.base.util.DESUtil
import com.zalronia.doudou.data.UpdateInfo
import com.zalronia.doudou.me.bean.SetUpBean
import com.zalronia.doudou.me.net.MeRepository

class SettingVM : BaseViewModel() {

    /**
     * Holds the settings loaded by getSetUp; a failed load leaves the previous value in place,
     * since the error block only shows a toast.
     */
    val setUpData = MutableLiveData<SetUpBean>()
    /**
     * qqState, wxState and payState each become true only after the matching bind call returns
     * without throwing, and false when the error block runs.
     */
    val qqState = MutableLiveData<Boolean>()
    val wxState = MutableLiveData<Boolean>()
    val payState = MutableLiveData<Boolean>()
    /**
     * Shared by setLoginPw, setNewLoginPw and resetLoginPw, so a true here says one of the three
     * succeeded, not which one.
     */
    val loginPwState = MutableLiveData<Boolean>()
    val verifyUser = MutableLiveData<Boolean>()
    val reBindState = MutableLiveData<Boolean>()
    /**
     * Shared by setPayPw, setNewPayPw and resetPayPw, in the same way loginPwState is shared by
     * the login password methods.
     */
    val payPwState = MutableLiveData<Boolean>()
    /**
     * Reports whether the last sendByUser request succeeded, whatever bizType it used.
     */
    val codeState = MutableLiveData<Boolean>()
    /**
     * Set only by a successful getVersionInfo; failures leave it untouched.
     */
    val updateInfo = MutableLiveData<UpdateInfo>()
    /**
     * Holds the string returned for setFeedBack; a failed submission leaves it unchanged and sets
     * no flag.
     */
    val feedBack = MutableLiveData<String>()

    /**
     * 获取设置信息
     */
    fun getSetUp() {
        launch(
            {
                setUpData.value = MeRepository.getSetUp()
            },
            {
                // message is nullable; when it is null, toString() yields the text "null", and
                // that text is what the toast shows.
                ToastUtils.show(it.message.toString())
            }
        )
    }

    /**
     * 绑定QQ
     * @param thirdToken String 第三方token
     * @param unionid String unionid
     * @param openid String 用户openid
     */
    fun bindQQ(thirdToken: String, unionid: String, openid: String) {
        launch(
            {
                MeRepository.bindQq(thirdToken, unionid, openid)
                // The assignment runs only after bindQq returns without throwing, so true never
                // comes before the call completes.
                qqState.value = true
            },
            {
                // False is posted before the toast, so observers can reset their views on failure.
                qqState.value = false
                ToastUtils.show(it.message.toString())
            }
        )
    }

    /**
     * 绑定 wechat
     * @param thirdToken String 第三方token
     * @param unionid String unionid
     * @param openid String 用户openid
     */
    fun bindWx(thirdToken: String, unionid: String, openid: String) {
        launch(
            {
                MeRepository.bindWx(thirdToken, unionid, openid)
                wxState.value = true
            },
            {
                wxState.value = false
                ToastUtils.show(it.message.toString())
            }
        )
    }

    /**
     * 绑定 zfb
     * @param withdrawAccount String 支付宝账号
     * @param code String 验证码
     */
    fun bindAliPay(withdrawAccount: String, code: String) {
        launch(
            {
                MeRepository.bindAliPay(withdrawAccount, code)
                payState.value = true
            },
            {
                payState.value = false
                ToastUtils.show(it.message.toString())
            }
        )
    }

    /**
     * 设置登录密码
     * @param newPasswd String 新密码
     */
    fun setLoginPw(newPasswd: String) {
        launch(
            {
                // Only the DESAndBase64-encoded form of the new password is handed to the
                // repository.
                MeRepository.setLoginPw(DESUtil.DESAndBase64(newPasswd))
                loginPwState.value = true
            },
            {
                loginPwState.value = false
                ToastUtils.show(it.message.toString())
            }
        )
    }

    /**
     * 通过旧密码设置新密码
     * @param oldPassword String  旧密码
     * @param newPasswd String 新密码
     */
    fun setNewLoginPw(oldPassword: String, newPasswd: String) {
        launch(
            {
                // Both passwords go through the same encoding, so old and new reach the repository
                // in one format.
                MeRepository.setNewLoginPw(
                    DESUtil.DESAndBase64(oldPassword), DESUtil.DESAndBase64(newPasswd)
                )
                loginPwState.value = true
            },
            {
                loginPwState.value = false
                ToastUtils.show(it.message.toString())
            }
        )
    }

    /**
     * 重置登录密码
     * @param mobile String
     * @param code String
     * @param pw String
     */
    fun resetLoginPw(mobile: String, code: String, pw: String) {
        launch(
            {
                // Only pw is encoded here; mobile and code are forwarded unchanged.
                MeRepository.resetLoginPw(mobile, code, DESUtil.DESAndBase64(pw))
                loginPwState.value = true
            },
            {
                loginPwState.value = false
                ToastUtils.show(it.message.toString())
            }
        )
    }

    /**
     * 设置支付密码
     * @param newPasswd String
     */
    fun setPayPw(newPasswd: String) {
        launch(
            {
                MeRepository.setPayPw(DESUtil.DESAndBase64(newPasswd))
                payPwState.value = true
            },
            {
                payPwState.value = false
                ToastUtils.show(it.message.toString())
            }
        )
    }

    /**
     * 通过旧密码设置新支付密码
     * @param oldPassword String
     * @param newPasswd String
     */
    fun setNewPayPw(oldPassword: String, newPasswd: String) {
        launch(
            {
                MeRepository.setNewPayPw(
                    DESUtil.DESAndBase64(oldPassword), DESUtil.DESAndBase64(newPasswd)
                )
                payPwState.value = true
            },
            {
                payPwState.value = false
                ToastUtils.show(it.message.toString())
            }
        )
    }

    /**
     * 重置支付密码
     * @param code String
     * @param pw String
     */
    fun resetPayPw(code: String, pw: String) {
        launch(
            {
                // As in resetLoginPw, only the password is encoded, and this call takes no mobile
                // number.
                MeRepository.resetPayPw(code, DESUtil.DESAndBase64(pw))
                payPwState.value = true
            },
            {
                payPwState.value = false
                ToastUtils.show(it.message.toString())
            }
        )
    }

    /**
     * 本人验证
     * @param code String
     */
    fun verifyByUser(code: String) {
        launch(
            {
                MeRepository.verifyByUser(code)
                verifyUser.value = true
            },
            {
                verifyUser.value = false
                ToastUtils.show(it.message.toString())
            }
        )
    }

    /**
     * 原手机验证码及新手机号和新手机验证码换绑手机
     * @param oldMobileCode String
     * @param bindMobile String
     * @param bindMobileCode String
     */
    fun reBind(oldMobileCode: String, bindMobile: String, bindMobileCode: String) {
        launch(
            {
                // All three values are forwarded unchanged; reBindState becomes true only once
                // this call returns without throwing.
                MeRepository.reBind(oldMobileCode, bindMobile, bindMobileCode)
                reBindState.value = true
            },
            {
                reBindState.value = false
                ToastUtils.show(it.message.toString())
            }
        )
    }

    /**
     * 按业务类型发送验证码
     * @param bizType Int
     */
    fun sendByUser(bizType: Int, mobile: String? = null) {
        launch(
            {
                // When the caller omits mobile, null is forwarded to the repository as is.
                MeRepository.sendByUser(bizType, mobile)
                codeState.value = true
            },
            {
                codeState.value = false
                ToastUtils.show(it.message.toString())
            }
        )
    }

    /**
     * 获取 版本信息
     */
    fun getVersionInfo() {
        launch(
            {
                // The repository result is assigned directly, so observers receive whatever
                // getVersionInfo returns.
                updateInfo.value = MeRepository.getVersionInfo()
            },
            {
                ToastUtils.show(it.message.toString())
            }
        )
    }

    /**
     * 设置 用户反馈
     * @param content String 反馈内容
     * @param contact String  联系方式
     */
    fun setFeedBack(content: String, contact: String) {
        launch(
            {
                // The returned string becomes feedBack's value; unlike the bind and password
                // methods, this call has no Boolean flag.
                feedBack.value = MeRepository.setFeedBack(content, contact)
            },
            {
                ToastUtils.show(it.message.toString())
            }
        )
    }


}
