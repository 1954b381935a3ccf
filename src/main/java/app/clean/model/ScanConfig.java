/*
 * Holds the settings for a cleaning scan: size thresholds, millisecond time spans, file levels,
 * rule-refresh intervals and a cache lifetime. Values are gathered on the nested Builder. Its
 * fields start at defaults and can be changed through its setters or by assigning the public
 * fields directly. build then copies them once into a new ScanConfig. Most fields of the result
 * are final, but scanFileLevel and isScanSuspiciousRule stay mutable after build. toString lists
 * every field for logging.
 */
package app.clean.model;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * 扫描配置，通过 Builder 创建
 */
public final class ScanConfig {

    /**
     * 获取大文件大小，单位MB
     *
     * @property largeFileSize 大文件大小
     */
    public final long largeFileSize;
    public final long invalidMediaFileSize;
    /**
     * A span in milliseconds; the builder default works out to 30 days.
     */
    public final long recentFileMs;
    /**
     * Milliseconds; the builder default is 30 seconds.
     */
    public final long fullScanTimeout;
    /**
     * Not final, unlike its neighbours, so a holder of the config can change it after build, and
     * getScanFileLevel returns the changed value.
     */
    public int scanFileLevel;
    public final int deepScanFileLevel;

    public final int fileStatLevel;
    public final long imageLowResolutionSize;
    public final int ruleUpdateIntervalTimeOfDay;
    public final int ruleDescUpdateIntervalTimeOfDay;

    /**
     * Also left mutable, and there is no getter on this class, so readers use the field directly.
     */
    public boolean isScanSuspiciousRule;

    /**
     * Milliseconds; the builder default is 50 minutes.
     */
    public final long dataCacheTime;
    /**
     * The builder has no setter for this, so it stays 0 unless the builder's public field is
     * assigned directly.
     */
    public final long memoryJunkSize;

    /**
     * Copies each builder value through its getter, so later changes to the builder do not reach
     * this instance, and one builder can produce several configs.
     */
    public ScanConfig(Builder builder) {
        this.largeFileSize = builder.getLargeFileSize();
        this.invalidMediaFileSize = builder.getInvalidMediaFileSize();
        this.recentFileMs = builder.getRecentFileMs();
        this.fullScanTimeout = builder.getFullScanTimeout();
        this.scanFileLevel = builder.getScanFileLevel();
        this.deepScanFileLevel = builder.getDeepScanFileLevel();
        this.fileStatLevel = builder.getFileStatLevel();
        this.imageLowResolutionSize = builder.getImageLowResolutionSize();
        this.ruleUpdateIntervalTimeOfDay = builder.getRuleUpdateIntervalTimeOfDay();
        this.ruleDescUpdateIntervalTimeOfDay = builder.getRuleDescUpdateIntervalTimeOfDay();
        this.isScanSuspiciousRule = builder.isScanSuspiciousRule();
        this.dataCacheTime = builder.getDataCacheTime();
        this.memoryJunkSize = builder.getMemoryJunkSize();
    }

    public final long getLargeFileSize() {
        return largeFileSize;
    }

    public final long getImageLowResolutionSize() {
        return imageLowResolutionSize;
    }

    public final int getFileStatLevel() {
        return fileStatLevel;
    }

    public final int getDeepScanFileLevel() {
        return deepScanFileLevel;
    }

    public final long getFullScanTimeout() {
        return fullScanTimeout;
    }

    public final int getScanFileLevel() {
        return scanFileLevel;
    }

    public final long getInvalidMediaFileSize() {
        return invalidMediaFileSize;
    }

    public final long getMemoryJunkSize() {
        return memoryJunkSize;
    }

    public final int getRuleDescUpdateIntervalTimeOfDay() {
        return ruleDescUpdateIntervalTimeOfDay;
    }

    public final int getRuleUpdateIntervalTimeOfDay() {
        return ruleUpdateIntervalTimeOfDay;
    }

    public final long getRecentFileMs() {
        return recentFileMs;
    }

    public final long getDataCacheTime() {
        return dataCacheTime;
    }

    @Override
    public String toString() {
        // Each field starts on its own line for readable log output.
        return "\nlargeFileSize=" + largeFileSize + "," +
                "\ninvalidMediaFileSize=" + invalidMediaFileSize + ", " +
                "\nrecentFileMs=" + recentFileMs + ", " +
                "\nfullScanTimeout=" + fullScanTimeout + ", " +
                "\nscanFileLevel=" + scanFileLevel + ", " +
                "\ndeepScanFileLevel=" + deepScanFileLevel + ", " +
                "\nfileStatLevel=" + fileStatLevel + ", " +
                "\nimageLowResolutionSize=" + imageLowResolutionSize + ", " +
                "\nruleUpdateIntervalTimeOfDay=" + ruleUpdateIntervalTimeOfDay + ", " +
                "\nruleDescUpdateIntervalTimeOfDay=" + ruleDescUpdateIntervalTimeOfDay + ", " +
                "\nisScanSuspiciousRule=" + isScanSuspiciousRule + ", " +
                "\ndataCacheTime=" + dataCacheTime + ", " +
                "\nmemoryJunkSize=" + memoryJunkSize + ")";
    }

