package unnamed;

import com.google.rc.RcErrorException;
import com.google.rc.Rect;

/**
 * Abstract drawing surface driven by a remote command stream. Paint setters such as setColor,
 * setStyle, setStrokeWidth, setShader and the gradient setters change state that later draw calls
 * use, so a paint setter must come before the draw it is meant to affect. Matrix and clip state is
 * pushed with matrixSave and popped with matrixRestore. Paint state has its own separate save and
 * restore pair, and saveLayer is closed by matrixRestore. Each of these pairs is expected to be
 * balanced. componentStart and componentEnd bracket the drawing for one component id. Paths are
 * passed as flat float arrays rather than path objects. measureText and layoutText return bounds
 * as a Rect instead of drawing anything. setFontVariationAxes is the only method that declares the
 * checked RcErrorException, so its callers must catch or propagate it.
 */
public abstract class RemoteCanvas {


    /**
     * Clears the canvas with specified color.
     * @param color The ARGB color.
     */
    public abstract void clear(int color);

    /**
     * Clips the canvas to the specified rectangle.
     * @param left The left coordinate of the clipping rectangle.
     * @param top The top coordinate of the clipping rectangle.
     * @param right The right coordinate of the clipping rectangle.
     * @param bottom The bottom coordinate of the clipping rectangle.
     */
    public abstract void clipRect(float left, float top, float right, float bottom);

    /**
     * Clips the canvas with the specified rounded rectangle.
     * @param left The left of the rectangle.
     * @param top The top of the rectangle.
     * @param right The right of the rectangle.
     * @param bottom The bottom of the rectangle.
     * @param rx The x radius for the rounded corners.
     * @param ry The y radius for the rounded corners.
     */
    public abstract void roundedClipRect(float left, float top, float right, float bottom, float rx, float ry);

    /**
     * Clips the canvas with the specified path.
     * @param path A path encoded as an array of floats.
     * @param operation The clip operation.
     */
    public abstract void clipPath(float[] path, int operation);


