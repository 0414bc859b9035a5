package com.elrivia.sun;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The app under test (robolectric.properties names it): AppContext on a host that is online
 * through wifi, as a device is, so the screens built on UMBaseFragmentActivity start their targets
 * instead of the no-network page.
 */
public class TestAppContext extends AppContext {

    @Override
    public void onCreate() {
        ConnectivityManager manager = getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        super.onCreate();
        // the double-tap guard keeps its last click in a static, across tests whose clocks start again
        com.elrivia.sun.util.ButtonUtils.isFastDoubleClick(Integer.MIN_VALUE); // an id no view has
    }
}
