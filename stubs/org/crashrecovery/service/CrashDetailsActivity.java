// Stand-in for the crash-recovery library's report details screen (org.crashrecovery.service), which
// is not served by any registry: it shows the report's name and the files kept in its record folder.
package org.crashrecovery.service;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import java.io.File;

import app.cache5.CacheDirs;

public class CrashDetailsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String reportId = getIntent().getStringExtra("");
        StringBuilder text = new StringBuilder(String.valueOf(reportId));
        String[] files = reportId == null ? null : new File(CacheDirs.getDir(this, false), reportId).list();
        if (files != null) {
            for (String name : files) {
                text.append('\n').append(name);
            }
        }
        TextView view = new TextView(this);
        view.setText(text);
        setContentView(view);
    }
}
