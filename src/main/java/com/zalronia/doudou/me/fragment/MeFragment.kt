/*
 * Renders the signed-in user's profile page: gold balance, nickname, avatar with headwear, ID,
 * level badges, a banner carousel, follow, fan and visitor counters, and entries that open other
 * screens. initView wires the click handlers and pull-to-refresh, and initData observes MeVM's
 * meData and canApply streams and writes them into the binding. A fetch goes requestData, then
 * viewModel.getMineInfo, then the meData observer, which also caches mHeadWear, mFocusNum and
 * mFansNum for onResume and the follow and fans clicks. onResume redraws the profile-completion
 * card and the headwear, then refetches only when isRefresh is set.
 */
package com.zalronia.doudou.me.fragment

import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.zalronia.doudou.R
import com.zalronia.doudou.base.base.BaseFragment
import com.zalronia.doudou.base.ext.click
import com.zalronia.doudou.base.ext.gone
import com.zalronia.doudou.base.ext.visible
import com.zalronia.doudou.base.mmkv.H5UrlHelper
import com.zalronia.doudou.base.mmkv.MMKVHelper
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.base.util.JavaUtil
import com.zalronia.doudou.base.web.AppWebActivity
import com.zalronia.doudou.databinding.FragmentMeBinding
import com.zalronia.doudou.login.provider.LoginModuleProvider
import com.zalronia.doudou.me.activity.DataEditActivity
import com.zalronia.doudou.me.activity.FavoritesActivity
import com.zalronia.doudou.me.activity.FocusFansActivity
import com.zalronia.doudou.me.activity.HomepageActivity
import com.zalronia.doudou.me.activity.MyAdornActivity
import com.zalronia.doudou.me.activity.SettingActivity
import com.zalronia.doudou.me.activity.VisitorActivity
import com.zalronia.doudou.me.activity.WalletActivity
import com.zalronia.doudou.me.adapter.LevelAdapter
import com.zalronia.doudou.me.bean.Banner
import com.zalronia.doudou.me.bean.HeadWear
import com.zalronia.doudou.me.vm.MeVM
import com.zalronia.doudou.room.provider.RoomModuleProvider
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class MeFragment : BaseFragment<FragmentMeBinding>() {
    /**
     * Scoped to this fragment, so a refresh reuses the same MeVM and its live data.
     */
    private val viewModel by viewModels<MeVM>()
    /**
     * Starts empty; the meData observer replaces its contents with the level badge URLs.
     */
    private val mLevelAdapter = LevelAdapter(arrayListOf())
    /**
     * Cached from the last meData update so onResume can redraw the avatar decoration without a
     * network call.
     */
    private var mHeadWear: HeadWear? = null
    /**
     * Last follow count received, handed to FocusFansActivity; it becomes null when the response
     * has no focus counter.
     */
    private var mFocusNum: Int? = 0
    private var mFansNum: Int? = 0
    override fun getLayoutId(): Int {
        return R.layout.fragment_me
    }

    private var isRefresh = true
    override fun initView() {
        // vTop is registered as the title bar so the status bar inset is applied to it, and dark
        // status icons are requested.
        ImmersionBar.with(this, false)
            .apply {
                titleBar(this@MeFragment.binding.vTop)
                statusBarDarkFont(true)
            }.init()
        //下拉刷新
        binding.meSrl.setOnRefreshListener {
            // The spinner stops only when meData emits, because finishRefresh is called in that
            // observer.
            requestData()
        }
        //取消下拉加载更多
        binding.meSrl.setEnableLoadMore(false)

        binding.fragmentMeLlGold.setOnClickListener {
            WalletActivity.start(requireContext())
            isRefresh = true
        }

        binding.meRvLevel.adapter = mLevelAdapter
        binding.fragmentMeAvatar.setOnClickListener {
            // The user id comes from the locally stored user, not from the fetched profile.
            HomepageActivity.start(requireActivity(), MMKVHelper.getUser().userId)
            isRefresh = true
        }
        binding.fragmentMeCs.setOnClickListener {
            AppWebActivity.openUrl(requireContext(),H5UrlHelper.appCustomerService())
        }
        binding.llHomepageGo.setOnClickListener {
            HomepageActivity.start(requireActivity(), MMKVHelper.getUser().userId)
            isRefresh = true
        }
        binding.fragmentMeEntryMyRoom.setOnClickListener {
            // The trailing block builds a dialog whose confirm button opens the certification help
            // page and whose cancel button does nothing; entrySelfRoom decides whether to run it.
            RoomModuleProvider.entrySelfRoom(activity){
                XPopup.Builder(requireContext())
                    .asConfirm("", "还没有实名认证哦，先去完成实名认证吧",
                        "取消","去认证", {
                            AppWebActivity.openUrl(requireContext(), H5UrlHelper.certificationHelp)
                        }, {
                        }, false,R.layout.popup_confirm)
                    .show()
            }
        }

        //我的收藏
        binding.vgFavorites.setOnClickListener {
            startActivity(Intent(activity, FavoritesActivity::class.java))

        }

        binding.fragmentMeEntryMyWallet.setOnClickListener {
            WalletActivity.start(requireContext())
            isRefresh = true
        }
        //我的关注
        binding.meFollowRl.setOnClickListener {
            // The last argument is 0 here and 1 for the fans entry below; both counts come from
            // the last meData update and may still be 0 before it arrives.
            FocusFansActivity.start(requireActivity(), mFocusNum, mFansNum, 0)
            isRefresh = true
        }
        //我的粉丝
        binding.meFansRl.setOnClickListener {
            FocusFansActivity.start(requireActivity(), mFocusNum, mFansNum, 1)
            isRefresh = true
        }
        //我的访客
        binding.meVisitorRl.setOnClickListener {
            VisitorActivity.start(requireActivity())
            isRefresh = true
        }
        //完善资料
        binding.meDataCl.setOnClickListener {
            DataEditActivity.start(requireActivity())
            isRefresh = true
        }
        //我的装扮
        binding.fragmentMeAdorn.setOnClickListener {
            MyAdornActivity.start(requireActivity())
            isRefresh = true
        }
        //我的等级
        binding.fragmentMeLevel.setOnClickListener {
            AppWebActivity.openUrl(requireActivity(), H5UrlHelper.myLevel)
        }
        //我的工会
        binding.fragmentMeUnion.setOnClickListener {
            AppWebActivity.openUrl(requireActivity(), H5UrlHelper.guildTop)
        }
        // 申请达人
        binding.fragmentMeTalent.setOnClickListener {
            // The answer comes back through the canApply observer in initData, not as a return
            // value.
            viewModel.canApply()
        }
        // 去认证
        binding.fragmentMeLegalize.setOnClickListener {
           AppWebActivity.openUrl(requireActivity(), H5UrlHelper.certificationHelp)
        }

        // 兑换专区
        binding.fragmentMeConvert.setOnClickListener {
            AppWebActivity.openUrl(requireActivity(), H5UrlHelper.giftBag)

        }

        // Uses the click extension and leaves isRefresh alone, so returning from settings shows
        // cached data.
        binding.fragmentMeSetting.click {
            SettingActivity.start(requireActivity())
        }

    }

    override fun initData() {

        // Bound to the fragment's lifecycle; each emission rewrites every field of the page.
        viewModel.meData.observe(this) {
            binding.meSrl.finishRefresh()
            binding.fragmentMeTvGold.text = it.userPurse.goldNum.toString()
            binding.tvNickName.text = it.nick

            ImageLoadUtil.loadImageSex(binding.tvUserSex, it.gender)

            binding.fragmentMeAvatar.setAvatar(it.avatar)//头像
            // A null headwear (none worn) clears mHeadWear and the avatar decoration.
            mHeadWear = it.headwear
            binding.fragmentMeAvatar.setHeadWear(it.headwear?.pic,it.headwear?.effect,lifecycleScope)
            if (it.isPrettyNo) {
                binding.imagePretty.visible()
            }else{
                binding.imagePretty.gone()
            }
            // The full-width colon is part of the label, and userNo is appended unformatted.
            binding.tvId.text = "ID：" +it.userNo
            //等级
            val mLevelList: ArrayList<String?> = ArrayList()
            if (!StringUtils.isEmpty(it.level.wealth.url))
                mLevelList.add(it.level.wealth.url)
            if (!StringUtils.isEmpty(it.level.charm.url))
                mLevelList.add(it.level.charm.url)
            if (!StringUtils.isEmpty(it.level.exper.url))
                mLevelList.add(it.level.exper.url)
            // setList replaces the adapter's data, so badges from an earlier fetch are removed.
            mLevelAdapter.setList(mLevelList as List<String>)
            //Banner
            if (it.bannerList.isEmpty()) {
                // Hidden for an empty list; the else branch makes it visible again, so a later
                // non-empty list reappears.
                binding.fragmentMeBanner.visibility = View.GONE
            } else {
                val bannerList = it.bannerList
                // A new adapter and click listener are installed on every emission that has
                // banners.
                binding.fragmentMeBanner.setAdapter(object :
                    BannerImageAdapter<Banner>(bannerList) {
                    override fun onBindView(
                        holder: BannerImageHolder?,
                        data: Banner?,
                        position: Int,
                        size: Int,
                    ) {
                        // Null holders or items are skipped instead of crashing inside the image
                        // loader.
                        if (holder == null || data == null) return
                        ImageLoadUtil.loadParamsImage(
                            data.picUrl,
                            holder.imageView,
                            300f,
                            100f
                        )

                    }
                })
                    .setOnBannerListener { data, _ ->
                        data as Banner
                        // Type 2 enters the room whose id is referenceValue converted by
                        // JavaUtil.str2long; type 3 opens referenceValue as a web page; any other
                        // type does nothing on tap.
                        when (data.skipType) {
                            // 进入房间
                            2 -> {
                                RoomModuleProvider.entryRoom(
                                    context = requireContext(),
                                    roomId = JavaUtil.str2long(data.referenceValue),
                                    source = -1,
                                    refValue = -1
                                )
                            }
                            3 -> {
                                //h5
                                AppWebActivity.openUrl(requireContext(), data.referenceValue)
                            }
                        }
                    }
                binding.fragmentMeBanner.visible()
            }
            //数量
            binding.tvFollowNum.text = it.mineCounter?.focus?.count.toString()
            mFocusNum = it.mineCounter?.focus?.count
            // Only an exact 0 hides the unread badge; any other value, including null when
            // mineCounter is missing, shows it.
            if (it.mineCounter?.focus?.tipsNum == 0) {
                binding.tvFollowNumUn.gone()
            } else {
                binding.tvFollowNumUn.visible()
                binding.tvFollowNumUn.text = it.mineCounter?.focus?.tipsNum.toString()
            }
            // Same pattern as the follow counter: text, cached value for the fans click, then the
            // badge.
            binding.tvFansNum.text = it.mineCounter?.fans?.count.toString()
            mFansNum = it.mineCounter?.fans?.count
            if (it.mineCounter?.fans?.tipsNum == 0) {
                binding.tvFansNumUn.gone()
            } else {
                binding.tvFansNumUn.visible()
                binding.tvFansNumUn.text = it.mineCounter?.fans?.tipsNum.toString()
            }
            // The visitor count is not cached, because VisitorActivity takes no counts.
            binding.tvVisitorNum.text = it.mineCounter?.visit?.count.toString()
            if (it.mineCounter?.visit?.tipsNum == 0) {
                binding.tvVisitorNumUn.gone()
            } else {
                binding.tvVisitorNumUn.visible()
                binding.tvVisitorNumUn.text = it.mineCounter?.visit?.tipsNum.toString()
            }
            // The adornment tip appears only for a positive productTipsNum; zero or negative hides
            // it.
            if (it.productTipsNum > 0) {
                binding.fragmentMeAdornTip.visible()
            } else {
                binding.fragmentMeAdornTip.gone()
            }
        }
        // 0 opens the application page; 1 offers the certification page; 2 offers the guild page;
        // any other value is ignored.
        viewModel.canApply.observe(this) {
            when (it) {
                // 可以申请
                0 -> {
                    // Unlike the other web entries here, this page is opened with a title bar and
                    // caching turned on.
                    AppWebActivity.openUrl(requireActivity(),H5UrlHelper.wiseMan,isShowTitle = true, isCache = true)
                }
                // 未实名认证
                1 -> {
                    // The confirm button opens the certification help page and the cancel button
                    // does nothing; the same dialog appears for the my-room entry.
                    XPopup.Builder(requireContext())
                        .asConfirm("", "还没有实名认证哦，先去完成实名认证吧",
                            "取消","去认证",{ AppWebActivity.openUrl(requireActivity(), H5UrlHelper.certificationHelp) }, {}, false,R.layout.popup_confirm)
                        .show()
                }
                // 未加入公会
                2 ->{
                    // The confirm button opens the guild page that the union entry also opens.
                    XPopup.Builder(requireContext())
                        .asConfirm("", "还没有加入公会，先去加入公会吧",
                            "取消","去加入",{
                                AppWebActivity.openUrl(requireActivity(), H5UrlHelper.guildTop)

                            }, {}, false,R.layout.popup_confirm)
                        .show()
                }
            }
        }
    }

    /**
     * Shared by pull-to-refresh and onResume; the result arrives through the meData observer.
     */
    private fun requestData() {
        viewModel.getMineInfo()
    }

    override fun onResume() {
        super.onResume()
        // With no user info the card keeps its previous state; a score of 100 hides it, and 60
        // shows "60%" with the progress bar set to 60.
        LoginModuleProvider.userInfo?.let {
            if (it.score == 100) {
                binding.meDataCl.gone()
            } else {
                binding.meDataTv.text = "${it.score}%"
                binding.meDataPb.setProgress(it.score)
                binding.meDataCl.visible()
            }
        }
        // Runs on every resume, before any refetch, using the headwear from the last meData
        // update.
        mHeadWear?.let { h ->
            binding.fragmentMeAvatar.setHeadWear(h.pic,h.effect,lifecycleScope)
        }
        // A refetch happens here only when isRefresh is set: it starts true so the first resume
        // loads the profile, and the click handlers that open wallet, homepage, follow, fans,
        // visitor, adornment and profile-edit screens set it again so returning from them reloads them.
        // Screens opened without setting it (settings, web pages, favorites) come back to the
        // cached data.
        if (isRefresh) {
            requestData()
            // Cleared right after the call, so a plain resume later shows cached data until a
            // flagged click sets it again.
            isRefresh = false
        }

    }
}
