/*
 * Walks a layout tree recursively and sums into TileAnimationStats the dynamic expressions,
 * transitions, durations and metadata tags found in each node's properties. Each tag in tileCache
 * maps to a RenderPair. Its second slot holds a node's total including descendants, and its first
 * slot holds only the node's own properties. buildStats checks both slots before computing, so a
 * cleared total is rebuilt from the kept own stats and the cached totals of the children. The
 * cache persists between calls: unless an entry is cleared, buildStats keeps returning what it
 * cached for that tag.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Computes and caches the animation statistics of layout nodes by tag.
 *
 * <p>This class is not thread-safe.
 */
public final class ProtoTileStatsBuilder {
	public static final int DEFAULT_VERSION = 0;

	// Metadata tags that are counted by their full text.
	private static final ImmutableSet<String> VIEW_TYPE_KEYS;
	// Metadata tag prefixes that are counted by the prefix.
	private static final ImmutableSet<String> PREFIX_KEYS;

	/**
	 * Maps each tag to a RenderPair created lazily by getOrCreateEntry; the per-tag clear methods
	 * only null out one slot of the pair and leave the entry in place.
	 */
	public final TelemetryRegistry tileCache = new TelemetryRegistry((char[]) null);

	static {
		// Nine exact metadata texts: six are set directly and three are copied into slots 6 to 8,
		// so every array slot is filled before the set is built.
		String[] others = {"CPI", "MBL", "MSL"};
		PreconditionChecks.checkArgument(true, "the total number of elements must fit in an int");
		Object[] elements = new Object[9];
		elements[0] = "TXTCHP";
		elements[1] = "ICNCHP";
		elements[2] = "CSTCHP";
		elements[3] = "TXTBTN";
		elements[4] = "ICNBTN";
		elements[5] = "IMGBTN";
		System.arraycopy(others, 0, elements, 6, 3);
		VIEW_TYPE_KEYS = ImmutableSet.construct(9, elements);
		// Prefixes are tried in the set's iteration order and the first match wins, so a text
		// counts under at most one prefix.
		PREFIX_KEYS = ImmutableSet.of("PL_", "ECL_");
	}

	public ProtoTileStatsBuilder() {
	}

	// Cache operations

	/** Returns the cache entry for the tag, creating and storing it if absent. */
	private RenderPair getOrCreateEntry(String tag) {
		// A missing entry gets an empty pair stored at once, so a later setter fills one slot and
		// leaves the other null.
		RenderPair pair = (RenderPair) tileCache.get2(tag);
		if (pair == null) {
			pair = new RenderPair();
			tileCache.replace(tag, pair);
		}
		return pair;
	}

	/** Returns the primary stats that have been cached already. If absent, returns null. */
	private TileAnimationStats getPrimaryStats(String tag) {
		RenderPair pair = (RenderPair) tileCache.get2(tag);
		return pair == null ? null : pair.second;
	}

	/** Returns the secondary stats that have been cached already. If absent, returns null. */
	private TileAnimationStats getSecondaryStats(String tag) {
		RenderPair pair = (RenderPair) tileCache.get2(tag);
		return pair == null ? null : pair.first;
	}

	/**
	 * Counts one start on the given stats.
	 */
	private static void countStart(TileAnimationStats stats) {
		// Both counters rise together. maxStartCount then grows by one for each overlapping merge
		// in TileAnimationStats.mergeFrom, so it ends up tracking the deepest nesting of started
		// nodes.
		stats.startCount += 1;
		stats.maxStartCount += 1;
	}

	/**
	 * Updates the max duration from the {@code timing}, or marks the stats as unbounded when the
	 * repeat count is -1.
	 */
	private static void addTiming(TileAnimationStats stats, AnimationSpec timing) {
		int count = AnimationSpecs.getRepeatCount(timing);
		// A repeat count of -1 marks the stats as unbounded and skips the duration update
		// entirely.
		if (count == -1) {
			stats.unbounded = true;
			return;
		}
		// Each of the count + 1 plays lasts duration plus delay. For example, repeat count 2 with
		// duration 100 ms and delay 50 ms gives 3 × 150 = 450 ms, which is kept only if it exceeds
		// the current maximum.
		stats.updateMaxDuration((count + 1) * (
				AnimationSpecs.getDuration(timing).toMillis() + AnimationSpecs.getDelay(timing)
						.toMillis()));
	}

