/*
 * Stand-in for the MaterialIntroView library, which no registry serves: only the members this app
 * calls. Where on the target the focus sits.
 */
package co.mobiwise.materialintro.shape;

public enum FocusGravity {
    LEFT, CENTER, RIGHT
}
