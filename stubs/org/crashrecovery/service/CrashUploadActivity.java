// Stand-in for the crash-recovery library's upload screen (org.crashrecovery.service), which is not
// served by any registry: it records the crash data it was started with and closes.
package org.crashrecovery.service;

import android.app.Activity;
import android.os.Bundle;

public class CrashUploadActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CrashRecoveryService.record(this, getIntent());
        finish();
    }
}
