/*
 * Stand-in for the MaterialIntroView library, which no registry serves: only the members this app
 * calls. Shape of the focus.
 */
package co.mobiwise.materialintro.shape;

public enum ShapeType {
    CIRCLE, RECTANGLE
}
