/*
 * Drives drawing for native code by replaying a command stream that native code writes into a
 * shared direct buffer. The constructor allocates the buffer, passes it and this object to
 * Bridge.newPaintContextNative, stores the returned handle and registers it with CleanerSupport.
 * applyCommands reads a given number of commands, each an unsigned opcode byte followed by its
 * operands, calls the matching RemoteCanvas method, and then rewinds the buffer. The four text
 * entry points replay the pending commands first, so paint and matrix state are current, and only
 * then run their text operation. Subclasses supply draw(Canvas).
 */
package com.google.rc;

import android.graphics.Canvas;

import java.lang.ref.Cleaner;
import java.nio.ByteBuffer;

import unnamed.CleanerSupport;
import unnamed.FontKey;
import unnamed.RemoteCanvas;
import unnamed.Strings;
import unnamed.TileResponseCallback;

public abstract class AbstractPaintContext extends RemoteCanvas {
    /**
     * Direct buffer shared with native code; applyCommands reads it from position 0 and rewinds it
     * to 0 after each full batch.
     */
    private final ByteBuffer buffer;
    /**
     * Cleanable returned when the native handle is registered; calling clean() runs the registered
     * action at most once.
     */
    public final Cleaner.Cleanable cleanable;

    /**
     * Native handle; 0 means not yet bound, and the constructor sets it only to a nonzero value.
     */
    public long mJniBinding;

    public AbstractPaintContext() {
        super();

        // Fixed capacity of 1,000,000 bytes; a batch of commands between two replays has no more
        // room than this.
        ByteBuffer buffer = ByteBuffer.allocateDirect(1000000);
        buffer.getClass();
        this.buffer = buffer;

        // The check of mJniBinding and the store of the new handle happen together under this
        // object's monitor.
        synchronized (this) {
            long nativePaintContext = this.mJniBinding;
            if (nativePaintContext != 0) {
                throw new RuntimeException("PaintContext already initialized");
            } else {
                Bridge bridge = Bridge.INSTANCE;
                nativePaintContext = bridge.newPaintContextNative(this, this.buffer); // JNI method
                this.mJniBinding = nativePaintContext;
                // A zero handle means native creation failed, and construction ends with a
                // RuntimeException without registering anything.
                if (nativePaintContext != 0L) {
                    // The action built from the bridge is registered together with the handle, so
                    // it is tied to this exact native context.
                    TileResponseCallback releasePaintContext = new TileResponseCallback(bridge, 0);
                    cleanable = CleanerSupport.register(this, nativePaintContext, releasePaintContext);
                } else {
                    throw new RuntimeException("Failed to construct Remote Compose PaintContext");
                }
            }
        }
    }

    public abstract void draw(Canvas canvas);

