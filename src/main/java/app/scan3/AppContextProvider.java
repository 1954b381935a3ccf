/*
 * Creates one shared instance of each scan controller when the class is first loaded, and exposes
 * it through public static fields, getters and one accessor per scan type. Java runs static
 * initializers in declaration order, so a constructor here that reads a field declared below it
 * would see null. Every accessor returns the same instance on each call, so any state a controller
 * keeps is shared by all callers.
 */
package app.scan3;

import app.scan.listener.ScanListener;

/**
 * Holds the shared instances used across the scan components.
 */
public final class AppContextProvider {
    public static final AttributionNotifier attributionNotifier = new AttributionNotifier();
    /**
     * The only non-final field: it stays null until some code assigns it, and any reader before
     * that sees null.
     */
    public static ScanListener scanListener;

    /**
     * This controller and attributionNotifier, scanController4 and scanController have no getter;
     * callers reach them through the field or through the scan-type accessors below.
     */
    public static final ScanController3 scanController3 = new ScanController3();

    public static final ScanController6 scanController6 = new ScanController6();
    public static final ScanController6 getScanController6() {
        return scanController6;
    }

    public static final ScanManager2 scanManager2 = new ScanManager2();
    public static final ScanManager2 getScanManager2() {
        return scanManager2;
    }

    /**
     * Named stringDecoder but holds an ApkScanner; apk() returns this instance.
     */
    public static final ApkScanner stringDecoder = new ApkScanner();
    public static final ApkScanner getStringDecoder() {
        return stringDecoder;
    }

    public static final ScanController2 scanController2 = new ScanController2();
    public static final ScanController2 getScanController2() {
        return scanController2;
    }

    public static final BigFileScanner bigFileScanner = new BigFileScanner();
    public static final BigFileScanner getBigFileScanner() {
        return bigFileScanner;
    }

    /**
     * Holds the MediaScanController that document() returns.
     */
    public static final MediaScanController selectableItem = new MediaScanController();
    public static final MediaScanController getSelectableItem() {
        return selectableItem;
    }

    /**
     * Holds the ScanTask that download() returns.
     */
    public static final ScanTask appEnvironment = new ScanTask();

    /**
     * Written with its full package because DuplicateScanCallback lives in app.scan, not
     * app.scan3; duplicateFile() returns it.
     */
    public static final app.scan.DuplicateScanCallback blobCodec = new app.scan.DuplicateScanCallback();
    public static final app.scan.DuplicateScanCallback getBlobCodec() {
        return blobCodec;
    }

    public static final ScanController5 scanController5 = new ScanController5();
    public static final ScanController5 getScanController5() {
        return scanController5;
    }

    public static final ScanController7 scanController7 = new ScanController7();
    public static final ScanController7 getScanController7() {
        return scanController7;
    }

    public static final SdcardIndexScanApi sdcardIndexScanApi = new SdcardIndexScanApi();
    public static final SdcardIndexScanApi getSdcardIndexScanApi() {
        return sdcardIndexScanApi;
    }

    public static final ScanResultsCollector scanResultsCollector = new ScanResultsCollector();
    public static final ScanResultsCollector getScanResultsCollector() {
        return scanResultsCollector;
    }

    public static final ScanManager4 scanManager4 = new ScanManager4();
    public static final ScanManager4 getScanManager4() {
        return scanManager4;
    }

    public static final ScanController4 scanController4 = new ScanController4();

    public static final ScanController scanController = new ScanController();

    public static final ScanController8 scanController8 = new ScanController8();
    public static final ScanController8 getScanController8() {
        return scanController8;
    }

    public static final ScanSession scanSession = new ScanSession();
    public static final ScanSession getScanSession() {
        return scanSession;
    }

    public static final AliasDao aliasDao = new AliasDao();
    public static final AliasDao getAliasDao() {
        return aliasDao;
    }


    /**
     * A second, separate ScanController7. residual() returns this one while facebook() returns
     * scanController7, so fields held in one instance are not seen through the other.
     */
    public static final ScanController7 ioUtils3 = new ScanController7();
    public static final ScanController7 getIoUtils3() {
        return ioUtils3;
    }

    public static final ScanManager scanManager = new ScanManager();
    public static final ScanManager getScanManager() {
        return scanManager;
    }

    /*
     * The controller of each scan type, as the ALL scan (ScanManager3) and the SDK's registry
     * (ScanSdk.start) take them.
     */
    public static ScanCallback fastScan() { return attributionNotifier; }
    /**
     * Each accessor compiles only because the returned field's class is a ScanCallback. fastScan()
     * on the line above returns attributionNotifier.
     */
    public static ScanCallback deepClean() { return scanController3; }
    public static ScanCallback wechat() { return scanController6; }
    public static ScanCallback qq() { return scanManager2; }
    public static ScanCallback whatsapp() { return scanController5; }
    public static ScanCallback facebook() { return scanController7; }
    public static ScanCallback image() { return scanController2; }
    /**
     * Several scan types map to classes whose names do not match, such as video() to ScanManager
     * and audio() to ScanController, so check this table rather than the names when changing a
     * mapping.
     */
    public static ScanCallback video() { return scanManager; }
    public static ScanCallback audio() { return scanController; }
    public static ScanCallback document() { return selectableItem; }
    public static ScanCallback download() { return appEnvironment; }
    public static ScanCallback line() { return scanResultsCollector; }
    public static ScanCallback kakaoTalk() { return scanManager4; }
    public static ScanCallback telegram() { return scanController4; }
    public static ScanCallback viber() { return scanController8; }
    public static ScanCallback tiktok() { return scanSession; }
    public static ScanCallback residual() { return ioUtils3; }
    public static ScanCallback apk() { return stringDecoder; }
    public static ScanCallback duplicateFile() { return blobCodec; }
    public static ScanCallback bigFile() { return bigFileScanner; }

    /** Built last: its constructor reads the controllers above. */
    public static final ScanManager3 scanManager3 = new ScanManager3();
    /**
     * Returns the same ScanManager3 on every call. Because scanManager3 is initialized last, every
     * controller field above is already set when it is built.
     */
    public static final ScanManager3 getScanManager3() {
        return scanManager3;
    }
}
