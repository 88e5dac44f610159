/*
 * Groups several unrelated behaviours in one class whose shared instances differ only by a kind
 * byte, which decides identity versus null-safe equality and the toString name. Static helpers
 * read a binary playback-queue snapshot from a stream, using a size-bounded string cache for
 * repeated text and returning null on any failure. Two more static helpers read and write a
 * preference map through a protocol-buffer message, turning parse failures into
 * CorruptionException. Three composer-driven drawing functions share one call order: open a
 * restart group, fold caller and composer change bits into dirty flags, run or skip the body,
 * close the group and store a block that reruns with the same arguments. The remaining interface
 * methods place items, inspect TLS sockets and look up window size and density from a Context.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;
import androidx.datastore.core.CorruptionException;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLSocket;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * All seven interfaces are implemented by this one class; only areEqual and toString consult kind,
 * and the other interface methods behave the same for every instance.
 */
public final class CompositePolicy implements Policy, ArrangementPolicy, VerticalPolicy, HorizontalPolicy, MeasureStrategy, ArrangementHook, ComposePolicy {
    public static SharedState sharedState;
    /**
     * Shared instances keyed by kind: areEqual compares by identity only for kind 7, and toString
     * names kinds 7, 13 and 29.
     */
    public static final CompositePolicy policyZero = new CompositePolicy((byte) 0);
    public static final CompositePolicy policyFive = new CompositePolicy((byte) 5);
    public static final CompositePolicy referentialEqualityPolicy = new CompositePolicy((byte) 7);
    public static final CompositePolicy policyEight = new CompositePolicy((byte) 8);
    public static final CompositePolicy policyNine = new CompositePolicy((byte) 9);
    public static final CompositePolicy policyTen = new CompositePolicy((byte) 10);
    public static final ArrangementKind arrangementStart = new ArrangementKind((byte) 0);
    public static final ArrangementKind arrangementCenter = new ArrangementKind((byte) 1);
    public static final ArrangementKind arrangementKindTwo = new ArrangementKind((byte) 2);
    public static final ArrangementKind arrangementKindThree = new ArrangementKind((byte) 3);

    public static final CompositePolicy policyOne = new CompositePolicy((byte) 1);
    public static final CompositePolicy policyTwo = new CompositePolicy((byte) 2);
    public static final CompositePolicy policyThree = new CompositePolicy((byte) 3);
    public static final CompositePolicy policyTwelve = new CompositePolicy((byte) 12);
    public static final CompositePolicy structuralEqualityPolicy = new CompositePolicy((byte) 13);
    public static final CompositePolicy policyFourteen = new CompositePolicy((byte) 14);
    public static final CompositePolicy policyFifteen = new CompositePolicy((byte) 15);
    public static final PolicyKind policyKindSix = new PolicyKind((byte) 6);
    public static final PolicyKind policyKindSeven = new PolicyKind((byte) 7);
    public static final CompositePolicy policySeventeen = new CompositePolicy((byte) 17);
    public static final CompositePolicy policyEighteen = new CompositePolicy((byte) 18);
    public static final CompositePolicy policyNineteen = new CompositePolicy((byte) 19);
    public static final PolicyKind policyKindFourteen = new PolicyKind((byte) 14);
    public static final CompositePolicy policyTwentyOne = new CompositePolicy((byte) 21);
    public static final EmptyPolicy emptyPolicyHolder = new EmptyPolicy();

    /**
     * Set once in the constructor and read only by areEqual and toString.
     */
    public final byte kind;

    public CompositePolicy(byte kind) {
        this.kind = kind;
    }

