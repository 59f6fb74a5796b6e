/** Stand-in for Zego Express's ZegoRoomState: the room connection state. */
package im.zego.zegoexpress.constants;

public enum ZegoRoomState { DISCONNECTED, CONNECTING, CONNECTED }
