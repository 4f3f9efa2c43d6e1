package unnamed;

import android.util.ArrayMap;
import android.util.ArraySet;

import java.util.EnumMap;
import java.util.Map;
import java.util.Set;

/**
 * Aggregated animation statistics of a layout node, merged from its own animations and those of
 * its children.
 *
 * <p>This is a mutable class, and not thread-safe.
 */
public final class TileAnimationStats implements Resettable {
	/**
	 * Keys are exact metadata texts or matched prefixes. Counts from merged children are added to
	 * the existing counts, not replaced.
	 */
	private final Map<String, Integer> stringCounts = new ArrayMap<>();
	private final Map<AnimationType, Integer> transitionCounts =
			new EnumMap<>(AnimationType.class);
	private final Set<String> labels = new ArraySet<>();
	/**
	 * Number of counted starts, summed over merged stats.
	 */
	public int startCount = 0;
	/**
	 * Largest start count of merged stats, plus one for each overlapping merge.
	 */
	public int maxStartCount = 0;
	/**
	 * Number of merged animations.
	 */
	private int animationCount = 0;
	/**
	 * Sum of the durations of merged animations.
	 */
	public int totalDuration = 0;
	/**
	 * Largest length of merged animations.
	 */
	public int maxLength = 0;
	/**
	 * Largest duration of merged animations.
	 */
	public int maxEnd = 0;
	/**
	 * Largest duration in milliseconds.
	 */
	public long maxDuration = 0;
	/**
	 * Whether the duration was unbounded
	 */
	public boolean unbounded = false;
	/**
	 * Number of counted transitions. This is incremented by {@link #addTransition(AnimationType)}.
	 */
	private int depth = 0;

	@Override
	public void reset() {
	}

	/**
	 * Returns a snapshot of {@link #transitionCounts}.
	 */
	public ImmutableMap<AnimationType, Integer> getTransitionCounts() {
		return ImmutableMap.copyOf(transitionCounts);
	}

	/**
	 * Returns a snapshot of {@link #stringCounts}.
	 */
	public ImmutableMap<String, Integer> getStringCounts() {
		return ImmutableMap.copyOf(stringCounts);
	}

	/**
	 * Returns a snapshot of {@link #labels}.
	 */
	public ImmutableSet<String> getLabels() {
		return ImmutableSet.copyOf(labels);
	}

	/**
	 * Stores the provided labels in {@link #labels}.
	 */
	public void addLabels(Set<String> labels) {
		this.labels.addAll(labels);
	}

	/**
	 * Tracks a transition
	 */
	public void addTransition(AnimationType type) {
		incrementDepth();
		// A type seen for the first time is stored as 1, since a missing key reads as 0.
		transitionCounts.put(type, transitionCounts.getOrDefault(type, /* default= */ 0) + 1);
	}

	/**
	 * Increments the current {@link #depth}
	 */
	public void incrementDepth() {
		depth += 1;
	}

	/**
	 * Adds to the {@link #totalDuration}.
	 */
	public void addTotalDuration(int milliseconds) {
		totalDuration += milliseconds;
	}

	/**
	 * Increments the string counts by the default of 1.
	 */
	public void incrementStringCount(String string) {
		addStringCount(string, 1);
	}

	/**
	 * Adds to the string counts.
	 */
	public void addStringCount(String string, int toAdd) {
		stringCounts.put(string, stringCounts.getOrDefault(string, /* default= */ 0) + toAdd);
	}

	/**
	 * Merges the statistics of a single animation.
	 */
	void mergeAnimation(ExpressionStats animation) {
		// Each call counts as exactly one animation. Its duration is both added to totalDuration
		// and compared against maxEnd, so maxEnd keeps the largest single duration while
		// totalDuration keeps the sum.
		animationCount += 1;
		updateMaxLength(animation.maxDepth);
		addTotalDuration(animation.count);
		updateMaxEnd(animation.count);
		if (animation.flagged) {
			addTransition(AnimationType.TWEEN);
		}
		addLabels(ImmutableSet.copyOf(animation.names));
		updateMaxDuration(animation.maxValue);
		// Once any merged animation is unbounded, the flag stays true. Later merges never clear
		// it.
		unbounded = animation.secondaryFlag || unbounded;
	}

	/**
	 * Merges the statistics of a child.
	 */
	void mergeFrom(TileAnimationStats childStats, boolean overlap) {
		animationCount += childStats.animationCount;
		// With overlap, the child's value is raised by one before comparing. A child at 2 yields 3
		// with overlap and 2 without, and it is kept only if larger than the current value.
		maxStartCount = Math.max(childStats.maxStartCount + (overlap ? 1 : 0), maxStartCount);
		updateMaxLength(childStats.maxLength);
		addTotalDuration(childStats.totalDuration);
		startCount += childStats.startCount;
		updateMaxEnd(childStats.maxEnd);
		// Depth grows by one for each distinct type in the child, while the type's count grows by
		// the child's full count.
		for (Map.Entry<AnimationType, Integer> transition : childStats.getTransitionCounts().entrySet()) {
			AnimationType type = transition.getKey();
			int count = transition.getValue();
			incrementDepth();
			transitionCounts.put(type, transitionCounts.getOrDefault(type, /* default= */ 0) + count);
		}
		for (Map.Entry<String, Integer> stringCount : childStats.getStringCounts().entrySet()) {
			addStringCount(stringCount.getKey(), stringCount.getValue());
		}
		// Labels form a set, so the same label from several children is kept once.
		addLabels(childStats.getLabels());
		updateMaxDuration(childStats.maxDuration);
		unbounded = childStats.unbounded || unbounded;
	}

	/** Sets the {@link #maxDuration} if the provided {@code duration} is larger. */
	public void updateMaxDuration(long duration) {
		// The comparison is strict, and the field starts at 0, so negative or equal durations
		// leave it unchanged.
		if (duration > maxDuration) {
			maxDuration = duration;
		}
	}

	/** Sets the {@link #maxLength} if the provided {@code length} is larger. */
	public void updateMaxLength(int length) {
		maxLength = Math.max(length, maxLength);
	}

	/** Sets the {@link #maxEnd} if the provided {@code end} is larger. */
	public void updateMaxEnd(int end) {
		maxEnd = Math.max(maxEnd, end);
	}
}
