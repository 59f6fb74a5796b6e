/*
 * Shows the signed-in user's profile on a teen-mode "me" screen and sends its taps to other
 * screens. initView sets up the title bar and the click targets, which open web pages, the
 * teen-mode settings screen or the general settings. initData fills the avatar, nickname, gender
 * icon, badge and ID from LoginModuleProvider.userInfo.
 */
package com.zalronia.doudou.teenagers.fragment

import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.zalronia.doudou.R
import com.zalronia.doudou.base.base.BaseFragment
import com.zalronia.doudou.base.ext.gone
import com.zalronia.doudou.base.mmkv.H5UrlHelper
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.base.web.AppWebActivity
import com.zalronia.doudou.databinding.FragmentTeenagersMeBinding
import com.zalronia.doudou.login.provider.LoginModuleProvider
import com.zalronia.doudou.me.provider.MeModuleProvider
import com.zalronia.doudou.teenagers.activity.TeenagersSetActivity

class TeenagersMeFragment : BaseFragment<FragmentTeenagersMeBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_teenagers_me


    override fun initView() {
        // Passing the title bar lets the immersion bar adjust it for the status bar, and init()
        // applies the settings made before it.
        ImmersionBar.with(this, false).run {
            // 初始化沉浸式
            titleBar(binding.teenagersMeBar)
            init()
        }

        // The left view is hidden, and only onRightClick is overridden, so the right-side action
        // is the title bar's one handled tap; it opens the customer service page.
        binding.teenagersMeBar.leftView.gone()
        binding.teenagersMeBar.setOnTitleBarListener(object : OnTitleBarListener{
            override fun onRightClick(titleBar: TitleBar?) {
                AppWebActivity.openUrl(requireContext(), H5UrlHelper.appCustomerService())
            }

        })

        binding.fragmentMeTeenagers.setOnClickListener {
            TeenagersSetActivity.start(requireContext())
        }

        binding.teenagersMeLegalize.setOnClickListener {
            AppWebActivity.openUrl(requireContext(), H5UrlHelper.certificationHelp)
        }

        binding.teenagersMeSetting.setOnClickListener {
            MeModuleProvider.startSetting(requireContext())
        }

    }


    override fun initData() {
        // 设置数据
        LoginModuleProvider.userInfo?.apply {
            binding.teenagersMeAvatar.setAvatar(avatar)
            binding.tvNickName.text = nick
            ImageLoadUtil.loadImageSex(binding.tvUserSex, gender)

            // The badge image is shown only when isPrettyNo is true, and otherwise removed from
            // the layout.
            if (isPrettyNo)
                binding.imagePretty.visibility = View.VISIBLE
            else
                binding.imagePretty.visibility = View.GONE

            // For example, a userNo of 10086 shows as "ID 10086".
            binding.tvId.text = "ID $userNo"
        }
    }
}
