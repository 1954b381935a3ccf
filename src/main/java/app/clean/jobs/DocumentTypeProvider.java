package app.clean.jobs;

import app.clean.scan.ScanType;

public final class DocumentTypeProvider extends AppContextProvider {

    @Override
    public ScanType getScanType() {
        return ScanType.DOCUMENT;
    }
}
