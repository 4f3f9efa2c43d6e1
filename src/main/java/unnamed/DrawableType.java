/*
 * Drawable categories; StatsFieldMaps gives each constant its own bit, from UNKNOWN at 1 to
 * ANIMATED_IMAGE at 2^24.
 */
package unnamed;

enum DrawableType {
    UNKNOWN,
    BITMAP,
    NINE_PATCH,
    ADAPTIVE_ICON,
    GRADIENT,
    COLOR_STATE_LIST,
    PICTURE,
    COLOR,
    LAYER,
    TRANSITION,
    RIPPLE,
    SHAPE,
    PAINT,
    CLIP,
    INSET,
    ROTATE,
    SCALE,
    CONTAINER,
    LEVEL_LIST,
    ANIMATION,
    STATE_LIST,
    ANIMATED_STATE_LIST,
    VECTOR,
    ANIMATED_VECTOR,
    ANIMATED_IMAGE
}
