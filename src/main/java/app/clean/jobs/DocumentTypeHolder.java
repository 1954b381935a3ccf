package app.clean.jobs;

import app.clean.scan.ScanType;

public final class DocumentTypeHolder extends BrowserConnection {

    public final static DocumentTypeHolder INSTANCE = new DocumentTypeHolder();

    public DocumentTypeHolder() {
        super(null);
    }

    @Override
    public ScanType getScanType() {
        return ScanType.DOCUMENT;
    }
}
