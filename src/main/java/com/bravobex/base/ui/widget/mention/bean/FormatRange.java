/*
 * A Range that shows an inserted item (a user or a topic mention). insertData gives the text shown
 * in the editor; convert turns the item into the FormatItemResult reported for publishing.
 */
package com.bravobex.base.ui.widget.mention.bean;

import androidx.annotation.NonNull;

public class FormatRange extends Range {

    /**
     * An item that can be inserted into the editor: its shown text and colour.
     */
    public interface InsertData {
        @NonNull
        CharSequence charSequence();

        int color();
    }

    /**
     * Turns an inserted item into its publishable result.
     */
    public interface FormatData {
        @NonNull
        FormatItemResult formatResult();
    }

    private final InsertData insertData;
    private final FormatData convert;

    public FormatRange(int from, int to, @NonNull InsertData insertData, @NonNull FormatData convert) {
        super(from, to);
        this.insertData = insertData;
        this.convert = convert;
    }

    @Override
    public InsertData getInsertData() {
        return insertData;
    }

    @NonNull
    public FormatData getConvert() {
        return convert;
    }
}
