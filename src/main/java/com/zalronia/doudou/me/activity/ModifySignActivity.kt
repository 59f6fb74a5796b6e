/*
 * Lets the user edit their signature text. start passes the current signature as an Intent extra,
 * and initCreate fills the field and a length counter out of 30 from it. The title bar's right
 * action checks the text, hides the keyboard and sends the text to MeVM.modifyUserInfo as
 * userDesc. When MeVM.modifyData emits, the cached login user's userDesc is updated, a success
 * toast shows and the activity finishes.
 */
package com.zalronia.doudou.me.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.ToastUtils
import com.zalronia.doudou.R
import com.zalronia.doudou.business.BaseBusinessActivity
import com.zalronia.doudou.databinding.ActivityModifySignBinding
import com.zalronia.doudou.login.provider.LoginModuleProvider
import com.zalronia.doudou.me.vm.MeVM

/**
 * Key for the signature extra. start writes it and initCreate reads it through this same constant,
 * so the two stay matched whatever its text is.
 */
private const val ENTRY_MODIFY_CONTENT = "ENTRY_REPORT_CONTENT"
class ModifySignActivity : BaseBusinessActivity<ActivityModifySignBinding>() {

    private val meVM : MeVM by viewModels()

    override fun getLayoutId(): Int = R.layout.activity_modify_sign
    companion object{
        /**
         * content becomes the initial text; for example a 12-character signature opens with the
         * counter at "12/30".
         */
        fun start(context: Context,content:String){
            val intent = Intent(context, ModifySignActivity::class.java)
            intent.putExtra(ENTRY_MODIFY_CONTENT,content)
            context.startActivity(intent)
        }
    }

    override fun initCreate() {
        binding.modifySignBar.setOnTitleBarListener(object :OnTitleBarListener{
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }

            override fun onRightClick(titleBar: TitleBar) {
                // Whitespace-only signatures stop here with a toast and are never submitted.
                if (StringUtils.isSpace(binding.modifyEtSign.text.toString())){
                    ToastUtils.show("个性签名不可以全是空格")
                    return
                }
                if (StringUtils.isEmpty(binding.modifyEtSign.text)){
                    ToastUtils.show("个性签名不可以为空")
                }else{
                    // Closes the soft keyboard before the update request is sent.
                    KeyboardUtils.hideSoftInput(this@ModifySignActivity)
                    // Named argument: only userDesc is given, and modifyUserInfo's other
                    // parameters take their defaults.
                    meVM.modifyUserInfo(userDesc = binding.modifyEtSign.text.toString())
                }
            }

        })
        // This is null when the screen was opened without start; the field and counter then keep
        // their layout defaults.
        val modifyContent = intent.getStringExtra(ENTRY_MODIFY_CONTENT)
        if (modifyContent != null) {
            binding.modifyEtSign.setText(modifyContent)
            binding.modifyEtSign.setSelection(modifyContent.length)
            binding.modifyTvNum.text = "${modifyContent.length}/30"
        }
        // This watcher is added after the prefill, so the prefill counter stays until the user
        // edits. Each later change rewrites it as length/30.
        binding.modifyEtSign.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.modifyTvNum.text = "${s?.length}/30"
            }

        })

        // Copies the returned userDesc into the cached login user if one exists, then confirms and
        // closes the screen.
        meVM.modifyData.observe(this){
            LoginModuleProvider.userInfo?.userDesc = it.userDesc
            ToastUtils.show("修改成功")
            finish()
        }
    }
}
