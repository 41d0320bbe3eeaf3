package alnenia.liveness.fragment

/**
 * The moves the liveness camera asks for, with the text shown for each. The texts can be replaced
 * (for example translated) through the camera view's setters.
 */
enum class LivenessStep(var description: String) {
    NORMAL("Move face to Camera"),
    MOVE_LEFT("Move face to Left"),
    MOVE_RIGHT("Move face to Right"),
    UP("Move face to Up"),
    DOWN("Move face to Down"),
    BLINK("Blink your eye"),
    HOLD("Keep your face still");
}
