package app.core.common.about;

/** The colours the clean tile hands to the paid cool-down screen: its ripple tint and its text. */
final class MemoryStats {
    static final int FIRST = trade.cleanup.matrices.R.color.filestools_cool_down_tint;
    static final int SECOND = trade.cleanup.matrices.R.color.filestools_cool_down_text;

    private MemoryStats() {
    }
}
