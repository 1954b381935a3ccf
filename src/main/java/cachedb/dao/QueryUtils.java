package cachedb.dao;

/**
 * Type-converter class that ScanCacheDB2_Impl registers for the scan cache database. The cache
 * tables hold only INTEGER and TEXT columns, so no value needs converting.
 */
public final class QueryUtils {
}
