/*
 * Lets the user edit one room setting (name, password or play description), chosen by an int extra
 * and prefilled with the current value. initCreate sets the title, hint, length limit and
 * "n/limit" counter for that type, then keeps the counter in step through a text watcher and the
 * clear button. The title bar's right action checks the text is not empty and sends it through
 * RoomVM.roomUpdate with the room id from RoomManager.roomInitData. Observers on the view model's
 * modifyPw and modifyDesc close the screen. Open it through start, which sets both extras.
 */
package com.zalronia.doudou.room.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import androidx.activity.viewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.ToastUtils
import com.zalronia.doudou.R
import com.zalronia.doudou.business.BaseBusinessActivity
import com.zalronia.doudou.databinding.ActivityRoomModifyInputBinding
import com.zalronia.doudou.room.manager.RoomManager
import com.zalronia.doudou.room.vm.RoomVM

/**
 * Intent extra keys, private to this file; start writes them and initCreate reads them.
 */
private const val ROOM_MODIFY_TYPE = "ROOM_MODIFY_TYPE"
private const val ROOM_MODIFY_CONTENT = "ROOM_MODIFY_CONTENT"

class RoomModifyInputActivity : BaseBusinessActivity<ActivityRoomModifyInputBinding>() {

    private val viewModel: RoomVM by viewModels()

    override fun getLayoutId() = R.layout.activity_room_modify_input

    override fun initCreate() {
        // 0: room name, 1: room password, 2: room description
        val type = intent.getIntExtra(ROOM_MODIFY_TYPE, 0)
        // A type other than 0, 1 or 2 keeps the layout's defaults with no length filter, and the
        // right action then only hides the keyboard.
        when (type) {
            0 -> {
                binding.roomModifyBar.setTitle("修改房间名称")
                binding.roomModifyEt.hint = "请输入房间名称"
                binding.roomModifyEt.filters = arrayOf(InputFilter.LengthFilter(15))
                binding.roomModifyTvNum.text = "0/15"
            }
            1 -> {
                binding.roomModifyBar.setTitle("修改房间密码")
                binding.roomModifyEt.hint = "请输入房间密码"
                // Password input is numeric and capped at four characters; assigning filters
                // replaces any filters already on the field.
                binding.roomModifyEt.inputType = InputType.TYPE_CLASS_NUMBER
                binding.roomModifyEt.filters = arrayOf(InputFilter.LengthFilter(4))
                binding.roomModifyTvNum.text = "0/4"
            }
            2 -> {
                binding.roomModifyBar.setTitle("修改房间玩法")
                binding.roomModifyEt.hint = "请描述房间玩法"
                binding.roomModifyEt.filters = arrayOf(InputFilter.LengthFilter(200))
                binding.roomModifyTvNum.text = "0/200"
            }
        }
        // start always puts this extra, defaulting to an empty string, so this block runs for
        // normal launches; with an empty string the counter reads 0/limit. The watcher is not
        // registered yet, so the counter is set here by hand.
        intent.getStringExtra(ROOM_MODIFY_CONTENT)?.let {
            binding.roomModifyEt.setText(it)
            // Puts the cursor after the prefilled text; it must come after setText so the length
            // is valid.
            binding.roomModifyEt.setSelection(it.length)
            when (type) {
                0 -> {
                    binding.roomModifyTvNum.text = "${it.length}/15"
                }
                1 -> {
                    binding.roomModifyTvNum.text = "${it.length}/4"
                }
                2 -> {
                    binding.roomModifyTvNum.text = "${it.length}/200"
                }
            }
        }
        viewModel.run {
            // The screen closes only when a non-null password result arrives; a null value leaves
            // it open.
            modifyPw.observe(this@RoomModifyInputActivity) {
                if (it != null) finish()
            }
            // Unlike modifyPw, any value on modifyDesc closes the screen, with no null check.
            modifyDesc.observe(this@RoomModifyInputActivity) {
                finish()
            }
        }
        binding.roomModifyBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) = finish()

            override fun onRightClick(titleBar: TitleBar?) {
                // The keyboard is hidden on every right click, including when validation fails and
                // a toast is shown.
                KeyboardUtils.hideSoftInput(this@RoomModifyInputActivity)
                when (type) {
                    0 -> {
                        if (StringUtils.isEmpty(binding.roomModifyEt.text.toString())) {
                            ToastUtils.show("请输入房间名称")
                            return
                        }
                        // If roomInitData or its roomId is null, nothing is sent and the screen
                        // stays open without feedback.
                        RoomManager.roomInitData?.roomId?.let {
                            viewModel.roomUpdate(
                                roomId = it,
                                title = binding.roomModifyEt.text.toString()
                            )
                        }
                    }
                    1 -> {
                        val pw = binding.roomModifyEt.text.toString()
                        if (StringUtils.isEmpty(pw)) {
                            ToastUtils.show("请输入房间密码")
                            return
                        }
                        RoomManager.roomInitData?.roomId?.let { viewModel.roomUpdate(roomId = it, roomPwd = pw) }
                    }
                    2 -> {
                        if (StringUtils.isEmpty(binding.roomModifyEt.text.toString())) {
                            ToastUtils.show("请输入房间玩法")
                            return
                        }
                        RoomManager.roomInitData?.roomId?.let {
                            viewModel.roomUpdate(
                                roomId = it,
                                roomDesc = binding.roomModifyEt.text.toString()
                            )
                        }
                    }
                }
            }

        })
        // Registered after the prefill, so it only reacts to later edits. afterTextChanged
        // rewrites the counter from the current length: typing a third character into a name shows
        // "3/15".
        binding.roomModifyEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                when (type) {
                    0 -> {
                        binding.roomModifyTvNum.text = "${s?.length}/15"
                    }
                    1 -> {
                        binding.roomModifyTvNum.text = "${s?.length}/4"
                    }
                    2 -> {
                        binding.roomModifyTvNum.text = "${s?.length}/200"
                    }
                }
            }

        })
        binding.roomModifyIvClose.setOnClickListener {
            // Clearing also fires the watcher above, so the counter reaches 0/limit either way.
            binding.roomModifyEt.setText("")
            when (type) {
                0 -> {
                    binding.roomModifyTvNum.text = "0/15"
                }
                1 -> {
                    binding.roomModifyTvNum.text = "0/4"
                }
                2 -> {
                    binding.roomModifyTvNum.text = "0/200"
                }
            }
        }
    }

    companion object {
        /**
         * type should be 0, 1 or 2 to match the branches in initCreate; content is the value to
         * prefill, empty by default.
         */
        fun start(context: Context, type: Int, content: String = "") {
            val intent = Intent(context, RoomModifyInputActivity::class.java)
            intent.putExtra(ROOM_MODIFY_TYPE, type)
            intent.putExtra(ROOM_MODIFY_CONTENT, content)
            context.startActivity(intent)
        }
    }
}
