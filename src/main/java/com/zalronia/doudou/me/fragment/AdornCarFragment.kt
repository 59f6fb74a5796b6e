/*
 * Shows cars in a paged two-column grid, previews the tapped car's picture or animation with its
 * days remaining, and lets the user wear it or take it off. A tap stores the item's position, id
 * and used flag. The button click and the toggle-result observer then read those values. Each page
 * that arrives through the view model's car list LiveData is appended to the adapter and to a
 * local copy, and the page counter moves forward. An empty page stops load-more. An SVGA preview
 * that decoded successfully is decoded again in onResume.
 */
package com.zalronia.doudou.me.fragment

import android.annotation.SuppressLint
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
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.zalronia.doudou.R
import com.zalronia.doudou.base.base.BaseFragment
import com.zalronia.doudou.base.ext.gone
import com.zalronia.doudou.base.ext.invisible
import com.zalronia.doudou.base.ext.loge
import com.zalronia.doudou.base.ext.visible
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.databinding.FragmentAdornCarBinding
import com.zalronia.doudou.me.adapter.AdornCarAdapter
import com.zalronia.doudou.me.bean.AdornCarBean
import com.zalronia.doudou.me.vm.MeVM
import java.net.URL

class AdornCarFragment : BaseFragment<FragmentAdornCarBinding>() {

    private val viewModel: MeVM by viewModels()
    private val carAdapter = AdornCarAdapter(arrayListOf())
    private val carList = mutableListOf<AdornCarBean>()
    private var carId: Long = 0
    /**
     * Stays -1 until the first tap. The wear button is only made visible by a tap, so the result
     * observer never indexes with -1.
     */
    private var toggleIndex = -1
    /**
     * Mirrors isUsed of the selected car. True means the button takes the car off, false means it
     * wears the car.
     */
    private var btnType = false

    /**
     * The next page to request. It starts at 1 and only advances when a non-empty page arrives.
     */
    private var mPageNum = 1
    private var svgaUrl = ""
    /**
     * Set only after an SVGA decode completes. It is cleared when a static picture replaces the
     * preview.
     */
    private var isSvga = false

    override fun initView() {
        binding.adornTip.text = "暂未选择座驾"
        binding.adornTip.visible()

        binding.adornRv.layoutManager = GridLayoutManager(requireContext(), 2)
        carAdapter.setOnItemClickListener { adapter, _, position ->
            toggleIndex = position
            (adapter.data[position] as AdornCarBean).run {
                carId = id
                btnType = isUsed
                binding.adornBtn.visible()

                // An empty effect shows the static pic. A ".svga" suffix, in any case, goes to the
                // SVGA view. ".webp" plays in the image view. Any other effect falls back to pic.
                // With no pic, both views are hidden.
                if (effect.isEmpty()) {
                    if (pic.isNotEmpty()) {
                        binding.adornSvg.stopAnimation()
                        isSvga = false
                        binding.adornSvg.invisible()
                        binding.adornIv.visible()
                        ImageLoadUtil.loadParamsImage(pic, binding.adornIv, 68f)
                    } else {
                        binding.adornIv.invisible()
                        binding.adornSvg.invisible()
                    }
                } else {
                    if (effect.endsWith(".svga", true)) {
                        binding.adornIv.invisible()
                        binding.adornSvg.visible()
                        loadSvgaAnimation(effect)
                    } else if (effect.endsWith(".webp", true)) {
                        binding.adornIv.visible()
                        binding.adornSvg.invisible()
                        ImageLoadUtil.loadWebpAnimation(effect, binding.adornIv)
                    } else {
                        if (pic.isNotEmpty()) {
                            binding.adornSvg.stopAnimation()
                            isSvga = false
                            binding.adornSvg.invisible()
                            binding.adornIv.visible()
                            ImageLoadUtil.loadParamsImage(pic, binding.adornIv, 68f)
                        } else {
                            binding.adornIv.invisible()
                            binding.adornSvg.invisible()
                        }
                    }
                }

                binding.adornTip.gone()
                binding.adornCurrent.text = "当前座驾"
                binding.adornCurrent.visible()
                // A zero expiry time is shown as "0" days remaining.
                if (expireTime == 0L) {
                    SpanUtils.with(binding.adornTime)
                        .append("剩余")
                        .append("0").setForegroundColor(ColorUtils.getColor(R.color.c_007fff))
                        .append("天")
                        .create()
                } else {
                    val dateStr = TimeUtils.millis2String(expireTime)
                    // Precision 1 keeps only the largest unit. The day unit is removed so the
                    // number can be coloured between this code's own labels. An empty result is
                    // shown as expiring today.
                    val timeDateStr = TimeUtils.getFitTimeSpanByNow(dateStr, 1).replace("天", "")
                    if (StringUtils.isEmpty(timeDateStr)) {
                        binding.adornTime.text = "今天到期"
                    } else {
                        SpanUtils.with(binding.adornTime)
                            .append("剩余")
                            .append(timeDateStr).setForegroundColor(ColorUtils.getColor(R.color.c_007fff))
                            .append("天")
                            .create()
                    }
                }

                // Only one car may be selected. Every cached car is cleared first, this one is
                // marked, and the adapter is then reset to the local copy.
                carList.forEach {
                    it.isSelect = false
                }
                isSelect = true
                carAdapter.setList(carList)

                if (isUsed) {
                    binding.adornBtn.text = "取消佩戴"
                } else {
                    binding.adornBtn.text = "立即佩戴"
                }
            }
        }


        val emptyView = layoutInflater.inflate(R.layout.view_empty, null)
        emptyView.findViewById<ImageView>(R.id.iv_empty).setImageResource(R.drawable.img_no_data)
        emptyView.findViewById<TextView>(R.id.tv_empty).text = "暂无座驾"
        carAdapter.setEmptyView(emptyView)
        // The empty view stays off until the first response arrives, so it does not show before
        // any data is loaded.
        carAdapter.isUseEmpty = false
        binding.adornRv.adapter = carAdapter
        // Pull-to-refresh is disabled. Pages after the first come only from load-more.
        binding.adornSrl.setEnableRefresh(false)
        binding.adornSrl.setOnLoadMoreListener {
            requestData()
        }

        binding.adornBtn.setOnClickListener {
            if (btnType) {
                // A car already in use is taken off with the no-argument call. Otherwise the
                // stored id is sent to wear it.
                viewModel.toggleCar()
            } else {
                viewModel.toggleCar(carId)
            }
        }


    }

