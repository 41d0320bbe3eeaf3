/*
 * Turns a fling gesture into one of four directions and hands it to onSwipe, which subclasses
 * override. onFling measures the angle from the start point to the end point counterclockwise from
 * the positive x axis. Direction.get then buckets that angle into up, right, down or left.
 */
package com.jalrolix.mocha.ui.tabvideo.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class OnSwipeListener extends GestureDetector.SimpleOnGestureListener {
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Returning false leaves the fling unconsumed when either event is missing.
        if (e1 == null || e2 == null) return false;
        return onSwipe(getDirection(e1.getX(), e1.getY(), e2.getX(), e2.getY()));
    }

    public Direction getDirection(float x1, float y1, float x2, float y2) {
        double angle = getAngle(x1, y1, x2, y2);
        return Direction.get(angle);
    }

    public double getAngle(float x1, float y1, float x2, float y2) {
        // y1 - y2 flips screen y, which grows downward, so up is positive; atan2 + PI gives 0..360
        // and the +180 mod 360 removes that shift. Upward swipe (0,100)->(0,0): atan2 = 90°, +180
        // = 270, +180 = 450 % 360 = 90, which is up.
        double angle = Math.toDegrees(Math.atan2(y1 - y2, x2 - x1) + Math.PI);
        return (angle + 180) % 360;
    }

    /**
     * The default consumes nothing; subclasses return true when they handle the direction.
     */
    public boolean onSwipe(Direction direction) {
        return false;
    }

    public enum Direction {
        up,
        down,
        left,
        right;

        public static Direction get(double angle) {
            // Ranges are half-open, so 45 is up and 135 falls through to left. Left covers
            // 135..225, and 360 never arrives because getAngle takes mod 360.
            if (inRange(angle, 45, 135)) {
                return up;
            } else if (inRange(angle, 0, 45) || inRange(angle, 315, 360)) {
                return right;
            } else if (inRange(angle, 225, 315)) {
                return down;
            } else {
                return left;
            }
        }

        private static boolean inRange(double angle, float init, float end) {
            return (angle >= init) && (angle < end);
        }
    }
}
