/**
 * Stand-in for the app's REST server: the routes of the me part (me/). Registered by ApiDispatcher.
 */
package doudou.server;

final class MeRoutes {

    private MeRoutes() {
    }

    static void register(ApiDispatcher d) {
    }
}