    /**
     * build may be called at any time, even if no setter was used, and then yields the defaults
     * below.
     */
    public static final class Builder {
        /**
         * Stored in whole MB, so the default is 10 MB.
         */
        public long largeFileSize = 10L;
        public long invalidMediaFileSize = 100L;
        /**
         * Worked out as 1000 ms × 60 × 1440 minutes × 30 = 2,592,000,000 ms, or 30 days. The first
         * three factors give 86,400,000, which fits in an int, and the trailing L makes the final
         * multiply long.
         */
        public long recentFileMs = 1000 * 60 * (60 * 24) * 30L;
        /**
         * 30 × 1000 = 30,000 ms.
         */
        public long fullScanTimeout = 30 * 1000L;
        public int scanFileLevel = 5;
        public int deepScanFileLevel = 9;
        public int fileStatLevel = 9;
        /**
         * 1024 × 10 = 10,240.
         */
        public long imageLowResolutionSize = 1024 * 10L;
        public int ruleUpdateIntervalTimeOfDay = 1;
        public int ruleDescUpdateIntervalTimeOfDay = 1;
        /**
         * Defaults to false.
         */
        public boolean isScanSuspiciousRule;
        /**
         * 1000 × 60 × 50 = 3,000,000 ms.
         */
        public long dataCacheTime = 1000 * 60 * 50L;

        public long memoryJunkSize;

        /**
         * 大文件设置，默认单位MB
         *
         * @param large 大小
         * @param unit 单位
         * @return Builder
         */
        public final Builder setLargeFileSize(long large, SizeUnit unit) {
            // A null unit throws NullPointerException before the switch runs.
            Intrinsics.checkNotNullParameter(unit, "unit");
            // Converts the value to whole MB with integer division, which drops any remainder. For
            // example, 5,000,000 bytes / 1,048,576 gives 4, and 3 GB gives 3 × 1,073,741,824 /
            // 1,048,576 = 3072.
            switch (unit) {
                case BYTE:
                    large = large / 1048576;
                    break;
                case KB:
                    // For example, 2048 KB gives 2, while anything under 1024 KB gives 0.
                    large = large * 1024L / 1048576;
                    break;
                case MB:
                    break;
                case GB:
                    // A GB input above about 8.5 billion overflows the long product before the
                    // division.
                    large = large * 1073741824L / 1048576;
                    break;
                default:
                    // Unreachable with the four current units; a newly added SizeUnit constant
                    // would land here and throw.
                    throw new NoWhenBranchMatchedException();
            }
            largeFileSize = large;
            return this;
        }

        public final long getLargeFileSize() {
            return largeFileSize;
        }

        public final long getImageLowResolutionSize() {
            return imageLowResolutionSize;
        }

        public final boolean isScanSuspiciousRule() {
            return isScanSuspiciousRule;
        }

        public final long getFullScanTimeout() {
            return fullScanTimeout;
        }

        public final int getFileStatLevel() {
            return fileStatLevel;
        }

        public final int getScanFileLevel() {
            return scanFileLevel;
        }

        public final long getInvalidMediaFileSize() {
            return invalidMediaFileSize;
        }

        public final int getRuleDescUpdateIntervalTimeOfDay() {
            return ruleDescUpdateIntervalTimeOfDay;
        }

        public final long getMemoryJunkSize() {
            return memoryJunkSize;
        }

        public final int getRuleUpdateIntervalTimeOfDay() {
            return ruleUpdateIntervalTimeOfDay;
        }

        public final int getDeepScanFileLevel() {
            return deepScanFileLevel;
        }

        public final long getRecentFileMs() {
            return recentFileMs;
        }

        public final long getDataCacheTime() {
            return dataCacheTime;
        }

        /**
         * No range check is made, so any int is stored, including zero or negative values.
         */
        public final Builder setScanFileLevel(int expectedFileLevel) {
            scanFileLevel = expectedFileLevel;
            return this;
        }

        /**
         * 深度扫描的文件最大级别
         */
        public final Builder setDeepScanFileLevel(int deepLevel) {
            deepScanFileLevel = deepLevel;
            return this;
        }

        /**
         * 全盘扫描超时时间，单位毫秒
         *
         * @param timeout 超时时间
         * @return Builder
         */
        public final Builder setFullScanTimeout(long timeout) {
            fullScanTimeout = timeout;
            return this;
        }

        /**
         * 距离上次更新的天数
         */
        public final Builder setRuleUpdateIntervalTimeOfDay(int timeOfDay) {
            ruleUpdateIntervalTimeOfDay = timeOfDay;
            return this;
        }

        /**
         * 距离上次描述更新的天数
         */
        public final Builder setRuleDescUpdateIntervalTimeOfDay(int timeOfDay) {
            ruleDescUpdateIntervalTimeOfDay = timeOfDay;
            return this;
        }

        public final Builder setDataCacheTime(long timeOut) {
            dataCacheTime = timeOut;
            return this;
        }

        /**
         * Each call creates a fresh ScanConfig from the builder's current values.
         */
        public final ScanConfig build() {
            return new ScanConfig(this);
        }
    }
}
