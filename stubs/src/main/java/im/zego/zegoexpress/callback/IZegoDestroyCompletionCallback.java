/** Stand-in for Zego Express's IZegoDestroyCompletionCallback: told when destroyEngine is done. */
package im.zego.zegoexpress.callback;

public interface IZegoDestroyCompletionCallback {
    void onDestroyCompletion();
}
