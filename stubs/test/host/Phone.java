// The host's part (not a library): what a phone gives the app and Robolectric does not by itself.
// Bluetooth LE present and switched on, the permissions granted, and the app's BluetoothLeService
// created and handed to whoever binds it, as Android does. Around it, the street: a lock beside each
// bike of the seed data, heard by the phone's radio once the phone is within range of it.
package host;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import com.pelredor.sharebike.service.BluetoothLeService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

public final class Phone {
    static final double RADIO_RANGE_METRES = 20;
    /** The locks of the street, by bike code. */
    public static Map<String, Lock> locks;

    private Phone() {
    }

    public static void prepare() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Intent bind = new Intent(app, BluetoothLeService.class);
        BluetoothLeService service = Robolectric.buildService(BluetoothLeService.class, bind).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BluetoothLeService.class), service.onBind(bind));
        locks = Lock.besideEachBike();
    }

    /** The phone is carried to the point: its GPS reports it and the locks close by are heard. */
    public static void walkTo(LatLng point) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(point.latitude);
        location.setLongitude(point.longitude);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        for (Lock lock : locks.values()) {
            if (DistanceUtil.getDistance(point, lock.position) <= RADIO_RANGE_METRES) lock.inRange();
        }
    }
}
