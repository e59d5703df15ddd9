/*
 * Holds the mention ranges of an editor. The text watcher walks them with iterator() (and drops
 * wrapped ones through the iterator); get() hands out a copy for sorting.
 */
package com.bravobex.base.ui.widget.mention.util;

import androidx.annotation.Nullable;

import com.bravobex.base.ui.widget.mention.bean.Range;

import java.util.ArrayList;
import java.util.Iterator;

public class RangeManager {
    private final ArrayList<Range> ranges = new ArrayList<>();

    public void add(Range range) {
        ranges.add(range);
    }

    public Iterator<Range> iterator() {
        return ranges.iterator();
    }

    public boolean isEmpty() {
        return ranges.isEmpty();
    }

    public ArrayList<Range> get() {
        return new ArrayList<>(ranges);
    }

    public void clear() {
        ranges.clear();
    }

    /**
     * The range that ends exactly at the position, e.g. the mention right before the cursor.
     */
    @Nullable
    public Range getRangeEndingAt(int position) {
        for (Range range : ranges) {
            if (range.getTo() == position) {
                return range;
            }
        }
        return null;
    }
}
