/*
 * Gives callers access to a single Arranger and, through it, its items and sizes.
 */
package app.grouping.holder;

public interface ArrangerHolder {
    Arranger getArranger();
}
