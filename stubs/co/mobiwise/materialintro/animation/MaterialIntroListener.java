/*
 * Stand-in for the MaterialIntroView library, which no registry serves: only the members this app
 * calls. Told when the user dismisses an intro.
 */
package co.mobiwise.materialintro.animation;

public interface MaterialIntroListener {
    void onUserClicked(String materialIntroViewId);
}
