/**
 * Stand-in for the app's REST server: the routes of the message part (message/): relations, online friends, user cards. Registered by ApiDispatcher.
 */
package doudou.server;

final class MessageRoutes {

    private MessageRoutes() {
    }

    static void register(ApiDispatcher d) {
    }
}
