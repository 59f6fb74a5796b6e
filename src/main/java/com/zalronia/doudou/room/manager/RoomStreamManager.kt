/*
 * Wraps a single Zego Express engine for a voice room: it creates the engine once, logs a user
 * into a room, and switches rooms by logging out of the old one first. The event handler tracks
 * login state from room state callbacks. It also plays streams as they are added to the room and
 * stops them when they are deleted. Captured and remote sound levels are pushed into a shared flow
 * as StreamEvent maps. initEngine must succeed before the publish and play methods do anything
 * useful, and destroyEngine clears the engine so that the next initEngine builds a new one.
 */
package com.zalronia.doudou.room.manager

import android.app.Application

import com.zalronia.doudou.base.ext.loge
import com.zalronia.doudou.room.enums.StreamEvent

import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.constants.ZegoPlayerState
import im.zego.zegoexpress.constants.ZegoPublisherState
import im.zego.zegoexpress.constants.ZegoRoomState
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason
import im.zego.zegoexpress.constants.ZegoScenario
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.entity.ZegoEngineProfile
import im.zego.zegoexpress.entity.ZegoRoomConfig
import im.zego.zegoexpress.entity.ZegoStream
import im.zego.zegoexpress.entity.ZegoUser

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.flow.MutableSharedFlow

import org.json.JSONObject

/**
 * 即构语音服务
 * */
object RoomStreamManager {
    private const val TAG = "RoomStreamManager"

    //测试服务
    private const val ZEGO_APP_KEY_TEST: Long = 0
    private const val ZEGO_APP_SIGN_TEST =
        "YOUR_ZEGO_APP_SIGN_TEST"

    //生产服务
    private const val ZEGO_APP_KEY_RELEASE: Long = 0
    private const val ZEGO_APP_SIGN_RELEASE =
        "YOUR_ZEGO_APP_SIGN"

    /**
     * These selected constants are the values createEngine copies into the engine profile.
     */
    private const val ZEGO_APP_KEY = ZEGO_APP_KEY_RELEASE
    private const val ZEGO_APP_SIGN = ZEGO_APP_SIGN_RELEASE

    /**
     * Stays null until createEngine runs and is nulled again by destroyEngine, and every engine
     * call uses a safe call, so the public methods do nothing while it is null.
     */
    private var engine: ZegoExpressEngine? = null
    /**
     * Assigned in loginRoom before the login result arrives, so a failed login still leaves the
     * new room ID here; initEngine compares against it to decide whether to switch rooms.
     */
    private var currentRoomId: String = ""
    /**
     * Serves both as the ZegoUser ID at login and as the stream ID in startPublishingStream.
     */
    private var currentUserId: String = ""

    /**
     * Holds the last isMute value given to muteSpeaker, so true means muted; only muteSpeaker
     * writes it in this object.
     */
    var speakerStatus: AtomicBoolean = AtomicBoolean(true)

    /**
     * With replay 0, a late collector sees no earlier levels; the single extra slot lets tryEmit
     * succeed without suspending, and when that slot is full tryEmit returns false and the level
     * is dropped.
     */
    private val _streamFlow = MutableSharedFlow<StreamEvent>(replay = 0, extraBufferCapacity = 1)
    val streamFlow: MutableSharedFlow<StreamEvent> = _streamFlow
    /**
     * Becomes true only on LOGINED and false on LOGIN_FAILED, KICK_OUT and LOGOUT; initEngine
     * reads it to choose between logging in, switching rooms, or reporting success at once.
     */
    private val loginState = AtomicBoolean(false)