    // Replays the commands that native code has written into the shared buffer
    public final void applyCommands(int numberOfCommands) {
        ByteBuffer buf = buffer;
        // Reads exactly numberOfCommands commands in the buffer's byte order, big-endian unless
        // changed: get is 1 byte, getShort 2, getInt and getFloat 4. For example, opcode 3 takes 1
        // + 4 + 4 = 9 bytes, and opcode 12 takes 1 + 3 * 4 = 13.
        for (int i = 0; i < numberOfCommands; i++) {
            byte commandType = buf.get();
            // Masking makes the opcode unsigned, so a stored byte of -56 becomes 200 and matches
            // case 200.
            int command = commandType & 255;
            switch (command) {
                case 1:
                    matrixSave();
                    break;
                case 2:
                    matrixRestore();
                    break;
                case 3:
                    // Java evaluates arguments left to right, so the reads fill parameters in the
                    // order written; reordering arguments would change which value goes where.
                    matrixTranslate(buf.getFloat(), buf.getFloat());
                    break;
                case 4:
                    matrixScale(buf.getFloat(), buf.getFloat(), buf.getFloat(), buf.getFloat());
                    break;
                case 5:
                    matrixRotate(buf.getFloat(), buf.getFloat(), buf.getFloat());
                    break;
                case 6:
                    matrixSkew(buf.getFloat(), buf.getFloat());
                    break;
                case 7:
                    saveLayer(buf.getFloat(), buf.getFloat(), buf.getFloat(), buf.getFloat());
                    break;
                case 8:
                    int id = buf.getInt();
                    float left = buf.getFloat();
                    float top = buf.getFloat();
                    float right = buf.getFloat();
                    float bottom = buf.getFloat();
                    float imageLeft = buf.getFloat();
                    float imageTop = buf.getFloat();
                    float imageRight = buf.getFloat();
                    float imageBottom = buf.getFloat();
                    drawBitmapToDest(
                        id,
                        left, top, right, bottom,
                        imageLeft, imageTop,
                        imageRight, imageBottom
                    );
                    break;
                case 9:
                    // The trailing byte counts as true when it is nonzero.
                    drawArc(buf.getFloat(), buf.getFloat(), buf.getFloat(), buf.getFloat(), buf.getFloat(), buf.getFloat(), buf.get() != 0);
                    break;
                case 11:
                    drawBitmap(buf.getInt(), buf.getFloat(), buf.getFloat(), buf.getFloat(), buf.getFloat());
                    break;
                case 12:
                    drawCircle(buf.getFloat(), buf.getFloat(), buf.getFloat());
                    break;
                case 13:
                    drawLine(buf.getFloat(), buf.getFloat(), buf.getFloat(), buf.getFloat());
                    break;
                case 14:
                    drawOval(buf.getFloat(), buf.getFloat(), buf.getFloat(), buf.getFloat());
                    break;
                case 15:
                    // The array is read from the current position first, then the two ints and two
                    // floats that follow it.
                    drawPath(FontKey.readFloatArray(buf), buf.getInt(), buf.getInt(), buf.getFloat(), buf.getFloat());
                    break;
                case 16:
                    drawRect(buf.getFloat(), buf.getFloat(), buf.getFloat(), buf.getFloat());
                    break;
                case 17:
                    savePaint();
                    break;
                case 18:
                    drawRoundRect(buf.getFloat(), buf.getFloat(), buf.getFloat(), buf.getFloat(), buf.getFloat(), buf.getFloat());
                    break;
                case 19:
                    drawTextRun(FontKey.readString(buf), buf.getInt(), buf.getFloat(), buf.getFloat());
                    break;
                // Opcodes 20, 21, 22, 48, 106, 201, 202 and 203 only read and discard their
                // operands, which keeps the stream aligned; reading one byte too few or too many
                // would misread every later opcode.
                case 20:
                    buf.getInt();
                    break;
                case 21:
                    buf.getInt();
                    break;
                case 22:
                    FontKey.readString(buf);
                    buf.get();
                    buf.getInt();
                    buf.getInt();
                    buf.getFloat();
                    buf.getFloat();
                    break;
                case 23:
                    drawTextOnPath(FontKey.readString(buf), buf.getInt(), FontKey.readFloatArray(buf), buf.getFloat(), buf.getFloat());
                    break;
                case 24:
                    clipRect(buf.getFloat(), buf.getFloat(), buf.getFloat(), buf.getFloat());
                    break;
                case 25:
                    clipPath(FontKey.readFloatArray(buf), buf.getInt());
                    break;
                case 26:
                    roundedClipRect(buf.getFloat(), buf.getFloat(), buf.getFloat(), buf.getFloat(), buf.getFloat(), buf.getFloat());
                    break;
                case 27:
                    reset();
                    break;
                case 28:
                    restorePaint();
                    break;
                case 29:
                    // The path array comes first in the stream, ahead of the fraction.
                    float[] pathData = FontKey.readFloatArray(buf);
                    float fraction = buf.getFloat();
                    // One float between the fraction and the trailing int is read and discarded.
                    buf.getFloat();
                    matrixFromPath(pathData, fraction, buf.getInt());
                    break;
                case 30:
                    componentStart(buf.getInt(), buf.getFloat(), buf.getFloat(), buf.getFloat(), buf.getFloat());
                    break;
                case 31:
                    componentEnd(buf.getInt());
                    break;
                case 48:
                    buf.getInt();
                    buf.getInt();
                    buf.getInt();
                    buf.getInt();
                    buf.getFloat();
                    buf.getFloat();
                    break;
                case 100:
                    setTextSize(buf.getFloat());
                    break;
                case 101:
                    setStrokeWidth(buf.getFloat());
                    break;
                case 102:
                    setColor(buf.getInt());
                    break;
                case 103:
                    setStrokeCap(buf.getInt());
                    break;
                case 104:
                    setStyle(buf.getInt());
                    break;
                case 105:
                    setShader(buf.getInt());
                    break;
                case 106:
                    buf.getInt();
                    break;
                case 107:
                    setAlpha(buf.getFloat());
                    break;
                case 108:
                    setStrokeMiter(buf.getFloat());
                    break;
                case 109:
                    setStrokeJoin(buf.getInt());
                    break;
                case 110:
                    setFilterBitmap(buf.get() != 0);
                    break;
                case 111:
                    setBlendMode(buf.getInt());
                    break;
                case 112:
                    setAntiAlias(buf.get() != 0);
                    break;
                case 113:
                    clear(buf.getInt());
                    break;
                case 114:
                    setLinearGradient(FontKey.readIntArray(buf), FontKey.readFloatArray(buf), buf.getFloat(), buf.getFloat(), buf.getFloat(), buf.getFloat(), buf.getInt());
                    break;
                case 115:
                    setRadialGradient(FontKey.readIntArray(buf), FontKey.readFloatArray(buf), buf.getFloat(), buf.getFloat(), buf.getFloat(), buf.getInt());
                    break;
                case 116:
                    setSweepGradient(FontKey.readIntArray(buf), FontKey.readFloatArray(buf), buf.getFloat(), buf.getFloat());
                    break;
                case 117:
                    setColorFilter(buf.getInt(), buf.getInt());
                    break;
                case 118:
                    setTypeFace(buf.getInt(), buf.getInt(), buf.get() != 0);
                    break;
                case 119:
                    setShaderMatrix(FontKey.readFloatArray(buf));
                    break;
                case 120:
                    setFontVariationAxes(FontKey.readIntArray(buf), FontKey.readFloatArray(buf));
                    break;
                case 121:
                    setTextureShader(buf.getInt(), buf.getShort(), buf.getShort(), buf.getShort(), buf.getShort());
                    break;
                // Opcode 122 has no operands and nothing is done.
                case 122:
                    break;
                case 190:
                    drawToBitmap(buf.getInt(), buf.getInt(), buf.getInt());
                    break;
                // The string and its id are read into locals first, then five floats and two ints
                // in argument order.
                case 200:
                    String text = FontKey.readString(buf);
                    int textId = buf.getInt();
                    drawText(text, textId, buf.getFloat(), buf.getFloat(), buf.getFloat(), buf.getFloat(), buf.getFloat(), buf.getInt(), buf.getInt());
                    break;
                case 201:
                    buf.getInt();
                    buf.getInt();
                    buf.getFloat();
                    buf.getFloat();
                    buf.getFloat();
                    buf.getFloat();
                    buf.getFloat();
                    buf.getInt();
                    buf.getInt();
                    break;
                case 202:
                    FontKey.readString(buf);
                    buf.get();
                    buf.getInt();
                    buf.getInt();
                    break;
                case 203:
                    buf.getInt();
                    break;
                default:
                    // An unknown opcode stops decoding with the Exception thrown unchecked; the
                    // commands after it are not applied and the position is not rewound.
                    throw sneakyThrow(new Exception(Strings.concat(commandType, "Invalid command ID ")));
            }
        }
        // Rewinding lets the next batch be decoded from byte 0.
        buf.position(0);
    }

