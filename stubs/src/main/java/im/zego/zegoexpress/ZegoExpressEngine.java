/** Stand-in for Zego Express's ZegoExpressEngine: the voice engine is a device and a server, so this accepts the calls,
 *  reports room login/logout success (with the LOGINED / LOGOUT state events) and never reports sound levels. */
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;
import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoRoomLoginCallback;
import im.zego.zegoexpress.callback.IZegoRoomLogoutCallback;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;
import org.json.JSONObject;

public class ZegoExpressEngine {
    private static ZegoExpressEngine engine;
    private final Handler main = new Handler(Looper.getMainLooper());
    private IZegoEventHandler handler;

    private ZegoExpressEngine() {}

    public static ZegoExpressEngine createEngine(ZegoEngineProfile profile, IZegoEventHandler eventHandler) {
        if (engine == null) engine = new ZegoExpressEngine();
        engine.handler = eventHandler;
        return engine;
    }

    public static void destroyEngine(IZegoDestroyCompletionCallback callback) {
        engine = null;
        if (callback != null) new Handler(Looper.getMainLooper()).post(callback::onDestroyCompletion);
    }

    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config, IZegoRoomLoginCallback callback) {
        main.post(() -> {
            // Always reports success with code 0, unlike Zego Express, where a login can fail.
            if (handler != null) handler.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGINED, 0, new JSONObject());
            if (callback != null) callback.onRoomLoginResult(0, new JSONObject());
        });
    }

    public void logoutRoom(String roomID, IZegoRoomLogoutCallback callback) {
        main.post(() -> {
            if (handler != null) handler.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGOUT, 0, new JSONObject());
            if (callback != null) callback.onRoomLogoutResult(0, new JSONObject());
        });
    }

    /**
     * Empty here, while Zego Express starts sending the stream.
     */
    public void startPublishingStream(String streamID) {}

    public void stopPublishingStream() {}

    public void startPlayingStream(String streamID) {}

    public void stopPlayingStream(String streamID) {}

    public void muteMicrophone(boolean mute) {}

    public void muteSpeaker(boolean mute) {}

    /** No sound is captured or played, so no sound-level events ever follow. */
    public void startSoundLevelMonitor() {}
}
