/*
 * Runs a lottery screen with twelve prize cells (prize_index_0 to prize_index_11), a draw count
 * field limited to 1..200 by a TextWatcher, and a chest that can be opened once its luck value is
 * full. Clicks call RoomVM.drawBox, and the results come back through the playBox, boxResult,
 * rechargeTip and boxDrawError observers that initData registers. The isRun flag is shared by the
 * click handlers, the observers and the spin Runnable. It is set when a draw starts and cleared
 * when an error, a recharge tip or the closing of the result popup ends it. A boxType 1 result
 * either shows RewardResultsPopup at once or first runs the highlight spin in startLoop, which
 * stops on the cell matching the first won prize.
 */
package com.zalronia.doudou.room.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.activity.viewModels
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.hjq.toast.ToastUtils
import com.zalronia.doudou.R
import com.zalronia.doudou.base.ext.clickWithTrigger
import com.zalronia.doudou.base.mmkv.H5UrlHelper
import com.zalronia.doudou.base.mmkv.MMKVHelper
import com.zalronia.doudou.base.util.BigDecimalUtil
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.base.weight.RewardView
import com.zalronia.doudou.business.BaseBusinessActivity
import com.zalronia.doudou.databinding.ActivityPlayFunBinding
import com.zalronia.doudou.room.adapter.PlayNoticeAdapter
import com.zalronia.doudou.room.bean.BoxResultBean
import com.zalronia.doudou.room.bean.PrizeBean
import com.zalronia.doudou.room.dialog.PlayBillboardDialog
import com.zalronia.doudou.room.dialog.PlayCouponDialog
import com.zalronia.doudou.room.dialog.PlayRecordDialog
import com.zalronia.doudou.room.manager.RoomManager
import com.zalronia.doudou.room.popup.PlayRulePopup
import com.zalronia.doudou.room.popup.RewardResultsPopup
import com.zalronia.doudou.room.vm.RoomVM
import java.util.concurrent.atomic.AtomicBoolean

class PlayFunActivity : BaseBusinessActivity<ActivityPlayFunBinding>() {


    /**
     * Laps the spin has completed since startLoop reset it; reaching loopCount ends the spin.
     */
    private var currentLoopCount = 0
    /**
     * Cell index 0..11 currently highlighted. startLoop does not reset it, so each spin starts
     * from the cell where the previous one stopped.
     */
    private var currentPosition = 0
    /**
     * Latest boxResult value; the spin Runnable reads it to build the popup when the highlight
     * lands.
     */
    private var rewardResult: BoxResultBean? = null
    /**
     * Luck value still missing before the chest can open: openValue minus upgradeKeyNum, or 0 when
     * full. The chest click only draws at 0; for example, openValue 100 and upgradeKeyNum 30 give
     * 70, and the toast names 70.
     */
    private var surplus = 0
    /**
     * Cell the spin must land on; boxResult sets it from the matching prize index before calling
     * startLoop.
     */
    private var stopPosition = 11
    /**
     * Laps per spin. The last lap (loopCount - 1) is where the spin watches for stopPosition and
     * switches to position-based delays.
     */
    private var loopCount = 4
    /**
     * Guards against overlapping draws. Both draw clicks toast instead of drawing while it is
     * true, and startLoop refuses to start while it is true.
     */
    val isRun = AtomicBoolean(false)
    /**
     * Cell index to view, filled in initCreate by resource name with keys 0 to 11.
     */
    private val funItem = mutableMapOf<Int, RewardView>()
    /**
     * Name used in the chest toast. It starts as the silver chest and is replaced from
     * level/nextLevel in the playBox and boxResult observers.
     */
    private var chestName = "白银宝箱"
    val viewModel: RoomVM by viewModels()
    /**
     * Prizes in cell order, padded to 12 with the default prize when one exists. The effect-off
     * path in boxResult matches result prizes against it by index.
     */
    var localRewardList: MutableList<PrizeBean> = mutableListOf();


