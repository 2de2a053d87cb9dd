/*
 * Stand-in for the phone's OAID service (MSA's SDK, not served). The OAID is the device's, read
 * from the device's secure settings under "oaid"; a device without one does not support OAID.
 */
package com.bun.miitmdid.core;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

public class MdidSdkHelper {
    public static final int INIT_OK = 0;
    private static Context appContext;

    public interface IdSupplier {
        String getOAID();
    }

    public interface IIdentifierListener {
        void OnSupport(boolean isSupport, IdSupplier supplier);
    }

    /** Called once from the application, before InitSdk. */
    public static void InitEntry(Context context) {
        appContext = context.getApplicationContext();
        Log.d("MdidSdk", "InitEntry");
    }

    public static int InitSdk(Context context, boolean isGetOAID, IIdentifierListener listener) {
        Context ctx = appContext != null ? appContext : context;
        final String oaid = Settings.Secure.getString(ctx.getContentResolver(), "oaid");
        listener.OnSupport(isGetOAID && oaid != null, new IdSupplier() {
            @Override
            public String getOAID() {
                return oaid;
            }
        });
        return INIT_OK;
    }
}
