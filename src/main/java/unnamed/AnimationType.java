/*
 * Five animation kinds; their ordinals run from 0 for TWEEN to 4 for TRANSITION_SLIDE_OUT, so
 * reordering them changes those numbers.
 */
package unnamed;

/**
 * The kinds of animation counted in a layout's stats (TileAnimationStats); each has a bit in atom
 * 743's mask.
 */
public enum AnimationType {
    TWEEN,
    TRANSITION_FADE_IN,
    TRANSITION_SLIDE_IN,
    TRANSITION_FADE_OUT,
    TRANSITION_SLIDE_OUT
}
