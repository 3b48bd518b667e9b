// Stand-in for the geolocator plugin's foreground location service: binds clients to itself.
package com.baseflow.geolocator;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.location.LocationBinder;

public class GeolocatorLocationService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return new LocationBinder(this);
    }
}
