/*
 * Collects a new user's nickname, sex, birthday and optional invite code before finishing
 * registration. Nicknames come from LoginVM's random-name LiveData and are re-picked for the
 * current sex each time the data arrives or the sex changes. Commit passes the fields to
 * completeInfoAndRegister. completeState then either routes to the login target or re-enables the
 * button. Leaving via back key or header back goes through a confirmation dialog.
 */
package com.zalronia.doudou.login.activity

import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import com.hjq.toast.ToastUtils
import com.zalronia.doudou.R
import com.zalronia.doudou.base.base.BaseActivity
import com.zalronia.doudou.base.dialog.BaseMessageDialog
import com.zalronia.doudou.base.event.ModuleEvent
import com.zalronia.doudou.base.event.ModuleEventType
import com.zalronia.doudou.base.mmkv.MMKVHelper
import com.zalronia.doudou.base.weight.pickerview.builder.TimePickerBuilder
import com.zalronia.doudou.databinding.ActivityCompleteInfoBinding
import com.zalronia.doudou.login.bean.RandomNickName
import com.zalronia.doudou.login.provider.LoginModuleProvider
import com.zalronia.doudou.login.vm.LoginVM
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Calendar

class CompleteInfoActivity : BaseActivity<ActivityCompleteInfoBinding>() {

    private val viewModel: LoginVM by viewModels()
    /**
     * 1 selects the male name list and styling; any other value, set to 2 by the female button,
     * selects the female side.
     */
    private var userSex = 1  //默认男生
    /**
     * Stays null until the view model delivers names; until then setRandomNickName only updates
     * the sex styling.
     */
    private var randomNickName: RandomNickName? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_complete_info
    }

    override fun initCreate() {

        initTitle()

        binding.completeInfoNickNameChange.setOnClickListener {  //随机换个昵称
            setRandomNickName()
        }

        binding.completeInfoBirthday.setOnClickListener {
            pickBirthday()
        }

        binding.completeInfoChoseMale.setOnClickListener {  //选择男生
            userSex = 1
            setRandomNickName()
        }
        binding.completeInfoChoseFemale.setOnClickListener {  //选择女生
            userSex = 2
            setRandomNickName()
        }

        binding.completeInfoCommit.setOnClickListener {  //注册并完成信息
            // Disabled so repeated taps cannot send several register requests; re-enabled only
            // when completeState reports false or setRandomNickName runs.
            binding.completeInfoCommit.isEnabled = false
            val nickName = binding.completeInfoNickName.text.toString()
            val birthday = binding.completeInfoBirthday.text.toString()
            val inviteCode = binding.completeInfoInviteCode.text.toString()
            // An empty invite field is sent as null rather than an empty string.
            viewModel.completeInfoAndRegister(nickName, userSex, birthday, inviteCode.ifEmpty { null })
        }

        // Caches the lists so later sex switches can pick from them without another request.
        viewModel.randomNickName.observe(this@CompleteInfoActivity) {
            randomNickName = it
            setRandomNickName()
        }

        viewModel.completeState.observe(this@CompleteInfoActivity) { complete ->
            if (complete) {
                // On success the target screen is opened and other modules are told via EventBus
                // before this screen closes.
                LoginModuleProvider.goTarget(this)
                EventBus.getDefault().post(ModuleEvent(ModuleEventType.LOGIN_COMPELLED))
                finish()
            } else {
                binding.completeInfoCommit.isEnabled = true
            }
        }

        // Requested after both observers are attached so the result is delivered to them.
        viewModel.getRandomNickName_2()

        //设置用户默认年龄
        val calendar = Calendar.getInstance()
        // Example: in year Y the default is today's month and day in year Y minus 18, formatted as
        // yyyy-MM-dd like the picker result.
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 18)  //默认18岁
        binding.completeInfoBirthday.text = SimpleDateFormat("yyyy-MM-dd").format(calendar.time)

        //展示注册码
        binding.completeInfoInviteCode.setText(MMKVHelper.shareData.inviteCode)

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back press, so the activity closes only if the dialog
        // callback calls finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {  //点击back需要提示是否取消注册
            BaseMessageDialog.show(
                supportFragmentManager,
                "确定",
                "暂不",
                message = "注册未完成，是否确认返回？"
            ) { confirm ->
                if (!confirm) {
                    finish()
                }
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun initTitle() {
        binding.headInclude.viewHeadBack.visibility = View.VISIBLE
        binding.headInclude.viewHeadTitle.text = "完善个人信息"
        binding.headInclude.viewHeadDes.text = "个性化你的内容"
        binding.headInclude.viewHeadBack.setOnClickListener {
            BaseMessageDialog.show(
                supportFragmentManager,
                "确定",
                "暂不",
                message = "注册未完成，是否确认返回？"
            ) { confirm ->
                if (!confirm) finish()
            }
        }
    }

    /**
     * Refreshes both sex buttons' highlight, check mark and icon, then fills a random name from
     * the matching list.
     */
    private fun setRandomNickName() {
        val nickNameList = if (userSex == 1) {  //男生
            randomNickName?.male
        } else {
            randomNickName?.female
        }
        if (userSex == 1) {
            binding.completeInfoChoseMale.setBackgroundResource(R.drawable.shape_bg_box_grey_15)
            binding.completeInfoMaleIv.visibility = View.VISIBLE
            binding.completeInfoMale.setImageResource(R.drawable.icon_info_man)
            binding.completeInfoChoseFemale.setBackgroundResource(R.drawable.shape_bg_grey_15)
            binding.completeInfoFemaleIv.visibility = View.GONE
            binding.completeInfoFemale.setImageResource(R.drawable.icon_info_woman_def)
        } else {
            binding.completeInfoChoseMale.setBackgroundResource(R.drawable.shape_bg_grey_15)
            binding.completeInfoMaleIv.visibility = View.GONE
            binding.completeInfoMale.setImageResource(R.drawable.icon_info_man_def)
            binding.completeInfoChoseFemale.setBackgroundResource(R.drawable.shape_bg_box_grey_15)
            binding.completeInfoFemaleIv.visibility = View.VISIBLE
            binding.completeInfoFemale.setImageResource(R.drawable.icon_info_woman)
        }
        nickNameList?.let {
            // indices.random() picks a uniformly random valid index into the chosen list.
            val nickName = nickNameList[nickNameList.indices.random()]  //随机获取一个
            binding.completeInfoNickName.setText(nickName)
            // Places the cursor at the end of the new name.
            binding.completeInfoNickName.setSelection(nickName.length)
        }

        binding.completeInfoCommit.isEnabled = true
    }

    private fun pickBirthday() {

        val pickerView = TimePickerBuilder(this) { date, _ ->
            //用户选择日期
            binding.completeInfoBirthday.text = SimpleDateFormat("yyyy-MM-dd").format(date)
            val curDate = Calendar.getInstance()  //当前时间
            val curYear = curDate.get(Calendar.YEAR)
            val targetDate = Calendar.getInstance()
            targetDate.time = date
            // Compares years only, ignoring month and day. In year Y, picking year Y minus 17
            // gives Y plus 1, which is greater than Y, so the toast shows. The picked date is
            // still kept.
            if (targetDate.get(Calendar.YEAR) + 18 > curYear) {
                ToastUtils.show("未满18岁，还不可以注册哦~")
            }
        }
            .setTitleText("选择你的生日")
            .setSubmitText("完成")
            .build()

        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 18)  //默认18岁
        // Opens the wheel at the same 18-years-ago default as initCreate, not at the date already
        // shown.
        pickerView.setDate(calendar)

        pickerView.show()
    }

}
