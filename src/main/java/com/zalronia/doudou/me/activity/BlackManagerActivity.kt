/*
 * Shows the user's blacklist as a paged list and lets them remove entries. initCreate requests the
 * current page through MeVM, and the blackListData observer fills the adapter and advances
 * mPageNum. Tapping an item's button opens a confirm dialog that calls removeUserBlock. When
 * blackResult reports the removal, the page counter goes back to 1 and the list is fetched again
 * from the start.
 */
package com.zalronia.doudou.me.activity

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lxj.xpopup.XPopup
import com.zalronia.doudou.R
import com.zalronia.doudou.business.BaseBusinessActivity
import com.zalronia.doudou.databinding.ActivityBlackManagerBinding
import com.zalronia.doudou.me.adapter.BlackManagerAdapter
import com.zalronia.doudou.me.bean.BlackBean
import com.zalronia.doudou.me.vm.MeVM

class BlackManagerActivity : BaseBusinessActivity<ActivityBlackManagerBinding>() {

    private val viewModel: MeVM by viewModels()

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, BlackManagerActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Starts empty and is filled only by the blackListData observer.
     */
    private val mBlackAdapter = BlackManagerAdapter(ArrayList())

    /**
     * Holds the next page to request, not the page shown: after page 1 arrives it becomes 2.
     */
    private var mPageNum: Int = 1

    override fun initCreate() {
        requestData()

        binding.roomManagerBar.setOnTitleBarListener(object :
            OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
               finish()
            }
        })

        mBlackAdapter.addChildClickViewIds(R.id.item_manager_btn)

        // The listener only fires for R.id.item_manager_btn, the view registered just above.
        mBlackAdapter.setOnItemChildClickListener { adapter, view, position ->
            val model = adapter.data[position] as BlackBean
            XPopup.Builder(this)
                .asConfirm(
                    "", "确定要将${model.nick}从黑名单列表移除吗？",
                    "取消", "确定",
                    {
                        viewModel.removeUserBlock(model.uid)
                    }, {

                    }, false,
                    R.layout.popup_confirm
                )
                .show()
        }



        val emptyView = layoutInflater.inflate(R.layout.view_empty, null)
        mBlackAdapter.setEmptyView(emptyView)
        // Keeps the empty view hidden until the first response, so it does not show while the
        // first page is still loading.
        mBlackAdapter.isUseEmpty = false
        binding.roomManagerRv.adapter = mBlackAdapter

        viewModel.blackListData.observe(this) {
            mBlackAdapter.isUseEmpty = true
            // Page 1 replaces the whole list, which also clears entries left over before a reload.
            // Later pages are appended.
            if (mPageNum == 1) {
                mBlackAdapter.setList(it)
            } else {
                mBlackAdapter.addData(it)
            }
            mPageNum++
        }

        // After a removal, reload the list from the first page
        viewModel.blackResult.observe(this) {
            mPageNum = 1
            requestData()
        }

    }

    /**
     * Sends whatever mPageNum currently holds, so the page fetched depends on how many responses
     * have arrived since the last reset.
     */
    private fun requestData() {
        viewModel.getUserBlockList(mPageNum)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_black_manager
    }
}
