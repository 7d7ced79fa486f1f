// Part of the backend stand-in (see Backend.java).
package backend;

public final class Fleet {
    Fleet(Backend backend) {
    }
}