    private val eventHandler = object : IZegoEventHandler() {
        override fun onRoomStateChanged(
            roomID: String?,
            reason: ZegoRoomStateChangedReason?,
            errorCode: Int,
            extendedData: JSONObject?
        ) {
            // The reconnect reasons leave loginState unchanged, so an initEngine call made during
            // a reconnect still treats the current room as logged in.
            when (reason) {
                ZegoRoomStateChangedReason.LOGINING -> {
                    loge("onRoomStateChanged 登录中..", TAG)
                }

                ZegoRoomStateChangedReason.LOGINED -> {
                    loge("onRoomStateChanged 登录成功", TAG)
                    loginState.set(true)
                }

                ZegoRoomStateChangedReason.LOGIN_FAILED -> {
                    loge("onRoomStateChanged 登录失败", TAG)
                    loginState.set(false)
                }

                ZegoRoomStateChangedReason.RECONNECTING -> {
                    loge("onRoomStateChanged 重连中...", TAG)
                }

                ZegoRoomStateChangedReason.RECONNECTED -> {
                    loge("onRoomStateChanged 重连成功", TAG)
                }

                ZegoRoomStateChangedReason.RECONNECT_FAILED -> {
                    loge("onRoomStateChanged 重连失败", TAG)
                }

                ZegoRoomStateChangedReason.KICK_OUT -> {
                    loge("onRoomStateChanged 被踢出房间", TAG)
                    loginState.set(false)
                }

                ZegoRoomStateChangedReason.LOGOUT -> {
                    loge("onRoomStateChanged 登出成功", TAG)
                    loginState.set(false)
                }

                // A failed logout leaves loginState as it was, which is normally true.
                ZegoRoomStateChangedReason.LOGOUT_FAILED -> {
                    loge("onRoomStateChanged 登出失败", TAG)

                }

                else -> {
                    loge("onRoomStateChanged UNKNOWN", TAG)
                }
            }
        }

        override fun onRoomStreamUpdate(
            roomID: String?,
            updateType: ZegoUpdateType?,
            streamList: ArrayList<ZegoStream>?,
            extendedData: JSONObject?
        ) {
            super.onRoomStreamUpdate(roomID, updateType, streamList, extendedData)
            // Every stream added to the room is played by its streamID with no call from the app,
            // and deleted streams are stopped the same way; a null list or any other update type
            // is ignored.
            when (updateType) {
                ZegoUpdateType.ADD -> {
                    if (streamList != null) {
                        for (stream in streamList) {
                            engine?.startPlayingStream(stream.streamID)
                        }
                    }
                }

                ZegoUpdateType.DELETE -> {
                    if (streamList != null) {
                        for (stream in streamList) {
                            engine?.stopPlayingStream(stream.streamID)
                        }
                    }
                }

                else -> {

                }
            }
        }

        // Only logs; user updates arrive because loginRoom enables isUserStatusNotify.
        override fun onRoomUserUpdate(
            roomID: String?,
            updateType: ZegoUpdateType?,
            userList: ArrayList<ZegoUser>?
        ) {
            loge("onRoomUserUpdate roomId:$roomID", TAG)
        }

        override fun onRoomStateUpdate(
            roomID: String?,
            state: ZegoRoomState?,
            errorCode: Int,
            extendedData: JSONObject?
        ) {
            loge("onRoomStateUpdate roomId:$roomID", TAG)
        }

        override fun onPublisherStateUpdate(
            streamID: String?,
            state: ZegoPublisherState?,
            errorCode: Int,
            extendedData: JSONObject?
        ) {
            loge("onPublisherStateUpdate streamId:$streamID", TAG)
        }

        override fun onPlayerStateUpdate(
            streamID: String?,
            state: ZegoPlayerState?,
            errorCode: Int,
            extendedData: JSONObject?
        ) {
            loge("onPlayerStateUpdate streamId:$streamID", TAG)
        }

        // The local capture level is emitted under key "0", so collectors receive one map shape
        // for both local and remote levels.
        override fun onCapturedSoundLevelUpdate(soundLevel: Float) {
            super.onCapturedSoundLevelUpdate(soundLevel)
            // 采集端声音
            _streamFlow.tryEmit(StreamEvent(mapOf("0" to soundLevel)))
        }

        override fun onRemoteSoundLevelUpdate(soundLevels: HashMap<String, Float>?) {
            super.onRemoteSoundLevelUpdate(soundLevels)
            // 其他端声音等级
            soundLevels?.let {
                // toMap builds a separate read-only map from the SDK's HashMap before it is placed
                // in the event.
                _streamFlow.tryEmit(StreamEvent(soundLevels.toMap()))
            }
        }

    }

