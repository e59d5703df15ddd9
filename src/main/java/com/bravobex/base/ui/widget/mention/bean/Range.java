/*
 * A span [from, to) of the editor text held by a mention. The text watcher asks whether an edit
 * wraps the span (then the span is dropped) and shifts spans that lie after the edit by the change
 * in length. Ranges sort by their start.
 */
package com.bravobex.base.ui.widget.mention.bean;

import androidx.annotation.NonNull;

public class Range implements Comparable<Range> {
    protected int from;
    protected int to;

    public Range(int from, int to) {
        this.from = from;
        this.to = to;
    }

    public int getFrom() {
        return from;
    }

    public int getTo() {
        return to;
    }

    /**
     * A delete of [start, end) wraps this range when the whole range lies inside it.
     */
    public boolean isWrappedByDelete(int start, int end) {
        return start <= from && end >= to;
    }

    /**
     * An insert at start, replacing [start, end), wraps this range when it lands strictly inside
     * the range (the mention would be split) or replaces the whole range.
     */
    public boolean isWrappedByAdd(int start, int end) {
        return (start > from && start < to) || (start <= from && end >= to && end > start);
    }

    /**
     * True when the position lies strictly inside the range.
     */
    public boolean contains(int position) {
        return position > from && position < to;
    }

    public void setOffset(int offset) {
        from += offset;
        to += offset;
    }

    /**
     * The data this range shows; a plain range shows none.
     */
    public FormatRange.InsertData getInsertData() {
        return null;
    }

    @Override
    public int compareTo(@NonNull Range o) {
        return Integer.compare(from, o.from);
    }
}
