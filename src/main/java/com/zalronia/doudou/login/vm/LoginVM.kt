/*
 * Drives the login and registration screens: each public method runs one LoginRepository call
 * inside launch, reports progress through loadState and publishes its outcome on a LiveData field.
 * All three login paths (password or code, third-party, one-key) store uid, access_token and
 * netEaseToken in MMKVHelper.user and then chain into getUserInfo. getUserInfo either fills
 * LoginModuleProvider.userInfo or, on error 12001, chooses between asking for profile completion
 * and creating a default account. Third-party credentials are kept on the instance after each
 * attempt.
 */
package com.zalronia.doudou.login.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.hjq.toast.ToastUtils
import com.zalronia.doudou.base.base.BaseViewModel
import com.zalronia.doudou.base.ext.launch
import com.zalronia.doudou.base.mmkv.MMKVHelper
import com.zalronia.doudou.base.net.ApiException
import com.zalronia.doudou.base.net.LoadState
import com.zalronia.doudou.login.bean.RandomNickName
import com.zalronia.doudou.login.net.LoginRepository
import com.zalronia.doudou.login.provider.LoginModuleProvider

class LoginVM : BaseViewModel() {

    /**
     * Set to false once LoginModuleProvider.userInfo has been filled by getUserInfo or
     * createDefault, and to true only when getUserInfo finds no user and registration may not be
     * skipped.
     */
    val needComplete = MutableLiveData<Boolean>() // 是否需要完善资料

    val codeState = MutableLiveData<Boolean>() //发送验证码的状态 result
    val randomNickName = MutableLiveData<RandomNickName>()  // [昵称]随机昵称的返回值 result
    val resetState = MutableLiveData<Boolean>()

    val completeState = MutableLiveData<Boolean>()  // [注册state]完善资料注册的结果 result
    /**
     * Receives an empty string only when thirdLogin fails with code 10007; the value carries no
     * data, only the event.
     */
    val thirdLogin = MutableLiveData<Any>()

    /**
     * These four are written at the start of thirdLogin's try block, before the network call, so
     * they hold the last attempted credentials even if that call fails; -1 and empty strings mean
     * no attempt yet.
     */
    var thirdType = -1
    var thirdToken = ""
    var thirdUnionid = ""
    var thirdOpenId = ""


    /**
     * userPassword and code are passed to the repository as given, either may be null. getUserInfo
     * is started only after the tokens are written and Success is posted.
     */
    fun login(userName: String, userPassword: String? = null, code: Int? = null) {
        launch(
            tryBlock = {
                loadState.value = LoadState.Loading()
                val login = LoginRepository.login(userName, userPassword, code)
                MMKVHelper.user.userId = login.uid
                MMKVHelper.user.jwt = login.access_token
                MMKVHelper.user.netEaseToken = login.netEaseToken
                loadState.value = LoadState.Success()
                getUserInfo()
            },
            catchBlock = {
                loadState.value = LoadState.Fail(it.message.toString())
            }
        )
    }


    /**
     * On failure, ApiException 10007 emits the thirdLogin event instead of a toast, other
     * ApiExceptions toast their msg, and non-API exceptions show nothing; every failure still ends
     * with loadState Fail.
     */
    fun thirdLogin(third_token: String, type: Int, unionid: String, openid: String, mobile: String? = null, code: Int? = null) {
        launch(
            tryBlock = {
                this.thirdToken = third_token
                this.thirdType = type
                this.thirdUnionid = unionid
                this.thirdOpenId = openid

                loadState.value = LoadState.Loading()
                val login = LoginRepository.thirdLogin(third_token, type, unionid, openid, mobile, code)
                MMKVHelper.user.userId = login.uid
                MMKVHelper.user.jwt = login.access_token
                MMKVHelper.user.netEaseToken = login.netEaseToken
                loadState.value = LoadState.Success()
                getUserInfo()
            },
            catchBlock = {
                if (it is ApiException) {
                    // 第三方账号对应的用户不存在
                    if (it.code == 10007) {
                        // Set before loadState Fail below, so observers get this event first.
                        thirdLogin.value = ""
                    } else {
                        ToastUtils.show(it.msg)
                    }
                }
                loadState.value = LoadState.Fail(it.message.toString())
            }
        )
    }