	/**
	 * Adds the animations of the semantics, if present.
	 */
	private static void addBounds(TileAnimationStats stats, LineModifier bounds) {
		if (bounds.hasSemantics()) {
			Semantics semantics = bounds.getSemantics();
			applyValueAnimation(stats, semantics.getContentDescription());
			applyValueAnimation(stats, semantics.getStateDescription());
		}
	}

	/**
	 * Adds the animations of an item dimension.
	 */
	private static void applyItemAnimation(
			TileAnimationStats stats,
			Size item) {
		// Kind cases start at 1; 0 is not a valid value.
		int kindCase = item.getKindCase();
		// throw null raises a NullPointerException for kind 0. Subtracting one maps kind cases 1
		// to 3 onto labels 0 to 2, and any higher case adds nothing.
		if (kindCase == 0) {
			throw null;
		}
		switch (kindCase - 1) {
			case 0:
				applyTimedAnimation(stats, item.getDistance());
				break;
			case 1:
				// Optional values are visited only when set, so an unset effect or relative value
				// contributes nothing.
				if (item.getEffect().hasValue()) {
					applyEffectAnimation(stats, item.getEffect().getValue());
				}
				break;
			case 2:
				if (item.getRelative().hasValue()) {
					applyTimedAnimation(stats, item.getRelative().getValue());
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Similar to {@link #applyItemAnimation} but for {@link CellAnimation}
	 */
	private static void applyCellAnimation(
			TileAnimationStats stats,
			CellAnimation item) {
		int kindCase = item.getKindCase();
		if (kindCase == 0) {
			throw null;
		}
		switch (kindCase - 1) {
			case 0:
				applyTimedAnimation(stats, item.getDistance());
				break;
			case 1:
				if (item.getEffect().hasValue()) {
					applyEffectAnimation(stats, item.getEffect().getValue());
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Adds the statistics of a dynamic float as one animation.
	 */
	private static void addRootAnimation(TileAnimationStats stats, DynamicFloat value) {
		ExpressionStats summary = new ExpressionStats();
		// The expression is walked from depth 0 into a fresh ExpressionStats. mergeAnimation then
		// counts it as one animation, taking its depth, count, labels, flags and maximum value.
		Logger.addDynamicFloat(summary, value, 0);
		stats.mergeAnimation(summary);
	}

	/**
	 * Visits a component's modifiers in a fixed order: background, border, visibility, padding,
	 * semantics, metadata tag, content update transitions and clickable size. Each present part
	 * adds its dynamic values and absent parts add nothing, except visibility, which always
	 * contributes one property.
	 */
	private static void applyTileDescription(
			TileAnimationStats stats,
			Component modifier) {
		if (modifier.hasBackground()) {
			Background background = modifier.getBackground();
			applyFillAnimation(stats, background.getColor());
			if (background.hasRadius()) {
				applyTimedAnimation(stats, background.getRadius().getRadius());
			}
			if (background.hasGradient()) {
				GradientFill gradient = background.getGradient();
				int innerCase = gradient.getInnerCase();
				if (innerCase == 0) {
					throw null;
				}
				// Only inner case 2 is inspected: its four coordinates and every color stop add
				// their dynamic values, and other gradient kinds add nothing.
				if (innerCase - 1 == 1) {
					LinearGradient2 linearGradient = gradient.getSweepGradient();
					applyStopAnimation(stats, linearGradient.getStartX());
					applyStopAnimation(stats, linearGradient.getStartY());
					applyStopAnimation(stats, linearGradient.getEndX());
					applyStopAnimation(stats, linearGradient.getEndY());
					for (ColorStop colorStop : (Iterable<ColorStop>) linearGradient.colorStops_) {
						applyFillAnimation(stats, colorStop.getColor());
						applyEffectAnimation(stats, colorStop.getOptionalOffset());
					}
				}
			}
		}
		if (modifier.hasBorder()) {
			Border border = modifier.getBorder();
			applyFillAnimation(stats, border.getColor());
			applyTimedAnimation(stats, border.getThickness());
		}
		// Exactly one of the two boolean properties is visited; the hidden one is used whenever no
		// visible property is set.
		if (modifier.hasVisible()) {
			applyScaleAnimation(stats, modifier.getVisible());
		} else {
			applyScaleAnimation(stats, modifier.getHidden());
		}
		if (modifier.hasPadding()) {
			PaddingValues paddingValues = modifier.getPadding();
			applyTimedAnimation(stats, paddingValues.getBottom());
			applyTimedAnimation(stats, paddingValues.getEnd());
			applyTimedAnimation(stats, paddingValues.getStart());
			applyTimedAnimation(stats, paddingValues.getTop());
			applyScaleAnimation(stats, paddingValues.getRtlAware());
		}
		if (modifier.hasSemantics()) {
			Semantics semantics = modifier.getSemantics();
			applyValueAnimation(stats, semantics.getContentDescription());
			applyValueAnimation(stats, semantics.getStateDescription());
		}
		if (modifier.hasMetadata()) {
			ComponentTag metadata = modifier.getMetadata();
			// The tag bytes are decoded as UTF-8. An exact match such as TXTBTN counts under its
			// own text, a text such as PL_x counts once under PL_, and anything else is not
			// counted.
			String metadataText = new String(metadata.tagData_.toByteArray(), StandardCharsets.UTF_8);
			if (VIEW_TYPE_KEYS.contains(metadataText)) {
				stats.incrementStringCount(metadataText);
			} else {
				for (String key : PREFIX_KEYS) {
					if (metadataText.startsWith(key)) {
						stats.incrementStringCount(key);
						break;
					}
				}
			}
		}
		if (modifier.hasContentUpdateAnimation()) {
			ContentUpdateAnimation animation = modifier.getContentUpdateAnimation();
			// Without a timing, a transition counts with a duration of 300 ms.
			if (animation.hasEnterTransition()) {
				// Each present transition bumps its type count and depth through addTransition,
				// then raises maxDuration from its spec or from the default.
				EnterTransition enterTransition = animation.getEnterTransition();
				if (enterTransition.hasFadeIn()) {
					stats.addTransition(AnimationType.TRANSITION_FADE_IN);
					// Fade specs signal a timing with bit 1 of bitField0_ and slide specs with bit
					// 2, which is why the fade and slide checks use different masks.
					if ((enterTransition.getFadeIn().bitField0_ & 1) != 0) {
						addTiming(stats, enterTransition.getFadeIn().getAnimationSpec());
					} else {
						stats.updateMaxDuration(300L);
					}
				}
				if (enterTransition.hasSlideIn()) {
					stats.addTransition(AnimationType.TRANSITION_SLIDE_IN);
					if ((enterTransition.getSlideIn().bitField0_ & 2) != 0) {
						addTiming(stats, enterTransition.getSlideIn().getAnimationSpec());
					} else {
						stats.updateMaxDuration(300L);
					}
				}
			}
			if (animation.hasExitTransition()) {
				ExitTransition exitTransition = animation.getExitTransition();
				if (exitTransition.hasFadeOut()) {
					stats.addTransition(AnimationType.TRANSITION_FADE_OUT);
					if ((1 & exitTransition.getFadeOut().bitField0_) != 0) {
						addTiming(stats, exitTransition.getFadeOut().getAnimationSpec());
					} else {
						stats.updateMaxDuration(300L);
					}
				}
				if (exitTransition.hasSlideOut()) {
					stats.addTransition(AnimationType.TRANSITION_SLIDE_OUT);
					if ((exitTransition.getSlideOut().bitField0_ & 2) != 0) {
						addTiming(stats, exitTransition.getSlideOut().getAnimationSpec());
					} else {
						stats.updateMaxDuration(300L);
					}
				}
			}
		}
		if (modifier.hasClickable()) {
			applyTimedAnimation(stats, modifier.getClickable().getMinClickableWidth());
			applyTimedAnimation(stats, modifier.getClickable().getMinClickableHeight());
		}
	}

	private static void applyFillAnimation(TileAnimationStats stats, ColorValue value) {
		if (value.hasArgb()) {
			DynamicValue dynamicValue = value.getDynamicValue();
			ExpressionStats childStats = new ExpressionStats();
			// Color, bool, int and string values each use their own Logger walker starting at
			// depth 0, but all merge as one animation through mergeAnimation.
			Logger.addDynamicColor(childStats, dynamicValue, 0);
			stats.mergeAnimation(childStats);
		}
	}

	private static void applyGroupAnimation(TileAnimationStats stats, Length page) {
		if (page.hasDynamicValue()) {
			addRootAnimation(stats, page.getDynamicValue());
		}
	}

	private static void applyTimedAnimation(TileAnimationStats stats, Dimension page) {
		if (page.hasDynamicValue()) {
			addRootAnimation(stats, page.getDynamicValue());
		}
	}

	private static void applyBorderAnimation(TileAnimationStats stats, Extent page) {
		int kindCase = page.getKindCase();
		if (kindCase == 0) {
			throw null;
		}
		switch (kindCase - 1) {
			case 0:
				applyTimedAnimation(stats, page.getDistance());
				break;
			case 1:
				if (page.getEffect().hasValue()) {
					applyEffectAnimation(stats, page.getEffect().getValue());
				}
				break;
			default:
				break;
		}
	}

	private static void applyStopAnimation(TileAnimationStats stats, Coordinate stop) {
		int kindCase = stop.getKindCase();
		if (kindCase == 0) {
			throw null;
		}
		switch (kindCase - 1) {
			case 0:
				applyTimedAnimation(stats, stop.getDistance());
				break;
			case 1:
				applyEffectAnimation(stats, stop.getEffect().getValue());
				break;
			default:
				break;
		}
	}

	private static void applyScaleAnimation(TileAnimationStats stats, BoolProperty page) {
		if (page.hasDynamicValue()) {
			Condition dynamicValue = page.getDynamicValue();
			ExpressionStats childStats = new ExpressionStats();
			Logger.addDynamicBool(childStats, dynamicValue, 0);
			stats.mergeAnimation(childStats);
		}
	}

	private static void applyEffectAnimation(TileAnimationStats stats, FloatProperty page) {
		if (page.hasDynamicValue()) {
			addRootAnimation(stats, page.getDynamicValue());
		}
	}

	private static void applyDynamicAnimation(TileAnimationStats stats, IntProperty page) {
		// Presence is read straight from bit 1 of bitField0_, and a null stored value falls back
		// to DynamicInt.DEFAULT_INSTANCE before walking.
		if ((page.bitField0_ & 1) != 0) {
			DynamicInt dynamicValue = page.dynamicValue_;
			if (dynamicValue == null) {
				dynamicValue = DynamicInt.DEFAULT_INSTANCE;
			}
			ExpressionStats childStats = new ExpressionStats();
			Logger.addDynamicInt(childStats, dynamicValue, 0);
			stats.mergeAnimation(childStats);
		}
	}

	private static void applyValueAnimation(TileAnimationStats stats, StringProperty value) {
		if (value.hasDynamicValue()) {
			DynamicString dynamicValue = value.getDynamicValue();
			ExpressionStats childStats = new ExpressionStats();
			Logger.addDynamicString(childStats, dynamicValue, 0);
			stats.mergeAnimation(childStats);
		}
	}

	/**
	 * Stores the primary {@link TileAnimationStats} for the tag.
	 */
	private void setPrimaryStats(String tag, TileAnimationStats stats) {
		// Primary stats live in the pair's second slot and secondary stats in its first; the
		// getters and clear methods use the same mapping.
		getOrCreateEntry(tag).second = stats;
	}

	/**
	 * Stores the secondary {@link TileAnimationStats} for the tag.
	 */
	private void setSecondaryStats(String tag, TileAnimationStats stats) {
		getOrCreateEntry(tag).first = stats;
	}

	/**
	 * Returns the statistics of the tree's root node under the root tag.
	 */
	public TileAnimationStats getRootStats(NodeWrapper tree) {
		// The root is cached under the fixed tag pT1. Clearing the root's entries must use that
		// tag, and every descendant's tag is derived from it.
		return buildStats(tree.getNode(), "pT1");
	}

	/**
	 * Returns the statistics of {@code node} and its children under {@code tag}, computing and
	 * caching them when they are not cached yet.
	 */
	public TileAnimationStats buildStats(NodeSpec node, String tag) {
		// Short circuits if already cached
		TileAnimationStats stats = getPrimaryStats(tag);
		// A cached total is returned without looking at node, so a changed node keeps its old
		// stats until its primary entry is cleared.
		if (stats != null) {
			return stats;
		}
		// The total starts empty. Children are merged into it first and the node's own stats last.
		stats = new TileAnimationStats();
		// Reuses the node's own statistics when they are cached
		TileAnimationStats priorStats = getSecondaryStats(tag);
		boolean priorPresent = priorStats != null;
		priorStats = priorStats == null ? new TileAnimationStats() : priorStats;
		// A fresh own-stats object counts this node as one start; reused own stats already carry
		// that start, and the node's properties are not revisited for them below.
		if (!priorPresent) {
			countStart(priorStats);
		}
		List<NodeSpec> childrenList = new ArrayList<>();
		int kindCase = node.getKindCase();
		// Kind 0 throws a NullPointerException. Kinds 1 to 8 map to labels 0 to 7, and any other
		// kind only merges its own start.
		if (kindCase == 0) {
			throw null;
		}
		switch (kindCase - 1) {
			case 0: {
				TableCell tableCell = node.getTableCell();
				// Cells, columns and rows hand their contents to the child loop after the switch;
				// every other kind leaves childrenList empty.
				childrenList = tableCell.contents_;
				if (!priorPresent) {
					applyItemAnimation(priorStats, tableCell.getHeight());
					applyItemAnimation(priorStats, tableCell.getWidth());
					applyTileDescription(priorStats, tableCell.getModifiers());
				}
				break;
			}
			case 1: {
				TableColumn tableColumn = node.getTableColumn();
				childrenList = tableColumn.contents_;
				if (!priorPresent) {
					applyItemAnimation(priorStats, tableColumn.getHeight());
					applyItemAnimation(priorStats, tableColumn.getWidth());
					applyTileDescription(priorStats, tableColumn.getModifiers());
				}
				break;
			}
			case 2: {
				TableRow tableRow = node.getTableRow();
				childrenList = tableRow.contents_;
				if (!priorPresent) {
					applyItemAnimation(priorStats, tableRow.getHeight());
					applyItemAnimation(priorStats, tableRow.getWidth());
					applyTileDescription(priorStats, tableRow.getModifiers());
				}
				break;
			}
			case 3:
				if (!priorPresent) {
					Cell cellContent = node.getCell();
					applyCellAnimation(priorStats, cellContent.getEnterAnimation());
					applyCellAnimation(priorStats, cellContent.getExitAnimation());
					applyTileDescription(priorStats, cellContent.getComponent());
				}
				break;
			case 4:
				if (!priorPresent) {
					Control control = node.getControl();
					applyDynamicAnimation(priorStats, control.getSize());
					applyValueAnimation(priorStats, control.getLabel());
					applyTileDescription(priorStats, control.getComponent());
					if (control.hasStyle()) {
						applyFillAnimation(priorStats, control.getStyle().getColor());
						applyScaleAnimation(priorStats, control.getStyle().getUnderline());
						applyScaleAnimation(priorStats, control.getStyle().getItalic());
					}
				}
				break;
			case 5:
				if (!priorPresent) {
					ImageStyle image = node.getImageStyle();
					applyTileDescription(priorStats, image.getModifiers());
					applyBorderAnimation(priorStats, image.getHeight());
					applyBorderAnimation(priorStats, image.getWidth());
					applyValueAnimation(priorStats, image.getResourceId());
					if ((image.bitField0_ & 0x20) != 0) {
						applyFillAnimation(priorStats, image.getColorFilter().getValue());
					}
				}
				break;
			case 6: {
				// Page elements are summed inline under tags derived from this tag and their
				// index. Each element caches both its own and its total stats, the same way a node
				// does.
				PageLayout pageSetLayout = node.getPageLayout();
				if (!priorPresent) {
					applyGroupAnimation(priorStats, pageSetLayout.getWidth());
					applyGroupAnimation(priorStats, pageSetLayout.getHeight());
					applyTileDescription(priorStats, pageSetLayout.getComponent());
				}
				int index = 0;
				for (PageElement element : pageSetLayout.contents_) {
					String key = TagNames.indexedName(tag, index);
					TileAnimationStats elementStats = getPrimaryStats(key);
					if (elementStats == null) {
						elementStats = new TileAnimationStats();
						TileAnimationStats elementPriorStats = getSecondaryStats(key);
						boolean elementPriorPresent = elementPriorStats != null;
						elementPriorStats =
								elementPriorStats == null ? new TileAnimationStats() : elementPriorStats;
						if (!elementPriorPresent) {
							// An element with an adapter counts no start of its own; its start
							// comes from the adapted content built below.
							if (!element.hasAdapter()) {
								countStart(elementPriorStats);
							}
						}
						int innerKind = element.getInnerKind();
						if (innerKind == 0) {
							throw null;
						}
						switch (innerKind - 1) {
							case 0:
								if (!elementPriorPresent) {
									TextStyle text = element.getText();
									applyValueAnimation(elementPriorStats, text.getText());
									addBounds(elementPriorStats, text.getModifiers());
									if (text.hasFontStyle()) {
										applyFillAnimation(elementPriorStats, text.getFontStyle().getColor());
										applyScaleAnimation(elementPriorStats, text.getFontStyle().getUnderline());
										applyScaleAnimation(elementPriorStats, text.getFontStyle().getItalic());
									}
								}
								break;
							case 1:
								if (!elementPriorPresent) {
									LineStyle line = element.getLine();
									applyFillAnimation(elementPriorStats, line.getColor());
									applyGroupAnimation(elementPriorStats, line.getLength());
									applyTimedAnimation(elementPriorStats, line.getThickness());
									addBounds(elementPriorStats, line.getModifiers());
									if (line.hasAngularLength()) {
										// The angular length is either a length (kind 1) or an
										// optional float (kind 2); kind 0 throws and other kinds
										// add nothing.
										int lengthKind = line.getAngularLength().getKindCase();
										if (lengthKind == 0) {
											throw null;
										}
										switch (lengthKind - 1) {
											case 0:
												applyGroupAnimation(elementPriorStats, line.getAngularLength().getLength());
												break;
											case 1:
												FloatOption optional = line.getAngularLength().getFloatOption();
												if (optional.hasValue()) {
													applyEffectAnimation(elementPriorStats, optional.getValue());
												}
												break;
											default:
												break;
										}
									}
									if (line.hasBrush()) {
										int brushKind = line.getBrush().getInnerCase();
										if (brushKind == 0) {
											throw null;
										}
										if (brushKind - 1 == 0) {
											SweepGradient2 sweepGradient = line.getBrush().getLinearGradient();
											applyGroupAnimation(elementPriorStats, sweepGradient.getEndAngle());
											applyGroupAnimation(elementPriorStats, sweepGradient.getStartAngle());
											for (ColorStop colorStop : (Iterable<ColorStop>) sweepGradient.colorStops_) {
												applyFillAnimation(elementPriorStats, colorStop.getColor());
												applyEffectAnimation(elementPriorStats, colorStop.getOptionalOffset());
											}
										}
									}
									// Both the wrapper and its optional value must be present
									// before the blur radius and color are visited.
									if (line.hasStrokeCap() && line.getStrokeCap().hasValue()) {
										BlurEffect blurEffect = line.getStrokeCap().getValue();
										applyTimedAnimation(elementPriorStats, blurEffect.getBlurRadius());
										applyFillAnimation(elementPriorStats, blurEffect.getColor());
									}
								}
								break;
							case 2:
								if (!elementPriorPresent) {
									BorderStyle border = element.getSpacer();
									applyGroupAnimation(elementPriorStats, border.getLength());
									applyTimedAnimation(elementPriorStats, border.getThickness());
									addBounds(elementPriorStats, border.getModifiers());
									if (border.hasAngularLength()) {
										int lengthKind = border.getAngularLength().getKindCase();
										if (lengthKind == 0) {
											throw null;
										}
										switch (lengthKind - 1) {
											case 0:
												applyGroupAnimation(elementPriorStats, border.getAngularLength().getLength());
												break;
											case 1:
												FloatOption optional = border.getAngularLength().getFloatOption();
												if (optional.hasValue()) {
													applyEffectAnimation(elementPriorStats, optional.getValue());
												}
												break;
											default:
												break;
										}
									}
								}
								break;
							case 3:
								// The rotation flag is collected only when the element's own stats
								// are new, but the content is always passed to buildStats, which
								// may answer from its cache.
								ContentRotation contentRotation = element.getAdapter();
								if (!elementPriorPresent) {
									applyScaleAnimation(elementPriorStats, contentRotation.getRotateContents());
								}
								// Content is cached under the element's key with index 0 appended,
								// one level below the element.
								TileAnimationStats contentStats = buildStats(contentRotation.getContent(),
										TagNames.indexedName(key, 0));
								// Content and own stats merge without overlap, so the element adds
								// no nesting level itself; the overlapping merge into this node's
								// total adds it.
								elementStats.mergeFrom(contentStats, /* overlap= */ false);
								break;
							default:
								// Ignores
						}
						elementStats.mergeFrom(elementPriorStats, /* overlap= */ false);
						setSecondaryStats(key, elementPriorStats);
						setPrimaryStats(key, elementStats);
					}
					// Merging with overlap adds one to the element's maxStartCount, recording that
					// the element sits one level below this node.
					stats.mergeFrom(elementStats, /* overlap= */ true);
					index += 1;
				}
				break;
			}
			case 7: {
				StyledText styledText = node.getStyledText();
				if (!priorPresent) {
					applyDynamicAnimation(priorStats, styledText.getFontSize());
					applyTileDescription(priorStats, styledText.getComponent());
				}
				int index = 0;
				// Spans cache only their own stats in the secondary slot. A span counts one start
				// when first built, and that stored object is reused on every later call for the
				// same key.
				for (Span span : styledText.spans_) {
					String key = TagNames.indexedName(tag, index);
					TileAnimationStats spanStats = getSecondaryStats(key);
					if (spanStats == null) {
						spanStats = new TileAnimationStats();
						countStart(spanStats);
						int spanKind = span.getKindCase();
						if (spanKind == 0) {
							throw null;
						}
						switch (spanKind - 1) {
							case 0:
								applyValueAnimation(spanStats, span.getTextValue().getValue());
								break;
							case 1:
								SpanStyle spanStyle = span.getStyle();
								applyTimedAnimation(spanStats, spanStyle.getWidth());
								applyTimedAnimation(spanStats, spanStyle.getHeight());
								applyValueAnimation(spanStats, spanStyle.getText());
								break;
							default:
								// Ignores
						}
						setSecondaryStats(key, spanStats);
					}
					stats.mergeFrom(spanStats, /* overlap= */ true);
					index += 1;
				}
				break;
			}
			default:
				break;
		}
		// Children are built recursively under tag plus index and merged with overlap. For
		// example, a leaf has maxStartCount 1, so a parent with one leaf child reaches 2 here and
		// keeps 2 after merging its own stats.
		int i = 0;
		for (NodeSpec childNode : childrenList) {
			String key = TagNames.indexedName(tag, i);
			TileAnimationStats childStats = buildStats(childNode, key);
			stats.mergeFrom(childStats, /* overlap= */ true);
			i += 1;
		}
		// Own stats merge last without overlap, then both slots are written. The own stats are
		// stored again even when they were reused from the cache.
		stats.mergeFrom(priorStats, /* overlap= */ false);
		setSecondaryStats(tag, priorStats);
		setPrimaryStats(tag, stats);
		return stats;
	}

	public void clearCache() {
		tileCache.releaseAll();
	}

	/** Clears the primary {@link TileAnimationStats} from the cached {@link #tileCache}. */
	public void clearPrimaryStats(String tag) {
		RenderPair pair = (RenderPair) tileCache.get2(tag);
		if (pair == null) {
			return;
		}
		// Only the total is dropped. The own stats stay, so the next buildStats rebuilds the total
		// from them and from cached children without revisiting this node's properties.
		pair.second = null;
	}

	/** Clears the secondary {@link TileAnimationStats} from the cached {@link #tileCache}. */
	public void clearSecondaryStats(String tag) {
		RenderPair pair = (RenderPair) tileCache.get2(tag);
		if (pair == null) {
			return;
		}
		// Only the own stats are dropped. The total remains, so buildStats keeps returning it
		// until clearPrimaryStats is also called for this tag.
		pair.first = null;
	}
}
