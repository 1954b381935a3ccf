package app.clean.jobs;

import app.clean.scan.ScanType;

public final class ImageCleaner extends BrowserConnection {

    public static final ImageCleaner INSTANCE = new ImageCleaner();

    public ImageCleaner() {
        super(null);
    }

    @Override
    public ScanType getScanType() {
        return ScanType.IMAGE;
    }

}
