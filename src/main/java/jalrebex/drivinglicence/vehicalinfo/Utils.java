/*
 * Shared constant table of twelve row titles; title i labels the i-th vehicle value, so adding or
 * reordering a field needs the same change here.
 */
package jalrebex.drivinglicence.vehicalinfo;

public class Utils {

    /**
     * Titles of the details rows, in the order OwnerInfoActivity lists the vehicle's values.
     */
    public static final String[] VEHICLE_TITLE = {"Registration No", "Chassis No", "Engine No",
            "Fitness Upto", "Fuel Type", "Insurance Upto", "Maker Name", "Owner Name",
            "Registration Date", "RTO Name", "Vehicle Class", "Fuel Norms"};
}
