/** Stand-in for Zego Express's ZegoPublisherState: the publishing state of a stream. */
package im.zego.zegoexpress.constants;

public enum ZegoPublisherState { NO_PUBLISH, PUBLISH_REQUESTING, PUBLISHING }
