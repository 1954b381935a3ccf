/*
 * Fills fixed string tables when the class loads. chipModels holds lowercase chip substrings, and
 * probePaths, rootPackages, tamperPaths, hookPaths and binaryPaths are each filled from
 * NibbleCodec.decode applied to constants in EncodedData. getSearchPaths merges tamperPaths with
 * the directories in the process PATH variable into one list of directory prefixes with no
 * duplicates. Nothing here is lazy: all decoding happens once, during class initialization, before
 * any member can be read.
 */
package app.rootcheck;

import java.util.ArrayList;
import java.util.Arrays;

import app.core.device.util.NibbleCodec;
import app.data.EncodedData;

public final class SuPathChecker {
    /**
     * superCpuKeywords refers to this very array, so changing an element through either name
     * changes what both names see.
     */
    public static final String[] chipModels = {"sdm8", "kirin 9", "kirin9", "exynos980", "exynos e1080", "mt679"};
    public static final String[] superCpuKeywords = chipModels;
    /**
     * Unlike the other arrays this field is not final, so code elsewhere can replace the whole
     * array after initialization.
     */
    public static String[] binaryPaths;
    public static final String suName;
    public static final String[] probePaths;
    public static final String[] rootPackages;
    public static final String[] tamperPaths;
    public static final String[] hookPaths;

    static {
        // If any decode call throws here, class initialization fails and every later use of
        // SuPathChecker fails as well.
        suName = NibbleCodec.decode(EncodedData.encodedSuName);
        NibbleCodec.decode(EncodedData.encodedInit);
        // Twelve entries, kept in the order their constants are decoded.
        probePaths = new String[]{
                NibbleCodec.decode(EncodedData.encodedProbe1),
                NibbleCodec.decode(EncodedData.encodedProbe2),
                NibbleCodec.decode(EncodedData.encodedBytes07),
                NibbleCodec.decode(EncodedData.encodedProbe4),
                NibbleCodec.decode(EncodedData.encodedProbe5),
                NibbleCodec.decode(EncodedData.encodedProbe6),
                NibbleCodec.decode(EncodedData.encodedBytes11),
                NibbleCodec.decode(EncodedData.encodedProbe8),
                NibbleCodec.decode(EncodedData.encodedProbe9),
                NibbleCodec.decode(EncodedData.encodedProbe10),
                NibbleCodec.decode(EncodedData.encodedProbe11),
                NibbleCodec.decode(EncodedData.encodedProbe12)
        };
        // Twenty-seven entries, in decode order.
        rootPackages = new String[]{
                NibbleCodec.decode(EncodedData.encodedPkg1),
                NibbleCodec.decode(EncodedData.encodedPkg2),
                NibbleCodec.decode(EncodedData.encodedPkg3),
                NibbleCodec.decode(EncodedData.encodedBytes20),
                NibbleCodec.decode(EncodedData.encodedBytes21),
                NibbleCodec.decode(EncodedData.encodedPkg6),
                NibbleCodec.decode(EncodedData.encodedPkg7),
                NibbleCodec.decode(EncodedData.encodedPkg8),
                NibbleCodec.decode(EncodedData.encodedPkg9),
                NibbleCodec.decode(EncodedData.encodedPkg10),
                NibbleCodec.decode(EncodedData.encodedPkg11),
                NibbleCodec.decode(EncodedData.encodedPkg12),
                NibbleCodec.decode(EncodedData.encodedPkg13),
                NibbleCodec.decode(EncodedData.encodedPkg14),
                NibbleCodec.decode(EncodedData.encodedBytes31),
                NibbleCodec.decode(EncodedData.encodedBytes32),
                NibbleCodec.decode(EncodedData.encodedPkg17),
                NibbleCodec.decode(EncodedData.encodedBytes34),
                NibbleCodec.decode(EncodedData.encodedPkg19),
                NibbleCodec.decode(EncodedData.encodedBytes36),
                NibbleCodec.decode(EncodedData.encodedPkg21),
                NibbleCodec.decode(EncodedData.encodedPkg22),
                NibbleCodec.decode(EncodedData.encodedBytes39),
                NibbleCodec.decode(EncodedData.encodedPkg24),
                NibbleCodec.decode(EncodedData.encodedPkg25),
                NibbleCodec.decode(EncodedData.encodedPkg26),
                NibbleCodec.decode(EncodedData.encodedPkg27)};
        // Fourteen entries; getSearchPaths places these ahead of all PATH directories.
        tamperPaths = new String[]{
                NibbleCodec.decode(EncodedData.encodedTamper1),
                NibbleCodec.decode(EncodedData.encodedBytes45),
                NibbleCodec.decode(EncodedData.encodedTamper3),
                NibbleCodec.decode(EncodedData.encodedTamper4),
                NibbleCodec.decode(EncodedData.encodedTamper5),
                NibbleCodec.decode(EncodedData.encodedTamper6),
                NibbleCodec.decode(EncodedData.encodedTamper7),
                NibbleCodec.decode(EncodedData.encodedTamper8),
                NibbleCodec.decode(EncodedData.encodedTamper9),
                NibbleCodec.decode(EncodedData.encodedBytes53),
                NibbleCodec.decode(EncodedData.encodedBytes54),
                NibbleCodec.decode(EncodedData.encodedTamper12),
                NibbleCodec.decode(EncodedData.encodedTamper13),
                NibbleCodec.decode(EncodedData.encodedTamper14)
        };
        // Seven entries, in decode order.
        hookPaths = new String[]{
                NibbleCodec.decode(EncodedData.encodedBytes58),
                NibbleCodec.decode(EncodedData.encodedBytes59),
                NibbleCodec.decode(EncodedData.encodedHook3),
                NibbleCodec.decode(EncodedData.encodedBytes61),
                NibbleCodec.decode(EncodedData.encodedHook5),
                NibbleCodec.decode(EncodedData.encodedHook6),
                NibbleCodec.decode(EncodedData.encodedHook7)
        };
        // Six entries; assigned last, after the final arrays.
        binaryPaths = new String[]{
                NibbleCodec.decode(EncodedData.encodedBinary1),
                NibbleCodec.decode(EncodedData.encodedBinary2),
                NibbleCodec.decode(EncodedData.encodedBinary3),
                NibbleCodec.decode(EncodedData.encodedBinary4),
                NibbleCodec.decode(EncodedData.encodedBinary5),
                NibbleCodec.decode(EncodedData.encodedBytes70)
        };
    }

