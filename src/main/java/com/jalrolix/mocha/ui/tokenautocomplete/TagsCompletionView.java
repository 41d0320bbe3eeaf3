/*
 * Lets the user tag friends inside free text. A custom tokenizer treats the word starting with "@"
 * before the cursor as the text to complete, and enoughToFilter opens the suggestion list only for
 * such words. When a PhoneNumber suggestion is picked, convertSelectionToString records it and
 * replaceText swaps the typed "@..." for a bold "@name " carrying a TagSpan that holds the friend.
 * getUserInfo and getTextTag read those spans back sorted by position, so the spans are the record
 * of who was tagged.
 */
package com.jalrolix.mocha.ui.tokenautocomplete;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.MultiAutoCompleteTextView;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;

import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Text input where friends can be tagged: typing "@" and a few letters shows matching friends
 * (the adapter), and picking one puts "@name" in bold into the text. getUserInfo gives the tagged
 * friends in text order, and getTextTag the text to send, where each tag is written the way the
 * tags list names it ("@" and the nickname, or the hidden number).
 */
public class TagsCompletionView extends AppCompatMultiAutoCompleteTextView {
    private static final String TAG = TagsCompletionView.class.getSimpleName();

    /**
     * Suggestion just picked. convertSelectionToString sets it, and replaceText uses it once and
     * clears it.
     */
    private Object mLastSelected;
    /**
     * Friend used by addObject when it is called with null.
     */
    private PhoneNumber mSelectedObject;
    private TextMenuSelect mTextMenuSelect;

    /**
     * Items of the text menu.
     */
    public interface TextMenuSelect {
        void onMenuPaste();
    }

    public TagsCompletionView(Context context) {
        super(context);
        init();
    }

