// Stand-in for the play services API manager: c_3 is its client listener that takes a connection
// failure.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

import connection.ConnectionListener;

public class c_2 {
    public static class c_3 implements ConnectionListener {
        public ConnectionResult failure;

        public void b(ConnectionResult result) {
            failure = result;
        }
    }
}
