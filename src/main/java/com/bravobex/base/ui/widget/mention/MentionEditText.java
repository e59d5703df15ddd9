/*
 * An EditText that holds mentions ("@user", "#topic") as ranges of its text. A MentionTextWatcher
 * keeps the ranges in step with edits and reports '@'/'#' typing to the edit-data listener; the
 * editor remembers the open '@' edit (its query, start and length) so insert() can replace the
 * typed "@query" with the picked item. Each mention is coloured with a ForegroundColorSpan. A
 * backspace right after a mention first selects the whole mention, and the next one deletes it.
 */
package com.bravobex.base.ui.widget.mention;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.bravobex.base.ui.widget.mention.bean.FormatItemResult;
import com.bravobex.base.ui.widget.mention.bean.FormatRange;
import com.bravobex.base.ui.widget.mention.bean.FormatResult;
import com.bravobex.base.ui.widget.mention.bean.MentionUser;
import com.bravobex.base.ui.widget.mention.bean.Range;
import com.bravobex.base.ui.widget.mention.listener.EditDataListener;
import com.bravobex.base.ui.widget.mention.listener.MentionTextWatcher;
import com.bravobex.base.ui.widget.mention.util.FormatRangeManager;

public class MentionEditText extends AppCompatEditText {
    private final FormatRangeManager rangeManager = new FormatRangeManager();
    private EditDataListener editDataListener;
    private MentionInputConnection mentionInputConnection;
    /**
     * The open '@' edit: the text typed after '@', the index of '@' and the length from '@' to
     * the cursor; mentionStart is -1 while no edit is open.
     */
    private String mentionText;
    private int mentionStart = -1;
    private int mentionLength;

    public MentionEditText(@NonNull Context context) {
        this(context, null);
    }

    public MentionEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public MentionEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new MentionTextWatcher(this));
    }

    @Override
    public InputConnection onCreateInputConnection(@NonNull EditorInfo outAttrs) {
        InputConnection target = super.onCreateInputConnection(outAttrs);
        if (target == null) {
            return null;
        }
        mentionInputConnection = new MentionInputConnection(target, true);
        return mentionInputConnection;
    }

    public FormatRangeManager getRangeManager() {
        return rangeManager;
    }

    @Nullable
    public MentionInputConnection getMentionInputConnection() {
        return mentionInputConnection;
    }

    @Nullable
    public EditDataListener getEditDataListener() {
        return editDataListener;
    }

    /**
     * The listener is wrapped so the editor also learns where the open '@' edit stands.
     */
    public void setEditDataListener(@Nullable EditDataListener listener) {
        editDataListener = listener == null ? null : new TrackingListener(listener);
    }

    /**
     * The text typed after the open '@', or null when no '@' edit is open.
     */
    @Nullable
    public String getMentionText() {
        return mentionText;
    }

    /**
     * The number of user mentions in the text.
     */
    public int getUserLength() {
        int count = 0;
        for (Range range : rangeManager.get()) {
            if (range.getInsertData() instanceof MentionUser) {
                count++;
            }
        }
        return count;
    }

    @NonNull
    public FormatResult getFormatResult() {
        Editable text = getText();
        return rangeManager.getFormatResult(text == null ? "" : text.toString());
    }

    /**
     * Whether inserting the text (plus the space after it, in place of the open "@query") keeps
     * within the length filters.
     */
    public boolean enableInsert(@NonNull CharSequence charSequence) {
        int max = Integer.MAX_VALUE;
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                max = Math.min(max, ((InputFilter.LengthFilter) filter).getMax());
            }
        }
        Editable text = getText();
        int length = text == null ? 0 : text.length();
        int replaced = mentionStart >= 0 ? mentionLength : 0;
        return length - replaced + charSequence.length() + 1 <= max;
    }

    /**
     * Puts the item in place of the open "@query" (or at the cursor when none is open), followed
     * by a space, and marks it as a mention.
     */
    public void insert(@NonNull FormatRange.InsertData data) {
        Editable editable = getText();
        if (editable == null) {
            return;
        }
        CharSequence shown = data.charSequence();
        int start;
        int end;
        if (mentionStart >= 0 && mentionStart + mentionLength <= editable.length()) {
            start = mentionStart;
            end = mentionStart + mentionLength;
        } else {
            start = Math.max(getSelectionStart(), 0);
            end = Math.max(getSelectionEnd(), start);
        }
        // Marks an edit in progress, so the watcher does not open an '@' edit for the inserted
        // text; the space after it closes the edit and clears the tag.
        setTag(data);
        editable.replace(start, end, shown + " ");
        addRange(editable, start, data);
        setSelection(Math.min(start + shown.length() + 1, editable.length()));
    }

    /**
     * Marks text that already stands at the index (e.g. a restored draft) as a mention of the
     * item; nothing happens when the text there differs.
     */
    public void insertConvert(@NonNull FormatRange.InsertData data, int index) {
        Editable editable = getText();
        String shown = data.charSequence().toString();
        if (editable == null || index < 0 || index + shown.length() > editable.length()
                || !editable.subSequence(index, index + shown.length()).toString().equals(shown)) {
            return;
        }
        addRange(editable, index, data);
    }

    private void addRange(Editable editable, int start, FormatRange.InsertData data) {
        int end = start + data.charSequence().length();
        FormatRange.FormatData convert = data instanceof FormatRange.FormatData
                ? (FormatRange.FormatData) data
                : () -> new FormatItemResult(null, data.charSequence().toString(), 0, 0);
        rangeManager.add(new FormatRange(start, end, data, convert));
        editable.setSpan(new ForegroundColorSpan(data.color()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private class TrackingListener implements EditDataListener {
        private final EditDataListener listener;

        TrackingListener(EditDataListener listener) {
            this.listener = listener;
        }

        @Override
        public void onEditAddHashtag(int limit) {
            listener.onEditAddHashtag(limit);
        }

        @Override
        public void onEditAddAt(@Nullable String s, int start, int before) {
            mentionText = s;
            mentionStart = start;
            mentionLength = before;
            listener.onEditAddAt(s, start, before);
        }

        @Override
        public void onCloseEdit() {
            mentionText = null;
            mentionStart = -1;
            mentionLength = 0;
            listener.onCloseEdit();
        }
    }

    /**
     * Turns a backspace right after a mention into selecting the whole mention; lastIndex is the
     * end of the mention so selected, or -1.
     */
    public class MentionInputConnection extends InputConnectionWrapper {
        private int lastIndex = -1;

        MentionInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        public int getLastIndex() {
            return lastIndex;
        }

        public void resetLastIndex() {
            lastIndex = -1;
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL
                    && selectMentionBeforeCursor()) {
                return true;
            }
            return super.sendKeyEvent(event);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            if (beforeLength == 1 && afterLength == 0 && selectMentionBeforeCursor()) {
                return true;
            }
            return super.deleteSurroundingText(beforeLength, afterLength);
        }

        private boolean selectMentionBeforeCursor() {
            int start = getSelectionStart();
            if (start != getSelectionEnd()) {
                return false;
            }
            Range range = rangeManager.getRangeEndingAt(start);
            if (range == null) {
                return false;
            }
            lastIndex = range.getTo();
            setSelection(range.getFrom(), range.getTo());
            return true;
        }
    }
}
