/*
 * A lazily created singleton wraps MdidSdkHelper. MdidSdkApplicationInit is meant for the
 * Application, and MdidSdkInit then asks for the OAID and passes it to the caller's callback.
 */
package com.evvanor.channel.api.util;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;

/**
 * Fetches the device's OAID from the phone's OAID service (MSA's SDK) and hands it to a callback;
 * a device without OAID support hands on an empty string.
 */
public class OaidUtil {

    private static OaidUtil instance;

    /**
     * synchronized, so two first callers on different threads get the same instance.
     */
    public static synchronized OaidUtil getInstance() {
        if (instance == null) {
            instance = new OaidUtil();
        }
        return instance;
    }

    // 在 Application 中初始化 MSA SDK
    public void MdidSdkApplicationInit(Context context) {
        MdidSdkHelper.InitEntry(context);
    }

    public void MdidSdkInit(Context context, final onOaidCallBack callBack) {
        int code = MdidSdkHelper.InitSdk(context, true, new MdidSdkHelper.IIdentifierListener() {
            @Override
            public void OnSupport(boolean isSupport, MdidSdkHelper.IdSupplier supplier) {
                // No support, a null supplier or a null OAID all end as "", so OnResult never
                // receives null. For example, isSupport=false gives "".
                String oaid = isSupport && supplier != null ? supplier.getOAID() : "";
                callBack.OnResult(oaid == null ? "" : oaid);
            }
        });
        Log.d("OaidUtil", "MdidSdkInit code = " + code);
    }

    public interface onOaidCallBack {
        void OnResult(String oaid);
    }
}
