/** Stand-in for Zego Express's IZegoRoomLogoutCallback: the result of logoutRoom. */
package im.zego.zegoexpress.callback;

import org.json.JSONObject;

public interface IZegoRoomLogoutCallback {
    void onRoomLogoutResult(int errorCode, JSONObject extendedData);
}
