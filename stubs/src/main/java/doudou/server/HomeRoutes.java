/**
 * Stand-in for the app's REST server: the routes of the home tab (main/): home view, tag rooms, recommended room, search. Registered by ApiDispatcher.
 */
package doudou.server;

final class HomeRoutes {

    private HomeRoutes() {
    }

    static void register(ApiDispatcher d) {
    }
}
