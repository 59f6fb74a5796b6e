/** Stand-in for Zego Express's ZegoUser: a user in a room. */
package im.zego.zegoexpress.entity;

/**
 * This stub has no userName field, unlike Zego Express's ZegoUser.
 */
public class ZegoUser {
    public String userID;

    public ZegoUser(String userID) {
        this.userID = userID;
    }
}
