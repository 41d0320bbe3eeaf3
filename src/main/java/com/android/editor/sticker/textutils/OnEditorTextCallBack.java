/*
 * Host callbacks from the text dialogs: new content with its action, a chosen font name, a chosen
 * color, and editor dismissal.
 */
package com.android.editor.sticker.textutils;

import com.android.editor.sticker.utils.StickerStack;

public interface OnEditorTextCallBack {
    void textContentChanged(String newStr, StickerStack.Action action);
    void textFontChanged(String newFontName);
    void textColorChanged(int color);
    void onDismissEditor();
}
