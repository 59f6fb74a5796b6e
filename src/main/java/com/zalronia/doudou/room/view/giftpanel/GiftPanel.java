/*
 * Builds and runs a gift-sending panel for a room. It has a ViewPager of tabs (an interaction tab
 * when the room allows it, then normal gifts and bag gifts) and a horizontal list of on-mic
 * members whose selection map decides who receives a gift. init builds the member list and pager,
 * queries the balance, loads bag gifts and interaction items asynchronously, and then preselects
 * recipients; setGiftList and setPanelIndex must be called before it, because init reads and
 * shifts them. Pager positions are turned into logical indices by getCurrentItem, which subtracts
 * one when the interaction tab is shown, so the interaction tab becomes -1. Send clicks are
 * validated here and passed to the listener. setLifecycleOwner keeps the panel in step with room
 * LiveData, and subclasses supply dismissContainer.
 */
package com.zalronia.doudou.room.view.giftpanel;

import android.animation.Keyframe;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.zalronia.doudou.R;
import com.zalronia.doudou.base.mmkv.MMKVHelper;
import com.zalronia.doudou.base.util.ImageLoadUtil;
import com.zalronia.doudou.base.util.JavaUtil;
import com.zalronia.doudou.base.util.ListUtils;
import com.zalronia.doudou.base.web.AppWebActivity;
import com.zalronia.doudou.databinding.FragmentGiftPanelBinding;
import com.zalronia.doudou.me.bean.BalanceBean;
import com.zalronia.doudou.me.provider.MeModuleProvider;
import com.zalronia.doudou.room.bean.GiftInfo;
import com.zalronia.doudou.room.bean.InteractionInfo;
import com.zalronia.doudou.room.bean.RoomMicInfo;
import com.zalronia.doudou.room.dialog.InitialChargeDialog;
import com.zalronia.doudou.room.dialog.LuxuryBagDialog;
import com.zalronia.doudou.room.manager.RoomManager;
import com.shencoder.pagergridlayoutmanager.PagerGridLayoutManager;
import com.zhpan.indicator.IndicatorView;
import com.zhpan.indicator.option.IndicatorOptions;
import com.zyyoona7.lib.EasyPopup;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 礼物面板类 - 直播礼物面板的主要逻辑类
 * 包含动画参数、面板索引、尺寸常量、适配器、视图等核心字段
 */
public abstract class GiftPanel implements View.OnClickListener {
    /** 动画关键帧 - 1.0→0.6→1.1→0.9→1.0 */
    public static final Keyframe[] ANIMATION_KEYFRAMES
            = new Keyframe[]{Keyframe.ofFloat(0.0f, 1.0f), Keyframe.ofFloat(0.25f, 0.6f),
            Keyframe.ofFloat(0.5f, 1.1f), Keyframe.ofFloat(0.75f, 0.9f), Keyframe.ofFloat(1.0f, 1.0f)};

    /**
     * Logical index only: the pager shows it at position 0 when the interaction tab is present,
     * and getCurrentItem maps position 0 back to this value.
     */
    public static final int INDEX_INTERACTION = -1; // 互动面板索引
    public static final int INDEX_NORMAL = 0;       // 普通礼物面板索引 - 标准礼物列表
    public static final int INDEX_BAG = 1;          // 背包礼物面板索引 - 用户背包中的礼物
    public static final int INDEX_EX = 2;           // 扩展礼物面板索引

    public static final int GIFT_COLUMNS = 4;          // 礼物面板列数
    public static final int GIFT_ROWS = 2;             // 礼物面板行数
    /**
     * Equals GIFT_ROWS times GIFT_COLUMNS (2 × 4). setupRecyclerView uses it to skip indicator
     * updates when a list fits on one grid page.
     */
    public static final int GIFT_SIZE_PER_PAGE = 8;    // 每页礼物数量

    private FragmentGiftPanelBinding mBinding;          // 视图绑定对象
    private EasyPopup mGiftNumberEasyPopup;             // 礼物数量选择弹窗

    /**
     * Stored from the constructor; the source type passed to onSendGift is computed by
     * getSourceType from the current tab, not from this field.
     */
    private int mSourceType = 0;                        // 礼物来源类型
    /**
     * Starts at 1 and changes only through updateNumber, which ignores values of zero or less, so
     * it always stays positive.
     */
    private int mGiftNumber = 1;                        // 当前选择的礼物数量
    private MemberAdapter mMemberAdapter;               // 麦位成员适配器
    private View mGuideView;                            // 引导视图

    protected CompositeDisposable mCompositeDisposable; // 响应式订阅容器 - 管理网络请求
    /**
     * Receives gift and interaction send requests; set it before the user can press send.
     */
    private OnGiftDialogV2BtnClickListener mGiftDialogBtnClickListener; // 礼物面板点击监听器

    /**
     * These three views are assigned only when the pager instantiates the matching page, so they
     * stay null until then; most code that touches them checks for null first.
     */
    private TextView tvExEmpty;                                     // 扩展礼物面板空状态提示
    private TextView tvBagEmpty;                                    // 背包礼物面板空状态提示
    private TextView tvInteractionEmpty;                            // 互动面板空状态提示
    private GiftAdapter normalGiftAdapter;                          // 普通礼物适配器
    private GiftAdapter bagGiftAdapter;                             // 背包礼物适配器
    private GiftAdapter exGiftAdapter;                              // 扩展礼物适配器
    /**
     * Its order fixes the tab order, and its size sets both the pager page count and the offscreen
     * page limit.
     */
    private List<String> titleList;                                 // 面板标题列表
    private InteractionAdapter mInteractionAdapter;                 // 互动面板适配器
    private List<GiftInfo> mGiftList;                               // 礼物列表
    /**
     * Bag results are appended here. The bag-change observer edits entries in place and then hands
     * the adapter a fresh copy.
     */
    private List<GiftInfo> bagGiftInfo = new ArrayList<>();         // 背包礼物信息
    private boolean mIsFirst;                                       // 是否已充值
    private GiftIndicatorAdapter giftTypeAdapter;                   // 礼物类型指示器适配器
    /**
     * Holds a logical index as given to setPanelIndex until initGiftRv adds one in place when the
     * interaction tab is shown; after that it is a pager position.
     */
    private int panelIndex;                                         // 面板索引
    /**
     * Non-zero means the panel targets one user directly, and checkGiftCompliance sends to that
     * user alone. A tv_all_mic click resets it to 0, so the member selection map decides
     * recipients from then on.
     */
    private long mUid;                                              // 用户ID
    private boolean showInteractionTab;                             // 是否显示互动标签
    private FragmentManager fragmentManager;                        // Fragment管理器
    private Context mContext;                                       // 上下文环境

