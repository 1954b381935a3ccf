package app.clean.jobs;

import app.clean.scan.ScanType;

public final class DefaultTypeProvider extends AppContextProvider {

    @Override
    public ScanType getScanType() {
        return ScanType.QQ;
    }
}
