/*
 * Transition kinds: a tween, plus fade and slide, each in and out.
 */
package unnamed;

/**
 * Animation transition types.
 */
public enum TransitionType {
    TWEEN, TRANSITION_FADE_IN, TRANSITION_SLIDE_IN, TRANSITION_FADE_OUT, TRANSITION_SLIDE_OUT
}
