/*
 * Runs a search screen with two states. The default state shows recently viewed rooms and search
 * history labels; the result state shows a two-tab pager of room and user results. The commit
 * button or the keyboard search action calls startSearch, which records the query, switches to
 * results and searches only the visible tab; one second later it hands the query to both
 * fragments. Clearing the text returns to the default state. The recently viewed list comes from
 * MainVM's lookRoomData, which initCreate observes before it calls getLookRoomList.
 * initSearchResult must have created the fragments before startSearch can reach them.
 */
package com.zalronia.doudou.main.activity

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalronia.doudou.R
import com.zalronia.doudou.base.adapter.FragmentPagerAdapter
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.base.util.KeyboardUtil
import com.zalronia.doudou.business.BaseBusinessActivity
import com.zalronia.doudou.databinding.ActivitySearchBinding
import com.zalronia.doudou.main.bean.LookRoomBean
import com.zalronia.doudou.main.fragment.SearchRoomFragment
import com.zalronia.doudou.main.fragment.SearchUserFragment
import com.zalronia.doudou.main.vm.MainVM
import com.zalronia.doudou.room.provider.RoomModuleProvider

class SearchActivity : BaseBusinessActivity<ActivitySearchBinding>() {

    private val viewModel: MainVM by viewModels()

    /**
     * Binds each LookRoomBean to an item_room_list row. An empty avatar falls back to the local
     * logo drawable instead of loading an image. The adapter is created lazily, on first use in
     * initSeenList.
     */
    private val seenAdapter by lazy {
        object : BaseQuickAdapter<LookRoomBean, BaseViewHolder>(R.layout.item_room_list) {
            override fun convert(holder: BaseViewHolder, item: LookRoomBean) {
                if (StringUtils.isEmpty(item.avatar)) {
                    holder.setImageResource(
                        R.id.item_room_list_room_avatar,
                        R.drawable.logo_def_white
                    )
                } else {
                    ImageLoadUtil.loadParamsImage(
                        item.avatar,
                        holder.getView(R.id.item_room_list_room_avatar),
                        62f
                    )
                }
                holder.setText(R.id.item_room_list_room_title, item.title)
                    .setText(R.id.item_room_list_room_id, "ID：${item.userNo}")
                    .setText(R.id.item_room_list_room_owner, "房主：${item.nick}")
                    .setText(R.id.item_room_list_room_number, item.heatNum)
            }
        }
    }

    /**
     * Order must match the fragment order in initSearchResult: index 0 is rooms, index 1 is users.
     * The tab mediator and updateTab both index into this list.
     */
    private val titles = listOf("房间", "用户")

    /**
     * Null until initSearchResult runs. Because startSearch uses safe calls, a search before then
     * silently reaches neither fragment.
     */
    private var mRoomFragment: SearchRoomFragment? = null
    private var mUserFragment: SearchUserFragment? = null

    private val searchResultAdapter by lazy {
        FragmentPagerAdapter(supportFragmentManager, lifecycle)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search
    }

