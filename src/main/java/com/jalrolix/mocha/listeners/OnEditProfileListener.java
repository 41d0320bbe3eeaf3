/*
 * Profile editor actions: the edit result, going home, gallery or camera with request codes, and
 * Facebook info.
 */
package com.jalrolix.mocha.listeners;

public interface OnEditProfileListener {
    void onEditSuccess(boolean isEdit);
    void goToHome();
    void openGallery(int requestCode);
    void takeAPhoto(int requestCode);
    void getInfoFacebook();
}
