/**
 * Stand-in for the app's REST server: the routes of the room part (room/). Registered by ApiDispatcher.
 */
package doudou.server;

final class RoomRoutes {

    private RoomRoutes() {
    }

    static void register(ApiDispatcher d) {
    }
}
