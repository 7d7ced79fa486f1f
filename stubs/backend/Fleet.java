// Part of the backend stand-in (see Backend.java): each user's vehicles and drivers.
package backend;

import java.util.ArrayList;
import java.util.List;

public final class Fleet {

    /** One vehicle; status 0 waiting for review, 1 approved, -1 refused. */
    public static final class Vehicle {
        public int id;
        public int userId;
        public int status;
        public String vehicleNumber = "";
    }

    public final List<Vehicle> vehicles = new ArrayList<>();

    Fleet(Backend backend) {
    }

    public Vehicle vehicle(int id) {
        for (Vehicle vehicle : vehicles) {
            if (vehicle.id == id) {
                return vehicle;
            }
        }
        return null;
    }
}
