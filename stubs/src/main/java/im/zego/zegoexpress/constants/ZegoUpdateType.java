/** Stand-in for Zego Express's ZegoUpdateType: streams or users added or deleted. */
package im.zego.zegoexpress.constants;

public enum ZegoUpdateType { ADD, DELETE }