    /**
     * Same token storage and getUserInfo chain as login, but authenticated with the carrier tokens
     * and operator.
     */
    fun oneKeyLogin(mobToken: String, opToken: String, operator: String) {
        launch(
            tryBlock = {
                loadState.value = LoadState.Loading()
                val login = LoginRepository.oneKeyLogin(mobToken, opToken, operator)
                MMKVHelper.user.userId = login.uid
                MMKVHelper.user.jwt = login.access_token
                MMKVHelper.user.netEaseToken = login.netEaseToken
                loadState.value = LoadState.Success()
                getUserInfo()
            },
            catchBlock = {
                loadState.value = LoadState.Fail(it.message.toString())
            }
        )
    }


    /**
     * Reached only from getUserInfo on code 12001 when registration may be skipped; sends the
     * invite code with the stored share ids. A failure only toasts and leaves needComplete
     * unchanged.
     */
    private fun createDefault(inviteCode: String?) {
        launch(
            tryBlock = {
                LoginModuleProvider.userInfo = LoginRepository.createDefault(
                    inviteCode,
                    MMKVHelper.shareData.shareUid,
                    MMKVHelper.shareData.shareId,
                    MMKVHelper.shareData.shareRoomId
                )
                MMKVHelper.user.userId = LoginModuleProvider.userInfo?.uid
                needComplete.value = false
            },
            catchBlock = {
                ToastUtils.show(it.message)
            }
        )
    }

    /**
     * True when the invite code is null or empty and skipRegister is on. Example: "" with
     * skipRegister true gives true, so needComplete becomes true; "A1" gives false, so
     * createDefault runs.
     */
    private fun isNoSkipRegister(inviteCode: String?): Boolean {
        return (StringUtils.isEmpty(inviteCode) && MMKVHelper.init.skipRegister)
    }

    fun getRandomNickName_2() {
        launch(
            tryBlock = {
                randomNickName.value = LoginRepository.getRandomNickName()
            },
            catchBlock = {
                ToastUtils.show(it.message)
            }
        )
    }

    /**
     * codeState becomes true only if the repository call returns without throwing; any error sets
     * it false.
     */
    fun sendSmsCode(mobile: String) {
        launch(
            tryBlock = {
                loadState.value = LoadState.Loading()
                LoginRepository.sendSmsCode(mobile)
                codeState.value = true
                loadState.value = LoadState.Success()
            },
            catchBlock = {
                codeState.value = false
                loadState.value = LoadState.Fail(it.message.toString())
            }
        )
    }

    /**
     * completeState is only ever set to true; a failure posts Fail without a message and toasts
     * instead.
     */
    fun completeInfoAndRegister(nick: String, gender: Int, birth: String, inviteCode: String?) {
        launch(
            tryBlock = {
                loadState.value = LoadState.Loading()
                LoginModuleProvider.userInfo = LoginRepository.completeInfoAndRegister(nick, gender, birth, inviteCode)
                MMKVHelper.user.userId = LoginModuleProvider.userInfo?.uid
                completeState.value = true
                loadState.value = LoadState.Success()
            },
            catchBlock = {
                loadState.value = LoadState.Fail()
                ToastUtils.show(it.message)
            }
        )
    }

    /**
     * Runs in its own launch, so its errors never change the loadState of the login that started
     * it; a non-API exception is ignored.
     */
    private fun getUserInfo() {
        launch(
            tryBlock = {
                LoginModuleProvider.userInfo = LoginRepository.getUserInfo()
                MMKVHelper.user.userId = LoginModuleProvider.userInfo?.uid
                needComplete.value = false
            },
            catchBlock = {
                if (it is ApiException) {
                    //用户为空去完善资料
                    if (it.code == 12001) {
                        val inviteCode = MMKVHelper.shareData.inviteCode
                        if (isNoSkipRegister(inviteCode)) {
                            needComplete.value = true
                        } else {
                            createDefault(inviteCode) // 免注册
                        }
                    } else {
                        ToastUtils.show(it.msg)
                    }
                }
            }
        )
    }

    /**
     * On failure, resetState false is posted after loadState Fail, and the exception message is
     * toasted.
     */
    fun resetPassword(mobile: String, code: Int, newPwd: String) {
        launch(
            tryBlock = {
                loadState.value = LoadState.Loading()
                LoginRepository.resetPassword(mobile, code, newPwd)
                resetState.value = true
                loadState.value = LoadState.Success()
            },
            catchBlock = {
                loadState.value = LoadState.Fail()
                resetState.value = false
                ToastUtils.show(it.message)
            }
        )
    }


}
