/*
 * Draws one of two pictures into the DrawingScope passed to invoke, picked by drawMode, which each
 * constructor fixes. Mode 0 draws a clock face: a faint ring, 60 ticks, a gradient arc whose sweep
 * grows with elapsed minutes and a dot at the arc's end. Mode 1 draws a chart: a horizontal axis,
 * a smooth curve through the points with a faded fill beneath it, and a dot on each point.
 * Positions and sizes travel as longs with x float bits in the high 32 bits and y in the low 32
 * bits, combined with OffsetValue.addOffsets.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ClockAndChartDrawer implements Function1 {
    /**
     * Holds the elapsed Long, which may be null, in mode 0 and the List of DataPoint in mode 1;
     * invoke casts it to match.
     */
    public final Object dataOrState;
    /**
     * ClockState in mode 0, read only when elapsed is null; ChartScale in mode 1, giving the index
     * range for the y axis.
     */
    public final Object extraState;
    public final long primaryColor;
    public final long secondaryColor;
    public final long accentColor;
    /**
     * 0 from the clock constructor and 1 from the chart constructor; any non-zero value takes the
     * chart branch.
     */
    public final byte drawMode;


    /**
     * Clock constructor: sets drawMode 0 and keeps elapsed and state for invoke.
     */
    public ClockAndChartDrawer(final long primaryColor, final Long elapsed, final long secondaryColor, final long accentColor, final ClockState state) {
        this.drawMode = 0;
        this.primaryColor = primaryColor;
        this.dataOrState = elapsed;
        this.secondaryColor = secondaryColor;
        this.accentColor = accentColor;
        this.extraState = state;
    }

    @Override
    public final Object invoke(Object data) {
        byte mode = this.drawMode;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                Long elapsed = (Long) this.dataOrState;
                ClockState clockState = (ClockState) this.extraState;
                DrawingScope drawScope = (DrawingScope) data;
                // With toPx leaving values unchanged, a 200 by 300 canvas gives diameter 200 - 26
                // = 174 and radius 87, so the ring fits the shorter side inside a 13 px margin.
                final float strokeWidth = drawScope.toPx(5.0f);
                final float padding = drawScope.toPx(13.0f);
                final float diameter = SizeValue.minDimension(drawScope.size()) - padding * 2.0f;
                final float radius = diameter / 2.0f;
                // Size packs width float bits in the high 32 bits and height in the low 32 bits.
                // The centre is half of each, packed the same way in center.
                final float centerX = Float.intBitsToFloat((int)(drawScope.size() >> 32)) / 2.0f;
                final float centerY = Float.intBitsToFloat((int)(drawScope.size() & 0xFFFFFFFFL)) / 2.0f;
                final long center = (long)Float.floatToRawIntBits(centerX) << 32 | (Float.floatToRawIntBits(centerY) & 0xFFFFFFFFL);
                final long primaryColor = this.primaryColor;
                DrawingScope.drawCircle(drawScope, ColorValue.withAlpha(0.22f, primaryColor), radius, center, new StrokeStyle(strokeWidth, 0.0f, 0, 0, 30), 104);
                for (int i = 0; i < 60; ++i) {
                    // Tick i sits at i * 6 degrees less 90, so tick 0 points straight up and, as
                    // screen y grows downward, later ticks run clockwise; tick 15 lands at 0
                    // radians, on the right.
                    final double radians = Math.toRadians(i * 6.0 - 90.0);
                    final float outerRadius = radius - drawScope.toPx(10.0f);
                    // Ticks start 10 px inside the ring; every fifth tick (i = 0, 5, ..., 55) is 6
                    // px long and the other 48 are 3 px.
                    final float innerRadius = outerRadius - ((i % 5 != 0) ? drawScope.toPx(3.0f) : drawScope.toPx(6.0f));
                    final long tickColor = ColorValue.withAlpha(0.45f, primaryColor);
                    // Both ends are offsets from the centre and are added to center when drawn.
                    final long outerEnd = (long)Float.floatToRawIntBits((float)Math.cos(radians) * outerRadius) << 32 | (Float.floatToRawIntBits((float)Math.sin(radians) * outerRadius) & 0xFFFFFFFFL);
                    final long innerEnd = (long)Float.floatToRawIntBits((float)Math.cos(radians) * innerRadius) << 32 | (Float.floatToRawIntBits((float)Math.sin(radians) * innerRadius) & 0xFFFFFFFFL);
                    DrawingScope.drawLine(drawScope, tickColor, OffsetValue.addOffsets(center, outerEnd), OffsetValue.addOffsets(center, innerEnd), drawScope.toPx(1.0f), 0, 496);
                }
                // Elapsed wins when non-null, otherwise the state's progress is used; either is
                // clamped to 0..60, so 75 becomes 60 and a full 360 degree sweep, while 15 gives
                // 15 / 60 * 360 = 90 degrees.
                final float minutes = RangeMath.clamp((elapsed != null) ? ((float)(long)elapsed) : clockState.progress(), 0.0f, 60.0f);
                final long secondaryColor = this.secondaryColor;
                final long accentColor = this.accentColor;
                // Top-left at the centre less the radius, with size diameter x diameter, puts the arc
                // on the same circle as the ring.
                drawScope.drawArc(new GradientBrush(CollectionsKt.listOf(new ColorValue[] { new ColorValue(secondaryColor), new ColorValue(accentColor), new ColorValue(secondaryColor) })), minutes / 60.0f * 360.0f, (long)Float.floatToRawIntBits(centerX - radius) << 32 | (Float.floatToRawIntBits(centerY - radius) & 0xFFFFFFFFL), (long)Float.floatToRawIntBits(diameter) << 32 | (Float.floatToRawIntBits(diameter) & 0xFFFFFFFFL), new StrokeStyle(strokeWidth, 0.0f, 1, 0, 26));
                // Same angle formula as the ticks, so the dot marks where the sweep ends: 15
                // minutes gives 0 radians, the right-hand point of the ring.
                final double endRadians = Math.toRadians(minutes / 60.0f * 360.0 - 90.0);
                DrawingScope.drawCircle(drawScope, accentColor, drawScope.toPx(4.0f), OffsetValue.addOffsets(center, (long)Float.floatToRawIntBits((float)Math.cos(endRadians) * radius) << 32 | (Float.floatToRawIntBits((float)Math.sin(endRadians) * radius) & 0xFFFFFFFFL)), null, 120);
                break;
            }
            default: {
                // Chart branch: the first and last points are read below, so an empty list makes
                // CollectionsKt.first throw.
                List points = (List)this.dataOrState;
                ChartScale scale = (ChartScale)this.extraState;
                DrawingScope drawScope = (DrawingScope)data;
                float padding = drawScope.toPx(10.0f);
                // Lowest y a point can reach; points lie between padding and bottom vertically.
                float bottom = Float.intBitsToFloat((int)(drawScope.size() & 0xFFFFFFFFL)) - padding;

                // Values are placed on a logarithmic scale between the first and the last point.
                float logFirst = (float)Math.log((float)Math.max(1, ((DataPoint)CollectionsKt.first(points)).value));
                // Log span between the last and first values, each raised to at least 1; spans
                // below 1, including zero or negative when the last value is not larger, become 1
                // so the division below stays finite. First 10 and last 1000 give about 4.61.
                float logSpan = (float)Math.log((float)Math.max(1, ((DataPoint)CollectionsKt.last(points)).value)) - logFirst;
                if (logSpan < 1.0f) {
                    logSpan = 1.0f;
                }

                int minIndex = scale.min;
                // At least 1 so equal min and max do not divide by zero.
                float indexRange = Math.max(1, scale.max - minIndex);
                float plotHeight = bottom - padding;
                // Y of index 0: an index maps to bottom less its share of the index range times
                // plotHeight. With min -2 and max 8, index 0 sits 2 / 10 of the way up from
                // bottom.
                float axisY = bottom - (0 - minIndex) / indexRange * plotHeight;
                long axisStart = (long)Float.floatToRawIntBits(padding) << 32 | (Float.floatToRawIntBits(axisY) & 0xFFFFFFFFL);
                // The axis spans the width less padding on each side, at the same y as axisStart.
                long axisEnd = (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(drawScope.size() >> 32)) - padding) << 32 | (Float.floatToRawIntBits(bottom - (0 - minIndex) / indexRange * plotHeight) & 0xFFFFFFFFL);
                float axisWidth = drawScope.toPx(1.0f);
                DrawingScope.drawLine(drawScope, this.primaryColor, axisStart, axisEnd, axisWidth, 0, 496);
                ArrayList<OffsetValue> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(points, 10));
                for (DataPoint point : (List<DataPoint>) points) {
                    int value = point.value;
                    // Raised to 1 like the bounds, so the log is at least 0.
                    if (value < 1) {
                        value = 1;
                    }
                    // Share of the log span: with first 10 and last 1000, value 100 gives about
                    // 0.5 and lands midway between the side paddings; x grows with the value and y
                    // with the point's index.
                    float fraction = ((float)Math.log((float)value) - logFirst) / logSpan;
                    list.add(new OffsetValue((long)Float.floatToRawIntBits((Float.intBitsToFloat((int)(drawScope.size() >> 32)) - padding * 2.0f) * fraction + padding) << 32 | (Float.floatToRawIntBits(bottom - (point.index - minIndex) / indexRange * plotHeight) & 0xFFFFFFFFL)));
                }

                final PathHolder pathHolder = PathFactory.create();
                final Path path = pathHolder.path;
                // The curve starts at the first mapped point.
                path.moveTo(Float.intBitsToFloat((int)(((OffsetValue)CollectionsKt.first(list)).packedValue >> 32)), Float.intBitsToFloat((int)(((OffsetValue)CollectionsKt.first(list)).packedValue & 0xFFFFFFFFL)));
                // Pairs of neighbouring points.
                Iterator iterator = list.iterator();
                Iterable pairs;
                // A single point gives no pairs, so the path stays a lone moveTo.
                if (!iterator.hasNext()) {
                    pairs = CollectionsKt.emptyList();
                } else {
                    ArrayList pairList = new ArrayList<>();
                    Object previous = iterator.next();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        pairList.add(new KeyValuePair(previous, next));
                        previous = next;
                    }
                    pairs = pairList;
                }
                for (final KeyValuePair keyValuePair : (Iterable<KeyValuePair>) pairs) {
                    final long start = ((OffsetValue)keyValuePair.first).packedValue;
                    final long end = ((OffsetValue)keyValuePair.second).packedValue;
                    final float startX = Float.intBitsToFloat((int)(start >> 32));
                    final float startY = Float.intBitsToFloat((int)(start & 0xFFFFFFFFL));
                    final float endX = Float.intBitsToFloat((int)(end >> 32));
                    final float endY = Float.intBitsToFloat((int)(end & 0xFFFFFFFFL));
                    final float midX = (startX + endX) / 2.0f;
                    // Both control points share the segment's middle x, so the curve leaves and
                    // enters each point horizontally, giving an S-shaped join between neighbours.
                    path.cubicTo(midX, startY, midX, endY, endX, endY);
                }

                final PathHolder fillHolder = PathFactory.create();
                final Path fillPath = fillHolder.path;
                // The lineTo and close calls below act on fillPath only, so pathHolder, stroked
                // later, gets no closing edges; the fill drops to bottom under the last point,
                // runs back under the first and closes.
                PathHolder.copyInto(fillHolder, pathHolder);
                fillPath.lineTo(Float.intBitsToFloat((int)(((OffsetValue)CollectionsKt.last(list)).packedValue >> 32)), bottom);
                fillPath.lineTo(Float.intBitsToFloat((int)(((OffsetValue)CollectionsKt.first(list)).packedValue >> 32)), bottom);
                fillPath.close();
                final long secondaryColor = this.secondaryColor;
                // Fills under the curve with the secondary colour at 26% alpha fading to
                // transparent.
                DrawingScope.drawPath(drawScope, fillHolder, BrushFactory.createBrush(CollectionsKt.listOf(new ColorValue[] { new ColorValue(ColorValue.withAlpha(0.26f, secondaryColor)), new ColorValue(ColorValue.TRANSPARENT) })), 0.0f, null, 60);

                final List gradientColors = CollectionsKt.listOf(new ColorValue[] { new ColorValue(this.accentColor), new ColorValue(secondaryColor) });
                final long gradientStart = (long)Float.floatToRawIntBits(0.0f) << 32 | (Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL);
                // Both ends have y 0 and the end x is positive infinity, so colours change along x
                // only, from accent to secondary.
                final long gradientEnd = (long)Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32 | (Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL);
                DrawingScope.drawPath(drawScope, pathHolder, new LinearGradientBrush(gradientStart, gradientEnd, gradientColors), 0.0f, new StrokeStyle(drawScope.toPx(2.0f), 0.0f, 1, 0, 26), 52);

                for (final OffsetValue offset : list) {
                    // A 3 px dot in the secondary colour marks each point on top of the curve.
                    DrawingScope.drawCircle(drawScope, secondaryColor, drawScope.toPx(3.0f), offset.packedValue, null, 120);
                }
                break;
            }
        }
        return unit;
    }

    /**
     * Chart constructor: sets drawMode 1 and keeps the points and scale for invoke.
     */
    public ClockAndChartDrawer(List points, ChartScale scale, long primaryColor, long secondaryColor, long accentColor) {
        this.drawMode = 1;
        this.dataOrState = points;
        this.extraState = scale;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.accentColor = accentColor;
    }
}
