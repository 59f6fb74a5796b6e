/*
 * Lets the user edit their nickname. start puts the current nickname into the launching Intent,
 * and initCreate fills the edit field from it and keeps a length counter in step with typing. The
 * title bar's right action checks the text and passes it to MeVM.modifyUserInfo. When
 * MeVM.modifyData emits, the cached login user's nick is updated and the screen closes.
 */
package com.zalronia.doudou.me.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.blankj.utilcode.util.StringUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.ToastUtils
import com.zalronia.doudou.R
import com.zalronia.doudou.base.ext.click
import com.zalronia.doudou.business.BaseBusinessActivity
import com.zalronia.doudou.databinding.ActivityModifyNickBinding
import com.zalronia.doudou.login.provider.LoginModuleProvider
import com.zalronia.doudou.me.vm.MeVM

/**
 * Intent extra key written by start and read in initCreate; both use this constant, so they stay
 * matched.
 */
private const val ENTRY_MODIFY_NIKE = "ENTRY_MODIFY_NIKE"
class ModifyNickActivity : BaseBusinessActivity<ActivityModifyNickBinding>() {

    private val meVM : MeVM by viewModels()

    companion object {
        // The nickname passed here becomes the initial text; for example "abc" opens showing "abc"
        // with the counter at "3/8".
        fun start(context: Context, nike:String){
            val intent = Intent(context,ModifyNickActivity::class.java)
            intent.putExtra(ENTRY_MODIFY_NIKE,nike)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_modify_nick

    override fun initCreate() {
        binding.modifyNickBar.setOnTitleBarListener(object :OnTitleBarListener{
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }

            override fun onRightClick(titleBar: TitleBar) {
                // Whitespace-only text is rejected here with a toast and never reaches the view
                // model.
                if (StringUtils.isSpace(binding.modifyEtNick.text.toString())){
                    ToastUtils.show("昵称不可以全是空格")
                    return
                }
                if (StringUtils.isEmpty(binding.modifyEtNick.text)){
                    ToastUtils.show("亲，昵称不能为空噢~")
                }else{
                    meVM.modifyUserInfo(binding.modifyEtNick.text.toString())
                }
            }

        })
        // This is null when the activity was opened without start; the field and counter then keep
        // their layout defaults.
        val nike = intent.getStringExtra(ENTRY_MODIFY_NIKE)
        if (nike != null) {
            binding.modifyEtNick.setText(nike)
            // Puts the cursor after the last character so typing appends.
            binding.modifyEtNick.setSelection(nike.length)
            binding.modifyTvNum.setText("${nike.length}/8")
        }
        // This watcher is registered after the prefill, so the prefill sets the counter itself.
        // From here on every edit, including the clear button's setText, refreshes the counter.
        binding.modifyEtNick.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.modifyTvNum.text = "${s?.length}/8"
            }

        })
        binding.modifyIvClose.click {
            binding.modifyEtNick.setText("")
        }

        // Only nick from the result is copied into LoginModuleProvider.userInfo, and the
        // assignment is skipped when no user is cached. A toast and finish follow either way.
        meVM.modifyData.observe(this){
            LoginModuleProvider.userInfo?.nick = it.nick
            ToastUtils.show("修改成功")
            finish()
        }
    }
}
