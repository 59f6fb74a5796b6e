/** Stand-in for Zego Express's ZegoRoomConfig: options of loginRoom. */
package im.zego.zegoexpress.entity;

public class ZegoRoomConfig {
    public boolean isUserStatusNotify;
}