    public TagsCompletionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TagsCompletionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setTokenizer(new AtTokenizer());
    }

    public void setTextMenuSelect(TextMenuSelect textMenuSelect) {
        mTextMenuSelect = textMenuSelect;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // The superclass runs first, so onMenuPaste sees the pasted text already in the field.
        boolean handled = super.onTextContextMenuItem(id);
        if ((id == android.R.id.paste || id == android.R.id.pasteAsPlainText) && mTextMenuSelect != null) {
            mTextMenuSelect.onMenuPaste();
        }
        return handled;
    }

    @Override
    public boolean enoughToFilter() {
        Editable text = getText();
        if (text == null) {
            return false;
        }
        int end = getSelectionEnd();
        if (end < 0) {
            return false;
        }
        int start = getTokenizerStart(text, end);
        // Example: for "hi @an" with the cursor at 6, start is 3 and two characters follow "@", so
        // filtering starts with threshold 2. For "hi an" with the cursor at 5, start equals end,
        // so it never filters.
        return start < end && text.charAt(start) == '@' && end - start - 1 >= Math.max(0, getThreshold());
    }

    /**
     * Walks back from the cursor over non-space characters. It returns the index of the nearest
     * "@" found before a space or the text start; otherwise it returns the cursor itself, meaning
     * there is no token. An "@" inside a word counts too: "a@b" with the cursor at 3 gives 1.
     */
    private static int getTokenizerStart(CharSequence text, int cursor) {
        int i = cursor;
        while (i > 0) {
            char c = text.charAt(i - 1);
            if (c == '@') {
                return i - 1;
            }
            if (Character.isWhitespace(c)) {
                break;
            }
            i--;
        }
        return cursor;
    }

    @Override
    protected CharSequence convertSelectionToString(Object selectedItem) {
        // Records the picked object before the default conversion, so replaceText can tell whether
        // it was a friend.
        mLastSelected = selectedItem;
        return super.convertSelectionToString(selectedItem);
    }

    @Override
    protected void replaceText(CharSequence text) {
        // Only a friend gets a bold tag; any other pick falls back to the default replacement.
        if (mLastSelected instanceof PhoneNumber) {
            Editable editable = getText();
            if (editable == null) {
                return;
            }
            int end = getSelectionEnd();
            // Start is found from the current cursor the same way the tokenizer found it, so
            // everything typed from "@" on is replaced.
            int start = getTokenizerStart(editable, end);
            clearComposingText();
            insertTag((PhoneNumber) mLastSelected, start, end);
            mLastSelected = null;
        } else {
            super.replaceText(text);
        }
    }

    private void insertTag(PhoneNumber phoneNumber, int start, int end) {
        Editable editable = getText();
        if (editable == null) {
            return;
        }
        // Falls back to the JID number when the name is empty.
        String name = TextUtils.isEmpty(phoneNumber.getName()) ? phoneNumber.getJidNumber() : phoneNumber.getName();
        SpannableStringBuilder token = new SpannableStringBuilder("@" + name);
        // The span covers "@name" but not the space appended next. Because it is exclusive at both
        // ends, text typed right after the tag is neither bold nor part of it.
        token.setSpan(new TagSpan(phoneNumber), 0, token.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        token.append(' ');
        editable.replace(start, end, token);
        // Puts the cursor just after the inserted space; min keeps it inside the text.
        setSelection(Math.min(editable.length(), start + token.length()));
    }

    /**
     * Remembers the friend the next tag is for.
     */
    public void setSelectedObject(PhoneNumber phoneNumber) {
        mSelectedObject = phoneNumber;
    }

    /**
     * Adds a tag for the friend at the cursor (the friend given to setSelectedObject when null).
     */
    public void addObject(PhoneNumber phoneNumber) {
        PhoneNumber target = phoneNumber != null ? phoneNumber : mSelectedObject;
        if (target == null) {
            return;
        }
        // A negative selection end inserts the tag at position 0.
        int cursor = Math.max(0, getSelectionEnd());
        insertTag(target, cursor, cursor);
    }

    /**
     * Empties the input and forgets its tags.
     */
    public void resetObject() {
        mSelectedObject = null;
        mLastSelected = null;
        // Clearing the text also drops every TagSpan, and the spans are where the tags live.
        setText("");
    }

    private TagSpan[] getSortedSpans() {
        Editable editable = getText();
        if (editable == null) {
            return new TagSpan[0];
        }
        final Editable text = editable;
        TagSpan[] spans = text.getSpans(0, text.length(), TagSpan.class);
        // Sorted by start position, so callers get the tags in the order they appear in the text.
        Arrays.sort(spans, new Comparator<TagSpan>() {
            @Override
            public int compare(TagSpan o1, TagSpan o2) {
                return text.getSpanStart(o1) - text.getSpanStart(o2);
            }
        });
        return spans;
    }

    /**
     * The tagged friends, in text order.
     */
    public ArrayList<PhoneNumber> getUserInfo() {
        ArrayList<PhoneNumber> list = new ArrayList<>();
        for (TagSpan span : getSortedSpans()) {
            list.add(span.mPhoneNumber);
        }
        return list;
    }

    /**
     * The text with every tag written as its tag name ("@" and the nickname, or the hidden number
     * when there is no nickname).
     */
    public String getTextTag() {
        Editable editable = getText();
        if (editable == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        int last = 0;
        for (TagSpan span : getSortedSpans()) {
            int start = editable.getSpanStart(span);
            int end = editable.getSpanEnd(span);
            // A span that starts before the previous one ended overlaps it and is skipped, so no
            // text is written twice.
            if (start < last) {
                continue;
            }
            // Copies the plain text between the previous tag and this one.
            builder.append(editable, last, start);
            // The sent form can differ from the shown form. Example: a tag shown as "@Ann B" with
            // nickname "annb" is sent as "@annb"; with no nickname it becomes "@" plus the
            // hidenPhoneNumber result for the JID.
            String tagName = span.mPhoneNumber.getNickName();
            if (TextUtils.isEmpty(tagName)) {
                tagName = Utilities.hidenPhoneNumber(span.mPhoneNumber.getJidNumber());
            }
            builder.append('@').append(tagName);
            last = end;
        }
        // Adds the text after the last tag, or the whole text when there are no tags.
        builder.append(editable, last, editable.length());
        return builder.toString();
    }

    /**
     * Bold mark of a tag, holding the tagged friend.
     */
    private static final class TagSpan extends StyleSpan {
        private final PhoneNumber mPhoneNumber;

        TagSpan(PhoneNumber phoneNumber) {
            super(Typeface.BOLD);
            mPhoneNumber = phoneNumber;
        }
    }

    /**
     * A token starts at "@" and ends at the cursor.
     */
    private static final class AtTokenizer implements MultiAutoCompleteTextView.Tokenizer {
        @Override
        public int findTokenStart(CharSequence text, int cursor) {
            return getTokenizerStart(text, cursor);
        }

        @Override
        public int findTokenEnd(CharSequence text, int cursor) {
            // The token ends at the first whitespace at or after the cursor, or at the end of the
            // text.
            int i = cursor;
            while (i < text.length() && !Character.isWhitespace(text.charAt(i))) {
                i++;
            }
            return i;
        }

        @Override
        public CharSequence terminateToken(CharSequence text) {
            // Adds a trailing space to a completed item that is not a friend; insertTag adds the
            // space after friend tags itself.
            return text + " ";
        }
    }
}