    /**
     * The interaction flag is read once here. Boolean.TRUE.equals treats a null
     * isCloseInteraction, or missing init data, as "not closed", so the tab is shown in those
     * cases.
     */
    public GiftPanel(FragmentManager fragmentManager, Context context, long uid, int sourceType) {
        this.mUid = uid;
        this.fragmentManager = fragmentManager;
        this.mSourceType = sourceType;
        this.mContext = context;
        // destroy disposes this container and clears the field, ending every request that was
        // registered with it.
        this.mCompositeDisposable = new CompositeDisposable();
        // 互动标签: shown unless the room hides interactions (room setting isCloseInteraction)
        this.showInteractionTab = RoomManager.INSTANCE.getRoomInitData() == null
                || !Boolean.TRUE.equals(RoomManager.INSTANCE.getRoomInitData().isCloseInteraction());
    }

    /**
     * A null binding returns at once and nothing is built. Call setGiftList and setPanelIndex
     * first, because initData and initGiftRv read them.
     */
    public void init(FragmentGiftPanelBinding dataBinding) {
        if (dataBinding == null) {
            return;
        }
        mBinding = dataBinding;
        // initView must come before initData: it creates the member adapter, the gift adapters and
        // the pager that initData fills.
        initView();
        initData();
        initListener();
    }

    // 初始化视图 - 设置点击监听器、初始化成员列表、礼物列表，查询余额并设置样式
    private void initView() {
        // 设置数据绑定的点击监听器
        mBinding.setClick(this);
        // 初始化成员列表RecyclerView
        initMemberRv();
        // 初始化礼物列表RecyclerView
        initGiftRv();

        // 查询用户余额信息
        MeModuleProvider.INSTANCE.queryBalance(balanceBean -> {
            // A null balance leaves the LiveData untouched. A value set here reaches the balance
            // observer added in setLifecycleOwner, which updates the gold and diamond text.
            if (balanceBean != null) {
                // 更新余额LiveData
                RoomManager.INSTANCE.getBalance().setValue(balanceBean);
            }
            // Returning null satisfies the Kotlin function-type callback.
            return null;
        });

        // 根据用户状态设置界面样式
        if (mUid != 0 && !RoomManager.INSTANCE.isOnMic(String.valueOf(mUid))) {
            // 非麦位用户，使用昵称模式
            changeStyle(2);
        } else {
            // 麦位用户，使用成员列表模式
            changeStyle(1);
        }
    }

