/*
 * Shows a centered, full-width dialog for a prize pack push message: the pack's title and picture,
 * a horizontal row of its prize items, and a tap target that opens the adorn page through
 * MeModuleProvider. The message reaches the dialog through the companion's static field, so show
 * must store it before initView reads it.
 */
package com.zalronia.doudou.dialog

import android.view.Gravity
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalronia.doudou.R
import com.zalronia.doudou.base.base.BaseDialog
import com.zalronia.doudou.base.dialog.showAllowingStateLoss
import com.zalronia.doudou.base.ext.loge
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.databinding.DialogGiftPackageBinding
import com.zalronia.doudou.me.provider.MeModuleProvider
import com.zalronia.doudou.room.view.message.custom.bean.PrizePackItem
import com.zalronia.doudou.room.view.message.custom.bean.PrizePackPushMsg

class GiftPackageDialog : BaseDialog<DialogGiftPackageBinding>() {

    /**
     * Fills each item_gift_package row with the prize image (loaded with 48f), the prize name and
     * a count label.
     */
    private val adapter by lazy {
        object : BaseQuickAdapter<PrizePackItem, BaseViewHolder>(R.layout.item_gift_package, null) {
            override fun convert(holder: BaseViewHolder, item: PrizePackItem) {
                ImageLoadUtil.loadParamsImage(
                    item.prizeImgUrl,
                    holder.getView<ImageView>(R.id.item_gift_package_image),
                    48f
                )
                holder.setText(R.id.item_gift_package_name, item.prizeName)
                // A count of 3 shows "x3", while zero or a negative count hides the label. The
                // else branch matters because RecyclerView reuses holders, so without it the
                // visibility left by an earlier item would carry over.
                if (item.prizeCount > 0) {
                    holder.setText(
                        R.id.item_gift_package_num, "x${item.prizeCount}"
                    ).setVisible(R.id.item_gift_package_num, true)
                } else {
                    holder.setVisible(R.id.item_gift_package_num, false)
                }
            }
        }
    }

    companion object {
        /**
         * Shared by every instance. Each show call overwrites it, so a dialog always reads the
         * latest message passed in.
         */
        private lateinit var data: PrizePackPushMsg
        fun show(manager: FragmentManager, data: PrizePackPushMsg) {
            this.data = data
            GiftPackageDialog().showAllowingStateLoss(manager)
        }
    }

    override fun getGravity(): Int = Gravity.CENTER

    override fun getLayoutId(): Int = R.layout.dialog_gift_package

    override fun initView() {
        isFullWidth = true
        isCancelable = true
        // Besides back press through isCancelable, a tap outside the dialog also closes it.
        dialog?.setCanceledOnTouchOutside(true)
        loge(data.toString())
        binding.giftPackageTitle.text = data.name
        ImageLoadUtil.loadImage(binding.giftPackageImg, data.pic)
        binding.giftPackageRecycler.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.giftPackageRecycler.adapter = adapter
        // Copies itemList into a new mutable list and gives it to the adapter as its whole data
        // set.
        adapter.setNewInstance(data.itemList.toMutableList())
        binding.giftPackageAdorn.setOnClickListener {
            MeModuleProvider.startMyAdorn(requireContext())
        }
    }

    override fun initData() {

    }

}
