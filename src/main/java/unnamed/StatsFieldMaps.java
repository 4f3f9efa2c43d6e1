package unnamed;

/**
 * Assigns each key a power-of-two value so that a set of keys can be combined into one int
 * bitmask. Keys given the same value cannot be told apart in such a mask.
 */
final class StatsFieldMaps {
    static final bmp chipLabelMap;
    static final bmp drawableTypeMap;
    static final bmp int32Keys;
    static final bmp intKeyMap;
    static final bmp transitionMap;

    static {
        String countFramesKey = PlatformInt32Keys.PLATFORM_INT32_COUNT_FRAMES.key;
        String countSecondsKey = PlatformInt32Keys.PLATFORM_INT32_COUNT_SECONDS.key;
        String valueSelectorKey = PlatformInt32Keys.PLATFORM_INT32_VALUE_SELECTOR.key;
        String forTestingKey = PlatformInt32Keys.PLATFORM_INT32_FOR_TESTING.key;
        String countNonconsecutiveKey = PlatformInt32Keys.PLATFORM_INT32_COUNT_NONCONSECUTIVE.key;
        String countMillisKey = PlatformInt32Keys.PLATFORM_INT32_COUNT_MILLIS.key;
        // PLATFORM_INT32_HEART_RATE shares the value 1 with the count-frames key, and
        // PLATFORM_INT32_STEPS shares 4 with the value-selector key.
        bde.d(countFramesKey, 1);
        bde.d("PLATFORM_INT32_HEART_RATE", 1);
        bde.d(countSecondsKey, 2);
        bde.d(valueSelectorKey, 4);
        bde.d("PLATFORM_INT32_STEPS", 4);
        bde.d(forTestingKey, 8);
        bde.d(countNonconsecutiveKey, 16);
        bde.d(countMillisKey, 32);
        bde.d("PLATFORM_TIME_SOURCE", 64);
        // The first argument equals the number of key/value pairs in the array: 9 here, 5 and 4
        // below. Keep it in step when adding entries.
        int32Keys = bno.k(9, new Object[]{countFramesKey, 1, "PLATFORM_INT32_HEART_RATE", 1, countSecondsKey, 2, valueSelectorKey, 4, "PLATFORM_INT32_STEPS", 4, forTestingKey, 8, countNonconsecutiveKey, 16, countMillisKey, 32, "PLATFORM_TIME_SOURCE", 64});
        bde.d(AnimationType.TWEEN, 1);
        bde.d(AnimationType.TRANSITION_FADE_IN, 2);
        bde.d(AnimationType.TRANSITION_SLIDE_IN, 4);
        bde.d(AnimationType.TRANSITION_FADE_OUT, 8);
        bde.d(AnimationType.TRANSITION_SLIDE_OUT, 16);
        transitionMap = bno.k(5, new Object[]{AnimationType.TWEEN, 1, AnimationType.TRANSITION_FADE_IN, 2, AnimationType.TRANSITION_SLIDE_IN, 4, AnimationType.TRANSITION_FADE_OUT, 8, AnimationType.TRANSITION_SLIDE_OUT, 16});
        // Values double in declaration order. ANIMATED_IMAGE gets 16777216 = 1 << 24, so 25 bits
        // are used and every mask fits in an int.
        bmn drawableTypeBuilder = new bmn();
        drawableTypeBuilder.d(DrawableType.UNKNOWN, 1);
        drawableTypeBuilder.d(DrawableType.BITMAP, 2);
        drawableTypeBuilder.d(DrawableType.NINE_PATCH, 4);
        drawableTypeBuilder.d(DrawableType.ADAPTIVE_ICON, 8);
        drawableTypeBuilder.d(DrawableType.GRADIENT, 16);
        drawableTypeBuilder.d(DrawableType.COLOR_STATE_LIST, 32);
        drawableTypeBuilder.d(DrawableType.PICTURE, 64);
        drawableTypeBuilder.d(DrawableType.COLOR, 128);
        drawableTypeBuilder.d(DrawableType.LAYER, 256);
        drawableTypeBuilder.d(DrawableType.TRANSITION, 512);
        drawableTypeBuilder.d(DrawableType.RIPPLE, 1024);
        drawableTypeBuilder.d(DrawableType.SHAPE, 2048);
        drawableTypeBuilder.d(DrawableType.PAINT, 4096);
        drawableTypeBuilder.d(DrawableType.CLIP, 8192);
        drawableTypeBuilder.d(DrawableType.INSET, 16384);
        drawableTypeBuilder.d(DrawableType.ROTATE, 32768);
        drawableTypeBuilder.d(DrawableType.SCALE, 65536);
        drawableTypeBuilder.d(DrawableType.CONTAINER, 131072);
        drawableTypeBuilder.d(DrawableType.LEVEL_LIST, 262144);
        drawableTypeBuilder.d(DrawableType.ANIMATION, 524288);
        drawableTypeBuilder.d(DrawableType.STATE_LIST, 1048576);
        drawableTypeBuilder.d(DrawableType.ANIMATED_STATE_LIST, 2097152);
        drawableTypeBuilder.d(DrawableType.VECTOR, 4194304);
        drawableTypeBuilder.d(DrawableType.ANIMATED_VECTOR, 8388608);
        drawableTypeBuilder.d(DrawableType.ANIMATED_IMAGE, 16777216);
        drawableTypeMap = drawableTypeBuilder.b();
        bde.d(0, 1);
        bde.d(2, 2);
        bde.d(1, 4);
        bde.d(3, 8);
        // The keys are not in bit order: 0 → 1, 2 → 2, 1 → 4, 3 → 8.
        intKeyMap = bno.k(4, new Object[]{0, 1, 2, 2, 1, 4, 3, 8});
        // Eleven labels on bits 1 to 1024; the trailing underscores are part of the keys.
        bmn chipLabelBuilder = new bmn();
        chipLabelBuilder.d("CPI", 1);
        chipLabelBuilder.d("TXTCHP", 2);
        chipLabelBuilder.d("ICNCHP", 4);
        chipLabelBuilder.d("CSTCHP", 8);
        chipLabelBuilder.d("TXTBTN", 16);
        chipLabelBuilder.d("ICNBTN", 32);
        chipLabelBuilder.d("IMGBTN", 64);
        chipLabelBuilder.d("PL_", 128);
        chipLabelBuilder.d("ECL_", 256);
        chipLabelBuilder.d("MBL", 512);
        chipLabelBuilder.d("MSL", 1024);
        chipLabelMap = chipLabelBuilder.b();
    }
}