    /**
     * Example: the engine exists and is logged into room "A". A call with "B" logs out of "A" and
     * then logs into "B" from the logout callback. A call with "A" invokes block(true) without
     * logging in again. If the engine exists but is not logged in, it logs in directly.
     */
    fun initEngine(app: Application, userId: String, roomId: String, block: (Boolean) -> Unit) {
        val isDebug = false
        loge("isDebug: $isDebug engine: ${engine.toString()} loginState:${loginState.get()}  currentRoomId:$currentRoomId roomId:$roomId", TAG)
        if (engine == null) {
            createEngine(app, userId, roomId, block)
        } else {
            if (!loginState.get()) {
                loginRoom(userId, roomId, block)
                return
            }
            if (loginState.get() && currentRoomId != roomId) {
                logoutRoom(currentRoomId) {
                    loginRoom(userId, roomId, block)
                }
            } else {
                block.invoke(true)
            }
        }
    }

    /**
     * The null check repeats the one in initEngine, and the login runs whether or not a new engine
     * was just created.
     */
    private fun createEngine(app: Application, userId: String, roomId: String,  block: (Boolean) -> Unit) {
        if (engine == null) {
            val profile = ZegoEngineProfile()
            profile.appID = ZEGO_APP_KEY
            profile.appSign = ZEGO_APP_SIGN
            profile.scenario = ZegoScenario.GENERAL
            profile.application = app
            engine = ZegoExpressEngine.createEngine(profile, eventHandler)
        }
        loginRoom(userId, roomId, block)
    }

    /**
     * On success, block runs first, and then the speaker is unmuted, the microphone muted and
     * sound level monitoring started, which drives the sound level callbacks above.
     */
    private fun loginRoom(userId: String, roomId: String,  block: (Boolean) -> Unit) {
        currentRoomId = roomId
        currentUserId = userId
        val user = ZegoUser(currentUserId)
        val config = ZegoRoomConfig()
        config.isUserStatusNotify = true
        engine?.loginRoom(currentRoomId, user, config) { error, extendedData ->
            if (error == 0) {
                block.invoke(true)
                engine?.muteSpeaker(false)
                engine?.muteMicrophone(true)
                engine?.startSoundLevelMonitor()
            } else {
                loge("currentUserId:${currentUserId} error:$error extendedData:$extendedData ", TAG)
                block.invoke(false)
            }
        }
    }

    /**
     * block receives true as soon as the SDK answers; initEngine chains the next login through
     * this callback.
     */
    fun logoutRoom(roomId: String, block: ((Boolean) -> Unit)? = null) {
        engine?.logoutRoom(roomId) { error, extendedData ->
            block?.invoke(true)
        }
    }

    /**
     * Publishes under currentUserId, which loginRoom sets, so this expects a prior login.
     */
    fun startPublishingStream() {
        engine?.startPublishingStream(currentUserId)
    }

    fun stopPublishingStream() {
        engine?.stopPublishingStream()
    }

    /**
     * Unmutes the speaker and then plays the stream whose ID equals currentRoomId.
     */
    fun startPlayingStream() {
        engine?.muteSpeaker(false)
        engine?.startPlayingStream(currentRoomId)
    }

    fun stopPlayingStream() {
        engine?.stopPlayingStream(currentRoomId)
    }

    /**
     * Clears the room ID and the engine reference before the SDK destroys its engine, so a later
     * initEngine goes through createEngine.
     */
    fun destroyEngine() {
        currentRoomId = ""
        engine = null
        ZegoExpressEngine.destroyEngine(null)
    }

    fun muteMicrophone(isMute: Boolean) {
        engine?.muteMicrophone(isMute)
    }

    /**
     * Records isMute in speakerStatus even when the engine is null.
     */
    fun muteSpeaker(isMute: Boolean) {
        this.speakerStatus.set(isMute)
        engine?.muteSpeaker(isMute)
    }
}
