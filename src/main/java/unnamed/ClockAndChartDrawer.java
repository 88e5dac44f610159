package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Two drawings share this function. Mode 0 is a clock dial, with a Long and a ClockState in the
 * state fields. Mode 1 is a line chart, with a List and a ChartScale.
 */
public final class ClockAndChartDrawer implements Function1 {
    public final Object dataOrState;
    public final Object extraState;
    public final long primaryColor;
    public final long secondaryColor;
    public final long accentColor;
    public final byte drawMode;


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
                Long state = (Long) this.dataOrState;
                ClockState drawScope = (ClockState) this.extraState;
                DrawingScope drawScope3 = (DrawingScope) data;
                final float v11 = drawScope3.toPx(5.0f);
                final float v12 = drawScope3.toPx(13.0f);
                // The dial keeps 13 dp of padding on each side of the shorter side. With a 200 px
                // short side at density 1: 200 - 26 = 174 diameter and 87 radius.
                final float n3 = SizeValue.minDimension(drawScope3.size()) - v12 * 2.0f;
                final float n4 = n3 / 2.0f;
                // Size packs width float bits in the high 32 bits and height in the low 32 bits.
                // The centre is half of each, packed the same way in n7.
                final float n5 = Float.intBitsToFloat((int)(drawScope3.size() >> 32)) / 2.0f;
                final float n6 = Float.intBitsToFloat((int)(drawScope3.size() & 0xFFFFFFFFL)) / 2.0f;
                final long n7 = (long)Float.floatToRawIntBits(n5) << 32 | (Float.floatToRawIntBits(n6) & 0xFFFFFFFFL);
                final long primaryColor = this.primaryColor;
                DrawingScope.drawCircle(drawScope3, ColorValue.withAlpha(0.22f, primaryColor), n4, n7, new StrokeStyle(v11, 0.0f, 0, 0, 30), 104);
                // There are 60 ticks, 6 degrees apart, starting at -90 degrees, which is the top.
                // Every fifth tick is 6 dp long and the others 3 dp. Their outer ends sit 10 dp
                // inside the ring.
                for (int i = 0; i < 60; ++i) {
                    final double radians = Math.toRadians(i * 6.0 - 90.0);
                    final float n8 = n4 - drawScope3.toPx(10.0f);
                    final float n9 = n8 - ((i % 5 != 0) ? drawScope3.toPx(3.0f) : drawScope3.toPx(6.0f));
                    final long alpha = ColorValue.withAlpha(0.45f, primaryColor);
                    final long n10 = (long)Float.floatToRawIntBits((float)Math.cos(radians) * n8) << 32 | (Float.floatToRawIntBits((float)Math.sin(radians) * n8) & 0xFFFFFFFFL);
                    final long n11 = (long)Float.floatToRawIntBits((float)Math.cos(radians) * n9) << 32 | (Float.floatToRawIntBits((float)Math.sin(radians) * n9) & 0xFFFFFFFFL);
                    DrawingScope.drawLine(drawScope3, alpha, OffsetValue.addOffsets(n7, n10), OffsetValue.addOffsets(n7, n11), drawScope3.toPx(1.0f), 0, 496);
                }
                // Uses the elapsed value when present, otherwise the clock progress, clamped to
                // 0..60. For example, 15 sweeps 90 degrees.
                final float clamp = RangeMath.clamp((state != null) ? ((float)(long)state) : drawScope.progress(), 0.0f, 60.0f);
                final long secondaryColor = this.secondaryColor;
                final long accentColor = this.accentColor;
                final long secondaryColor2 = this.secondaryColor;
                // Top-left at the centre less the radius, with size n3 x n3, puts the arc on the
                // same circle as the ring.
                drawScope3.drawArc(new GradientBrush(CollectionsKt.listOf(new ColorValue[] { new ColorValue(secondaryColor), new ColorValue(accentColor), new ColorValue(secondaryColor2) })), clamp / 60.0f * 360.0f, (long)Float.floatToRawIntBits(n5 - n4) << 32 | (Float.floatToRawIntBits(n6 - n4) & 0xFFFFFFFFL), (long)Float.floatToRawIntBits(n3) << 32 | (Float.floatToRawIntBits(n3) & 0xFFFFFFFFL), new StrokeStyle(v11, 0.0f, 1, 0, 26));
                final double radians2 = Math.toRadians(clamp / 60.0f * 360.0 - 90.0);
                // The dot marks the end of the progress arc on the ring radius.
                DrawingScope.drawCircle(drawScope3, accentColor, drawScope3.toPx(4.0f), OffsetValue.addOffsets(n7, (long)Float.floatToRawIntBits((float)Math.cos(radians2) * n4) << 32 | (Float.floatToRawIntBits((float)Math.sin(radians2) * n4) & 0xFFFFFFFFL)), null, 120);
                break;
            }
            default: {
                List data2 = (List)this.dataOrState;
                ChartScale state2 = (ChartScale)this.extraState;
                DrawingScope drawScope2 = (DrawingScope)data;
                float n16 = drawScope2.toPx(10.0f);
                // The bottom baseline sits 10 dp above the lower edge, and the top padding is also
                // 10 dp.
                float n17 = Float.intBitsToFloat((int)(drawScope2.size() & 0xFFFFFFFFL)) - n16;

                // Values are placed on a logarithmic scale between the first and the last point.
                float logFirst = (float)Math.log((float)Math.max(1, ((DataPoint)CollectionsKt.first(data2)).value));
                float n18 = (float)Math.log((float)Math.max(1, ((DataPoint)CollectionsKt.last(data2)).value)) - logFirst;
                // A span below 1, including a last value smaller than the first, is forced to 1.
                // This avoids dividing by zero or flipping the axis.
                if (n18 < 1.0f) {
                    n18 = 1.0f;
                }

                int n19 = state2.min;
                // The index range is at least 1. With min 0 and max 4, index 2 sits halfway
                // between the bottom and the top padding.
                float n20 = Math.max(1, state2.max - n19);
                float n21 = n17 - n16;
                // This is the y of index 0, so the axis line marks that level across the width
                // inside the padding.
                float v29 = n17 - (0 - n19) / n20 * n21;
                long n22 = (long)Float.floatToRawIntBits(n16) << 32 | (Float.floatToRawIntBits(v29) & 0xFFFFFFFFL);
                long n23 = (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(drawScope2.size() >> 32)) - n16) << 32 | (Float.floatToRawIntBits(n17 - (0 - n19) / n20 * n21) & 0xFFFFFFFFL);
                float n24 = drawScope2.toPx(1.0f);
                final long alpha2 = this.primaryColor;
                DrawingScope.drawLine(drawScope2, alpha2, n22, n23, n24, 0, 496);
                ArrayList<OffsetValue> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data2, 10));
                for (DataPoint point : (List<DataPoint>) data2) {
                    int max = point.value;
                    // Values below 1 count as 1, so the logarithm is never negative or undefined.
                    if (max < 1) {
                        max = 1;
                    }
                    // Fraction along x from the first point's value. With first 10 and last 1000,
                    // a value of 100 lands at 0.5, inside 10 dp side padding.
                    float n26 = ((float)Math.log((float)max) - logFirst) / n18;
                    float n25 = n16 * 2.0f;
                    list.add(new OffsetValue((long)Float.floatToRawIntBits((Float.intBitsToFloat((int)(drawScope2.size() >> 32)) - n25) * n26 + n16) << 32 | (Float.floatToRawIntBits(n17 - (point.index - n19) / n20 * n21) & 0xFFFFFFFFL)));
                }

                final PathHolder pathHolder = PathFactory.create();
                final Path a2 = pathHolder.path;
                a2.moveTo(Float.intBitsToFloat((int)(((OffsetValue)CollectionsKt.first(list)).packedValue >> 32)), Float.intBitsToFloat((int)(((OffsetValue)CollectionsKt.first(list)).packedValue & 0xFFFFFFFFL)));
                // Pairs of neighbouring points.
                Iterator iterator = list.iterator();
                Iterable pairs;
                // Fewer than two points give no pairs, so the curve is only its starting moveTo.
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
                    final long packedValue = ((OffsetValue)keyValuePair.first).packedValue;
                    final long packedValue2 = ((OffsetValue)keyValuePair.second).packedValue;
                    final float intBitsToFloat = Float.intBitsToFloat((int)(packedValue >> 32));
                    final float intBitsToFloat2 = Float.intBitsToFloat((int)(packedValue & 0xFFFFFFFFL));
                    final float intBitsToFloat3 = Float.intBitsToFloat((int)(packedValue2 >> 32));
                    final float intBitsToFloat4 = Float.intBitsToFloat((int)(packedValue2 & 0xFFFFFFFFL));
                    // Both control points share the midpoint x and keep their endpoint's y. This
                    // gives a flat tangent at every data point.
                    final float n27 = (intBitsToFloat + intBitsToFloat3) / 2.0f;
                    a2.cubicTo(n27, intBitsToFloat2, n27, intBitsToFloat4, intBitsToFloat3, intBitsToFloat4);
                }

                final float n = n17;

                // The fill works on a copy, so the stroked curve stays open. The copy is closed
                // down to the baseline under the last and first x.
                final PathHolder path3 = PathFactory.create();
                final Path path4 = path3.path;
                PathHolder.copyInto(path3, pathHolder);
                path4.lineTo(Float.intBitsToFloat((int)(((OffsetValue)CollectionsKt.last(list)).packedValue >> 32)), n);
                path4.lineTo(Float.intBitsToFloat((int)(((OffsetValue)CollectionsKt.first(list)).packedValue >> 32)), n);
                path4.close();
                final long secondaryColor2 = this.secondaryColor;
                DrawingScope.drawPath(drawScope2, path3, BrushFactory.createBrush(CollectionsKt.listOf(new ColorValue[] { new ColorValue(ColorValue.withAlpha(0.26f, secondaryColor2)), new ColorValue(ColorValue.TRANSPARENT) })), 0.0f, null, 60);

                final long accentColor2 = this.accentColor;
                final List gradientColors = CollectionsKt.listOf(new ColorValue[] { new ColorValue(accentColor2), new ColorValue(secondaryColor2) });
                // The stroke gradient runs horizontally from x 0, going from the accent colour to
                // the secondary colour.
                final long n28 = (long)Float.floatToRawIntBits(0.0f) << 32 | (Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL);
                final long n29 = (long)Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32 | (Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL);
                DrawingScope.drawPath(drawScope2, pathHolder, new LinearGradientBrush(n28, n29, gradientColors), 0.0f, new StrokeStyle(drawScope2.toPx(2.0f), 0.0f, 1, 0, 26), 52);

                // Dots are drawn after the curve so they sit on top of it.
                for (final OffsetValue longHolder : list) {
                    DrawingScope.drawCircle(drawScope2, secondaryColor2, drawScope2.toPx(3.0f), longHolder.packedValue, null, 120);
                }
                break;
            }
        }
        return unit;
    }

    public ClockAndChartDrawer(List points, ChartScale scale, long primaryColor, long secondaryColor, long accentColor) {
        this.drawMode = 1;
        this.dataOrState = points;
        this.extraState = scale;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.accentColor = accentColor;
    }
}