    /**
     * Draws an arc inside the specified rectangle.
     * @param left The left coordinate of the rectangle containing the arc.
     * @param top The top coordinate of the rectangle containing the arc.
     * @param right The right coordinate of the rectangle containing the arc.
     * @param bottom The bottom coordinate of the rectangle containing the arc.
     * @param startAngle The starting angle of the arc.
     * @param sweepAngle The sweep angle of the arc.
     * @param useCenter Whether the center is used to form a closed shape.
     */
    public abstract void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, boolean useCenter);

    /**
     * Draws a circle.
     * @param centerX The x coordinate of the center.
     * @param centerY The y coordinate of the center.
     * @param radius The radius of the circle.
     */
    public abstract void drawCircle(float centerX, float centerY, float radius);

    /**
     * Draws an oval.
     * @param left The left coordinate of the rectangle which forms the reference for the oval.
     * @param top The top coordinate of the rectangle which forms the reference for the oval.
     * @param right The right coordinate of the rectangle which forms the reference for the oval.
     * @param bottom The bottom coordinate of the rectangle which forms the reference for the oval.
     */
    public abstract void drawOval(float left, float top, float right, float bottom);

    /**
     * Draws a rectangle.
     * @param left The left coordinate of the rectangle.
     * @param top The top coordinate of the rectangle.
     * @param right The right coordinate of the rectangle
     * @param bottom The bottom coordinate of the rectangle.
     */
    public abstract void drawRect(float left, float top, float right, float bottom);

    /**
     * Draws a rounded rectangle.
     * @param left The left coordinate of the rectangle.
     * @param top The top coordinate of the rectangle.
     * @param right The right coordinate of the rectangle.
     * @param bottom The bottom coordinate of the rectangle.
     * @param rx The x radius for the rounded corners.
     * @param ry The y radius for the rounded corners.
     */
    public abstract void drawRoundRect(float left, float top, float right, float bottom, float rx, float ry);

    /**
     * Draws a line.
     * @param x1 The x coordinate of the start point.
     * @param y1 The y coordinate of the start point.
     * @param x2 The x coordinate of the end point.
     * @param y2 The y coordinate of the end point.
     */
    public abstract void drawLine(float x1, float y1, float x2, float y2);

    /**
     * Draws a path encoded as an array of floats.
     */
    public abstract void drawPath(float[] path, int offset, int length, float start, float end);

    /**
     * Saves matrix and clip.
     */
    public abstract void matrixSave();

    /**
     * Restores matrix and clip.
     */
    public abstract void matrixRestore();

    /**
     * Rotates the current matrix about a pivot point.
     * @param degrees Rotation angle in degrees.
     * @param px The x coordinate of the pivot point.
     * @param py The y coordinate of the pivot point.
     */
    public abstract void matrixRotate(float degrees, float px, float py);

    /**
     * Skews the matrix.
     * @param x amount of skew to apply to the x axis.
     * @param y amount of skew to apply to the y axis.
     */
    public abstract void matrixSkew(float x, float y);

    /**
     * Translates the current matrix.
     * @param x The distance to translate in x direction.
     * @param y The distance to translate in y direction.
     */
    public abstract void matrixTranslate(float x, float y);

    /**
     * Scales the current matrix.
     * @param sx The amount to scale in x direction.
     * @param sy The amount to scale in y direction.
     * @param cx The x coordinate of the scale center.
     * @param cy The y coordinate of the scale center.
     */
    public abstract void matrixScale(float sx, float sy, float cx, float cy);

    /**
     * Sets the antialias flag on the paint.
     * @param aa True if the paint should be antialiased.
     */
    public abstract void setAntiAlias(boolean aa);

    /**
     * Sets the color filter
     * @param color The filter color.
     * @param mode The filter mode.
     */
    public abstract void setColorFilter(int color, int mode);

    /**
     * Sets the color at which the paint draws.
     * @param color ARGB value.
     */
    public abstract void setColor(int color);

    /**
     * Resets the paint state.
     */
    public abstract void reset();

    /**
     * Sets the blend mode for the paint.
     * @param mode The blend mode.
     */
    public abstract void setBlendMode(int mode);

    /**
     * Sets the shader on the paint.
     * @param shaderId The id of the shader.
     */
    public abstract void setShader(int shaderId);

    /**
     * Save Paint
     */
    public abstract void savePaint();

    /**
     * Restore paint
     */
    public abstract void restorePaint();

    /**
     * Draws a string of characters.
     * @param text A string of text.
     * @param start The index of the first character to draw.
     * @param x The x coordinate for the origin of the text.
     * @param y The y coordinate for the origin of the text.
     * @param panX Horizontal pan.
     * @param panY Vertical pan.
     * @param orientation The text orientation.
     * @param flags The text flags.
     * @param fontSize The font size.
     */
    public abstract void drawText(String text, int start, float x, float y, float panX, float panY, float orientation, int flags, int fontSize);

    /**
     * Draw text on path
     * @param text text that should be drawn on the path
     * @param flags text flags
     * @param path is defined by a sequence of points
     * @param hOffset offset into path parallel to the path
     * @param vOffset offset into path orthogonal to the path
     */
    public abstract void drawTextOnPath(String text, int flags, float[] path, float hOffset, float vOffset);

    /**
     * Draws a text run.
     * @param text The text.
     * @param start The index of the first character to draw.
     * @param x The x coordinate for the origin of the text.
     * @param y The y coordinate for the origin of the text.
     */
    public abstract void drawTextRun(String text, int start, float x, float y);

    /**
     * Redirects drawing into the bitmap of the given id, or back to the base canvas for id 0.
     */
    public abstract void drawToBitmap(int bitmapId, int flags, int color);

    /**
     * Sets the stroke miter of the paint.
     * @param miter The miter of the paint's stroke.
     */
    public abstract void setStrokeMiter(float miter);

    /**
     * Sets the width for stroking.
     * @param width The width of the stroke.
     */
    public abstract void setStrokeWidth(float width);

    /**
     * Sets the join style for how the corners of path stroking are drawn.
     * @param join the joining style of the stroke.
     */
    public abstract void setStrokeJoin(int join);

    /**
     * Sets the style of the paint.
     * @param style The style.
     */
    public abstract void setStyle(int style);

    /**
     * Sets the alpha of the paint.
     * @param alpha The alpha value.
     */
    public abstract void setAlpha(float alpha);

    /**
     * Sets the stroke cap type on how the ends of open paths are drawn.
     * @param type The cap style of paint.
     */
    public abstract void setStrokeCap(int type);

    /**
     * Sets the bitmap filter flag on the paint.
     * @param filter_bitmap true if bitmaps are filtered.
     */
    public abstract void setFilterBitmap(boolean filter_bitmap);

    /**
     * Concatenates the matrix of a point along a path.
     * @param pathData The path.
     * @param fraction The point's distance along the path, as a fraction of its length.
     * @param flags The PathMeasure matrix flags.
     */
    public abstract void matrixFromPath(float[] pathData, float fraction, int flags);

    /**
     * Sets a TypeFace for the paint.
     * @param typePack The typeface and style to set for the paint.
     * @param weight the weight to set
     * @param italic italic or not
     */
    public abstract void setTypeFace(int typePack, int weight, boolean italic);

    /**
     * Sets a TextSize for the paint.
     * @param textSize The text size to set for the paint.
     */
    public abstract void setTextSize(float textSize);

    /**
     * Measures text and returns its bounds.
     */
    public abstract Rect measureText(String text, int textFlags);

    /**
     * Draws a bitmap on the screen.
     * @param id The id of the bitmap that should be displayed
     * @param left The left position of the area to be drawn
     * @param top The top position of the area to be drawn
     * @param right The right position of the area to be drawn
     * @param bottom The bottom position of the area to be drawn
     */
    public abstract void drawBitmap(int id, float left, float top, float right, float bottom);

    /**
     * Draws a bitmap on the screen to a destination area.
     * @param id The id of the bitmap that should be displayed
     */
    public abstract void drawBitmapToDest(int id, float left, float top, float right, float bottom, float srcLeft, float srcTop, float srcRight, float srcBottom);

    /**
     * Sets a texture shader on the paint.
     */
    public abstract void setTextureShader(int bit_set, short red, short green, short blue, short alpha);

    /**
     * Begins measuring the bounds of a mixed text run.
     */
    public abstract void beginGetMixedTextBounds(int count, int mixedTextFlags);

    /**
     * Set linear gradient
     */
    public abstract void setLinearGradient(int[] colors, float[] positions, float x0, float y0, float x1, float y1, int flags);

    /**
     * Set radial gradient
     */
    public abstract void setRadialGradient(int[] colors, float[] positions, float x0, float y0, float radius, int flags);

    /**
     * Set sweep gradient
     */
    public abstract void setSweepGradient(int[] colors, float[] positions, float x0, float y0);
    /**
     * Sets the matrix applied to the current paint shader, passed as a flat float array.
     */
    public abstract void setShaderMatrix(float[] paintShaderMatrix);


    /**
     * Ends component with a specific id
     * @param componentId - The id of the component
     */
    public abstract void componentEnd(int componentId);

    /**
     * Starts component with a specific id
     * @param componentId - The id of the component
     * @param left - The left position of the component
     * @param top - The top position of the component
     * @param right - The right position of the component
     * @param bottom - The bottom position of the component
     */
    public abstract void componentStart(int componentId, float left, float top, float right, float bottom);

    /**
     * Lays out text and returns its bounds.
     * @param text - the string to measure
     * @return a Rect object encoding the text bounds
     */
    public abstract Rect layoutText(String text, int textSize, int limitPack, int textPack, int overflow, float panX, float panY, float tmode, float baseline, float width, int vapour, int line, int panHeight, boolean panWidth, boolean weight);

    /**
     * Saves current matrix and clip and begins a layer.
     * @param x The x value of the layer rect.
     * @param y The y value of the layer rect.
     * @param width The width value of the layer rect.
     * @param height The height value of the layer rect.
     */
    public abstract void saveLayer(float x, float y, float width, float height);

    /**
     * Draws the text layout made by {@link #layoutText} under the given id.
     * @param layoutId the id of the text layout.
     */
    public abstract void drawTextLayout(int layoutId);

    /**
     * Sets font variation axes.
     * @param tagKeys the axis tags
     * @param values the axis values
     */
    public abstract void setFontVariationAxes(int[] tagKeys, float[] values) throws RcErrorException;
}
