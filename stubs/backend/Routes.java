// Part of the backend stand-in (see Backend.java).
package backend;

public final class Routes {
    Routes(Backend backend) {
    }
}
