/*
 * Shows a paged three-column grid of mic-position wave adornments. Tapping one previews it on the
 * user's avatar with its remaining days, and the button wears it or takes it off through MeVM.
 * initView wires the grid click, load-more and button; initData observes the view model's list and
 * toggle results, then requests the first page. A click records toggleIndex, waveId and btnType,
 * which the toggle observer later reads to update that item and the button text.
 */
package com.zalronia.doudou.me.fragment

import android.view.View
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
import com.zalronia.doudou.me.adapter.AdornWaveAdapter
import com.zalronia.doudou.me.bean.AdornWaveBean
import com.zalronia.doudou.me.vm.MeVM

class WaveFragment: BaseFragment<FragmentAdornBinding>() {
    private val viewModel: MeVM by viewModels()
    /**
     * Mirrors isUsed of the clicked item: true means the button takes off the worn wave, false
     * means it wears waveId.
     */
    private var btnType = false
    private var waveId: Long = 0
    private val waveAdapter: AdornWaveAdapter = AdornWaveAdapter(ArrayList())
    /**
     * Holds the same items as the adapter data, appended page by page, so the loops below can
     * reset flags across every loaded item.
     */
    private val waveList = mutableListOf<AdornWaveBean>()
    /**
     * Stays -1 until an item is clicked; the toggle observer indexes both lists with it.
     */
    private var toggleIndex = -1
    /**
     * Next page to request; it starts at 1 and rises only after a page returns items.
     */
    private var mPageNum = 1

    override fun initView() {
        binding.adornTip.text="暂未选择麦位音浪"
        binding.adornTip.visible()
        binding.adornRv.layoutManager = GridLayoutManager(requireContext(), 3)
        waveAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as AdornWaveBean
            toggleIndex = position
            waveId = bean.id
            btnType = bean.isUsed
            binding.adornBtn.visible()
            binding.adornAvatar.setAvatar(LoginModuleProvider.userInfo?.avatar)
            binding.adornAvatar.setWave(true)
            binding.adornAvatar.setWaveView(bean.effect, lifecycleScope)
            binding.adornTip.gone()
            binding.adornCurrent.text = "当前麦位音浪"
            binding.adornCurrent.visible()
            // An expireTime of 0 shows a remaining count of "0" in the highlight colour.
            if (bean.expireTime == 0L) {
                SpanUtils.with(binding.adornTime)
                    .append("剩余")
                    .append("0").setForegroundColor(ColorUtils.getColor(R.color.c_007fff))
                    .append("天")
                    .create()
            } else {
                // With precision 1 the span keeps only its largest unit, and removing the day
                // character leaves the number placed in the coloured span.
                val remainDays = TimeUtils.getFitTimeSpanByNow(
                    TimeUtils.millis2String(bean.expireTime),
                    1
                )
                val remainDay = remainDays.replace("天","")
                // Nothing left after stripping means the span held only the day character, so the
                // expires-today text is shown instead.
                if (StringUtils.isEmpty(remainDay)){
                    binding.adornTime.setText("今天到期")
                }else{
                    SpanUtils.with(binding.adornTime)
                        .append("剩余")
                        .append(remainDay)
                        .setForegroundColor(ColorUtils.getColor(R.color.c_007fff))
                        .append("天")
                        .create()
                }


            }
            // Clears every selection flag so only the clicked item stays marked, then rebinds the
            // grid.
            for (waveBean in waveList) {
                waveBean.isSelect = false
            }
            bean.isSelect = true
            waveAdapter.setList(waveList)
            // The button label follows the clicked item's worn state.
            if (bean.isUsed) {
                binding.adornBtn.text = "取消佩戴"
            } else {
                binding.adornBtn.text = "立即佩戴"
            }
        }
        val emptyView = layoutInflater.inflate(R.layout.view_empty, null)
        emptyView.findViewById<ImageView>(R.id.iv_empty).setImageResource(
            R.drawable.img_no_data
        )
        (emptyView.findViewById<View>(R.id.tv_empty) as TextView).text = "暂无麦位音浪"
        // The empty view stays disabled until the first response arrives, so it does not show
        // while loading.
        waveAdapter.setEmptyView(emptyView)
        waveAdapter.isUseEmpty = false
        binding.adornRv.setAdapter(waveAdapter)

        //不需要刷新，只加载更多
        binding.adornSrl.setEnableRefresh(false)
        // Each load-more asks for the current mPageNum, which the list observer advances.
        binding.adornSrl.setOnLoadMoreListener{
            requestData()
        }


        binding.adornBtn.setOnClickListener {
            // A worn item calls toggleWave with no id; an unworn one passes its id.
            if (btnType) {
                viewModel.toggleWave()
            } else {
                viewModel.toggleWave(waveId)
            }
        }
    }

    override fun initData() {
        viewModel.toggleAdornResult.observe(this) {
            if (it) {
                val clickBean = waveAdapter.data[toggleIndex]
                if (btnType) {
                    ToastUtils.show("取消成功")
                    clickBean.isUsed = false
                    binding.adornBtn.text = "立即佩戴"
                } else {
                    ToastUtils.show("佩戴成功")
                    clickBean.isUsed = true
                    binding.adornBtn.text = "取消佩戴"
                }
                // btnType is synced to the new state, so the next press does the opposite action.
                btnType = clickBean.isUsed
                // Clears isUsed on every loaded item and then sets it only on the clicked one,
                // leaving at most one item marked as worn.
                for (waveBean in waveList) {
                    waveBean.isUsed = false
                }
                waveList[toggleIndex].isUsed = btnType
                waveAdapter.setList(waveList)
            }
        }
        viewModel.waveList.observe(this) {
            // A response has arrived, so an empty list may now show the empty view.
            waveAdapter.isUseEmpty = true
            binding.adornSrl.finishLoadMore()
            if (CollectionUtils.isNotEmpty(it)) {
                waveAdapter.addData(it)
                waveList.addAll(it)
                mPageNum++
            } else {
                // An empty later page shows the no-more-data marker; an empty first page clears
                // the list so the empty view appears. Either way load-more is turned off.
                if (mPageNum != 1) {
                    binding.adornNoData.visible()
                } else {
                    waveAdapter.setList(ArrayList<AdornWaveBean>())
                    binding.adornNoData.gone()
                }
                binding.adornSrl.setEnableLoadMore(false)
            }
        }
        // Loads page 1 after both observers are registered.
        requestData()
    }

    private fun requestData() {
        viewModel.getWaveList(mPageNum)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_adorn
    }
}
