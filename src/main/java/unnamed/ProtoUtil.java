/*
 * Static helpers grouped in one final class, covering several unrelated areas: text escaping of
 * bytes, UTF-8 length, encoding, decoding and validation, and tag packing; map, list and extension
 * access on message objects; a recursive comparison of two SchemaNode trees that collects
 * PathMatch records; view helpers for arc hit-testing, layout direction and drawable loading; and
 * subdivision of weighted quadratic curves whose points are two floats packed in a long. The
 * groups share no mutable state. collectMatches drives visitNode, visitChildren, pairNodes and
 * diffNodeKind in turn, and subdivideCurve builds on the packed-float helpers.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Size;
import android.util.TypedValue;
import android.view.View;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoUtil
{
  public static int continuationBits(byte b)
  {
    // Keeps the low six payload bits of a UTF-8 continuation byte; for 0xA9 this gives 0x29.
    return b & 0x3f;
  }

  /**
   * Only called for bytes already known to be 0 to 127, so the sign-extending cast yields the same
   * char value.
   */
  public static void storeAsChar(byte ch, char[] output, int charIdx) { output[charIdx] = (char) ch; }

  /**
   * Continuation bytes 0x80 to 0xBF are -128 to -65 as signed bytes, so anything above -65, ASCII
   * and lead bytes alike, is not one.
   */
  public static boolean isNotContinuation(byte requiredContinuation) { return requiredContinuation > -65; }

  public static boolean isAscii(byte nextByte) { return nextByte >= 0; }

  public static String escapeBytesFrom(ByteSource source) { return escapeBytes(source.toByteArray()); }

  public static String escapeBytes(byte[] input)
  {
    // Sized for the all-printable case; escapes grow the builder as needed.
    StringBuilder builder = new StringBuilder(input.length);

    for (int i = 0; i < input.length; i++)
    {
      byte b = input[i];

      // Named C escapes come first, then printable ASCII as is, then three-digit octal for
      // everything else.
      switch (b)
      {
        case '\007':
          builder.append("\\a");

          break;
        case '\b':
          builder.append("\\b");

          break;
        case '\f':
          builder.append("\\f");

          break;
        case '\n':
          builder.append("\\n");

          break;
        case '\r':
          builder.append("\\r");

          break;
        case '\t':
          builder.append("\\t");

          break;
        case '\013':
          builder.append("\\v");

          break;
        case '\\':
          builder.append("\\\\");

          break;
        case '\'':
          builder.append("\\'");

          break;
        case '"':
          builder.append("\\\"");

          break;
        default:
          // Space through tilde; because bytes are signed, 0x80 and above are negative and fall to
          // the octal branch.
          if (b >= 32 && b <= 126)
          {
            builder.append((char) b);
          }
          else
          {
            // Three octal digits come from the low eight bits: byte 0xFF is -1 as an int, and (b
            // >>> 6) & 3, (b >>> 3) & 7 and b & 7 give 3, 7, 7, so it prints \377, while byte 0x01
            // prints \001.
            builder
              .append('\\')
              .append((char)
                ('0' + ((b >>> 6 & 0x3)))
              )
              .append((char)
                ('0' + ((b >>> 3 & 0x7)))
              )
              .append((char)
                ('0' + ((b & 0x7)))
              );
          }

          break;
      }

    }

    return builder.toString();
  }

  public static final boolean isImmutable(Object obj) { return !((MapField) obj).mutable; }

  public static final Object mergeMapFields(Object lhs, Object rhs)
  {
    // Returns lhs unchanged when rhs is empty; otherwise an immutable lhs is first replaced by a
    // mutable copy, so callers must keep the returned object rather than rely on lhs being
    // modified.
    MapField mine = (MapField) lhs;
    MapField theirs = (MapField) rhs;
    if (!theirs.isEmpty())
    {
      if (!mine.mutable)
      {
        mine = mine.mutableCopy();
      }
      mine.ensureMutable();
      if (!theirs.isEmpty())
      {
        mine.putAll(theirs);
      }
    }
    return mine;
  }

  /**
   * Starts from the shared EMPTY map field and hands out its mutableCopy rather than EMPTY itself.
   */
  public static final Object newMapField() { return MapField.EMPTY.mutableCopy(); }

  public static ProtoList getUnsafeList(Object obj, long offset)
  {
    // Reads the object held at a raw field offset of the message; the offset must locate a
    // ProtoList field or the cast fails.
    return (ProtoList) UnsafeAccess.getObject(obj, offset);
  }

  public static final List mutableListAt(Object message, long offset)
  {
    ProtoList list = getUnsafeList(message, offset);
    // An immutable list is swapped for a mutable copy in the message, so later calls at the same
    // offset find that copy and return it directly.
    if (!list.isMutable())
    {
      int size = list.size();
      // Capacity becomes twice the current size, or 10 when empty: a 4-element list is copied with
      // room for 8.
      ProtoList newList =
        list.mutableCopyWithCapacity(size == 0
          ? 10
          : size * 2);
      // Writing the copy back is what makes it visible on the message; returning it alone would
      // leave later reads seeing the old list.
      UnsafeAccess.putObject(message, offset, newList);
      return newList;
    }

    return list;
  }

  public static final PathNode getLazyValue(Object obj) { return (PathNode) ((MessageWriter) obj).delegate; }


  public static FieldSet getExtensions(Object obj) { return ((ExtendableMessage) obj).extensions; }

  /**
   * Unlike getExtensions, this goes through the message's mutableExtensions.
   */
  public static FieldSet getMutableExtensions(Object obj) { return ((ExtendableMessage) obj).mutableExtensions(); }

  public static final void makeExtensionsImmutable(Object obj) { getExtensions(obj).makeImmutable(); }

  public static DelegatingHolder collectMatches(NodeTree before, NodeWrapper nodeWrapper)
  {
    // Only runs when bit 0 of the message's bitField0_ is set; otherwise the result is null, the
    // same as when the trees fail to line up.
    if ((nodeWrapper.getMessage().bitField0_ & 0x1) != 0)
    {
      List matched = new ArrayList();
      try
      {
        // The walk starts by comparing the before tree's root with the message root under path
        // pT1; child paths extend it through indexedName as pT1.1, pT1.2 and so on.
        visitNode(
          before.getRoot(),
          new PathNode(
          nodeWrapper.getSpec(),
          null,
          nodeWrapper.getMessage().getRoot(),
          "pT1"
        ),
          matched
        );
      }
      catch (ConversionException exception)
      {
        // A count mismatch anywhere in the walk discards the partial matches and yields null.
        return null;
      }
      return new DelegatingHolder(matched, null);
    }
    else
    {
      return null;
    }
  }

  // is `value` in range of `start` and `end`?
  private static final boolean isBetween(float start, float value, float end) { return (start - value) * (end - value) <= 0.0f; }

  private static List pairNodes(List spec, List node, String parentPath)
    throws ConversionException
  {
    List pairs;

    // An empty spec list yields no pairs even when the node has children, so descent stops at this
    // node.
    if (spec.isEmpty())
    {
      pairs = Collections.emptyList();
    }
    else
    {
      // A nonempty spec must match the node's children one to one; otherwise the whole collection
      // aborts via ConversionException.
      if (spec.size() != node.size())
      {
        throw new ConversionException();
      }

      pairs = new ArrayList(spec.size());

      for (int i = 0; i < spec.size(); i++)
      {
        // Paths are one-based: child 0 of pT1 becomes pT1.1.
        String path = indexedName(parentPath, i);
        NodeSpec childSpec = (NodeSpec) spec.get(i);
        SchemaNode nodeElement = (SchemaNode) node.get(i);
        pairs.add(new PathNode(childSpec, null, nodeElement, path));
      }
    }

    return pairs;
  }

  private static void visitChildren(SchemaNode node, PathNode pathNode, List list)
    throws ConversionException
  {
    List pairs;

    // A PathNode without a spec, such as those made for page elements, pairs nothing, so its
    // subtree is not visited.
    if (pathNode.spec == null)
    {
      pairs = Collections.emptyList();
    }
    else
    {
      Object path = pathNode.node;
      NodeSpec spec = (NodeSpec) pathNode.spec;
      // Kinds 1, 2 and 3 pair column, row or group contents with the after node's children, kind 7
      // pairs page elements, and unlisted kinds pair nothing.
      switch (spec.getKind()) {
        case 0:
          throw null;
        case 1:
          pairs =
            pairNodes(spec.getColumn().contents_, ((SchemaNode) path).childNodes_, (String) pathNode.path);
          break;
        case 2:
          pairs =
            pairNodes(spec.getRow().contents_, ((SchemaNode) path).childNodes_, (String) pathNode.path);
          break;
        case 3:
          pairs =
            pairNodes(spec.getGroup().contents_, ((SchemaNode) path).childNodes_, (String) pathNode.path);
          break;
        case 7:
          List pageElements = spec.getPage().contents_;
          List pages = ((SchemaNode) path).childNodes_;
          String parentPath = (String) pathNode.path;
          if (pageElements.isEmpty())
          {
            pairs = Collections.emptyList();
          }
          else
          {
            if (pageElements.size() != pages.size())
            {
              throw new ConversionException();
            }

            pairs = new ArrayList(pageElements.size());
            for (int i = 0; i < pageElements.size(); i++)
            {
              String pagePath = indexedName(parentPath, i);
              PageElement element = (PageElement) pageElements.get(i);
              SchemaNode child = (SchemaNode) pages.get(i);
              // Page pairs hold the element in the second slot and leave spec null, which stops
              // visitChildren at them.
              pairs.add(new PathNode(null, element, child, pagePath));
            }
          }

          break;
        default:
          pairs = Collections.emptyList();
          break;
      }
    }

    if (!pairs.isEmpty())
    {
      // Pairs were built from the after node's children while recursion uses the before node's
      // children by the same index, so both child counts must agree here.
      Checks.check(pairs.size() == node.getChildCount());
      for (int i = 0; i < pairs.size(); i++)
      {
        PathNode pair = (PathNode) pairs.get(i);
        // Child i of the before node is compared with the after node held in pair i.
        visitNode((SchemaNode) node.childNodes_.get(i), pair, list);
      }
    }
  }

  private static void visitNode(SchemaNode node, PathNode pathNode, List list)
    throws ConversionException
  {
    // The result decides both whether a match is recorded and whether to descend.
    int diffKind = diffNodeKind(node, (SchemaNode) pathNode.node);
    // Kinds 2 and 3 are recorded without descending, 4 is recorded and then descended, 5 is only
    // descended, and 1 or any other value is skipped.
    switch (diffKind)
    {
      case 2:
      case 3:
        list.add(new PathMatch(pathNode, diffKind));
        break;
      case 4:
        list.add(new PathMatch(pathNode, diffKind));
        visitChildren(node, pathNode, list);
        break;
      case 5:
        visitChildren(node, pathNode, list);
        break;
      default:
        break;
    }
  }

  static View.AccessibilityDelegate accessibilityDelegateOf(View view)
  {
    return view.getAccessibilityDelegate();
  }

  static void saveStyleableAttributes(View view,
    Context context,
    int[] styleable,
    AttributeSet attrs,
    TypedArray typedArray,
    int defStyleAttr,
    int defStyleRes)
  {
    view.saveAttributeDataForStyleable(
      context,
      styleable,
      attrs,
      typedArray,
      defStyleAttr,
      defStyleRes);
  }

  public static void setContentVelocity(View view, float velocity)
  {
    try
    {
      view.setFrameContentVelocity(velocity);
    }
    catch (LinkageError ignored)
    {
      // Not available on this platform version.
    }
  }

  /**
   * A packed point keeps one float's bits in the high 32 bits and the other's in the low 32; the
   * shift drops the low half and the int cast keeps the high one.
   */
  public static final float getHighFloat(long packed) { return Float.intBitsToFloat((int) (packed >> 32)); }

  /**
   * Masking keeps the low float's bits without any influence from the high half.
   */
  public static final float getLowFloat(long packed) { return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL)); }

  public static final long addPacked(long packed1, long packed2)
  {
    // Adds component by component: (1, 2) plus (3, 4) packs (4, 6).
    return PackedPoint.pack(
      getHighFloat(packed1) + getHighFloat(packed2),
      getLowFloat(packed1) + getLowFloat(packed2));
  }

  public static final long multiplyPacked(long packed1, long packed2)
  {
    // Multiplies component by component, which lets subdivideCurve scale a point by a weight
    // packed into both halves.
    return PackedPoint.pack(
      getHighFloat(packed1) * getHighFloat(packed2),
      getLowFloat(packed1) * getLowFloat(packed2));
  }

  public static final void appendPoint(ArrayList list, long packed)
  {
    // High float first, then low, so each point adds two boxed Float entries in that order.
    list.add(getHighFloat(packed));
    list.add(getLowFloat(packed));
  }

  public static final void attachIfNeeded(
    ViewModelOwner viewModelOwner,
    SavedStateObserver lifecycleAccess,
    EventSource registry
  )
  {
    // Throws NullPointerException early when registry is null.
    registry.getClass();

    CloseableStore store = viewModelOwner.store;
    AutoCloseable closeable;
    // Only the lookup in the store's closeable map is guarded by its lock; the attach that follows
    // runs outside it.
    synchronized (store.lock)
    {
      closeable = (AutoCloseable) store.closeables.get("androidx.lifecycle.savedstate.vm.tag");
    }

    LifecycleAttachment viewModel = (LifecycleAttachment) closeable;

    // Nothing happens when no object is stored under the tag or it is already attached; otherwise
    // attach runs before handleEventWhenStarted.
    if (viewModel != null && !viewModel.attached)
    {
      viewModel.attach(lifecycleAccess, registry);
      handleEventWhenStarted(lifecycleAccess, registry);
    }
  }

  public static final void handleEventWhenStarted(SavedStateObserver access, EventSource source)
  {
    LifecycleState state = source.state;

    // INITIALIZED or any state at or past STARTED handles the event right away; states in between
    // register a RecreationObserver to handle it later.
    if (state == LifecycleState.INITIALIZED ||
        state.isAtLeast(LifecycleState.STARTED))
    {
      access.handleEvent(LifecycleEvent.class);
    }
    else
    {
      source.addObserver(new RecreationObserver(source, access));
    }
  }

  public static final void subdivideCurve(Curve curve, ArrayList resultArray, int level)
  {
    // At level 0 a piece is emitted as its control and end points only; its start is the previous
    // piece's end, so shared points are not appended twice.
    if (level == 0)
    {
      appendPoint(
        resultArray, ((PackedPoint[]) curve.points)[1].packed
      );

      appendPoint(
        resultArray, ((PackedPoint[]) curve.points)[2].packed
      );
    }
    else
    {
      float tension = curve.weight;

      // With tension w, the split point is (p0 + 2w*p1 + p2) / (2(1 + w)). The new control points
      // are (p0 + w*p1) / (1 + w) and (w*p1 + p2) / (1 + w), and both halves get tension sqrt((1 +
      // w) / 2). For w = 1 the split point is (p0 + 2p1 + p2) / 4 and the tension stays 1.
      float inverseTension = 1.0f / (tension + 1.0f);
      // Both halves hold 1 / (1 + w), so multiplyPacked scales x and y alike; for w = 1 that is
      // 0.5.
      long t = PackedPoint.pack(inverseTension, inverseTension);
      // For w = 1 this is sqrt(1) = 1; for w = 0.5 it is sqrt(0.75), about 0.866.
      float newTension = (float) Math.sqrt(tension * 0.5f + 0.5f);

      PackedPoint[] points = (PackedPoint[]) curve.points;
      long p0 = points[0].packed;
      long p1 = points[1].packed;
      long p2 = points[2].packed;

      // w * p1, used twice in the split point and once in each new control point.
      long ms = multiplyPacked(
        PackedPoint.pack(tension, tension), p1
      );
      // Computes (p0 + 2w*p1 + p2) * 1/(1 + w) * 0.5; with p0 = (0, 0), p1 = (1, 2), p2 = (2, 0)
      // and w = 1 the split point is (1, 1).
      long d = multiplyPacked(
        multiplyPacked(
          addPacked(
            addPacked(addPacked(p0, ms), ms), p2
          ), t
        ), PackedPoint.pack(0.5f, 0.5f)
      );

      // Recompute the midpoint in double precision when the float result is not finite.
      if (!(Math.abs(getHighFloat(d)) <= Float.MAX_VALUE) ||
          !(Math.abs(getLowFloat(d)) <= Float.MAX_VALUE))
      {
        // The comparisons above are also false for NaN, so NaN takes this path too; the double
        // sums do not overflow where the float ones did.
        double doubleTension = (double) tension + tension;
        double scale = 1.0 / ((double) tension + 1.0) * 0.5;
        d = PackedPoint.pack(
          (float) (((double) getHighFloat(p0) + doubleTension * getHighFloat(p1) + getHighFloat(p2)) * scale),
          (float) (((double) getLowFloat(p0) + getLowFloat(p1) * doubleTension + getLowFloat(p2)) * scale)
        );
      }

      // The first half runs from p0 through (p0 + w*p1)/(1 + w) to the split point; in the example
      // its control point is (0.5, 1).
      Curve before = new Curve(
        new PackedPoint[]{
          new PackedPoint(p0),
          new PackedPoint(multiplyPacked(addPacked(p0, ms), t)),
          new PackedPoint(d)
        },
        newTension
      );

      // The second half runs from the split point through (w*p1 + p2)/(1 + w) to p2; in the
      // example its control point is (1.5, 1).
      Curve after = new Curve(
        new PackedPoint[]{
          new PackedPoint(d),
          new PackedPoint(multiplyPacked(addPacked(ms, p2), t)),
          new PackedPoint(p2)
        },
        newTension
      );

      // The low float is treated as y; the clamping below runs only when the original control y
      // lies between the end ys, and keeps each half's ys within the range the whole curve spans.
      float yFirst = getLowFloat(points[0].packed);
      float yLast = getLowFloat(points[2].packed);

      if (isBetween(yFirst, getLowFloat(points[1].packed), yLast))
      {
        PackedPoint[] beforePoints = (PackedPoint[]) before.points;
        float yMid = getLowFloat(beforePoints[2].packed);
        if (!isBetween(yFirst, yMid, yLast))
        {
          float turnYCoord;
          // A split y outside the range snaps to whichever end y it is nearer, and the point
          // shared by both halves gets that same y.
          if (Math.abs(yMid - yFirst) < Math.abs(yMid - yLast))
          {
            turnYCoord = yFirst;
          }
          else
          {
            turnYCoord = yLast;
          }

          beforePoints[2] =
            new PackedPoint(PackedPoint.pack(getHighFloat(beforePoints[2].packed), turnYCoord));
          PackedPoint[] afterPoints = (PackedPoint[]) after.points;
          afterPoints[0] =
            new PackedPoint(PackedPoint.pack(getHighFloat(afterPoints[0].packed), turnYCoord));
        }

        // Each new control y is then kept between its own half's end ys by clamping to the outer
        // end: yFirst for the first half, yLast for the second.
        if (!isBetween(yFirst, getLowFloat(beforePoints[1].packed),
          getLowFloat(beforePoints[2].packed)))
        {
          beforePoints[1] =
            new PackedPoint(PackedPoint.pack(getHighFloat(beforePoints[1].packed), yFirst));
        }
        PackedPoint[] afterPoints = (PackedPoint[]) after.points;
        if (!isBetween(getLowFloat(afterPoints[0].packed),
          getLowFloat(afterPoints[1].packed), yLast))
        {
          afterPoints[1] =
            new PackedPoint(PackedPoint.pack(getHighFloat(afterPoints[1].packed), yLast));
        }
      }

      // Each level doubles the pieces: level 2 gives 4 leaves, appending 8 points or 16 Float
      // entries.
      int nextLevel = level - 1;
      subdivideCurve(before, resultArray, nextLevel);
      subdivideCurve(after, resultArray, nextLevel);
    }
  }

  public static final Drawable loadDrawableResource(Resources resources, int id)
    throws IOException
  {
    // Throws NullPointerException when resources is null.
    resources.getClass();
    TypedValue value = new TypedValue();
    // Resolving references fills value.string with the file path for file-based resources, which
    // the extension test reads.
    resources.getValue(id, value, true);
    if (value.string != null)
    {
      String extension = ".xml";
      CharSequence ext;
      boolean endsWith;

      // A String uses endsWith directly; any other CharSequence compares its last four chars by
      // hand and fails when shorter than .xml.
      if (value.string instanceof String)
      {
        endsWith = ((String) value.string).endsWith(extension);
      }
      else
      {
        ext = value.string;
        int start = ext.length() - extension.length();
        endsWith = start >= 0 &&
               start <= ext.length() - extension.length() &&
               extension.length() - extension.length() >= 0;
        if (endsWith)
        {
          for (int k = 0; k < extension.length(); k++)
          {
            if (ext.charAt(start + k) != extension.charAt(k))
            {
              endsWith = false;
              break;
            }
          }
        }
      }

      if (endsWith)
      {
        // XML resources go through Resources.getDrawable with no theme; everything else is decoded
        // by ImageDecoder.
        Drawable drawable = resources.getDrawable(id, null);
        drawable.getClass();
        return drawable;
      }
    }

    Drawable drawable = ImageDecoder.decodeDrawable(
      ImageDecoder.createSource(resources, id),
      new DecodeListener(1)
    );
    // Throws NullPointerException instead of returning a null drawable.
    drawable.getClass();
    return drawable;
  }

  /**
   * Upper bound in pixels, applied to width and height separately.
   */
  private static final int MAX_IMAGE_SIZE_PX = 2048;

  public static final void checkImageSize(Size size)
  {
    // A 2048 by 2048 size passes; 2049 by 10 throws, since one side over the limit is enough.
    if (size.getWidth() > MAX_IMAGE_SIZE_PX || size.getHeight() > MAX_IMAGE_SIZE_PX)
    {
      throw new IllegalArgumentException("Image is too large (" + size.getWidth() + "x" + size.getHeight() + ").");
    }
  }

  public static boolean isTouchInArc(View view, float touchX, float touchY, float width, float angleSize)
  {
    // The outer radius is half the smaller side less the top padding: 200 by 200 with padding 10
    // gives 90, and a width of 20 makes the inner radius 70.
    float size = Math.min(view.getWidth(), view.getHeight()),
          paddingTop = view.getPaddingTop(),
          viewWidth = view.getWidth(),
          viewHeight = view.getHeight();

    float radius = size / 2.0f - paddingTop;
    float innerRadius = radius - width;

    // Touch coordinates become offsets from the view's center.
    float touchYFrom0 = touchY - viewHeight / 2.0f;
    float touchXFrom0 = touchX - viewWidth / 2.0f;

    float centerDistSquare = touchXFrom0 * touchXFrom0 + touchYFrom0 * touchYFrom0;

    // Squared distances avoid a square root, and points exactly on either circle count as inside;
    // in the view above a touch at (100, 20) is 80 from the center and passes.
    if (centerDistSquare < innerRadius * innerRadius ||
        centerDistSquare > radius * radius) return false;

    // atan2 of |dx| and -dy gives the angle from straight up, 0 at the top, 90 at either side and
    // 180 at the bottom, folding left and right together; the touch above gives 0.
    float touchDegrees = (float) Math.toDegrees(Math.atan2(Math.abs(touchXFrom0), -touchYFrom0));

    // The arc is centered on the top, so an angleSize of 90 accepts touches within 45 degrees
    // either side of vertical.
    return touchDegrees < angleSize / 2.0f;
  }

  public static int resolveLayoutDirection(View view, int style)
  {
    if (style == 0) throw null;

    // Returns 1 for left-to-right and -1 for right-to-left: style 2 follows the locale, 3 always
    // gives 1, 4 always -1, and any other nonzero style follows the view, whose direction 0 means
    // left-to-right.
    switch (style - 2)
    {
      case 0:
        if (LocaleDirection.isRtl())
        {
          return -1;
        }
        return 1;
      case 1:
        return 1;
      case 2:
        return -1;
      default:
        return view.getLayoutDirection() == 0 ? 1 : -1;
    }
  }

  public static String indexedName(String parentPath, int index)
  {
    // Child numbers are one-based: (pT1, 0) gives pT1.1 and (pT1.1, 2) gives pT1.1.3.
    return String.format("%s.%d", parentPath, index + 1);
  }

  public static String getParentPath(String path)
  {
    // Only pT paths have parents: pT1.2 gives pT1, while pT1 has no dot and yields null.
    if (path.startsWith("pT"))
    {
      int end = path.lastIndexOf('.');
      // end > 2 requires the last dot to follow the pT prefix and at least one more character.
      if (end > 2)
      {
        return path.substring(0, end);
      }
    }
    return null;
  }

  static public int diffNodeKind(SchemaNode before, SchemaNode after)
  {
    // 3 comes from a missing after node, a type change, differing child counts, or both values
    // unset (-1) with no children; 4 from both unset with children or both props and children
    // differing; 2 from props only, 5 from children only, and 1 when nothing differs.
    if (after == null)
    {
      return 3;
    }
    else if (before.selfTypeValue_ != after.selfTypeValue_)
    {
      return 3;
    }
    else if (after.selfPropsValue_ == -1 && after.childNodesValue_ == -1)
    {
      return after.getChildCount() == 0 ? 3 : 4;
    }
    else
    {
      if (before.getChildCount() != after.getChildCount())
      {
        return 3;
      }

      // A -1 in after counts as changed even when before also holds -1.
      boolean propsChanged =
        after.selfPropsValue_ == -1 || before.selfPropsValue_ != after.selfPropsValue_;

      boolean childrenChanged =
        after.childNodesValue_ == -1 || before.childNodesValue_ != after.childNodesValue_;

      if (propsChanged && childrenChanged) return 4;
      if (propsChanged) return 2;
      return childrenChanged ? 5 : 1;
    }
  }

  /*
   * Extract the field number from a tag.
   */
  public static int getFieldNumber(int tag) { return tag >>> 3; }

  /*
   * Extract the wire type from a tag.
   */
  public static int getWireType(int tag) { return tag & 0x7; }

  /*
   * Make a tag value given a field number and wire type.
   */
  public static int makeTag(int fieldNumber, int wireType) { return (fieldNumber << 3) | wireType; }

  /*
   * Encodes `in` as UTF-8 into `out` starting at `offset`, using at most `length` bytes,
   * and returns the position after the last written byte. Unpaired surrogates are handed
   * to the String.getBytes based fallback.
   */
  public static int encodeUtf8(String in, byte[] out, int offset, int length)
  {
    // Writes from offset up to offset + length and returns the end index, so the byte count is the
    // result minus offset.
    int utf16Length = in.length();
    int j = offset;
    int i = 0;
    int limit = offset + length;
    // Optimize for interior runs of ASCII bytes.
    for (char c;
         i < utf16Length && i + j < limit && (c = in.charAt(i)) < 0x80;
         i++)
    {
      // Leading ASCII is copied while room remains; i counts both chars read and bytes written,
      // since each takes one byte.
      out[j + i] = (byte) c;
    }
    if (i == utf16Length)
    {
      // All-ASCII input finishes here: "abc" at offset 5 returns 8.
      return j + utf16Length;
    }
    j += i;
    for (char c; i < utf16Length; i++)
    {
      c = in.charAt(i);
      if (c < 0x80 && j < limit)
      {
        out[j++] = (byte) c;
      }
      else if (c < 0x800 && j <= limit - 2)
      { // 11 bits, two UTF-8 bytes
        // 0xF << 6 is 0x3C0, whose low byte 0xC0 is the two-byte lead; é (U+00E9) becomes 0xC3
        // 0xA9.
        out[j++] = (byte) ((0xF << 6) | (c >>> 6));
        out[j++] = (byte) (0x80 | (0x3F & c));
      }
      else if ((c < Character.MIN_SURROGATE || Character.MAX_SURROGATE < c) && j <= limit - 3)
      {
        // Maximum single-char code point is 0xFFFF, 16 bits, three UTF-8 bytes
        out[j++] = (byte) ((0xF << 5) | (c >>> 12));
        // The lead byte above truncates 0x1E0 to 0xE0 plus the top four bits; € (U+20AC) becomes
        // 0xE2 0x82 0xAC.
        out[j++] = (byte) (0x80 | (0x3F & (c >>> 6)));
        out[j++] = (byte) (0x80 | (0x3F & c));
      }
      else if (j <= limit - 4)
      {
        // Minimum code point represented by a surrogate pair is 0x10000, 17 bits,
        // four UTF-8 bytes
        final char low;
        // Only surrogates reach this branch, since any other char with four bytes of room took an
        // earlier one; a high surrogate at the end or without a low partner hands the whole string
        // to the fallback, which restarts at offset.
        if (i + 1 == in.length() || !Character.isSurrogatePair(c, (low = in.charAt(i + 1))))
        {
          return encodeUtf8Fallback(in, out, offset, length);
        }
        // Skips the low surrogate consumed as part of the pair.
        i++;
        int codePoint = Character.toCodePoint(c, low);
        // U+1F600 encodes as 0xF0 0x9F 0x98 0x80.
        out[j++] = (byte) ((0xF << 4) | (codePoint >>> 18));
        out[j++] = (byte) (0x80 | (0x3F & (codePoint >>> 12)));
        out[j++] = (byte) (0x80 | (0x3F & (codePoint >>> 6)));
        out[j++] = (byte) (0x80 | (0x3F & codePoint));
      }
      else
      {
        // An unpaired surrogate goes to the fallback instead of failing for lack of space.
        if ((Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE)
            && (i + 1 == in.length() || !Character.isSurrogatePair(c, in.charAt(i + 1))))
        {
          return encodeUtf8Fallback(in, out, offset, length);
        }
        // Reached when a char does not fit in the bytes left, with out already partly written.
        throw new ArrayIndexOutOfBoundsException(
          "Not enough space in output buffer to encode UTF-8 string");
      }
    }
    return j;
  }

  /*
   * Returns the number of bytes needed to encode `sequence` as UTF-8.
   */
  public static int utf8Length(String sequence)
  {
    int utf16Length = sequence.length();
    // Starts at one byte per UTF-16 char and adds each char's extra bytes.
    int utf8Length = utf16Length;
    int i = 0;

    // This loop optimizes for pure ASCII.
    while (i < utf16Length && sequence.charAt(i) < 0x80)
    {
      i++;
    }

    // This loop optimizes for chars less than 0x800.
    for (; i < utf16Length; i++)
    {
      char c = sequence.charAt(i);
      if (c < 0x800)
      {
        // (0x7f - c) >>> 31 is 1 for c from 0x80 to 0x7FF and 0 for ASCII, adding the second byte:
        // é brings the count from 1 to 2.
        utf8Length += ((0x7f - c) >>> 31);  // branch free
      }
      else
      {
        try
        {
          // From the first char at or above 0x800, encodedLengthGeneral counts the rest of the
          // string and the loop ends.
          utf8Length += encodedLengthGeneral(sequence, i);
        }
        catch (UnpairedSurrogateException exception)
        {
          // An unpaired surrogate makes the count come from the actual String.getBytes encoding.
          return sequence.getBytes(StandardCharsets.UTF_8).length;
        }
        break;
      }
    }

    if (utf8Length < utf16Length)
    {
      // Necessary and sufficient condition for overflow because of maximum 3x expansion
      throw new IllegalArgumentException("UTF-8 length does not fit in int: "
          + (utf8Length + (1L << 32)));
    }
    return utf8Length;
  }

  private static int encodedLengthGeneral(String sequence, int start)
    throws UnpairedSurrogateException
  {
    int utf16Length = sequence.length();
    int utf8Length = 0;
    for (int i = start; i < utf16Length; i++)
    {
      char c = sequence.charAt(i);
      if (c < 0x800)
      {
        utf8Length += (0x7f - c) >>> 31;  // branch free
      }
      else
      {
        // Chars from 0x800 add two to their base one, giving three bytes; a surrogate pair adds 2
        // once over its two chars, giving four.
        utf8Length += 2;
        if (Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE)
        {
          // Check that we have a well-formed surrogate pair.
          int cp = Character.codePointAt(sequence, i);
          // codePointAt returns the lone char for an unpaired or low-first surrogate, which stays
          // below 0x10000 and is rejected.
          if (cp < Character.MIN_SUPPLEMENTARY_CODE_POINT)
          {
            throw new UnpairedSurrogateException(i, utf16Length);
          }
          // Skips the low surrogate already counted.
          i++;
        }
      }
    }
    return utf8Length;
  }

  /*
   * Decodes `length` bytes of UTF-8 from `bytes` starting at `offset`.
   */
  public static String decodeUtf8(byte[] bytes, int offset, int length)
    throws InvalidProtocolException
  {
    // Returns before the bounds check, so a zero length is accepted for any offset.
    if (length == 0) return "";

    // The OR has its sign bit set when any of the three values is negative: bytes.length 6, offset
    // 3, length 5 gives -2 and throws.
    if ((bytes.length - offset - length | offset | length) < 0)
    {
      throw new ArrayIndexOutOfBoundsException(
        String.format("buffer length=%d, index=%d, size=%d", bytes.length, offset, length));
    }

    int offsetLimit = offset + length;

    // The longest possible resulting String is the same as the number of input bytes, when it is
    // all ASCII. For other cases, this over-allocates and we will truncate in the end.
    char[] resultArr = new char[length];
    int resultPos = 0;

    // This simple loop stops when we encounter a byte >= 0x80 (i.e. non-ASCII).
    while (offset < offsetLimit)
    {
      byte b = bytes[offset];
      if (!isAscii(b))
      {
        break;
      }
      offset++;
      storeAsChar(b, resultArr, resultPos++);
    }

    while (offset < offsetLimit)
    {
      // Lead classification relies on signed order: ASCII is non-negative, and the other leads
      // rank 0x80 < 0xE0 < 0xF0 as negative bytes.
      byte firstByte = bytes[offset++];
      if (isAscii(firstByte))
      {
        storeAsChar(firstByte, resultArr, resultPos++);
        // Inner loop for ASCII, avoids branching back to outside of bounds.
        while (offset < offsetLimit)
        {
          byte b = bytes[offset];
          if (!isAscii(b))
          {
            break;
          }
          offset++;
          storeAsChar(b, resultArr, resultPos++);
        }
      }
      else if (firstByte < (byte) 0xE0)
      {
        // Two-byte form.
        if (offset >= offsetLimit)
        {
          throw new InvalidProtocolException("Protocol message had invalid UTF-8.", 0);
        }
        byte secondByte = bytes[offset++];
        // Rejects leads 0x80 to 0xC1, covering stray continuation bytes and overlong forms of
        // ASCII such as 0xC0 0x80.
        if (firstByte < (byte) 0xC2 || isNotContinuation(secondByte))
        {
          throw new InvalidProtocolException("Protocol message had invalid UTF-8.", 0);
        }
        resultArr[resultPos++] = (char)
          (((firstByte & 0x1F) << 6) | continuationBits(secondByte));
      }
      else if (firstByte < (byte) 0xF0)
      {
        // Three-byte form.
        if (offset >= offsetLimit - 1)
        {
          throw new InvalidProtocolException("Protocol message had invalid UTF-8.", 0);
        }
        byte secondByte = bytes[offset++];
        byte thirdByte = bytes[offset++];
        // 0xE0 with a second byte below 0xA0 would be overlong, and 0xED with 0xA0 or above would
        // encode a surrogate.
        if (isNotContinuation(secondByte)
            || (firstByte == (byte) 0xE0 && secondByte < (byte) 0xA0)
            || (firstByte == (byte) 0xED && secondByte >= (byte) 0xA0)
            || isNotContinuation(thirdByte))
        {
          throw new InvalidProtocolException("Protocol message had invalid UTF-8.", 0);
        }
        resultArr[resultPos++] = (char)
          (((firstByte & 0x0F) << 12)
            | (continuationBits(secondByte) << 6)
            | continuationBits(thirdByte));
      }
      else
      {
        // Four-byte form.
        if (offset >= offsetLimit - 2)
        {
          throw new InvalidProtocolException("Protocol message had invalid UTF-8.", 0);
        }
        byte secondByte = bytes[offset++];
        byte thirdByte = bytes[offset++];
        byte fourthByte = bytes[offset++];
        // The shifted sum is zero only for code points 0x10000 to 0x10FFFF: F0 90 passes, F0 80
        // gives -16 and fails as overlong, F4 8F passes, and F4 90 gives 1 and fails.
        if (isNotContinuation(secondByte)
            || (((firstByte << 28) + (secondByte - (byte) 0x90)) >> 30) != 0
            || isNotContinuation(thirdByte)
            || isNotContinuation(fourthByte))
        {
          throw new InvalidProtocolException("Protocol message had invalid UTF-8.", 0);
        }
        // The lead keeps three bits and each continuation six, for 21 bits in all.
        int codepoint =
          ((firstByte & 0x07) << 18)
            | (continuationBits(secondByte) << 12)
            | (continuationBits(thirdByte) << 6)
            | continuationBits(fourthByte);
        // Convert to surrogate pair.
        resultArr[resultPos++] = (char) ((codepoint >>> 10)
          + (Character.MIN_HIGH_SURROGATE - (Character.MIN_SUPPLEMENTARY_CODE_POINT >>> 10)));
        // With the high surrogate above, U+1F600 splits into 0xD83D and 0xDE00.
        resultArr[resultPos++] = (char) ((codepoint & 0x03FF) + Character.MIN_LOW_SURROGATE);
      }
    }

    // Only the filled prefix becomes the string, trimming the over-allocation.
    return new String(resultArr, 0, resultPos);
  }

  // Checks whether bytes[offset, offsetLimit) is well-formed UTF-8.
  public static boolean isValidUtf8(byte[] bytes, int offset, int offsetLimit)
  {
    int byte1;

    // Skip leading ASCII bytes.
    for (; offset < offsetLimit; offset++)
    {
      byte1 = bytes[offset];
      if (byte1 < 0)
      {
        break;
      }
    }

    // Input that is empty or all ASCII is valid.
    if (offset >= offsetLimit)
    {
      return true;
    }
    for (; offset < offsetLimit; )
    {
      // After any ASCII run, byte1 holds a negative byte or the method has already returned true
      // at the end, so the checks below always see a non-ASCII byte.
      byte1 = bytes[offset++];
      if (byte1 >= 0)
      {
        // Skip interior runs of ASCII bytes.
        do
        {
          if (offset >= offsetLimit)
          {
            return true;
          }
          byte1 = bytes[offset++];
        } while (byte1 >= 0);
      }

      if (byte1 < (byte) 0xE0)
      {
        // Two-byte form.
        // Simultaneously checks for illegal trailing-byte in leading position and overlong 2-byte.
        if (offset >= offsetLimit || byte1 < (byte) 0xC2 || isNotContinuation(bytes[offset++]))
        {
          return false;
        }
      }
      else if (byte1 < (byte) 0xF0)
      {
        // Three-byte form.
        if (offset >= offsetLimit - 1)  // Insufficient continuation bytes
        {
          return false;
        }
        // Same overlong and surrogate rules as decodeUtf8, without building chars.
        byte byte2 = bytes[offset++];
        if (isNotContinuation(byte2) ||
            (byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0) ||  // Overlong
            (byte1 == (byte) 0xED && byte2 >= (byte) 0xA0) ||  // Surrogate
            isNotContinuation(bytes[offset++]))
        {
          return false;
        }
      }
      else
      {
        // Four-byte form.
        if (offset >= offsetLimit - 2)  // Insufficient continuation bytes
        {
          return false;
        }
        byte byte2 = bytes[offset++];
        if (isNotContinuation(byte2) ||
            (((byte1 << 28) + (byte2 - (byte) 0x90)) >> 30) != 0 ||  // Encoding errors
            isNotContinuation(bytes[offset++]) ||
            isNotContinuation(bytes[offset++]))
        {
          return false;
        }
      }
    }

    // Reached when the last multibyte sequence ends exactly at offsetLimit.
    return true;
  }

  /*
   * Encodes `in` through String.getBytes and copies the result into `out` at `offset`.
   */
  protected static final int encodeUtf8Fallback(String in, byte[] out, int offset, int length)
  {
    // Unpaired surrogates are handled by String.getBytes' replacement rules, so the bytes need not
    // mirror the input chars.
    byte[] buf = in.getBytes(StandardCharsets.UTF_8);
    int bytesWritten = buf.length;
    // Checks against length, not out's size, so offset + length must fit in out for arraycopy to
    // succeed.
    if (bytesWritten > length)
    {
      throw new ArrayIndexOutOfBoundsException(
        "Not enough space in output buffer to encode UTF-8 string");
    }
    System.arraycopy(buf, 0, out, offset, bytesWritten);
    // Returns an end index like encodeUtf8, not a byte count.
    return offset + bytesWritten;
  }
}
