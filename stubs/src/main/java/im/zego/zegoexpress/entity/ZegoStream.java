/** Stand-in for Zego Express's ZegoStream: a stream in a room. */
package im.zego.zegoexpress.entity;

public class ZegoStream {
    public String streamID;
}
