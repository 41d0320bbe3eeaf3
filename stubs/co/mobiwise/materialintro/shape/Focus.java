/*
 * Stand-in for the MaterialIntroView library, which no registry serves: only the members this app
 * calls. How much of the target the focus circle covers.
 */
package co.mobiwise.materialintro.shape;

public enum Focus {
    ALL, MINIMUM, NORMAL
}