    // 初始化数据 - 加载普通礼物、背包礼物、互动面板数据，设置麦位选择
    private void initData() {
        // 设置普通礼物数据
        normalGiftAdapter.setNewInstance(mGiftList);

        // 显示背包加载中状态
        if (tvBagEmpty != null) {
            // Applied only if the bag page already exists. The loading text stays until the
            // request's callback replaces it.
            tvBagEmpty.setVisibility(View.VISIBLE);
            tvBagEmpty.setText("加载中...");
        }

        // 请求背包礼物信息
        Disposable bagDisposable = GiftModel.get().requestKnapGiftInfos()
                .subscribe((giftInfos, throwable) -> {
                    // A non-null result is appended to bagGiftInfo rather than replacing it, and
                    // then shown. onGiftSelected runs again in case the bag tab is current and its
                    // selection now resolves to a gift. A null result shows the empty-bag text.
                    if (giftInfos != null) {
                        // 添加背包礼物到列表
                        bagGiftInfo.addAll(giftInfos);
                        // 设置背包礼物数据
                        setGiftData(bagGiftInfo, tvBagEmpty, bagGiftAdapter);
                        // 触发礼物选择回调
                        onGiftSelected();
                    } else {
                        // 背包为空状态
                        if (tvBagEmpty != null) {
                            tvBagEmpty.setVisibility(View.VISIBLE);
                            tvBagEmpty.setText("您的背包空空如也~");
                        }
                    }
                });

        // 添加到响应式订阅管理
        mCompositeDisposable.add(bagDisposable);

        // 加载互动面板数据
        if (isShowInteraction()) {
            // The interaction page may not be built yet (tvInteractionEmpty is set when it is), so the
            // list is requested either way and the empty text is only touched when it exists.
            if (tvInteractionEmpty != null) {
                // 显示互动面板加载中状态
                tvInteractionEmpty.setText("正在加载互动面板..");
                // The text stays visible until the interaction request answers.
                tvInteractionEmpty.setVisibility(View.VISIBLE);
            }

                // 获取互动信息列表
                GiftModel.get().getInteractionInfoList()
                        .doOnSubscribe(disposable -> mCompositeDisposable.add(disposable))
                        .subscribe((interactionInfos, throwable) -> {
                            // When the list counts as empty, the adapter is cleared and a no-data
                            // text is shown if the view exists.
                            if (ListUtils.isListEmpty(interactionInfos)) {
                                // 互动面板为空
                                mInteractionAdapter.replaceData(Collections.emptyList());
                                if (tvInteractionEmpty != null) {
                                    tvInteractionEmpty.setText("暂无数据");
                                    tvInteractionEmpty.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // 设置互动面板数据
                                mInteractionAdapter.replaceData(interactionInfos);
                                if (tvInteractionEmpty != null) tvInteractionEmpty.setVisibility(View.GONE);

                                // 检查全麦选择状态
                                if (getCurrentItem() == INDEX_INTERACTION) {
                                    // If the interaction tab is current and its selected item
                                    // needs all mics, a click on tv_all_mic runs onClick's
                                    // select-all path. That also resets mUid to 0.
                                    InteractionInfo selectedItem = mInteractionAdapter.getSelectedItem();
                                    if (selectedItem != null && selectedItem.needAllMic() && !isAllMicSelect()) {
                                        mBinding.tvAllMic.performClick();
                                    }
                                }
                            }
                        });
        }
        // Refreshes the description row for the starting tab; bag results that arrive later call
        // it again.
        onGiftSelected();
        // Without a target user, every member except the current chatroom account is selected.
        // With one, only that user's mic position stays in the selection map.
        if (mUid == 0) {
            setMicSelection(true);
        } else {
            setMicSelection(false, String.valueOf(mUid));
        }
    }

    // 设置礼物数据 - 管理礼物列表的显示和空状态
    // 参数: list-礼物列表, emptyView-空状态视图, adapter-礼物适配器
    private void setGiftData(final List<GiftInfo> list, final TextView emptyView,
                             final GiftAdapter adapter) {
        // The empty text is chosen by comparing the view with tvExEmpty. For example, an empty bag
        // list shows the empty-bag message on tvBagEmpty.
        if (emptyView != null) {
            if (list != null && !list.isEmpty()) {
                emptyView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
                emptyView.setText(emptyView == tvExEmpty ? "敬请期待~" : "您的背包空空如也~");
            }
        }
        // The adapter gets the list object passed in. initData passes bagGiftInfo itself, while
        // the bag-change observer passes a new ArrayList copy.
        adapter.setNewInstance(list);
    }

    // 销毁 - 释放资源和清理内存
    public void destroy() {
        // 清理响应式订阅
        if (mCompositeDisposable != null) {
            // Disposing cancels the bag, interaction and send-all requests that were registered
            // through the container.
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
        // 清理上下文引用
        if (mContext != null) {
            // After this the context-based actions (popups, web page, recharge) have no context,
            // so call destroy only once the panel is finished.
            mContext = null;
        }
    }

    // 样式改变 - 根据类型切换麦位列表和昵称模式显示
    // 参数: type-1麦位选择模式, 2昵称显示模式
    private void changeStyle(int type) {
        // Type 1 shows the member box or its empty placeholder, depending on whether the member
        // adapter has items, and hides the nickname row. Type 2 hides the member box and shows the
        // nickname row; initView picks it when a target uid is given and that user is not on mic.
        if (type == 1) { // 麦位选择模式
            changeMemberListUi();
            mBinding.llNick.setVisibility(View.GONE);
        } else if (type == 2) { // 昵称显示模式
            mBinding.boxMembers.setVisibility(View.GONE);
            mBinding.llNick.setVisibility(View.VISIBLE);
        }
    }

    // 设置金币和钻石数据 - 更新余额显示和首充状态
    private void setGoldAndDiamonDate(BalanceBean balanceBean) {
        // Balance updates can arrive before init has set the binding; they are skipped then,
        // including the mIsFirst update. A true chargeFlag hides the first-charge entry.
        if (mBinding != null) {
            mIsFirst = balanceBean.getChargeFlag();
            if (balanceBean.getChargeFlag()) {
                mBinding.vFirstCharge.setVisibility(View.GONE);
            } else {
                mBinding.vFirstCharge.setVisibility(View.VISIBLE);
            }
            mBinding.tvGoldNum.setText(JavaUtil.transBigNum(balanceBean.getGoldNum().doubleValue()));
            mBinding.tvRedDiamon.setText(JavaUtil.transBigNum(balanceBean.getRedDiamond().doubleValue()));
        }
    }

    // 初始化礼物RecyclerView - 包含ViewPager适配器、适配器初始化、指示器设置、分页器实现
    private void initGiftRv() {
        // 根据是否显示互动功能设置标题列表
        titleList = isShowInteraction() ? Arrays.asList("互动", "礼物", "背包") : Arrays.asList("礼物", "背包");

        // 初始化各种礼物适配器
        normalGiftAdapter = new GiftAdapter();
        // Three separate adapters keep an independent selection per tab; only the bag adapter
        // shows item counts.
        exGiftAdapter = new GiftAdapter();
        bagGiftAdapter = new GiftAdapter();
        bagGiftAdapter.setShowGiftCount(true);

        // 初始化互动适配器（仅在需要时）
        if (isShowInteraction()) {
            // The interaction adapter exists only with the tab. Code that uses it runs only when
            // getCurrentItem() is -1 or isShowInteraction is true, and both need the tab.
            mInteractionAdapter = new InteractionAdapter();
        }

        // 设置一键发送全部的点击事件
        mBinding.ivSendAll.setOnClickListener(v -> {
            // Send-all needs exactly one selected recipient and a non-empty bag adapter; the
            // recipient uid is the map's single value. The request runs only after the user
            // confirms in the popup.
            if (mMemberAdapter.getMap().size() == 1 && bagGiftAdapter.getData().size() > 0) {
                String uid = String.valueOf(mMemberAdapter.getMap().values().toArray()[0]);
                if (!TextUtils.isEmpty(uid)) {
                    new XPopup.Builder(mContext)
                            .isDestroyOnDismiss(true)
                            .asConfirm("提示", "是否将背包礼物全部赠送？", "取消", "确定",
                                    () -> GiftModel.get().sendAllGift(uid, 3).doOnSubscribe(disposable ->
                                            // 订阅
                                            mCompositeDisposable.add(disposable)).subscribe((result, throwable) -> {
                                        // On failure the error message is shown as a toast and the
                                        // bag list is left as it is.
                                        if (throwable != null) {
                                            ToastUtils.show(throwable.getMessage());
                                        } else {
                                            ToastUtils.show("赠送成功！");
                                            // On success the bag adapter is emptied, the empty
                                            // text is shown, and the send-all button style is
                                            // recomputed.
                                            bagGiftAdapter.setNewInstance(null);
                                            tvBagEmpty.setVisibility(View.VISIBLE);
                                            tvBagEmpty.setText("您的背包空空如也~");
                                            checkSendAll();
                                        }
                                    }), null, false)
                            .show();
                }
            }
        });

        // 给ViewPager添加页面切换监听器 - 处理面板切换时的UI更新和数据加载
        mBinding.vpGift.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The value 1 is INDEX_BAG: the send-all button is visible only on the bag tab,
                // and its style is refreshed on entry.
                if (getCurrentItem() == 1) {
                    checkSendAll();
                    mBinding.ivSendAll.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivSendAll.setVisibility(View.GONE);
                }
                // Entering the interaction tab switches the member list to interaction mode, hides
                // the gift description, and selects all mics when the selected item needs it.
                if (getCurrentItem() == INDEX_INTERACTION) {
                    mMemberAdapter.changeInteractionMode(true);
                    mBinding.vgGiftDesc.setVisibility(View.GONE);
                    InteractionInfo selectedItem = mInteractionAdapter.getSelectedItem();
                    if (selectedItem != null && selectedItem.needAllMic() && !isAllMicSelect()) {
                        mBinding.tvAllMic.performClick();
                    }
                } else {
                    // Gift tabs refresh the description. If the member list was not in interaction
                    // mode the method returns here, skipping the member and mic list refresh
                    // below.
                    onGiftSelected();
                    if (!mMemberAdapter.isInteractionMode()) {
                        return;
                    }
                    // Leaving the interaction tab turns interaction mode off and redraws the
                    // members before the list refresh below.
                    mMemberAdapter.setInteractionMode(false);
                    mMemberAdapter.notifyDataChanged();
                }
                // Reached only when entering the interaction tab or leaving it, because the branch
                // above returns for moves between gift tabs.
                changeMemberListUi();
                updateMicList();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mBinding.vpGift.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return titleList.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page inflates the same list layout and is configured according to its
                // logical index.
                View view = LayoutInflater.from(mContext)
                        .inflate(R.layout.layout_send_gift_list, container, false);
                RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
                IndicatorView indicatorView = view.findViewById(R.id.indicator_view);
                // The position is shifted to a logical index. With the tab shown, pages 0, 1 and 2
                // become -1 (interaction), 0 (normal) and 1 (bag).
                if (isShowInteraction()) {
                    position--;
                }
                switch (position) {
                    case INDEX_INTERACTION: {
                        // The empty views are captured here, which is why code outside the pager
                        // checks them for null.
                        tvInteractionEmpty = view.findViewById(R.id.tv_empty);
                        setupInteractionRecyclerView(recyclerView, indicatorView, mInteractionAdapter);
                        break;
                    }
                    case INDEX_NORMAL:
                        setupRecyclerView(recyclerView, indicatorView, normalGiftAdapter);
                        break;
                    case INDEX_BAG:
                        tvBagEmpty = view.findViewById(R.id.tv_empty);
                        setupRecyclerView(recyclerView, indicatorView, bagGiftAdapter);
                        break;
                    case INDEX_EX:
                        tvExEmpty = view.findViewById(R.id.tv_empty);
                        setupRecyclerView(recyclerView, indicatorView, exGiftAdapter);

                        if (exGiftAdapter.getItemCount() == 0) {
                            tvExEmpty.setVisibility(View.VISIBLE);
                            tvExEmpty.setText("敬请期待~");
                        }
                        break;
                }
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                View view = (View) object;
                // Clears the view's tag before removing it from the container.
                view.setTag(null);
                container.removeView(view);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        // The limit equals the page count, so every page stays alive and the captured empty views
        // stay attached.
        mBinding.vpGift.setOffscreenPageLimit(titleList.size());
        // Builds the tab strip from titleList, binds it to the pager for scroll sync, and turns
        // tab taps into pager moves.
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        giftTypeAdapter = new GiftIndicatorAdapter(mContext, titleList);
        commonNavigator.setAdapter(giftTypeAdapter);
        mBinding.indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mBinding.indicator, mBinding.vpGift);
        giftTypeAdapter.setOnTabItemSelectListener(position -> mBinding.vpGift.setCurrentItem(position));
        // A requested interaction tab (-1) becomes pager position 0, which is already the pager's
        // current item. Moving to the current item does not fire onPageSelected, so interaction
        // mode is set here instead.
        if (panelIndex == -1) { // 优先显示互动面板
            mMemberAdapter.changeInteractionMode(true);
        }
        // Turns the logical index into a pager position in place: -1 becomes 0, 0 becomes 1, and 1
        // becomes 2. Without the tab it is used unchanged.
        if (isShowInteraction()) {
            panelIndex++;
        }
        mBinding.vpGift.setCurrentItem(panelIndex);
        // Removes the current user from the member list and selection, and syncs the all-mic icon.
        updateMicList();
    }

    /**
     * Styling only: the button is golden when the bag adapter holds more than one entry and
     * exactly one recipient is selected, and grey otherwise. For example, 3 bag gifts with 2
     * recipients gives grey. The click handler checks its own conditions.
     */
    private void checkSendAll() {
        if (bagGiftAdapter.getData().size() > 1) {
            if (mMemberAdapter.getMap().size() == 1) {
                mBinding.ivSendAll.setBackgroundResource(R.drawable.shape_tv_golden);
                mBinding.ivSendAll.setTextColor(Color.parseColor("#fffff580"));
            } else {
                mBinding.ivSendAll.setBackgroundResource(R.drawable.shape_tv_gray);
                mBinding.ivSendAll.setTextColor(Color.parseColor("#898A99"));
            }
        } else {
            mBinding.ivSendAll.setBackgroundResource(R.drawable.shape_tv_gray);
            mBinding.ivSendAll.setTextColor(Color.parseColor("#898A99"));
        }
    }

    /**
     * Tapping the selected item only rebinds that row with payload 0 and returns. Any other tap
     * moves the selection, redraws the old and new rows, and selects all mics if the new item
     * needs it.
     */
    private void setupInteractionRecyclerView(RecyclerView recyclerView, IndicatorView indicatorView, InteractionAdapter interactionAdapter) {
        interactionAdapter.setOnItemClickListener((adapter, view, position) -> {
            int originSelection = interactionAdapter.getSelected();
            if (position == originSelection) {
                interactionAdapter.notifyItemChanged(position, 0);
                return;
            }
            InteractionAdapter _adapter = (InteractionAdapter) adapter;
            _adapter.setSelected(position);
            _adapter.notifyItemChanged(originSelection);
            _adapter.notifyItemChanged(position);
            // 默认选择全麦
            InteractionInfo selectedItem = _adapter.getSelectedItem();
            if (selectedItem != null && selectedItem.needAllMic() && !isAllMicSelect()) {
                mBinding.tvAllMic.performClick();
            }
        });
        // The interaction list is a single horizontal row without the page indicator, with 12dp
        // spaces that include one before the first item and one after the last.
        indicatorView.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(interactionAdapter);
        int decorationSize = SizeUtils.dp2px(12);
        recyclerView.addItemDecoration(new DividerBuilder(recyclerView.getContext()).asSpace()
                .showFirstDivider()
                .showLastDivider()
                .size(decorationSize).build());
    }

    private void setupRecyclerView(RecyclerView recyclerView, IndicatorView indicatorView,
                                   GiftAdapter adapter) {
        // A 2-row by 4-column horizontal paging grid, so each page shows 8 gifts. Sliding-conflict
        // handling is enabled because the grid sits inside the horizontally swiping ViewPager.
        PagerGridLayoutManager manager = new PagerGridLayoutManager(GIFT_ROWS, GIFT_COLUMNS, RecyclerView.HORIZONTAL);
        manager.setHandlingSlidingConflictsEnabled(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // Every tap, even on the already selected item, sets the selection and the animation flag
        // and redraws both rows. onGiftSelected then reads the selection of the current tab's
        // adapter.
        adapter.setOnItemClickListener((adapterClick, view, position) -> {
            GiftAdapter _adapter = (GiftAdapter) adapterClick;
            int originSelection = _adapter.getSelect();
            _adapter.setSelect(position);
            _adapter.setAnim(true);
            _adapter.notifyItemChanged(originSelection);
            _adapter.notifyItemChanged(position);
            onGiftSelected();
        });
        IndicatorOptions indicatorOptions = new IndicatorOptions();
        // Unselected dots are translucent white and the selected one is solid white; the width
        // pair gives 3dp for normal dots and 8dp for the selected one.
        indicatorOptions.setSliderColor(Color.parseColor("#a6ffffff"), Color.WHITE);
        indicatorOptions.setSliderWidth(SizeUtils.dp2px(3),SizeUtils.dp2px(8));
        indicatorOptions.setSliderHeight(SizeUtils.dp2px(3));
        indicatorOptions.setIndicatorStyle(4);
        indicatorOptions.setCurrentPosition(0);
        indicatorOptions.setSliderGap(SizeUtils.dp2px(4));
        indicatorView.setIndicatorOptions(indicatorOptions);
        manager.setPagerChangedListener(new PagerGridLayoutManager.PagerChangedListener() {
            @Override
            public void onPagerCountChanged(int currentCount) {
                // The new page count is posted to the indicator's message queue, so the size
                // update and redraw happen on a later main-thread pass.
                indicatorView.post(() -> {
                    indicatorOptions.setPageSize(currentCount);
                    indicatorView.notifyDataChanged();
                });
            }

            @Override
            public void onPagerIndexSelected(int previousIndex, int currentIndex) {
                // With 8 or fewer items there is one page, so no indicator move is needed. Nine
                // items make two pages and do update it.
                if (adapter.getItemCount() <= GIFT_SIZE_PER_PAGE) {
                    return;
                }
                indicatorView.onPageSelected(currentIndex);
            }
        });
    }

    // 初始化麦位成员列表 - 配置RecyclerView样式和适配器
    private void initMemberRv() {
        // A 100px fading edge on the horizontal member list, with no overscroll glow and no scroll
        // bar.
        mBinding.rvMember.setFadingEdgeLength(100);
        mBinding.rvMember.setHorizontalFadingEdgeEnabled(true);
        mBinding.rvMember.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.rvMember.setVerticalScrollBarEnabled(false);
        mMemberAdapter = new MemberAdapter(mBinding.tvAllMic);
        // Stable ids must be set before setAdapter, because RecyclerView does not allow the change
        // once the adapter has observers.
        mMemberAdapter.setHasStableIds(true);
        mBinding.rvMember.setAdapter(mMemberAdapter);
        mBinding.rvMember.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        List<RoomMicInfo> onlineMic = RoomManager.INSTANCE.getOnlineMic();
        // The raw online mic list may still include the current user; updateMicList filters that
        // user out later.
        mMemberAdapter.setNewInstance(onlineMic);
    }

    /**
     * Zero or negative counts, such as "all" on a bag gift with a count of 0, leave the number
     * unchanged, but the popup is always dismissed.
     */
    private void updateNumber(int number) {
        if (number > 0) {
            mGiftNumber = number;
            mBinding.tvNum.setText(String.valueOf(mGiftNumber));
        }
        if (mGiftNumberEasyPopup != null) {
            mGiftNumberEasyPopup.dismiss();
        }
    }

    /**
     * Recipients are the map's values (user ids) turned into strings, in the map's iteration
     * order.
     */
    private List<String> getSelectPeopleList() {
        Collection<Long> values = mMemberAdapter.getMap().values();
        return CollectionsKt.map(values, String::valueOf);
    }

    /**
     * True when the member adapter has at least one item.
     */
    private boolean isWhoInMic() {
        return mMemberAdapter.getItemCount() != 0;
    }

    private void changeMemberListUi() {
        changeMemberListUi(isWhoInMic());
    }

    private void changeMemberListUi(boolean isWhoInMic) {
        if (isWhoInMic) {
            mBinding.boxMembers.setVisibility(View.VISIBLE);
            mBinding.vgMemberEmpty.setVisibility(View.GONE);
        } else {
            mBinding.boxMembers.setVisibility(View.GONE);
            mBinding.vgMemberEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Compares the number of selected entries with the number of members. For example, 3 of 3
     * gives true; an empty list with an empty map also gives true (0 == 0).
     */
    private boolean isAllMicSelect() {
        return mMemberAdapter.getMap().size() == mMemberAdapter.getData().size();
    }

    private void setMicSelection(boolean selectAll) {
        setMicSelection(selectAll, null);
    }

    /**
     * selectAll adds every member except the current chatroom account, keyed by mic position,
     * without removing existing entries. With a uid, only the matching member is kept. For
     * example, members at positions 1 (uid 10) and 2 (uid 20) with uid "20" give {2: 20}. A null
     * or empty uid clears the map.
     */
    private void setMicSelection(boolean selectAll, String uid) {
        if (selectAll) {
            for (RoomMicInfo datum : mMemberAdapter.getData()) {
                String s = String.valueOf(datum.getUserId());
                if (!RoomManager.INSTANCE.getCurrentChatroomMember().getAccount().equals(s)) {
                    mMemberAdapter.getMap().put(datum.getPosition(), datum.getUserId());
                }
            }
        } else {
            if (!TextUtils.isEmpty(uid)) {
                for (RoomMicInfo datum : mMemberAdapter.getData()) {
                    String s = String.valueOf(datum.getUserId());
                    if (s.equals(uid)) {
                        mMemberAdapter.getMap().put(datum.getPosition(), datum.getUserId());
                    } else {
                        // Non-matching entries are removed under the mic position, the same key
                        // entries are added under.
                        mMemberAdapter.getMap().remove(datum.getPosition());
                    }
                }
            } else {
                mMemberAdapter.getMap().clear();
            }
        }
        // The icon reflects the new selection and fades in over 200ms; the send-all style is then
        // recomputed from the new recipient count.
        mBinding.tvAllMic.setImageResource(isAllMicSelect() ? R.drawable.ic_gift_panel_member_all_selected
                : R.drawable.ic_gift_panel_member_all_unselected);

        mBinding.tvAllMic.setAlpha(0f);
        mBinding.tvAllMic.animate()
                .alpha(1f)
                .setDuration(200)
                .start();
        checkSendAll();
    }

    /**
     * Uses the logical tab index. The interaction tab and unknown indices return null, so
     * onGiftSelected hides the description there.
     */
    private GiftInfo getSelectedGift() {
        int currentItem = getCurrentItem();
        switch (currentItem) {
            case INDEX_NORMAL:
                if (normalGiftAdapter != null) {
                    return normalGiftAdapter.getSelectedGift();
                }
                break;
            case INDEX_BAG:
                if (bagGiftAdapter != null) {
                    return bagGiftAdapter.getSelectedGift();
                }
                break;
            case INDEX_EX:
                if (exGiftAdapter != null) {
                    return exGiftAdapter.getSelectedGift();
                }
                break;
        }
        return null;
    }

    /**
     * @return -1、互动面板 1、礼物面板或扩展礼物面板 2、背包礼物面板 3、其他
     */
    private int getSourceType() {
        int currentItem = getCurrentItem();
        switch (currentItem) {
            case INDEX_INTERACTION:
                return -1;
            case INDEX_NORMAL:
                return 1;
            case INDEX_BAG:
                return 2;
            case INDEX_EX:
                return 1;
            default:
                return 3;
        }
    }

    /**
     * Pager position minus one when the interaction tab is shown. For example, position 2 gives 1
     * (bag) and position 0 gives -1 (interaction).
     */
    private int getCurrentItem() {
        int offset = 0;
        if (isShowInteraction()) {
            offset++;
        }
        return mBinding.vpGift.getCurrentItem() - offset;
    }

    /**
     * One handler serves the binding and the number popup; both register this object as their
     * click listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.vg_gift_desc:
                // The tag holds the gift's explain skip URL, set in onGiftSelected; a null or
                // non-String tag does nothing.
                Object tag = v.getTag(R.id.vg_gift_desc);
                if (tag instanceof String) {
                    String url = (String) tag;
                    // 跳转
                    if (isSourceRoom()) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("url", url);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Opens the URL in the app's web activity.
                    AppWebActivity.Companion.openUrl(mContext, url, false, false);
                }
                break;
            case R.id.root:
                // Clicking the root view closes the panel through the subclass.
                dismiss();
                break;
            case R.id.tv_num:
                showGiftNumberEasyPopup(v);
                break;
            case R.id.number_1:
                updateNumber(1);
                break;
            case R.id.number_10:
                updateNumber(10);
                break;
            case R.id.number_99:
                updateNumber(99);
                break;
            case R.id.number_66:
                updateNumber(66);
                break;
            case R.id.number_188:
                updateNumber(188);
                break;
            case R.id.number_520:
                updateNumber(520);
                break;
            case R.id.number_1314:
                updateNumber(1314);
                break;
            case R.id.tv_all:
                // Sets the number to the selected gift's held count. The option is visible only on
                // the bag tab.
                GiftInfo selectedGift = getSelectedGift();
                if (selectedGift != null) {
                    updateNumber(selectedGift.getNum());
                }
                break;
            case R.id.tv_click_send:
                // An interaction send needs a selected item and at least one recipient. Recipients
                // are comma-joined with no prefix, suffix or limit; for example ["10","20"]
                // becomes "10,20" with a count of 2.
                if (isShowInteraction() && getCurrentItem() == INDEX_INTERACTION) {
                    // 互动
                    InteractionInfo selectedItem = mInteractionAdapter.getSelectedItem();
                    if (selectedItem == null) {
                        ToastUtils.show("暂无互动内容哦");
                        return;
                    }
                    List<String> selectPeopleList = getSelectPeopleList();
                    if (selectPeopleList.isEmpty()) {
                        ToastUtils.show("请选择互动对象");
                        return;
                    }
                    String mergePeople = CollectionsKt.joinToString(selectPeopleList, ",", "", "", -1, "",
                            s -> s);
                    int selectPeopleCount = selectPeopleList.size();
                    selectedItem.needAllMic();
                    mGiftDialogBtnClickListener.onSendInteraction(selectedItem, mergePeople,
                            selectPeopleCount, mGiftNumber, isAllMicSelect());
                    break;
                }
                // Any other tab goes through the gift checks.
                checkGiftCompliance();
                break;
            case R.id.tv_all_mic:
                // Toggles the selection. If all members are selected, the selection is cleared,
                // except on the interaction tab where clearing is refused with a toast; otherwise
                // all members are selected. notifyDataChanged then redraws the members.
                mUid = 0; // 清除指定用户，改为按麦位选择
                if (isAllMicSelect()) {
                    if (getCurrentItem() == INDEX_INTERACTION) {
                        ToastUtils.show("该互动类型不可取消对象选择");
                        return;
                    }
                    setMicSelection(false);
                } else {
                    setMicSelection(true);
                }
                mMemberAdapter.notifyDataChanged();
                break;
            case R.id.tv_charge:
                // The recharge dialog needs a FragmentActivity context; the panel is dismissed
                // either way.
                if (mContext instanceof FragmentActivity) {
                    FragmentManager supportFragmentManager = ((FragmentActivity) mContext).getSupportFragmentManager();
                    MeModuleProvider.INSTANCE.startRechargeDialog(supportFragmentManager);
                }
                dismiss();
                break;
            case R.id.v_first_charge:
                if (mContext instanceof FragmentActivity){
                    FragmentManager supportFragmentManager = ((FragmentActivity) mContext).getSupportFragmentManager();
                    // If the first-charge try flag is set and a stored bag value is non-empty,
                    // only the luxury bag dialog opens, leading to recharge. Otherwise the initial
                    // charge dialog opens first and chains to the luxury bag dialog and then to
                    // recharge.
                    if (MMKVHelper.INSTANCE.getRoomData().getFirstChargeTry() && !StringUtils.isEmpty(MMKVHelper.INSTANCE.getRoomData().getFirstChargeBag())){
                        LuxuryBagDialog.Companion.show(supportFragmentManager, () -> {
                            MeModuleProvider.INSTANCE.startRechargeDialog(supportFragmentManager);
                            return null;
                        });
                    } else {
                        InitialChargeDialog.Companion.show(supportFragmentManager, () -> {
                            LuxuryBagDialog.Companion.show(supportFragmentManager, () -> {
                                MeModuleProvider.INSTANCE.startRechargeDialog(supportFragmentManager);
                                return null;
                            });
                            return null;
                        });
                    }
                }
                dismiss();
            default:
                break;
        }
    }

    // 显示礼物数量弹窗 - 创建选择弹窗，设置数量选项点击监听
    // 参数: view-弹窗定位的锚点视图
    private void showGiftNumberEasyPopup(View view) {
        // A new popup is built on every open, replacing the earlier reference that updateNumber
        // dismisses.
        mGiftNumberEasyPopup = new EasyPopup(mContext)
                .setContentView(R.layout.dialog_gift_number)
                .setFocusAndOutsideEnable(true)
                .createPopup();
        mGiftNumberEasyPopup.getView(R.id.number_1).setOnClickListener(this);
        mGiftNumberEasyPopup.getView(R.id.number_10).setOnClickListener(this);
        mGiftNumberEasyPopup.getView(R.id.number_99).setOnClickListener(this);
        mGiftNumberEasyPopup.getView(R.id.number_66).setOnClickListener(this);
        mGiftNumberEasyPopup.getView(R.id.number_188).setOnClickListener(this);
        mGiftNumberEasyPopup.getView(R.id.number_520).setOnClickListener(this);
        mGiftNumberEasyPopup.getView(R.id.number_1314).setOnClickListener(this);
        mGiftNumberEasyPopup.getView(R.id.tv_all).setOnClickListener(this);
        // The "all" option appears only on the bag tab, where the selected gift has a count.
        if (getCurrentItem() == INDEX_BAG) {
            mGiftNumberEasyPopup.getView(R.id.tv_all).setVisibility(View.VISIBLE);
        } else {
            mGiftNumberEasyPopup.getView(R.id.tv_all).setVisibility(View.GONE);
        }
        // The popup is anchored to the number view, offset 6dp upward.
        mGiftNumberEasyPopup.showAtAnchorView(view, 1, 0, 0, -SizeUtils.dp2px(6));
    }

    /**
     * Validates before sending. It needs a selected gift and a listener; with no listener nothing
     * happens. A fixed target uid is sent as a one-element list.
     */
    private void checkGiftCompliance() {
        boolean isFromPackage = false;
        if (getCurrentItem() == INDEX_BAG) {
            isFromPackage = true;
        }
        GiftInfo giftInfo = getSelectedGift();
        if (giftInfo == null) {
            ToastUtils.show("请选择礼物");
            return;
        }
        if (mGiftDialogBtnClickListener != null) {
            if (mUid != 0) {
                // 单独一个人
                sendGift(isFromPackage, Collections.singletonList(String.valueOf(mUid)));
            } else {
                List<String> selectPeopleList = getSelectPeopleList();
                if (selectPeopleList.size() == 0 && mUid == 0) {
                    ToastUtils.show("请选择收礼对象");
                    return;
                } else {
                    // With all mics selected, a bag gift must cover the number times the
                    // recipients. For example, 5 each for 3 recipients needs 15, so a held count
                    // of 10 shows the shortage toast.
                    if (isAllMicSelect()) {
                        if (isFromPackage && mGiftNumber * selectPeopleList.size() > giftInfo.getNum()) {
                            ToastUtils.show("礼物数量不足");
                            return;
                        }
                        sendGift(isFromPackage, selectPeopleList);
                    } else {
                        if (selectPeopleList.size() > 0) {
                            if (isFromPackage && mGiftNumber > giftInfo.getNum()) {
                                ToastUtils.show("礼物数量不足");
                                return;
                            }
                            sendGift(isFromPackage, selectPeopleList);
                        } else {
                            ToastUtils.show("请选择收礼对象");
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes the listener the recipient count, the comma-joined ids, the chosen number, whether
     * the gift comes from the bag, a false flag and the tab's source type. For example, receivers
     * ["10","20"] with number 3 from the bag give 2, "10,20", 3, true.
     */
    private void sendGift(boolean isFromPackage, List<String> receiverUids) {
        GiftInfo giftInfo = getSelectedGift();
        if (giftInfo == null) {
            return;
        }
        // Normal tab gives 1, bag gives 2.
        int sourceType = getSourceType();
        // In this branch receiverUids is empty, so receiverUids.size() passes 0.
        if (ListUtils.isListEmpty(receiverUids)) {
            List<String> selectPeopleList = getSelectPeopleList();
            // toWho 为空 说明gift dialog给的uid
            if (selectPeopleList.size() == 0) {
                mGiftDialogBtnClickListener.onSendGift(giftInfo, receiverUids.size(), String.valueOf(mUid),
                        mGiftNumber, isFromPackage, false, sourceType);
            } else if (selectPeopleList.size() == 1) {
                mGiftDialogBtnClickListener.onSendGift(giftInfo, receiverUids.size(),
                        CollectionsKt.joinToString(receiverUids, ",", "", "", -1, "", s -> s),
                        mGiftNumber, isFromPackage, false, sourceType);
            } else {
                mGiftDialogBtnClickListener.onSendGift(giftInfo, receiverUids.size(),
                        CollectionsKt.joinToString(receiverUids, ",", "", "", -1, "", s -> s),
                        mGiftNumber, isFromPackage, false, sourceType);
            }
        } else {
            // In this branch the receiver ids sent are the given list, and the count passed is
            // its size.
            mGiftDialogBtnClickListener.onSendGift(giftInfo, receiverUids.size(),
                    CollectionsKt.joinToString(receiverUids, ",", "", "", -1, "", s -> s),
                    mGiftNumber, isFromPackage, false, sourceType);
        }
    }

    /**
     * Replaces any earlier listener.
     */
    public void setGiftDialogV2BtnClickListener(OnGiftDialogV2BtnClickListener iGiftDialogBtnClickListener) {
        mGiftDialogBtnClickListener = iGiftDialogBtnClickListener;
    }

    // 消失 - 隐藏礼物面板界面
    public void dismiss() {
        // Delegates to the subclass's container logic.
        dismissContainer();
    }
    
    // 抽象方法 - 子类需要实现的容器消失逻辑
    public abstract void dismissContainer();

    // 设置面板索引 - 外部设置要显示的面板类型
    public void setPanelIndex(int panelIndex) {
        // Takes a logical index (-1 interaction, 0 normal, 1 bag). Set it before init, because
        // initGiftRv reads it and shifts it once.
        this.panelIndex = panelIndex;
    }

    // 礼物被选中回调 - 处理礼物选择事件和界面更新
    public void onGiftSelected() {
        // With no selected gift, which includes the interaction tab, the description row is hidden
        // and nothing else changes. Every gift tab branch enables the send button.
        int currentItem = getCurrentItem();
        GiftInfo selectedGift = getSelectedGift();
        if (selectedGift == null) {
            mBinding.vgGiftDesc.setVisibility(View.GONE);
            return;
        }
        if (currentItem == INDEX_EX) {
            mBinding.tvClickSend.setEnabled(true);
        } else if (currentItem == INDEX_BAG) {
            mBinding.tvClickSend.setEnabled(true);
        } else {
            mBinding.tvClickSend.setEnabled(true);
        }
        // 设置文案
        if (!TextUtils.isEmpty(selectedGift.getExplainUrl())) {
            // The row is shown only when the gift has an explain image URL; the tag stores the
            // skip URL that onClick opens.
            mBinding.vgGiftDesc.setVisibility(View.VISIBLE);
            ImageLoadUtil.INSTANCE.loadImage(mBinding.ivGiftDesc, selectedGift.getExplainUrl());
            mBinding.tvGiftDesc.setText(selectedGift.getExplainDesc());
            mBinding.vgGiftDesc.setTag(R.id.vg_gift_desc, selectedGift.getExplainSkipUrl());
            Objects.equals(mBinding.vgGiftDesc.getTag(R.id.vg_gift_desc), selectedGift.getId());
        } else {
            // 清除说明图片与标签
            ImageLoadUtil.INSTANCE.clear(mBinding.ivGiftDesc);
            // Clears the image and tag, cancels a running animation, and hides the row, so no
            // stale link from an earlier gift can be opened.
            mBinding.vgGiftDesc.setTag(R.id.vg_gift_desc, null);

            Animation animation = mBinding.vgGiftDesc.getAnimation();
            if (animation != null) {
                if (animation.hasStarted()) {
                    animation.cancel();
                }
            }
            mBinding.vgGiftDesc.setVisibility(View.GONE);
            mBinding.vgGiftDesc.setTag(R.id.vg_gift_desc, null);
        }
    }

    /**
     * Fixed at construction.
     */
    public boolean isShowInteraction() {
        return showInteractionTab;
    }

    // 设置礼物列表 - 外部设置礼物数据源
    public void setGiftList(List<GiftInfo> giftList) {
        // Only initData reads this list, so a later call does not update the normal-gift adapter.
        this.mGiftList = giftList;
    }

    public List<GiftInfo> getGiftList() {
        return mGiftList;
    }

    // 设置生命周期所有者 - 配置LiveData观察者和生命周期管理
    public void setLifecycleOwner(LifecycleOwner owner) {
        // 监听上麦事件 - 当有新用户上麦时更新麦位列表
        RoomManager.INSTANCE.getMicUpLiveData().observe(owner, micUp -> updateMicList());

        // 监听下麦事件 - 当有用户下麦时清理相关数据
        RoomManager.INSTANCE.getMicDownLiveData().observe(owner, new Observer<Long>() {
            @Override
            public void onChanged(Long uid) {
                // Removes every selection entry whose user id equals the user who left the mic,
                // then refreshes. For example, {1: 10, 2: 20} with uid 20 leaving becomes {1: 10}.
                Iterator<Map.Entry<Integer, Long>> entryIterator = mMemberAdapter.getMap().entrySet().iterator();
                while (entryIterator.hasNext()) {
                    if (Objects.equals(entryIterator.next().getValue(), uid)) {
                        entryIterator.remove();
                    }
                }
                updateMicList();
            }
        });

        // 监听余额变化 - 更新用户金币和钻石数量显示
        RoomManager.INSTANCE.getBalance().observe(owner, this::setGoldAndDiamonDate);

        // 监听背包礼物变化 - 当背包礼物数量发生变化时更新显示
        RoomManager.INSTANCE.getBagGiftChange().observe(owner, new Observer<Object[]>() {
            @Override
            public void onChanged(Object[] objects) {
                // objects[0] is compared by its string form with the gift id, and objects[1] must
                // be an Integer used count. For example, a count of 5 with 2 used leaves 3; with 5
                // used the entry is removed. Exceptions from the payload are printed and
                // swallowed.
                try {
                    Iterator<GiftInfo> iterator = bagGiftInfo.iterator();
                    while (iterator.hasNext()) {
                        GiftInfo bagGiftInfo = iterator.next();
                        if (objects[0].toString().equals(bagGiftInfo.getId())) {
                            int currentCount = bagGiftInfo.getNum() - ((Integer) objects[1]).intValue();
                            if (currentCount == 0) {
                                iterator.remove();
                            } else {
                                bagGiftInfo.setNum(currentCount);
                            }
                        }
                    }
                    // The adapter gets a copy, so the in-place edits above do not change the list
                    // the adapter already holds.
                    setGiftData(new ArrayList<>(bagGiftInfo), tvBagEmpty, bagGiftAdapter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Any emitted value opens the recharge dialog when the context is a FragmentActivity.
        RoomManager.INSTANCE.getShowRecharge().observe(owner, integer -> {
            // 显示充值
            if (mContext instanceof FragmentActivity) {
                FragmentManager supportFragmentManager = ((FragmentActivity) mContext).getSupportFragmentManager();
                MeModuleProvider.INSTANCE.startRechargeDialog(supportFragmentManager);
            }
        });
    }

    // 更新麦位列表 - 获取最新麦位数据并更新成员适配器
    private void updateMicList() {
        // Works on a copy so that removing the current user does not change RoomManager's list.
        // The user's mic position is also dropped from the selection.
        List<RoomMicInfo> onlineMic = new ArrayList<>(RoomManager.INSTANCE.getOnlineMic());
        for (Iterator<RoomMicInfo> iterator = onlineMic.listIterator(); iterator.hasNext(); ) {
            RoomMicInfo member = iterator.next();
            if (RoomManager.INSTANCE.getCurrentChatroomMember().getAccount().equals(String.valueOf(member.getUserId()))) {
                mMemberAdapter.getMap().remove(member.getPosition());
                iterator.remove();
            }
        }
        checkSendAll();
        if (onlineMic.size() == 0) {
            mBinding.tvAllMic.setImageResource(R.drawable.ic_gift_panel_member_all_unselected);
            mBinding.boxMembers.setVisibility(View.GONE);
            mBinding.vgMemberEmpty.setVisibility(View.VISIBLE);
        } else {
            // The all-selected icon shows when the selection size equals the filtered member
            // count. For example, 4 on mic including yourself leaves 3, so 3 selected gives the
            // selected icon.
            if (mMemberAdapter.getMap().size() == onlineMic.size()) {
                mBinding.tvAllMic.setImageResource(R.drawable.ic_gift_panel_member_all_selected);
            } else {
                mBinding.tvAllMic.setImageResource(R.drawable.ic_gift_panel_member_all_unselected);
            }
            mBinding.boxMembers.setVisibility(View.VISIBLE);
            mBinding.vgMemberEmpty.setVisibility(View.GONE);
        }
        mMemberAdapter.setNewInstance(onlineMic);
    }

    private List<GiftInfo> filterLuckPacketIfNeed(List<GiftInfo> mGiftList) {
        return mGiftList;
    }

    private void initListener() {
    }

    /**
     * Always returns true, so the room branch in onClick always runs.
     */
    private boolean isSourceRoom() {
        return true; // 始终视为直播间
    }

}