    /**
     * Registers the observers first, then wires the views. getBoxView is only requested after
     * funItem is filled, so the response of that request finds the cells already looked up.
     */
    override fun initCreate() {
        initData()
        setAnimation();
        binding.playFunTop.setOnClickListener { finish() }
        binding.playFunChest.animation = shakeAnimation()
        // Looks up the ids prize_index_0 to prize_index_11 by name at run time, so the layout must
        // define these ids for the labels and highlight to reach each cell.
        for (index in 0 until 12) {
            @SuppressLint("DiscouragedApi")
            val viewId = resources.getIdentifier("prize_index_$index", "id", packageName)
            val itemView = findViewById<RewardView>(viewId)
            funItem[index] = itemView;
        }
        // A stored true shows the "off" drawable and false the "on" one; the toggle below keeps
        // the same mapping. A true flag also makes boxResult show the popup without the spin.
        if (MMKVHelper.getRoomData().playFunEffect) {
            binding.playFunEffect.setImageResource(R.drawable.room_play_effect_off)
        } else {
            binding.playFunEffect.setImageResource(R.drawable.room_play_effect_on)
        }
        // Steps the count down through the presets: 200 becomes 100, 100 becomes 50, 50 becomes 10
        // and 10 becomes 1, while 1 is left unchanged. The branches are tested in order, and the
        // equality checks against "100", "50" and "10" pick the next lower preset for those exact
        // values.
        binding.playFunFrequencySub.setOnClickListener {
            if (binding.playFunNumEt.text.toString() == "200") {
                binding.playFunNumEt.setText("100");
            } else if (BigDecimalUtil.compareTo(
                    binding.playFunNumEt.text.toString(),
                    "100"
                )
            ) {
                binding.playFunNumEt.setText("100");
            } else if (!BigDecimalUtil.compareTo(
                    binding.playFunNumEt.text.toString(),
                    "100"
                ) && binding.playFunNumEt.text.toString() != "100"
            ) {
                if (!BigDecimalUtil.compareTo(
                        binding.playFunNumEt.text.toString(),
                        "50"
                    ) && binding.playFunNumEt.text.toString() != "50"
                ) {
                    if (BigDecimalUtil.compareTo(
                            binding.playFunNumEt.text.toString(),
                            "10"
                        ) || binding.playFunNumEt.text.toString() == "10"
                    ) {
                        binding.playFunNumEt.setText("1");
                    }

                } else {
                    binding.playFunNumEt.setText("10");
                }
            } else {
                binding.playFunNumEt.setText("50")
            }
        }
        // Steps up through the same presets: 1 becomes 10, 10 becomes 50, 50 becomes 100 and 100
        // becomes 200, while 200 only toasts the maximum.
        binding.playFunFrequencyAdd.setOnClickListener {

            if (binding.playFunNumEt.text.toString() == "200") {
                ToastUtils.show("抽奖次数最大是200次")
            } else if (BigDecimalUtil.compareTo(
                    binding.playFunNumEt.text.toString(),
                    "100"
                ) || binding.playFunNumEt.text.toString() == "100"
            ) {
                binding.playFunNumEt.setText("200");
            } else if (!BigDecimalUtil.compareTo(
                    binding.playFunNumEt.text.toString(),
                    "50"
                ) && binding.playFunNumEt.text.toString() != "50"
            ) {
                if (!BigDecimalUtil.compareTo(
                        binding.playFunNumEt.text.toString(),
                        "10"
                    ) && binding.playFunNumEt.text.toString() != "10"
                ) {
                    if (BigDecimalUtil.compareTo(
                            binding.playFunNumEt.text.toString(),
                            "1"
                        ) || binding.playFunNumEt.text.toString() == "1"
                    ) {
                        binding.playFunNumEt.setText("10");
                    }

                } else {
                    binding.playFunNumEt.setText("50");
                }
            } else {
                binding.playFunNumEt.setText("100")
            }
        }

        // Starts a normal draw (second argument 1) for the typed count.
        binding.playFunBtn.clickWithTrigger(1000) {
            if (isRun.get()) {
                ToastUtils.show("正在抽奖~")
                return@clickWithTrigger
            }
            KeyboardUtils.hideSoftInput(this)
            if (StringUtils.isEmpty(binding.playFunNumEt.text.toString())) {
                ToastUtils.show("请选择抽奖次数")
                return@clickWithTrigger
            }
            // Without room data the click does nothing and isRun stays false, so it can be
            // retried.
            val roomInitData = RoomManager.roomInitData
            if (roomInitData != null) {
                val roomId = roomInitData.roomId;
                // isRun is set before the request, so a second click during the call only toasts.
                // The result, recharge tip or error observer clears it later.
                isRun.set(true)
                viewModel.drawBox(
                    binding.playFunNumEt.text.toString().toInt(), 1,
                    roomId
                )
            }
        }
        binding.playFunAsk.setOnClickListener {
            PlayRulePopup.build(this, 0, H5UrlHelper.luckyDesc)
        }
        // The dialog's callback value replaces the displayed coupon count.
        binding.roomFunCouponBtn.setOnClickListener {
            PlayCouponDialog.show(supportFragmentManager) {
                binding.roomFunCouponNum.text = it.toString()
            }
        }
        binding.playFunBillboard.setOnClickListener {
            PlayBillboardDialog.show(supportFragmentManager)
        }
        binding.playFunRecord.setOnClickListener {
            PlayRecordDialog.show(supportFragmentManager)
        }

        binding.playFunRule.setOnClickListener {
            PlayRulePopup.build(this, 1, H5UrlHelper.colorDesc)
        }
        viewModel.getBoxView(1);

        binding.playFunNumEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Empty text or "0" becomes "1" with the cursor after it; setText re-enters this
            // watcher, where "1" takes neither branch. When the compareTo test against "200"
            // holds, the text is replaced by "200" and the cursor is placed after its three
            // digits.
            override fun afterTextChanged(p0: Editable?) {
                // 如果内容为空或者0设置为1
                if (StringUtils.isEmpty(p0.toString()) || p0.toString() == "0") {
                    binding.playFunNumEt.setText("1")
                    binding.playFunNumEt.setSelection(1)
                    ToastUtils.show("抽奖次数最小是1次")
                } else if (BigDecimalUtil.compareTo(p0.toString(), "200")) {
                    ToastUtils.show("抽奖次数最大是200次")
                    binding.playFunNumEt.setText("200")
                    binding.playFunNumEt.setSelection(3)
                }
            }
        })

        // The chest opens through a type 2 draw of one, allowed only when surplus is 0. Otherwise
        // the toast names the missing luck value and chestName.
        binding.playFunChest.clickWithTrigger(1000) {

            // 点击抽奖

            if (surplus == 0) {
                val roomInitData = RoomManager.roomInitData
                if (roomInitData != null) {
                    val roomId = roomInitData.roomId;
                    if (isRun.get()) {
                        ToastUtils.show("正在抽奖~")
                        return@clickWithTrigger
                    }
                    viewModel.drawBox(1, 2, roomId)
                }
            } else {
                ToastUtils.show("还差${surplus}幸运值开启${chestName}哦~")
            }

        }

        // Flips the stored flag and its icon with the same true-shows-off mapping used at startup.
        binding.playFunEffect.setOnClickListener {
            if (MMKVHelper.getRoomData().playFunEffect) {
                MMKVHelper.getRoomData().playFunEffect = false
                binding.playFunEffect.setImageResource(R.drawable.room_play_effect_on)
            } else {
                MMKVHelper.getRoomData().playFunEffect = true
                binding.playFunEffect.setImageResource(R.drawable.room_play_effect_off)
            }
        }
    }

    /**
     * Registers every LiveData observer the screen reacts to; initCreate calls it before any
     * request is made.
     */
    private fun initData() {
       // Rebuilds the screen from a box view response: notice marquee, prize cells, chest
       // progress, stage text and coupon count.
       viewModel.playBox.observe(this){
            it.noticeList?.let { it1 ->
                binding.playFunNotice.setAdapter(PlayNoticeAdapter(it1)).setOrientation(
                    1
                ).setLoopTime(5000)
            }

           // localRewardList now refers to the same list object as it2, so the padding adds below
           // also grow the response list.
           it.prizeItemList?.let {
                   it2 ->
                   localRewardList = it2;
                   // 设置奖励物品
                   var defaultPrize: PrizeBean? = null

                   // If several prizes are flagged isDefault, the last one wins. Prizes past index
                   // 11 are kept in the list but get no cell.
                   it2.forEachIndexed { index, prizeBean ->
                      if(prizeBean.isDefault){
                          defaultPrize = prizeBean
                      }
                       if (index < 12) {
                           funItem[index]?.setRewardIv(prizeBean.prizeImgUrl.toString())
                           funItem[index]?.setRewardTv(prizeBean.prizeName.toString())
                       }
                   }
               // 如果不足12个默认的动画成员补齐
               if (it2.size < 12){
                   // The range (it2.size until 12) is fixed before the loop, so the adds do not
                   // extend it. For example, 9 prizes pad cells 9, 10 and 11, and the list reaches
                   // 12. With no default prize the missing cells keep their previous content and
                   // the list stays short.
                   if(defaultPrize != null){
                       (it2.size until 12).forEach{ index ->
                           localRewardList.add(defaultPrize!!);
                           @SuppressLint("DiscouragedApi")
                           val viewId = resources.getIdentifier("prize_index_$index", "id", packageName)
                           val itemView = findViewById<RewardView>(viewId)
                           funItem[index] = itemView;
                           funItem[index]?.setRewardIv(defaultPrize!!.prizeImgUrl.toString())
                           funItem[index]?.setRewardTv(defaultPrize!!.prizeName.toString())
                       }
                   }
               }
           }
            it.userKey?.let {
                // 宝箱图片
                ImageLoadUtil.loadParamsNoImage(
                    it.upgradeBoxPic.toString(),
                    binding.playFunChest,
                    64f,
                    64f
                )
                // 进度条
                if (it.openValue != 0) {
                    // openValue 0 skips the progress update, so the bar keeps its previous max and
                    // progress.
                    binding.playFunChestPb.setMaxProgress(it.openValue)
                    binding.playFunChestPb.setProgress(it.upgradeKeyNum)
                }
                // With openValue 100 and upgradeKeyNum 30, surplus is 70 and appears in the
                // coloured span. Any upgradeKeyNum at or above openValue sets surplus to 0 and
                // shows the ready text, which enables the chest click.
                if (it.upgradeKeyNum < it.openValue) {
                    surplus = it.openValue - it.upgradeKeyNum
                    SpanUtils.with(binding.playFunLucky).append("距充能完成还需")
                        .append(surplus.toString())
                        .setForegroundColor(ColorUtils.getColor(R.color.c_ffe47a))
                        .append("幸运值").create()
                } else {
                    surplus = 0
                    binding.playFunLucky.text = "充能完成，点击立即开启"
                }
                // 下一阶段
                val level = it.level
                // Level 4 is the top stage. Below it, nextLevel 2, 3 or 4 names the coming chest,
                // and any other value leaves chestName and playFunNext as they were.
                if (level == 4) {
                    // 传说宝箱
                    chestName = "传说宝箱"
                    SpanUtils.with(binding.playFunNext).append("成功解锁最高等级：")
                        .append("传说宝箱")
                        .setForegroundColor(ColorUtils.getColor(R.color.c_fdf5ff)).create()
                } else {
                    when (it.nextLevel) {
                        2 -> {
                            // 黄金宝箱
                            chestName = "黄金宝箱"
                            SpanUtils.with(binding.playFunNext).append("下一阶段即将解锁：")
                                .append("黄金宝箱")
                                .setForegroundColor(ColorUtils.getColor(R.color.c_fdf5ff)).create()
                        }

                        3 -> {
                            // 钻石宝箱
                            chestName = "钻石宝箱"
                            SpanUtils.with(binding.playFunNext).append("下一阶段即将解锁：")
                                .append("钻石宝箱")
                                .setForegroundColor(ColorUtils.getColor(R.color.c_fdf5ff)).create()
                        }

                        4 -> {
                            // 传说宝箱
                            chestName = "传说宝箱"
                            SpanUtils.with(binding.playFunNext).append("下一阶段即将解锁：")
                                .append("传说宝箱")
                                .setForegroundColor(ColorUtils.getColor(R.color.c_fdf5ff)).create()
                        }
                    }
                }

                // 宝箱剩余金额
                binding.roomFunCouponNum.text = it.keyNum.toString()
            }

        }
        // A recharge tip ends the pending draw: it toasts, opens the coupon dialog and clears
        // isRun.
        viewModel.rechargeTip.observe(this) {
            ToastUtils.show(it)
            // 打开充值弹窗
            PlayCouponDialog.show(supportFragmentManager) {
                binding.roomFunCouponNum.text = it.toString()
            }
            isRun.set(false)

        }
        // A failed draw only clears isRun, so the draw button works again.
        viewModel.boxDrawError.observe(this){
            isRun.set(false)
        }
        // Handles each draw result: refreshes notices, progress, chest stage and coupon count,
        // then chooses how the prize is revealed.
        viewModel.boxResult.observe(this) {
            viewModel.getNotice(1)
            // Kept in the field so the spin Runnable can show it once the highlight lands.
            rewardResult = it;
            // 进度条
            if (rewardResult!!.openValue != 0) {
                binding.playFunChestPb.setMaxProgress(rewardResult!!.openValue)
                binding.playFunChestPb.setProgress(rewardResult!!.upgradeKeyNum)
            }
            // Same surplus rule as the playBox observer, using the values returned with this draw.
            if (rewardResult!!.upgradeKeyNum < rewardResult!!.openValue) {
                surplus = rewardResult!!.openValue - rewardResult!!.upgradeKeyNum
                SpanUtils.with(binding.playFunLucky).append("距充能完成还需")
                    .append(surplus.toString())
                    .setForegroundColor(ColorUtils.getColor(R.color.c_ffe47a))
                    .append("幸运值").create()
            } else {
                surplus = 0
            binding.playFunLucky.text = "充能完成，点击立即开启"
            }
            // 如果抽的奖是是宝箱类
            if (rewardResult!!.boxType == 2) {
                // 宝箱图片
                val upgradeBoxPic = rewardResult!!.upgradeBoxPic
                // Only chest draws (boxType 2) change the chest picture and stage text.
                ImageLoadUtil.loadParamsNoImage(upgradeBoxPic, binding.playFunChest, 64f, 64f)
                // 下一阶段
                val level = rewardResult!!.level
                if (level == 4) {
                    // 传说宝箱
                    chestName = "传说宝箱"
                    SpanUtils.with(binding.playFunNext).append("成功解锁最高等级：")
                        .append("传说宝箱")
                        .setForegroundColor(ColorUtils.getColor(R.color.c_fdf5ff)).create()

                } else {
                    when (rewardResult!!.nextLevel) {
                        2 -> {
                            // 黄金宝箱
                            chestName = "黄金宝箱"
                            SpanUtils.with(binding.playFunNext).append("下一阶段即将解锁：")
                                .append("黄金宝箱")
                                .setForegroundColor(ColorUtils.getColor(R.color.c_fdf5ff)).create()

                        }

                        3 -> {
                            // 钻石宝箱
                            chestName = "钻石宝箱"
                            SpanUtils.with(binding.playFunNext).append("下一阶段即将解锁：")
                                .append("钻石宝箱")
                                .setForegroundColor(ColorUtils.getColor(R.color.c_fdf5ff)).create()
                        }

                        4 -> {
                            // 传说宝箱
                            chestName = "传说宝箱"
                            SpanUtils.with(binding.playFunNext).append("下一阶段即将解锁：")
                                .append("传说宝箱")
                                .setForegroundColor(ColorUtils.getColor(R.color.c_fdf5ff)).create()
                        }
                    }
                }
            }
            // 宝箱剩余金额
            binding.roomFunCouponNum.text = rewardResult!!.remainKeyNum.toString()
            // 抽的是霓虹宝箱
            if (rewardResult!!.boxType == 1) {
                // 如果开启动画的效果是开启就设置动画
                if (MMKVHelper.getRoomData().playFunEffect) {

                    // With the flag true there is no spin. Choosing "again" in the popup redraws
                    // with the current count, and closing clears isRun.
                    RewardResultsPopup.build(this, rewardResult!!) {
                        if (it) {
                            // isRun is set again before the redraw, so clicks during the request
                            // only toast.
                            isRun.set(true)
                            // 再来一次
                            val roomInitData = RoomManager.roomInitData
                            if (roomInitData != null) {
                                val roomId = roomInitData.roomId;
                                viewModel.drawBox(
                                    binding.playFunNumEt.text.toString().toInt(), 1,
                                    roomId
                                )
                            }

                        } else {
                            isRun.set(false)
                        }

                    }
                } else { // 如果开启动画的效果是关闭就获取是第几个奖励
                    // With the effect off, the highlight must stop on a cell showing the first won
                    // prize. The index here must match the cell index, which is why
                    // localRewardList was padded to 12. If no cell matches, the popup is shown
                    // without a spin and isRun is cleared when it closes.
                    for ((index, _) in localRewardList.withIndex()) {
                        if (index < 12 && localRewardList[index].prizeId == rewardResult!!.prizeList[0].prizeId) { // 如果设置这个奖励与奖励结果一样
                            // 设置中奖位置
                            stopPosition = index;
                            // isRun must be cleared first, because startLoop returns at once while
                            // it is true and the draw click left it set.
                            isRun.set(false)
                            startLoop()
                            // Returning from the observer skips the fallback popup below; the spin
                            // shows the popup when it lands.
                            return@observe
                        }
                    }
                    RewardResultsPopup.build(this, rewardResult!!) {
                        isRun.set(false)
                    }
                }
            } else {
                // Other box types, chest draws included, show the popup at once.
                RewardResultsPopup.build(this, rewardResult!!) {
                    isRun.set(false)

                }
            }
        }
        // Replaces the marquee adapter with the notices fetched after each draw. An empty list
        // leaves the current marquee in place.
        viewModel.noticeList.observe(this){
            if(CollectionUtils.isNotEmpty(it)){
                binding.playFunNotice.setAdapter(PlayNoticeAdapter(it)).setOrientation(
                    1
                ).setLoopTime(5000)
            }
        }
    }

    /**
     * Rocks the chest about its centre. CycleInterpolator(3) maps the 0 to 20 degree range onto a
     * sine, so the chest swings between -20 and +20 degrees three times in each 3000 ms run,
     * repeated forever.
     */
    private fun shakeAnimation(): Animation {
        val animation: Animation = RotateAnimation(
            0f, 20f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        animation.interpolator = CycleInterpolator(3f) // 重复次数
        animation.repeatCount = Animation.INFINITE
        animation.duration = 3000 // 动画持续时间
        return animation
    }


    /**
     * Moves the highlight one cell per tick on the main handler. Laps 0 to loopCount - 2 tick
     * every 100 ms; in the last lap each tick waits (currentPosition + 1) * 60 ms, and the spin
     * ends when the highlight reaches stopPosition. Only currentLoopCount is reset here.
     */
    private fun startLoop() {
        if (isRun.get()) {
            return
        }
        // 初始化数据
        currentLoopCount = 0
        isRun.set(true)
        ThreadUtils.getMainHandler().postDelayed(object : Runnable {
            override fun run() {
                // Terminal tick: the lap count was forced to loopCount when the highlight reached
                // stopPosition, so this tick shows the result popup and posts nothing further.
                if (currentLoopCount >= loopCount) {
                    if (currentPosition == stopPosition) {
                        // 执行结果动画
                        rewardResult?.let {
                            // "Again" starts a new draw and then clears isRun, so the next result
                            // can start a new spin; closing just clears it.
                            RewardResultsPopup.build(this@PlayFunActivity, it) { it1 ->
                                if (it1) {
                                    val roomInitData = RoomManager.roomInitData
                                    if (roomInitData != null) {
                                        val roomId = roomInitData.roomId;
                                        viewModel.drawBox(
                                            binding.playFunNumEt.text.toString().toInt(), 1,
                                            roomId
                                        )
                                    }
                                    isRun.set(false)
                                } else {
                                    isRun.set(false)
                                }

                            }
                        }
                    }
                    return
                }
                // Moving past cell 11 wraps back to 0 and counts one lap.
                currentPosition++
                if (currentPosition >= 12) {
                    currentLoopCount++
                    currentPosition = 0
                }
                // Example with stopPosition 5: in the last lap cells 0 to 5 wait 60, 120, … 360
                // ms. At cell 5 the lap count jumps to loopCount, so the next tick ends the spin
                // with the highlight on cell 5.
                if (currentLoopCount == (loopCount - 1)) {
                    // 当循环第三次之后开始准备减速
                    if (currentPosition == stopPosition) {
                        // 结束循环
                        currentLoopCount = loopCount
                    }
                    // Clearing isRun elsewhere stops the spin, because nothing is posted while it
                    // is false.
                    if (isRun.get()) {
                        setChoice()
                        ThreadUtils.getMainHandler().postDelayed(this, ((currentPosition + 1) * 60).toLong())
                    }
                } else {
                    if (isRun.get()) {
                        setChoice()
                        ThreadUtils.getMainHandler().postDelayed(this, 100)
                    }

                }
            }
        }, 100)
    }

    // 高亮当前位置的奖励，其余恢复默认背景
    private fun setChoice() {
        for (index1 in 0 until 12) {
            if (currentPosition == index1) {
                funItem[currentPosition]?.setRewardBg(R.drawable.room_bg_play_reward_choice)
            } else {
                funItem[index1]?.setRewardBg(
                    R.drawable.room_bg_play_reward_def
                )
            }
        }
    }

    // 设置旋转的动画
    private fun setAnimation() {

        // One full turn every 5000 ms at constant speed, repeated without end.
        val rotateAnimation = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ) // 绕中心点旋转

        // 设置动画参数
        rotateAnimation.fillAfter = true // 动画完成后保持最后的变换状态

        rotateAnimation.repeatCount = Animation.INFINITE; // 设置为-1表示无限循环
        // 设置动画时长（毫秒）
        rotateAnimation.duration = 5000

        // 设置线性插值器
        rotateAnimation.interpolator = LinearInterpolator()

        binding.playFunLight.animation = rotateAnimation // 应用动画
        rotateAnimation.start() // 开始动画

    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending spin Runnable, along with anything else queued through this handler,
        // so no tick touches the binding after the activity is destroyed.
        ThreadUtils.getMainHandler().removeCallbacksAndMessages(null)
    }

    override fun getLayoutId(): Int = R.layout.activity_play_fun

    companion object {
        /**
         * Opens the screen without extras; the room id is taken from RoomManager.roomInitData when
         * drawing.
         */
        fun start(context: Context) {
            val intent = Intent(context, PlayFunActivity::class.java)
            context.startActivity(intent)
        }
    }
}
