package app.privacy.consent.setup;

/** Icons of the document kinds (archive, word, pdf, slides, text, sheet, other) shown in the document lists. */
public final class AliasDao {
    public static final int category_1827 = trade.cleanup.matrices.R.drawable.files_type_archive;
    public static final int category_99640 = trade.cleanup.matrices.R.drawable.files_type_doc;
    public static final int category_110834 = trade.cleanup.matrices.R.drawable.doc_kind_pdf;
    public static final int category_111220 = trade.cleanup.matrices.R.drawable.doc_kind_ppt;
    public static final int category_115312 = trade.cleanup.matrices.R.drawable.doc_kind_txt;
    public static final int category_118783 = trade.cleanup.matrices.R.drawable.doc_kind_xls;
    public static final int category_default = trade.cleanup.matrices.R.drawable.files_type_other;
}
