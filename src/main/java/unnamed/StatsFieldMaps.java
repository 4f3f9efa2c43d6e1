/*
 * Static lookup tables, built once at class load and immutable afterwards, that give category keys
 * power-of-two bit values. MetricsCollector.computeBitmask reads intKeyMap and drawableTypeMap to
 * turn a set of keys into one int. For the maps made with RegularImmutableMap.create,
 * checkEntryNotNull runs on every pair first. The pairs are then passed as a flat key, value, key,
 * value array together with the pair count. The other maps go through a builder.
 */
package unnamed;

final class StatsFieldMaps {
    static final ImmutableMap chipLabelMap;
    static final ImmutableMap drawableTypeMap;
    static final ImmutableMap int32Keys;
    static final ImmutableMap intKeyMap;
    static final ImmutableMap transitionMap;

    static {
        String countFramesKey = PlatformInt32Keys.PLATFORM_INT32_COUNT_FRAMES.key;
        String countSecondsKey = PlatformInt32Keys.PLATFORM_INT32_COUNT_SECONDS.key;
        String valueSelectorKey = PlatformInt32Keys.PLATFORM_INT32_VALUE_SELECTOR.key;
        String forTestingKey = PlatformInt32Keys.PLATFORM_INT32_FOR_TESTING.key;
        String countNonconsecutiveKey = PlatformInt32Keys.PLATFORM_INT32_COUNT_NONCONSECUTIVE.key;
        String countMillisKey = PlatformInt32Keys.PLATFORM_INT32_COUNT_MILLIS.key;
        // The checked pairs must be the same pairs that go into the array below, or some entries
        // are never null-checked.
        CollectPreconditions.checkEntryNotNull(countFramesKey, 1);
        // Shares bit 1 with the count-frames key, and the steps key shares bit 4 with the
        // value-selector key, so each of those pairs maps to the same bit.
        CollectPreconditions.checkEntryNotNull("PLATFORM_INT32_HEART_RATE", 1);
        CollectPreconditions.checkEntryNotNull(countSecondsKey, 2);
        CollectPreconditions.checkEntryNotNull(valueSelectorKey, 4);
        CollectPreconditions.checkEntryNotNull("PLATFORM_INT32_STEPS", 4);
        CollectPreconditions.checkEntryNotNull(forTestingKey, 8);
        CollectPreconditions.checkEntryNotNull(countNonconsecutiveKey, 16);
        CollectPreconditions.checkEntryNotNull(countMillisKey, 32);
        CollectPreconditions.checkEntryNotNull("PLATFORM_TIME_SOURCE", 64);
        // 9 is the number of key/value pairs in the array, not its length of 18.
        int32Keys = RegularImmutableMap.create(9, new Object[]{countFramesKey, 1, "PLATFORM_INT32_HEART_RATE", 1, countSecondsKey, 2, valueSelectorKey, 4, "PLATFORM_INT32_STEPS", 4, forTestingKey, 8, countNonconsecutiveKey, 16, countMillisKey, 32, "PLATFORM_TIME_SOURCE", 64});
        CollectPreconditions.checkEntryNotNull(AnimationType.TWEEN, 1);
        CollectPreconditions.checkEntryNotNull(AnimationType.TRANSITION_FADE_IN, 2);
        CollectPreconditions.checkEntryNotNull(AnimationType.TRANSITION_SLIDE_IN, 4);
        CollectPreconditions.checkEntryNotNull(AnimationType.TRANSITION_FADE_OUT, 8);
        CollectPreconditions.checkEntryNotNull(AnimationType.TRANSITION_SLIDE_OUT, 16);
        // The five animation types get bits 1, 2, 4, 8 and 16 in the order listed.
        transitionMap = RegularImmutableMap.create(5, new Object[]{AnimationType.TWEEN, 1, AnimationType.TRANSITION_FADE_IN, 2, AnimationType.TRANSITION_SLIDE_IN, 4, AnimationType.TRANSITION_FADE_OUT, 8, AnimationType.TRANSITION_SLIDE_OUT, 16});
        // The puts follow the enum order and double from 1 for UNKNOWN up to 16777216 (2^24) for
        // ANIMATED_IMAGE, so all 25 constants fit in the low 25 bits of an int.
        ImmutableMap$Builder drawableTypeBuilder = new ImmutableMap$Builder();
        drawableTypeBuilder.put(DrawableType.UNKNOWN, 1);
        drawableTypeBuilder.put(DrawableType.BITMAP, 2);
        drawableTypeBuilder.put(DrawableType.NINE_PATCH, 4);
        drawableTypeBuilder.put(DrawableType.ADAPTIVE_ICON, 8);
        drawableTypeBuilder.put(DrawableType.GRADIENT, 16);
        drawableTypeBuilder.put(DrawableType.COLOR_STATE_LIST, 32);
        drawableTypeBuilder.put(DrawableType.PICTURE, 64);
        drawableTypeBuilder.put(DrawableType.COLOR, 128);
        drawableTypeBuilder.put(DrawableType.LAYER, 256);
        drawableTypeBuilder.put(DrawableType.TRANSITION, 512);
        drawableTypeBuilder.put(DrawableType.RIPPLE, 1024);
        drawableTypeBuilder.put(DrawableType.SHAPE, 2048);
        drawableTypeBuilder.put(DrawableType.PAINT, 4096);
        drawableTypeBuilder.put(DrawableType.CLIP, 8192);
        drawableTypeBuilder.put(DrawableType.INSET, 16384);
        drawableTypeBuilder.put(DrawableType.ROTATE, 32768);
        drawableTypeBuilder.put(DrawableType.SCALE, 65536);
        drawableTypeBuilder.put(DrawableType.CONTAINER, 131072);
        drawableTypeBuilder.put(DrawableType.LEVEL_LIST, 262144);
        drawableTypeBuilder.put(DrawableType.ANIMATION, 524288);
        drawableTypeBuilder.put(DrawableType.STATE_LIST, 1048576);
        drawableTypeBuilder.put(DrawableType.ANIMATED_STATE_LIST, 2097152);
        drawableTypeBuilder.put(DrawableType.VECTOR, 4194304);
        drawableTypeBuilder.put(DrawableType.ANIMATED_VECTOR, 8388608);
        drawableTypeBuilder.put(DrawableType.ANIMATED_IMAGE, 16777216);
        drawableTypeMap = drawableTypeBuilder.build();
        // Integer keys 0 to 3 are not in bit order: 0 gets 1, 2 gets 2, 1 gets 4 and 3 gets 8.
        // CounterTask's kind 1 path maps its collected values through this map, so a set {1, 3}
        // uses bits 4 and 8.
        CollectPreconditions.checkEntryNotNull(0, 1);
        CollectPreconditions.checkEntryNotNull(2, 2);
        CollectPreconditions.checkEntryNotNull(1, 4);
        CollectPreconditions.checkEntryNotNull(3, 8);
        intKeyMap = RegularImmutableMap.create(4, new Object[]{0, 1, 2, 2, 1, 4, 3, 8});
        // The eleven string labels get the bits 1 through 1024 in insertion order, one bit each.
        ImmutableMap$Builder chipLabelBuilder = new ImmutableMap$Builder();
        chipLabelBuilder.put("CPI", 1);
        chipLabelBuilder.put("TXTCHP", 2);
        chipLabelBuilder.put("ICNCHP", 4);
        chipLabelBuilder.put("CSTCHP", 8);
        chipLabelBuilder.put("TXTBTN", 16);
        chipLabelBuilder.put("ICNBTN", 32);
        chipLabelBuilder.put("IMGBTN", 64);
        chipLabelBuilder.put("PL_", 128);
        chipLabelBuilder.put("ECL_", 256);
        chipLabelBuilder.put("MBL", 512);
        chipLabelBuilder.put("MSL", 1024);
        chipLabelMap = chipLabelBuilder.build();
    }
}
