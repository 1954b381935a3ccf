package app.download.impl.main;

import app.R;

/** Item layouts of the download check lists. */
public final class ScanType {
    public static final int CHECKLIST = R.layout.files_checklist_item;

    private ScanType() {
    }
}
