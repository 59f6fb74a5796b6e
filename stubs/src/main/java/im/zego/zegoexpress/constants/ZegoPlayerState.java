/** Stand-in for Zego Express's ZegoPlayerState: the playing state of a stream. */
package im.zego.zegoexpress.constants;

public enum ZegoPlayerState { NO_PLAY, PLAY_REQUESTING, PLAYING }