    /**
     * Replays the pending commands, then calls the two-argument RemoteCanvas overload with the
     * same id and flags.
     */
    public final void beginGetMixedTextBounds(int textId, int flags, int numberOfCommands) {
        // Path 1: applyCommands()
        this.applyCommands(numberOfCommands);
        // Path 2: beginGetMixedTextBounds(Int, Int)
        this.beginGetMixedTextBounds(textId, flags);
    }

    /**
     * The commands are applied before drawTextLayout, so the layout is drawn with the state they
     * set.
     */
    public final void drawComplexText(int layoutId, int numberOfCommands) {
        // Path 1: applyCommands()
        this.applyCommands(numberOfCommands);
        // Path 2: drawTextLayout()
        this.drawTextLayout(layoutId);
    }

    public final Rect getTextBounds(String text, int start, int flags, int numberOfCommands) {
        // getClass() throws NullPointerException for null text before any command is applied.
        text.getClass();
        // Path 1: applyCommands()
        this.applyCommands(numberOfCommands);
        // Path 2: measureText()
        return this.measureText(text, flags);
    }

    public final Rect layoutComplexText(String text, int textId, int start, int end, int alignment, float x,
                                  float y, float maxWidth, float maxHeight, float lineSpacing, int overflow, int maxLines, int breakStrategy,
                                  boolean autosize, boolean justify, int layoutId, int numberOfCommands
    ) {
        // Throws NullPointerException for null text before the commands are replayed and before
        // layoutText runs.
        text.getClass();
        // Path 1: applyCommands()
        this.applyCommands(numberOfCommands);
        // Path 2: layoutText()
        return this.layoutText(text, textId, start, end, alignment, x, y, maxWidth, maxHeight, lineSpacing, overflow, maxLines, breakStrategy, autosize, justify);
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so a checked Exception is thrown
        // without a throws clause; the RuntimeException return type lets callers write "throw
        // sneakyThrow(...)", although the method itself always throws.
        throw (T) thrown;
    }
}