    // tamperPaths plus every PATH entry, each ending with "/"
    public static String[] getSearchPaths() {
        // Copies tamperPaths into a growable list so PATH entries can be added; the tamperPaths
        // array itself is not changed.
        ArrayList<String> pathsList = new ArrayList<>(Arrays.asList(tamperPaths));
        String pathEnv = System.getenv("PATH");
        // An unset or empty PATH gives just the tamperPaths entries, as a new array.
        if (pathEnv == null || "".equals(pathEnv)) {
            return pathsList.toArray(new String[0]);
        } else {
            // Splitting on ':' keeps empty segments between adjacent colons, and each of these
            // becomes "/" once the slash is added.
            String[] pathSegments = pathEnv.split(":");
            for (String segment : pathSegments) {
                // For example, PATH "/system/bin:/sbin/" gives "/system/bin/" and "/sbin/".
                if (!segment.endsWith("/")) segment = segment + "/";
                // Compares exact strings after the slash is added, so "/sbin" and "/sbin/" in PATH
                // give one entry. A segment equal to a tamperPaths entry is also skipped.
                if (!pathsList.contains(segment)) pathsList.add(segment);
            }
            // The order is tamperPaths first, then the new PATH directories in the order they
            // appear in PATH.
            return pathsList.toArray(new String[0]);
        }
    }
}
