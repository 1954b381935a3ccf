/*
 * A singleton whose start reads the stored record, gives its tag to VerifyHolder as the user id,
 * and then initializes VerifyController.
 */
package app.auth.verify;

import android.content.Context;

import app.core.base.resources.verify.VerifyController;
import app.core.device.SdkBridge;
import app.db.records.RecordStore;
import app.db.records.model.DbRecord;
import app.main.module.vip.account.VerifyHolder;

/** After an account signed in: the VIP module acts for it and re-reads its rights. */
public final class PostLoginTask {
    private static final PostLoginTask INSTANCE = new PostLoginTask();

    public static PostLoginTask getInstance() {
        return INSTANCE;
    }

    public void start() {
        Context context = SdkBridge.getContext2();
        DbRecord record = RecordStore.get(context);
        // With no stored record, no user id is set and nothing is initialized.
        if (record == null) {
            return;
        }
        VerifyHolder.INSTANCE.setUserId(record.tag);
        VerifyController.initialize(context);
    }
}