    override fun initCreate() {
        // The current text is searched as is, with no check for empty input.
        binding.activitySearchCommit.setOnClickListener {
            startSearch(binding.activitySearchEtContent.text.toString())
        }
        binding.activitySearchBack.setOnClickListener { finish() }
        // setText("") also fires afterTextChanged, which hides this button and calls
        // transformView(true) too, so the default view is restored twice.
        binding.activitySearchRlClean.setOnClickListener {
            binding.activitySearchEtContent.setText("")
            transformView(true)
        }
        binding.activitySearchEtContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                // A null Editable goes to the else branch and shows the clean button. Typing does
                // not leave the result view; only emptying the text switches back to the default
                // view.
                if (p0 != null && p0.isEmpty()) {
                    binding.activitySearchRlClean.visibility = View.GONE
                    transformView(true)
                } else {
                    binding.activitySearchRlClean.visibility = View.VISIBLE
                }
            }
        })
        binding.activitySearchEtContent.setOnEditorActionListener(TextView.OnEditorActionListener { p0, p1, p2 ->
            if (p1 == EditorInfo.IME_ACTION_SEARCH) {
                startSearch(binding.activitySearchEtContent.text.toString())
            }
            // Returning false leaves the editor action unconsumed, so the default handling still
            // runs after the search.
            false
        })

        // Setup order matters. transformView(true) reads the label layout's history state, and
        // initSearchResult creates the fragments that startSearch uses.
        initSearchHistoryLabel()
        initSeenList()
        initSearchResult()
        transformView(true)

        // An empty or null list hides only the seen section. A non-empty list also calls
        // transformView(true), which switches back to the default view even if results are showing
        // when the data arrives.
        viewModel.lookRoomData.observe(this, Observer {
            if (CollectionUtils.isEmpty(it)) {
                binding.activitySearchLlSeen.visibility = View.GONE
            } else {
                transformView(true)
                seenAdapter.setList(it)
            }
        })
        viewModel.getLookRoomList()
    }

    /**
     * With def true: the seen section is visible, the history labels are visible only when they
     * have entries, and results are hidden. With def false: only results are visible.
     */
    private fun transformView(def: Boolean) {
        if (def) {
            binding.activitySearchLlSeen.visibility = View.VISIBLE
            binding.activitySearchLabelLayout.visibility =
                if (!binding.activitySearchLabelLayout.hasSearchHistoryInfo()) View.GONE else View.VISIBLE
            binding.activitySearchLlResult.visibility = View.GONE
        } else {
            binding.activitySearchLlSeen.visibility = View.GONE
            binding.activitySearchLabelLayout.visibility = View.GONE
            binding.activitySearchLlResult.visibility = View.VISIBLE
        }
    }

    private fun startSearch(content: String) {
        binding.activitySearchLabelLayout.insertData(content)
        KeyboardUtil.hideKeyboard(binding.activitySearchEtContent)
        transformView(false)
        // Only the current tab searches at once. For example, searching "abc" while the user tab
        // is showing (currentItem 1) calls mUserFragment.search("abc"), and about 1000 ms later
        // both fragments get setCurrentKey("abc").
        if (binding.activitySearchVp2.currentItem == 0) {
            mRoomFragment?.search(content)
        } else {
            mUserFragment?.search(content)
        }
        Handler(Looper.getMainLooper()).postDelayed({
            mRoomFragment?.setCurrentKey(content)
            mUserFragment?.setCurrentKey(content)
        }, 1000)
    }

    private fun initSeenList() {
        binding.activitySearchSeenRecycler.layoutManager = LinearLayoutManager(this)
        binding.activitySearchSeenRecycler.overScrollMode = View.OVER_SCROLL_NEVER
        // The clicked row's bean is read back from the adapter data by position, and its roomId is
        // passed to entryRoom.
        seenAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as LookRoomBean
            RoomModuleProvider.entryRoom(this, bean.roomId, -1, -1)
        }
        binding.activitySearchSeenRecycler.adapter = seenAdapter
    }

    private fun initSearchHistoryLabel() {
        // A click with clickAll true hides the label layout; any other click keeps it visible.
        // Non-null data fills the search field and puts the cursor at the end. It does not start a
        // search, but it fires afterTextChanged, which shows the clean button.
        binding.activitySearchLabelLayout.setLabelClickListener { data, clickAll ->
            binding.activitySearchLabelLayout.visibility =
                if (!clickAll) View.VISIBLE else View.GONE
            data?.let {
                binding.activitySearchEtContent.setText(data)
                binding.activitySearchEtContent.setSelection(data.length)
            }
        }
    }

    /**
     * Room first, then user. This order is what the currentItem == 0 check in startSearch and the
     * titles indices rely on.
     */
    private fun initSearchResult() {
        mRoomFragment = SearchRoomFragment()
        mUserFragment = SearchUserFragment()
        mRoomFragment?.let {
            searchResultAdapter.add(it)
        }
        mUserFragment?.let {
            searchResultAdapter.add(it)
        }
        binding.activitySearchVp2.adapter = searchResultAdapter
        // Each tab gets a custom view. The initial styling assumes position 0 is selected, giving
        // it the highlight colour and a visible underline.
        TabLayoutMediator(
            binding.activitySearchTabLayout,
            binding.activitySearchVp2
        ) { tab, position ->
            tab.setCustomView(R.layout.view_tab_search)
            val textView = tab.customView?.findViewById<TextView>(R.id.tv_tab)
            val lineView = tab.customView?.findViewById<View>(R.id.v_tab)
            if (position == 0) {
                textView?.textSize = 16f
                textView?.text = titles[0]
                textView?.setTextColor(ColorUtils.getColor(R.color.c_63d5cd))
                lineView?.visibility = View.VISIBLE
            } else {
                textView?.textSize = 16f
                textView?.text = titles[position]
                textView?.setTextColor(ColorUtils.getColor(R.color.c_000000))
                lineView?.visibility = View.GONE
            }
        }.attach()

        // Both selecting and reselecting a tab restyle every tab through updateTab. Unselection
        // needs no handling because onTabSelected already repaints the tab that lost selection.
        binding.activitySearchTabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                updateTab(titles)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(p0: TabLayout.Tab?) {
                updateTab(titles)
            }
        })
    }

    /**
     * Walks all titles by index. The tab at selectedTabPosition gets the c_63d5cd colour and a
     * visible line; every other tab gets black text with its line gone. Text size is 16 in both
     * cases.
     */
    private fun updateTab(titles: List<String>) {
        for ((index, title) in titles.withIndex()) {
            val tab = binding.activitySearchTabLayout.getTabAt(index)
            val textView = tab?.customView?.findViewById<TextView>(R.id.tv_tab)
            val lineView = tab?.customView?.findViewById<View>(R.id.v_tab)
            textView?.text = title
            if (index == binding.activitySearchTabLayout.selectedTabPosition) {
                textView?.textSize = 16f
                textView?.setTextColor(ColorUtils.getColor(R.color.c_63d5cd))
                lineView?.visibility = View.VISIBLE
            } else {
                textView?.textSize = 16f
                textView?.setTextColor(ColorUtils.getColor(R.color.c_000000))
                lineView?.visibility = View.GONE
            }
        }
    }
}
