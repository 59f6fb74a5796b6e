/*
 * Shows a paged, two-column grid of pretty numbers and lets the user pick one, then start or stop
 * using it. Pages come from MeVM.getPrettyNumList and arrive through the numList observer, which
 * appends them to both the adapter and carList and moves mPageNum on. A tap on an item stores its
 * position, id and status in toggleIndex, numId and btnType, and the button reads those to call
 * toggleNum. When toggleAdornResult reports success, the stored item's status and the button text
 * flip, so the button only acts after an item has been tapped.
 */
package com.zalronia.doudou.me.fragment

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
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
import com.zalronia.doudou.databinding.FragmentAdornNumBinding
import com.zalronia.doudou.me.adapter.AdornNumAdapter
import com.zalronia.doudou.me.bean.AdornNumBean
import com.zalronia.doudou.me.vm.MeVM

class AdornNumFragment : BaseFragment<FragmentAdornNumBinding>() {

    private val viewModel by viewModels<MeVM>()
    /**
     * Holds the same bean objects as carList, because addData and addAll receive the same page, so
     * selection flags set through carList show up in the adapter.
     */
    private var numAdapter = AdornNumAdapter(ArrayList())
    private val carList = ArrayList<AdornNumBean>()

    override fun getLayoutId(): Int =
        R.layout.fragment_adorn_num


    override fun initView() {
        //默认未选择靓号
        binding.adornTip.text = "暂未选择靓号"
        binding.adornTip.visible()
        binding.adornRv.layoutManager = GridLayoutManager(requireContext(), 2)

        numAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as AdornNumBean

            toggleIndex = position
            numId = bean.id
            btnType = bean.status

            binding.adornNumTv.text = bean.prettyNo.toString()

            binding.adornTip.gone()
            binding.adornCurrent.text = "当前座驾"
            binding.adornCurrent.visible()

            // An endTime of 0 is shown as zero days left rather than passed to the time formatter.
            if (bean.endTime == 0L) {
                SpanUtils.with(binding.adornTime)
                    .append("剩余")
                    .append("0")
                    .setForegroundColor(ColorUtils.getColor(R.color.c_007fff))
                    .append("天")
                    .create()
            } else {
                val fitTimeSpanByNow =
                    TimeUtils.getFitTimeSpanByNow(TimeUtils.millis2String(bean.endTime), 1)
                // If nothing is left once "天" is removed, the item is shown as expiring today.
                if (StringUtils.isEmpty(fitTimeSpanByNow.replace("天", ""))) {
                    binding.adornTime.text = "今天到期"
                } else {
                    SpanUtils.with(binding.adornTime)
                        .append("剩余")
                        .append(fitTimeSpanByNow.replace("天", ""))
                        .setForegroundColor(ColorUtils.getColor(R.color.c_007fff))
                        .append("天")
                        .create()
                }
            }

            //设置已选择效果
            carList.forEach {
                it.isSelect = false
            }
            bean.isSelect = true
            // Clearing every flag first keeps at most one item selected; setList then redraws the
            // grid from carList.
            numAdapter.setList(carList)

            //背景
            binding.adornNumBg.visible()

            //按钮
            binding.adornBtn.visible()
            // Status 1 means the number is in use, so the button offers to stop using it; any
            // other status leaves the button text unchanged.
            when (bean.status) {
                1 -> {
                    binding.adornBtn.text = "取消使用"
                }

                2 -> {
                    binding.adornBtn.text = "使用"
                }
            }
        }


        val emptyView = layoutInflater.inflate(R.layout.view_empty, null)
        emptyView.findViewById<ImageView>(R.id.iv_empty).setImageResource(R.drawable.img_no_data)
        emptyView.findViewById<TextView>(R.id.tv_empty).text = "暂无靓号"
        numAdapter.setEmptyView(emptyView)
        // Kept off until the first page arrives, so the empty view does not flash before any data
        // loads.
        numAdapter.isUseEmpty = false
        binding.adornRv.adapter = numAdapter

        binding.adornSrl.setEnableRefresh(false)
        // Refresh is disabled, so loading more is the only way to fetch further pages, each one
        // using the current mPageNum.
        binding.adornSrl.setOnLoadMoreListener {
            requestData()
        }

        //切换靓号
        binding.adornBtn.setOnClickListener {
            // toggleNum is called without an id to stop using the current number and with numId to
            // start using the selected one; btnType 0, before any tap, does nothing.
            when (btnType) {
                1 -> {
                    viewModel.toggleNum()
                }

                2 -> {
                    viewModel.toggleNum(numId)
                }
            }

        }

    }


    override fun initData() {
        //观察切换
        viewModel.toggleAdornResult.observe(this) {
            if (it){
                // toggleIndex was set by the last item tap, and that item's bean is updated in
                // place.
                val bean = numAdapter.data[toggleIndex]
                // As in the list, 2 means not in use and 1 in use, so after a success the status
                // flips and btnType follows it, keeping the next press consistent.
                when(btnType){
                    2-> {
                        ToastUtils.show("使用成功")
                        //更新列表
                        bean.status = 1

                        binding.adornBtn.text = "取消使用"
                    }
                    1->{
                        ToastUtils.show("取消成功")
                        //更新列表
                        bean.status = 2
                        binding.adornBtn.text = "使用"
                    }
                }
                btnType = bean.status
                numAdapter.notifyItemChanged(toggleIndex)
            }
        }
        viewModel.numList.observe(this) {
            // From here on an empty adapter shows the empty view.
            numAdapter.isUseEmpty = true
            binding.adornSrl.finishLoadMore()
            if (CollectionUtils.isNotEmpty(it)) {
                numAdapter.addData(it)
                carList.addAll(it)
                mPageNum++
            } else {
                // An empty reply on page 1 clears the grid, which then shows the empty view; a
                // later empty page shows adornNoData instead, and both cases stop further loading.
                if (mPageNum != 1) {
                    binding.adornNoData.visible()
                } else {
                    numAdapter.setList(ArrayList())
                    binding.adornNoData.gone()
                }
                binding.adornSrl.setEnableLoadMore(false)
            }
        }
        requestData()
    }

    private fun requestData() {
        viewModel.getPrettyNumList(mPageNum)
    }

    /**
     * Starts at 1 and goes up only after a non-empty page, so the next request asks for the page
     * after the last one that had items.
     */
    private var mPageNum = 1
    private var toggleIndex = -1
    private var numId: Long = 0
    private var btnType: Int = 0

}
