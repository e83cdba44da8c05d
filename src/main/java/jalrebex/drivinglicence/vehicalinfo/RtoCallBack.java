/*
 * Callbacks through which a registration lookup returns vehicles or a message.
 */
package jalrebex.drivinglicence.vehicalinfo;

import java.util.ArrayList;

public interface RtoCallBack {

    void getRtoData(ArrayList<VehicleTable> arrayList);
    void getRtoMessage(String msg);
}