    /**
     * Decodes a queue snapshot: two header ints, a bounded entry count, each entry's fields in a
     * fixed order, then the playback state. Rejected entries are still fully read, so the stream
     * stays aligned for the entries and fields after them. Any exception, including a failed
     * requirement, a bad header or an early end of stream, returns null instead of propagating.
     */
    public static QueueSnapshot readMediaList(InputStream inStream) {
        try {
            DataInputStream input = new DataInputStream(inStream);
            // The first int must equal the fixed marker and the second must be 1; any other header
            // fails the whole read.
            if (input.readInt() != 1096306001 || input.readInt() != 1) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            // Check bounds on number of media items.
            int mediaCount = input.readInt();
            // Accepts 0 to 50000 entries, which also bounds the initial capacity given to the
            // ArrayList and BitSet below.
            if (mediaCount < 0 || mediaCount >= 50001) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            // One cache serves every string in this read, so an interned value that repeats across
            // entries returns the same String instance.
            StringCache cache = new StringCache((byte) 6);
            ArrayList<MediaEntry> items = new ArrayList<>(mediaCount);
            // Records which original indices survive the URI filter, so the stored current index
            // can be mapped into the shorter items list.
            BitSet validUris = new BitSet(mediaCount);

            for (int i = 0; i < mediaCount; i++) {
                long id = input.readLong();
                // Flag 12 has bit 8 set, so this string is not interned; fields read with flag 4
                // have bit 8 clear and are interned.
                String uri = readString(input, cache, 12);

                // The stream has no per-entry length, so every field must be read in exactly this
                // order whether or not the entry is kept; the string read with limit 256 is always
                // interned.
                MediaEntry item = new MediaEntry(id, uri, readString(input, cache, 12),
                        readString(input, cache, 4),
                        readString(input, cache, 4),
                        input.readLong(),
                        input.readLong(),
                        readString(input, cache, 12),
                        readString(input, cache, 4),
                        input.readLong(),
                        readInternedString(input, cache, 256, true),
                        input.readLong());

                // Keep only content URIs that have both an authority and a path.
                try {
                    // A malformed URI makes this constructor throw, and the catch below treats
                    // that like any other rejection.
                    URI parsed = new URI(uri);
                    if (!Intrinsics.areEqual(parsed.getScheme(), "content")) {
                        // Skipping leaves bit i clear, so this entry can no longer become the
                        // current item.
                        continue;
                    }

                    String authority = parsed.getRawAuthority();
                    if (authority == null || StringsKt.isBlank(authority)) {
                        continue;
                    }

                    String path = parsed.getRawPath();
                    if (path == null) {
                        continue;
                    }
                    if (StringsKt.isBlank(path)) {
                        continue;
                    }
                } catch (Exception e) {
                    continue;
                }
                // Bit i is set together with the add, so the number of set bits below i always
                // equals the entry's position in items.
                validUris.set(i);
                items.add(item);
            }

            int currentMediaIndex = input.readInt();
            long positionMs = input.readLong();
            float playbackSpeed = input.readFloat();
            boolean isPlaying = input.readBoolean();
            int repeatMode = input.readInt();

            // Map the stored index onto the list of kept items.
            int mappedIndex;
            // For a kept index, the position in items is the count of set bits before it. Example:
            // bits 0, 2 and 5 set and currentMediaIndex 5: nextSetBit visits 0, 2, 5 while
            // mappedIndex rises to 2, and the loop stops at 5.
            if (currentMediaIndex >= 0 && currentMediaIndex < mediaCount && validUris.get(currentMediaIndex)) {
                int nextIndex = validUris.nextSetBit(0);
                mappedIndex = 0;
                while (nextIndex < currentMediaIndex) {
                    mappedIndex++;
                    nextIndex = validUris.nextSetBit(nextIndex + 1);
                }
            } else {
                // A dropped or out-of-range index goes to clampInt with the range 0 to maxIndex;
                // maxIndex falls back to 0 for an empty list so the range is never inverted.
                int maxIndex = items.size() - 1;
                if (maxIndex < 0) maxIndex = 0;
                mappedIndex = MathUtil.clampInt(currentMediaIndex, 0, maxIndex);
            }

            // A null item, as with an empty list, leaves the duration at 0.
            MediaEntry currentItem = (MediaEntry) ListUtil.getOrNull(mappedIndex, items);
            long duration = currentItem != null ? currentItem.durationMs : 0L;
            // A duration of 0 or less is treated as unknown, so the upper bound becomes
            // Long.MAX_VALUE and effectively only negative positions are changed.
            long clampedPosition = MathUtil.clampLong(positionMs, 0L, duration > 0L ? duration : Long.MAX_VALUE);
            // The comparison is false for NaN and both infinities, which fall back to 1.0; finite
            // speeds go to clampFloat with the range 0.5 to 2.0.
            float speed = Math.abs(playbackSpeed) <= Float.MAX_VALUE
                    ? MathUtil.clampFloat(playbackSpeed, 0.5F, 2.0F)
                    : 1.0F;

            // repeatMode goes through clampInt with the range 0 to 2 before it is stored.
            return new QueueSnapshot(items, mappedIndex, clampedPosition, speed, isPlaying, MathUtil.clampInt(repeatMode, 0, 2));

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads one modified-UTF-8 string and, when intern is set, returns an equal cached instance if
     * one exists. New strings join the cache only while it holds fewer than 512 entries and the
     * summed length stays within 16384 chars; past that they are returned uncached, so the limits
     * bound memory without changing results. Example: with totalLength 16380, a 5-char string is
     * returned but not stored.
     */
    public static final String readInternedString(DataInputStream input, StringCache cache, int maxLength, boolean intern) throws IOException {
        String s = input.readUTF();
        // throwIllegalArgument throws, so a string longer than maxLength ends the read with
        // IllegalArgumentException, which readMediaList turns into null.
        if (s.length() > maxLength) {
            Intrinsics.throwIllegalArgument("Failed requirement.");
            return null;
        }
        // Empty strings bypass the cache and its counters.
        if (s.length() == 0) return "";

        if (intern) {
            HashMap<String, String> map = cache.entries;
            String existing = map.get(s);
            if (existing != null) return existing;

            if (map.size() < 512) {
                int totalChars = cache.totalLength;
                if (s.length() + totalChars <= 16384) {
                    map.put(s, s);
                    cache.totalLength += s.length();
                }
            }
        }
        return s;
    }

    /**
     * Every caller gets the 4096-char limit; only bit 8 of flags is consulted, and when it is set
     * the string is not interned.
     */
    public static String readString(DataInputStream input, StringCache cache, int flags) throws IOException {
        int maxLength = 4096;
        boolean intern = (flags & 8) == 0;
        return readInternedString(input, cache, maxLength, intern);
    }

    /**
     * Parses the whole stream as one preference-map message and copies each entry into a working
     * PreferenceReader under a PreferenceKey with the same name, picking the setter from the
     * value's case. A value with case number 0 or mapped case 9 is rejected with
     * CorruptionException. The result is a new PreferenceReader over a LinkedHashMap copy of the
     * collected entries, and any throwable leaves through rethrow unchanged.
     */
    public static PreferenceReader readPreferences(FileInputStream fileInput) {
        try {
            PreferenceMapMessage proto;
            try {
                if (false) {
                    throw (ParseException) null;
                }
                proto = PreferenceMapMessage.parseFrom(fileInput);
            } catch (ParseException e) {
                // A parse failure is reported as a CorruptionException that keeps the cause.
                throw new CorruptionException("Unable to parse preferences proto.", e);
            }

            PreferenceReader preferences = new PreferenceReader(false);
            PreferencePair[] emptyPairs = new PreferencePair[0];
            PreferencePair[] pairs = Arrays.copyOf(emptyPairs, 0);
            preferences.checkNotFrozen();
            if (pairs.length > 0) {
                PreferencePair pair = pairs[0];
                throw null;
            }

            Map<String, PreferenceValue> prefsMap = proto.getPreferencesMap();
            // The getClass calls on the map, each key and each value act as null checks: a null
            // throws NullPointerException before it is used.
            prefsMap.getClass();
            for (Map.Entry<String, PreferenceValue> entry : prefsMap.entrySet()) {
                String key = entry.getKey();
                PreferenceValue protoValue = entry.getValue();

                key.getClass();
                protoValue.getClass();

                int valueCase = protoValue.getValueCaseNumber();
                // Case number 0 means no value set and maps to -1; other numbers go through
                // ValueCase.indexOf into TypeMap.caseIndex, whose results 1 to 8 select the
                // matching setter.
                switch (valueCase == 0 ? -1 : TypeMap.caseIndex[ValueCase.indexOf(valueCase)]) {
                    case -1:
                        throw new CorruptionException("Value case is null.", null);
                    case 1:
                        preferences.set(new PreferenceKey(key), protoValue.getBoolean());
                        break;
                    case 2:
                        preferences.set(new PreferenceKey(key), protoValue.getFloat());
                        break;
                    case 3:
                        preferences.set(new PreferenceKey(key), protoValue.getDouble());
                        break;
                    case 4:
                        preferences.set(new PreferenceKey(key), protoValue.getInteger());
                        break;
                    case 5:
                        preferences.set(new PreferenceKey(key), protoValue.getLong());
                        break;
                    case 6:
                        preferences.set(new PreferenceKey(key), protoValue.getString());
                        break;
                    case 7: {
                        PreferenceKey prefKey = new PreferenceKey(key);
                        ProtoStringList values = protoValue.getStringSet().getStringsList();
                        values.getClass();
                        preferences.set(prefKey, ListUtil.toSet(values));
                        break;
                    }
                    case 8: {
                        PreferenceKey prefKey = new PreferenceKey(key);
                        ProtoBytes bytes = protoValue.getBytes();
                        int size = bytes.size();
                        byte[] byteArr;
                        // An empty byte field reuses the shared ByteArrays.EMPTY instead of
                        // allocating a zero-length array.
                        if (size == 0) {
                            byteArr = ByteArrays.EMPTY;
                        } else {
                            byteArr = new byte[size];
                            bytes.copyInto(size, byteArr);
                        }
                        preferences.set(prefKey, byteArr);
                        break;
                    }
                    case 9:
                        throw new CorruptionException("Value not set.", null);
                    default:
                        Preconditions.throwNoWhenBranchMatched();
                        return null;
                }
            }

            Map backingMap = preferences.asMap();
            // The copy keeps the insertion order of the entries as they were read and is separate
            // from the working instance's map.
            Map safelyModifiableMap = new LinkedHashMap(backingMap);
            return new PreferenceReader(safelyModifiableMap, true);

        } catch (Throwable thrown) {
            // rethrow always throws; writing throw lets this branch end without a return value.
            throw rethrow(thrown);
        }
    }

    /**
     * Turns each entry of a PreferenceReader into a typed value message and puts it into the map
     * message under the key's name, then serializes the message through a buffered writer. Value
     * types are tested in the order Boolean, Float, Double, Integer, Long, String, Set, byte[];
     * anything else throws IllegalStateException naming the class. Output is only written after
     * the loop, so such a failure leaves the stream untouched.
     */
    public static void writePreferences(Object obj, OutputStream output) {
        PreferenceReader pref = (PreferenceReader) obj;
        Map backingMap = pref.asMap();

        MessageBuilder builder = PreferenceMapMessage.newBuilder();
        for (Map.Entry entry : (Set<Map.Entry>) backingMap.entrySet()) {
            PreferenceKey prefKey = (PreferenceKey) entry.getKey();
            Object prefValue = entry.getValue();

            PreferenceValue protoValue;
            String name = prefKey.name;

            if (prefValue instanceof Boolean) {
                MessageBuilder valueBuilder = PreferenceValue.newBuilder();
                boolean booleanVal = (Boolean) prefValue;
                // Each branch calls copyOnWrite immediately before changing valueBuilder.instance,
                // and the set and map builders below keep the same order.
                valueBuilder.copyOnWrite();
                ((PreferenceValue) valueBuilder.instance).setBoolean(booleanVal);
                protoValue = (PreferenceValue) valueBuilder.build();
            } else if (prefValue instanceof Float) {
                MessageBuilder valueBuilder = PreferenceValue.newBuilder();
                float floatVal = ((Number) prefValue).floatValue();
                valueBuilder.copyOnWrite();
                ((PreferenceValue) valueBuilder.instance).setFloat(floatVal);
                protoValue = (PreferenceValue) valueBuilder.build();
            } else if (prefValue instanceof Double) {
                MessageBuilder valueBuilder = PreferenceValue.newBuilder();
                double doubleVal = ((Number) prefValue).doubleValue();
                valueBuilder.copyOnWrite();
                ((PreferenceValue) valueBuilder.instance).setDouble(doubleVal);
                protoValue = (PreferenceValue) valueBuilder.build();
            } else if (prefValue instanceof Integer) {
                MessageBuilder valueBuilder = PreferenceValue.newBuilder();
                int intVal = ((Number) prefValue).intValue();
                valueBuilder.copyOnWrite();
                ((PreferenceValue) valueBuilder.instance).setInteger(intVal);
                protoValue = (PreferenceValue) valueBuilder.build();
            } else if (prefValue instanceof Long) {
                MessageBuilder valueBuilder = PreferenceValue.newBuilder();
                long longVal = ((Number) prefValue).longValue();
                valueBuilder.copyOnWrite();
                ((PreferenceValue) valueBuilder.instance).setLong(longVal);
                protoValue = (PreferenceValue) valueBuilder.build();
            } else if (prefValue instanceof String) {
                MessageBuilder valueBuilder = PreferenceValue.newBuilder();
                String strVal = (String) prefValue;
                valueBuilder.copyOnWrite();
                ((PreferenceValue) valueBuilder.instance).setString(strVal);
                protoValue = (PreferenceValue) valueBuilder.build();
            } else if (prefValue instanceof Set) {
                MessageBuilder valueBuilder = PreferenceValue.newBuilder();
                MessageBuilder setBuilder = StringSetMessage.newBuilder();
                setBuilder.copyOnWrite();
                ((StringSetMessage) setBuilder.instance).addAllStrings((Set) prefValue);
                valueBuilder.copyOnWrite();
                ((PreferenceValue) valueBuilder.instance).setStringSet((StringSetMessage) setBuilder.build());
                protoValue = (PreferenceValue) valueBuilder.build();
            } else if (prefValue instanceof byte[]) {
                MessageBuilder valueBuilder = PreferenceValue.newBuilder();
                byte[] byteArr = (byte[]) prefValue;
                // The whole array, offsets 0 to length, is copied into the byte field.
                ProtoBytes byteStr = ProtoBytes.copyFrom(byteArr, 0, byteArr.length);
                valueBuilder.copyOnWrite();
                ((PreferenceValue) valueBuilder.instance).setBytes(byteStr);
                protoValue = (PreferenceValue) valueBuilder.build();
            } else {
                // A null value also reaches this branch, where getClass throws
                // NullPointerException before the message is built.
                Intrinsics.throwIllegalState("PreferencesSerializer does not support type: " + prefValue.getClass().getName());
                return;
            }

            builder.getClass();
            builder.copyOnWrite();
            ((PreferenceMapMessage) builder.instance).mutablePreferencesMap().put(name, protoValue);
        }

        SerializableMessage message = (PreferenceMapMessage) builder.build();
        int size = message.serializedSize(null);
        // The buffer is the serialized size capped at 4096: a 300-byte message gets a 300-byte
        // buffer and a 10000-byte one gets 4096.
        int bufSize = size > 4096 ? 4096 : size;

        BufferedProtoWriter writer = new BufferedProtoWriter(output, bufSize);
        message.writeTo(writer);

        // Bytes still buffered after writeTo are pushed to output here; output itself is neither
        // flushed nor closed by this method.
        if (writer.position > 0) {
            writer.flushBuffer();
        }
    }

    @Override
    public boolean isConscryptSocket(SSLSocket sslSocket) {
        // Matches only by a case-sensitive class-name prefix, so no class has to be loaded for the
        // check.
        return StringsKt.startsWith(sslSocket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public float getDefaultFloat() {
        return 0.0f;
    }

    /**
     * Kind 7 compares identity; every other kind uses Intrinsics.areEqual, which is true for two
     * nulls and otherwise calls equals on left.
     */
    @Override
    public boolean areEqual(Object left, Object right) {
        switch (this.kind) {
            case 7:
                return left == right;
            default:
                return Intrinsics.areEqual(left, right);
        }
    }

    /**
     * Walks from the socket's own class up through its superclasses and wraps the first one whose
     * simple name is OpenSSLSocketImpl; running out of superclasses raises AssertionError naming
     * the socket's class.
     */
    @Override
    public TlsSocketAdapter getSocketAdapter(SSLSocket socket) throws NoSuchMethodException {
        Class<?> current = socket.getClass();
        Class<?> candidate = current;
        do {
            if (candidate.getSimpleName().equals("OpenSSLSocketImpl")) {
                return new ConscryptAdapter(candidate);
            }
            candidate = candidate.getSuperclass();
        } while (candidate != null);

        throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + current);
    }

    /**
     * Draws a bordered container whose indicator colour, border width and container colour follow
     * the enabled, error and focus state, animating them when enabled and holding fixed values
     * when disabled. changed carries the caller's per-parameter change bits and defaults marks
     * parameters to be replaced by their defaults.
     */
    public void AnimatedSwitch(boolean enabled, boolean isError, InteractionEvents interactionState,
                               UiModifier modifier, FieldColors colors,
                               OutlineShape shape,
                               float focusedWidth, float unfocusedWidth, ComposerHandle composer, int changed, int defaults) {
        composer.startRestartGroup(1035477640);
        // Each parameter has a bit slot where the higher value means changed and the lower one
        // unchanged: enabled gives 4 or 2, isError 32 or 16, interactionState 256 or 128.
        int dirty = (composer.changedBoolean(enabled) ? 4 : 2) | changed | (composer.changedBoolean(isError) ? 32 : 16)
                | (composer.changedObject(interactionState) ? 256 : 128);
        // Bits 8, 0x40 and 0x80 of defaults mark the modifier, focusedWidth and unfocusedWidth
        // as defaulted. They then take the empty modifier, 2.0 and 1.0.
        int defaultModifier = defaults & 8;
        UiModifier currentModifier;
        if (defaultModifier != 0) {
            // A defaulted modifier gets 0xc00 in its slot, so the composer is never asked about
            // it.
            dirty |= 0xc00;
            currentModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            currentModifier = modifier;
            dirty |= composer.changedObject(modifier) ? 2048 : 1024;
        } else {
            currentModifier = modifier;
        }
        // colors and shape are always checked with the composer, whatever changed says about their
        // slots.
        int flags = dirty | (composer.changedObject(colors) ? 16384 : 8192) | (composer.changedObject(shape) ? 131072 : 65536);
        if ((0x180000 & changed) == 0) {
            int bit;
            // A defaulted width always takes the unchanged bit, since its value comes from the
            // default rather than the caller.
            if ((defaults & 0x40) == 0 && composer.changedFloat(focusedWidth)) {
                bit = 1048576;
            } else {
                bit = 524288;
            }
            flags |= bit;
        }
        if ((0xc00000 & changed) == 0) {
            int bit;
            if ((defaults & 0x80) == 0 && composer.changedFloat(unfocusedWidth)) {
                bit = 8388608;
            } else {
                bit = 4194304;
            }
            flags |= bit;
        }
        if (composer.shouldExecute(flags & 1, (0x2492493 & flags) != 38347922)) {
            composer.startDefaults();
            // When the defaults phase is skipped, the incoming widths are kept, but the dirty bits
            // of any width flagged as defaulted in defaults are still cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x40) != 0) {
                    // ~0x380000 clears the focusedWidth slot; 0xfe3fffff clears 0x1c00000, the
                    // unfocusedWidth slot.
                    flags &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    flags &= 0xfe3fffff;
                }
            } else {
                if (defaultModifier != 0) {
                    currentModifier = ModifierCompanion.empty;
                }
                if ((defaults & 0x40) != 0) {
                    flags &= ~0x380000;
                    focusedWidth = 2.0F;
                }
                if ((defaults & 0x80) != 0) {
                    flags &= 0xfe3fffff;
                    unfocusedWidth = 1.0F;
                }
            }
            composer.endDefaults();
            // flags >> 6 & 0xe moves the interaction state's 256 or 128 down to 4 or 2, the slot
            // collectIsFocused expects for its first parameter.
            boolean focused = (Boolean) ComposeHelpers.collectIsFocused(interactionState, composer, flags >> 6 & 0xe).getValue();
            long indicatorColor;
            // Priority runs disabled, error, focused, unfocused: a disabled field takes the
            // disabled colour even when isError is true.
            if (!enabled) {
                indicatorColor = colors.disabledIndicatorColor;
            } else if (isError) {
                indicatorColor = colors.errorIndicatorColor;
            } else if (focused) {
                indicatorColor = colors.focusedIndicatorColor;
            } else {
                indicatorColor = colors.unfocusedIndicatorColor;
            }
            MotionToken fastEffects = MotionToken.FastEffects;
            MotionSpec colorSpec = MotionSchemes.specFor(fastEffects, composer);
            ValueState colorState;
            // Enabled animates toward the chosen colour; disabled stores it directly, so disabling
            // jumps to the colour. Each branch has its own group key so the composer can tell the
            // branches apart.
            if (enabled) {
                composer.startReplaceGroup(-1674507999);
                colorState = ColorAnimations.animateColor(indicatorColor, colorSpec, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1674427244);
                colorState = StateUtil.rememberUpdated(new LongHolder(indicatorColor), composer);
                composer.endGroup(false);
            }
            MotionSpec widthSpec = MotionSchemes.specFor(MotionToken.FastSpatial, composer);
            ValueState widthState;
            if (enabled) {
                composer.startReplaceGroup(-1674245832);
                // Width animates to focusedWidth only while focused; a disabled field always shows
                // unfocusedWidth, even if focused.
                widthState = FloatAnimator.animate(focused ? focusedWidth : unfocusedWidth, widthSpec, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1674063769);
                widthState = StateUtil.rememberUpdated(new FloatHolder(unfocusedWidth), composer);
                composer.endGroup(false);
            }
            // The stroke is rebuilt from the current animated width and colour on each
            // composition.
            ValueState strokeState = StateUtil.rememberUpdated(
                    ObjectUtil.borderStroke(((FloatHolder) widthState.getValue()).value, ((LongHolder) colorState.getValue()).value), composer);
            ValueState containerState = ColorAnimations.animateColor(
                    !enabled ? colors.disabledContainerColor
                            : isError ? colors.errorContainerColor
                            : focused ? colors.focusedContainerColor
                            : colors.unfocusedContainerColor,
                    MotionSchemes.specFor(fastEffects, composer), composer);
            StrokeSpec stroke = (StrokeSpec) strokeState.getValue();
            float strokeWidth = stroke.width;
            PaintBrush brush = stroke.brush;
            UiModifier bordered = currentModifier.then(new BorderElement(strokeWidth, brush, shape));

            StateReference containerRef = new StateReference(containerState, ValueState.class, "value", "getValue()Ljava/lang/Object;", 0, (byte) 3);
            StateDelegate containerColor = new StateDelegate(containerRef);
            ModifierBox.draw(ComposeHelpers.drawWithShape(bordered, new ClipWrapper(shape, containerColor, (byte) 7)), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block captures the resolved modifier and widths, so a restart reuses
            // them together with the original changed and defaults.
            scopeUpdate.block = new AnimatedSwitchUpdate(this, enabled, isError, interactionState, currentModifier, colors, shape, focusedWidth, unfocusedWidth, changed, defaults);
        }
    }

    /**
     * Builds a text field's decoration: folds change bits for each parameter into dirty words,
     * remembers a transformed copy of the text, wraps the label slot, and forwards everything with
     * repacked bit masks to FieldDecoration.decorate. Bits already set in changed are taken as
     * given for that slot.
     */
    public void TextFieldContent(
            String text,
            ContentSlot innerTextField,
            boolean enabled,
            boolean singleLine,
            PolicyKind visualTransformation,
            InteractionEvents interactionState,
            boolean isError,
            ContentSlot label,
            ContentSlot placeholder,
            ContentSlot trailingIcon,
            FieldColors colors,
            ContentPadding paddingValues,
            ContentLambda contentLambda,
            ComposerHandle composer,
            int changed
    ) {
        composer.startRestartGroup(-1732281618);
        int dirty;
        // A slot whose bits are already set in changed is taken as given and the composer is not
        // asked about that parameter.
        if ((changed & 6) == 0) {
            dirty = (composer.changedObject(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(innerTextField) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(singleLine) ? 2048 : 1024;
        }
        int colorsUnchanged = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedObject(visualTransformation) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedObject(interactionState) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedBoolean(isError) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(label) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(placeholder) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(trailingIcon) ? 536870912 : 268435456;
        }
        // Gathers bits for five more slots, four with a null argument and one for colors; 0xd80000
        // and 0x10000 are set unconditionally.
        int dirty1 = 0xd80000 | (composer.changedInstance(null) ? 4 : 2) | (composer.changedInstance(null) ? 32 : 16)
                | (composer.changedInstance(null) ? 256 : 128) | (composer.changedInstance(null) ? 2048 : 1024)
                | (composer.changedObject(colors) ? 16384 : colorsUnchanged) | 0x10000;
        ContentPadding padding;
        // Both dirty words are checked: the second argument is false only when both masked words
        // equal their constants.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x492493) != 4793490)) {
            composer.startDefaults();
            int dirty2;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty2 = dirty1 & ~0x70000;
                padding = paddingValues;
            } else {
                // When the defaults phase runs, the padding is 16 on each side whatever
                // paddingValues holds; the passed value is kept only on the skip path.
                padding = new FixedPadding(16.0F, 16.0F, 16.0F, 16.0F);
                dirty2 = dirty1 & ~0x70000;
            }
            composer.endDefaults();
            // invalid is 1 when text (bits 0xe equal 4) or visualTransformation (bits 0xe000 equal
            // 16384) reported a change, and then the remembered value is rebuilt.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0xe000) == 16384 ? 1 : 0);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == Empty.value) {
                AnnotatedText annotated = new AnnotatedText(text);
                visualTransformation.getClass();
                // visualTransformation is only null-checked here; the wrapped text always gets
                // IdentityMapping.
                remembered = new TransformedValue(annotated, IdentityMapping.instance);
                composer.updateRememberedValue(remembered);
            }
            String transformedText = ((TransformedValue) remembered).annotatedText.text;
            PlainTransformation transformation = new PlainTransformation();
            ContentLambda labelContent;
            // A null label still opens and closes its own keyed group, so both branches leave a
            // group the composer can match.
            if (label == null) {
                composer.startReplaceGroup(1927058812);
                composer.endGroup(false);
                labelContent = null;
            } else {
                composer.startReplaceGroup(1927058813);
                labelContent = LambdaFactory.rememberLambda(-1459717586, new SlotWrapper(label, (byte) 1), composer);
                composer.endGroup(false);
            }
            int shifted = dirty >> 9;
            int shiftedDefaults = dirty2 << 21;
            // The masks move each slot's change bits to where decorate expects them; for example
            // dirty << 3 & 0x380 lifts innerTextField's 0x30 slot (32 or 16) to 0x180 (256 or
            // 128).
            FieldDecoration.decorate(transformedText, innerTextField, transformation, labelContent, placeholder, trailingIcon,
                    singleLine, enabled, isError, interactionState, padding, colors, contentLambda, composer,
                    dirty << 3 & 0x380 | 6 | shifted & 0x70000 | shifted & 0x380000 | shiftedDefaults & 0x1c00000
                    | shiftedDefaults & 0xe000000 | shiftedDefaults & 0x70000000,
                    dirty & 0x380 | (dirty2 >> 9 & 0xe | dirty >> 6 & 0x70) | shifted & 0x1c00 | dirty >> 3 & 0xe000
                    | dirty2 << 6 & 0x380000 | 0xc00000);
        } else {
            composer.skipToGroupEnd();
            // On skip the caller's padding is kept, so the restart block below receives it
            // unchanged.
            padding = paddingValues;
        }
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new TextFieldContentUpdate(this, text, innerTextField, enabled, singleLine, visualTransformation,
                    interactionState, isError, label, placeholder, trailingIcon, colors, padding, contentLambda, changed);
        }
    }

    /**
     * Unwraps context wrappers looking for an Activity or InputMethodService. An Activity yields
     * its current window bounds and density; an InputMethodService or Application yields the
     * default display's full real size with the density of the original context; anything else
     * throws IllegalArgumentException.
     */
    @Override
    public WindowInfo getWindowMetrics(Context context, DensityResolver mDensity) {
        Context current = context;
        // Unwrap to the nearest Activity or InputMethodService, falling back to the given context.
        while (true) {
            // Reaching a non-wrapper resets to the original context. Example: an Application
            // unwraps to its base, which is not a wrapper, so current returns to the Application
            // and the Application branch below handles it.
            if (!(current instanceof ContextWrapper)) {
                current = context;
                break;
            }
            if (current instanceof Activity || current instanceof InputMethodService) {
                break;
            }
            ContextWrapper wrapper = (ContextWrapper) current;
            // A wrapper with no base context stops the walk at that wrapper.
            if (wrapper.getBaseContext() == null) {
                break;
            }
            current = wrapper.getBaseContext();
            current.getClass();
        }
        if (current instanceof Activity) {
            Activity activity = (Activity) current;
            BoundsHelper.instance.getClass();
            // SDK 30 and later use BoundsCalculatorApi30; older versions use
            // BoundsCalculatorLegacy.
            Rect rect = (Build.VERSION.SDK_INT >= 30 ? BoundsCalculatorApi30.instance : BoundsCalculatorLegacy.instance).currentWindowBounds(activity);
            WindowBounds windowBounds = new WindowBounds(rect);
            float density = mDensity.densityOf(activity);
            return new WindowInfo(windowBounds, density);
        }
        if ((current instanceof InputMethodService) || (current instanceof Application)) {
            // Both the window service and the density come from the original context, not the
            // unwrapped one.
            Object systemService = context.getSystemService("window");
            systemService.getClass();

            Display defaultDisplay = ((WindowManager) systemService).getDefaultDisplay();
            defaultDisplay.getClass();

            Point point = new Point();
            // getRealSize gives the full display size, and the rect starts at 0, 0.
            defaultDisplay.getRealSize(point);
            Rect rect = new Rect(0, 0, point.x, point.y);

            float density = mDensity.densityOf(context);
            return new WindowInfo(rect, density);
        } else {
            Intrinsics.throwIllegalArgument("Must provide a UiContext or Application Context");
            return null;
        }
    }

    @Override
    public void arrange(LayoutScope layoutScope, int totalSize, int[] sizes, Direction direction, int[] outPosition) {
        // Ltr passes false to placeItems; every other direction passes true.
        if (direction == Direction.Ltr) {
            PolicyUtils.placeItems(totalSize, sizes, outPosition, false);
        } else {
            PolicyUtils.placeItems(totalSize, sizes, outPosition, true);
        }
    }

    /**
     * Draws a drawable filling its space through a fill modifier, remembering a DrawableWrapper
     * for the drawable. The wrapper is rebuilt only when the drawable instance changes or nothing
     * has been remembered yet.
     */
    public void DrawableImage(Drawable drawable, ComposerHandle composer, int changed) {
        composer.startRestartGroup(257732500);
        int dirty = (composer.changedInstance(drawable) ? 4 : 2) | changed;
        // With the drawable's bits equal to 2, meaning unchanged, the second argument is false, so
        // only bit 0 can still force the body to run.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            UiModifier modifier = PainterModifiers.fill(
                    ModifierCompanion.empty,
                    ContentScales.full
            );

            boolean drawableChanged = composer.changedInstance(drawable);
            Object remembered = composer.rememberedValue();

            if (drawableChanged || remembered == Empty.value) {
                remembered = new DrawableWrapper(drawable, (byte) 27);
                composer.updateRememberedValue(remembered);
            }

            ModifierBox.draw(ComposeHelpers.withDrawing(modifier, (DrawCallback) remembered), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block reruns with the same drawable and the original changed value.
            scopeUpdate.block = new DrawableImageLambda((byte) 24, changed, this, drawable);
        }
    }

    @Override
    public void placeVertically(LayoutScope layoutScope, int totalSize, int[] sizes, int[] outPosition) {
        // Vertical placement takes no direction, so it always passes false to placeItems.
        PolicyUtils.placeItems(totalSize, sizes, outPosition, false);
    }

    @Override
    public String toString() {
        // Kinds without a name here fall back to Object's class-name-and-hash form.
        switch (this.kind) {
            case 7:
                return "ReferentialEqualityPolicy";
            case 13:
                return "StructuralEqualityPolicy";
            case 29:
                return "Arrangement#Center";
            default:
                return super.toString();
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so thrown leaves unchanged whether checked or not; no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }
}
