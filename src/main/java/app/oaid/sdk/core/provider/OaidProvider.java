package app.oaid.sdk.core.provider;

import android.content.Context;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

/**
 * OAID through the MSA SDK: init answers 1 when the SDK supports this device, and the id is read
 * from the supplier the SDK hands back.
 */
public final class OaidProvider implements IIdentifierListener {
    public volatile IdSupplier supplier;

    public int init(Context context, IIdentifierListener listener) {
        int code = MdidSdkHelper.InitSdk(context, false, listener != null ? listener : this);
        return code == MdidSdkHelper.INIT_OK ? 1 : 0;
    }

    @Override
    public void OnSupport(boolean supported, IdSupplier idSupplier) {
        if (supported) {
            supplier = idSupplier;
        }
    }

    public boolean isReady() {
        return supplier != null;
    }

    public String readId() {
        return supplier == null ? null : supplier.getOAID();
    }
}
