// Stand-in for the device analytics service: records screens.
package measurement;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public class MeasurementService {
    public final List<String> screens = new ArrayList<>();

    public void setCurrentScreen(long id, String name, String className, String packageName) throws RemoteException {
        screens.add(id + " " + name + " " + className + " " + packageName);
    }
}