    override fun initData() {

        // On success, the item at the stored position flips its used flag and the button text to
        // match. btnType is then synced, so a second click does the opposite action.
        viewModel.toggleAdornResult.observe(this) { isSuccess ->
            if (isSuccess) {
                val data = carAdapter.data[toggleIndex]
                if (btnType) {
                    ToastUtils.show("取消成功")
                    data.isUsed = false
                    binding.adornBtn.text = "立即佩戴"
                } else {
                    ToastUtils.show("佩戴成功")
                    data.isUsed = true
                    binding.adornBtn.text = "取消佩戴"
                }
                btnType = data.isUsed
                carAdapter!!.notifyItemChanged(toggleIndex)
            }
        }

        // Each response ends the load-more spinner. The empty view is enabled from here on.
        viewModel.carList.observe(this) {
            carAdapter.isUseEmpty = true
            binding.adornSrl.finishLoadMore()
            // 处理数据返回
            if (CollectionUtils.isNotEmpty(it)) {
                carAdapter.addData(it)
                carList.addAll(it)
                mPageNum++
            } else {
                // An empty first page clears the list, so the adapter's empty view shows. An empty
                // later page shows the no-data marker below the existing items instead. Either
                // way, load-more is turned off.
                if (mPageNum != 1) {
                    binding.adornNoData.visible()
                } else {
                    carAdapter.setList(arrayListOf())
                    binding.adornNoData.gone()
                }
                binding.adornSrl.setEnableLoadMore(false)
            }
        }

        // The first request asks for page 1.
        requestData()
    }

    private fun requestData() {
        viewModel.getCarList(mPageNum)
    }


    @SuppressLint("CheckResult")
    private fun loadSvgaAnimation(url: String) {
        if (StringUtils.isEmpty(url)) return;

        // The URL is kept so onResume can decode it again.
        this.svgaUrl = url
        val parser = SVGAParser(requireActivity())
        // The URL passes through urlTransform and is then decoded asynchronously. On completion,
        // loops of -1 plays the animation indefinitely. A failed decode is only logged and leaves
        // isSvga unchanged.
        parser.decodeFromURL(URL(ImageLoadUtil.urlTransform(url)), object : SVGAParser.ParseCompletion{
            override fun onComplete(videoItem: SVGAVideoEntity) {
                binding.adornSvg.imageDrawable = SVGADrawable(videoItem)
                binding.adornSvg.loops = -1
                binding.adornSvg.startAnimation()

                isSvga = true;
            }

            override fun onError() {
                ">>>>>>>>>>>>>>>>> loadSvgaAnimation 解析失败了 ".loge()
            }

        })
    }

    override fun onResume() {
        super.onResume()
        if (isSvga) {
            loadSvgaAnimation(svgaUrl)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_adorn_car
}
