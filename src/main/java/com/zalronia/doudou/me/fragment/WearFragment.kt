/*
 * Shows a paged grid of head adornments and lets the user preview one on their avatar and wear or
 * remove it. Clicking an item records its index, id and worn state in fields. The action button
 * and the toggle-result observer then read those fields. Pages arrive through the view model's
 * wear list and are appended to both the adapter and `wearList`, so one index points to the same
 * item in each.
 */
package com.zalronia.doudou.me.fragment

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.hjq.toast.ToastUtils
import com.zalronia.doudou.R
import com.zalronia.doudou.base.base.BaseFragment
import com.zalronia.doudou.base.ext.gone
import com.zalronia.doudou.base.ext.visible
import com.zalronia.doudou.databinding.FragmentAdornBinding
import com.zalronia.doudou.login.provider.LoginModuleProvider
import com.zalronia.doudou.me.adapter.AdornWearAdapter
import com.zalronia.doudou.me.bean.AdornWearBean
import com.zalronia.doudou.me.vm.MeVM

class WearFragment: BaseFragment<FragmentAdornBinding>() {

    private val viewModel: MeVM by viewModels()

    private var wearAdapter = AdornWearAdapter(arrayListOf())
    private val wearList = arrayListOf<AdornWearBean>()
    /**
     * Position of the last clicked item, used to index both `adapter.data` and `wearList`; stays
     * -1 until a click.
     */
    private var toggleIndex = -1
    private var wearId = 0L
    private var btnType = false // true 卸载
    /**
     * Next page to request; it starts at 1 and goes up only after a non-empty page arrives.
     */
    private var mPageNum = 1


    override fun getLayoutId(): Int = R.layout.fragment_adorn

    override fun initView() {
        binding.adornTip.text = "暂未选择头饰"
        binding.adornTip.visible()
        binding.adornRv.layoutManager = GridLayoutManager(requireContext(), 3)
        wearAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as AdornWearBean
            toggleIndex = position
            wearId = item.id
            // Copies the item's worn state so the button knows whether to wear or remove it.
            btnType = item.isUsed
            binding.adornBtn.visible()
            binding.adornAvatar.setAvatar(LoginModuleProvider.userInfo?.avatar)
            binding.adornAvatar.setHeadWear(item.pic, item.effect, lifecycleScope)
            binding.adornTip.gone()
            binding.adornCurrent.text = "当前头饰"
            binding.adornCurrent.visible()

            // An expireTime of 0 is shown as "0" remaining days instead of being passed to the
            // time-span formatting.
            if (item.expireTime == 0L) {
                val spanUtils = SpanUtils.with(binding.adornTime)

                spanUtils.append("剩余").append("0").setForegroundColor(ColorUtils.getColor(R.color.c_007fff)).append("天")
                    .create()
            } else {
                // Precision 1 keeps only the largest unit of the span, and the day unit is then
                // stripped so only the number is coloured. For example, "3天" becomes "3", shown
                // between the two fixed labels.
                var time = TimeUtils.getFitTimeSpanByNow(TimeUtils.millis2String(item.expireTime), 1)

                time = time.replace("天", "")

                if (StringUtils.isEmpty(time)) {
                    binding.adornTime.text = "今天到期"
                } else {
                    SpanUtils.with(binding.adornTime).append("剩余")
                        .append(time)
                        .setForegroundColor(ColorUtils.getColor(R.color.c_007fff))
                        .append("天")
                        .create()
                }

            }

            // Clears every other selection so that only the clicked item is highlighted.
            wearList.forEach {
                it.isSelect = false
            }
            item.isSelect = true
            wearAdapter.setList(wearList)

            if (item.isUsed) {
                binding.adornBtn.text = "取消佩戴"
            } else {
                binding.adornBtn.text = "立即佩戴"
            }

        }

        val emptyView = layoutInflater.inflate(R.layout.view_empty, null)
        emptyView.findViewById<ImageView>(R.id.iv_empty).setImageResource(R.drawable.img_no_data)
        emptyView.findViewById<TextView>(R.id.tv_empty).text = "暂无头饰"
        wearAdapter.setEmptyView(emptyView)
        // Hides the empty view until the first page result arrives, so the empty placeholder does
        // not flash while page 1 is loading.
        wearAdapter.isUseEmpty = false

        binding.adornRv.adapter = wearAdapter

        binding.adornSrl.setEnableRefresh(false)

        binding.adornSrl.setOnLoadMoreListener {

            requestData()

        }

        binding.adornBtn.setOnClickListener {
            // An item that is already worn is removed by calling `toggleWear` with no id;
            // otherwise its id is sent so it can be worn.
            if (btnType) {
                viewModel.toggleWear()
            } else {
                viewModel.toggleWear(wearId)
            }
        }
    }

    override fun initData() {
        viewModel.toggleAdornResult.observe(this) { success ->

            if (success) {
                val item = wearAdapter.data[toggleIndex]

                // `btnType` still holds the state from before the toggle, so it decides which way
                // the item was flipped.
                if (btnType) {
                    ToastUtils.show("取消成功")
                    item.isUsed = false
                    binding.adornBtn.text = "立即佩戴"
                } else {
                    ToastUtils.show("佩戴成功")
                    item.isUsed = true
                    binding.adornBtn.text = "取消佩戴"
                }

                btnType = item.isUsed

                // Clears the worn flag on every item before setting the toggled one, so at most
                // one item is marked as worn.
                wearList.forEach {
                    it.isUsed = false
                }
                wearList[toggleIndex].isUsed = btnType
                wearAdapter.setList(wearList)

            }

        }


        viewModel.wearList.observe(this) { list ->
            wearAdapter.isUseEmpty = true
            binding.adornSrl.finishLoadMore()
            if (CollectionUtils.isNotEmpty(list)) {
                wearAdapter.addData(list)
                wearList.addAll(list)
                mPageNum++
            } else {

                // On an empty result after data has loaded, the no-more-data tip is shown. If page
                // 1 is empty, the adapter is cleared so the empty view appears. In both cases
                // load-more is switched off.
                if (mPageNum != 1) {
                    binding.adornNoData.visible()
                } else {
                    wearAdapter.setList(arrayListOf())
                    binding.adornNoData.gone()
                }
                binding.adornSrl.setEnableLoadMore(false)
            }
        }
        // Loads the first page only after both observers are registered, so no result is missed.
        requestData()
    }

    private fun requestData() {
        viewModel.getWearList(mPageNum)
    }

}
