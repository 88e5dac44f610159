/*
 * Rewrites a RIFF/WAVE file into a separate output with new title, artist and album INFO tags.
 * writeTags first checks and encodes the tag values, then walks the top-level chunks once to
 * record their byte ranges. Existing LIST/INFO chunks lose the three tag ids and keep their other
 * fields. It then computes the new RIFF size, writes the header, copies the recorded ranges,
 * appends one fresh INFO list and copies any bytes past the RIFF end. Each copy loop calls
 * progress.checkCancelled between steps.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public abstract class WavTagWriter {

    /**
     * The INFO ids this writer owns; existing fields with these ids are dropped so only the new
     * values remain.
     */
    public static final Set infoChunkIds = SetsKt.setOf(new String[]{"INAM", "IART", "IPRD"});

    /**
     * Reads the next four bytes as ASCII and moves the file pointer past them; readFully throws at
     * end of file.
     */
    public static String readFourCc(RandomAccessFile chunk) throws IOException {
        byte[] bytes = new byte[4];
        chunk.readFully(bytes);
        return new String(bytes, Charsets.US_ASCII);
    }

    public static void writeTags(File source, File output, WavTags tags, Block progress) throws IOException {
        // Comparing canonical files catches one file reached by two paths. The input is read while
        // the output is truncated, so one file cannot serve as both.
        if (Intrinsics.areEqual(source.getCanonicalFile(), output.getCanonicalFile())) {
            Log.warn("WAV rewrite requires a separate destination");
            return;
        }

        Iterable pairs = CollectionsKt.listOf(
                new KeyValuePair[]{
                        new KeyValuePair("INAM", tags.title),
                        new KeyValuePair("IART", tags.artist),
                        new KeyValuePair("IPRD", tags.album)
                }
        );
        List entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pairs, 10));
        for (KeyValuePair item : (Iterable<KeyValuePair>) pairs) {
            String fourCc = (String) item.key;
            String value = (String) item.value;
            // A value longer than 4096 chars or holding any char below a space fails; an empty
            // value passes.
            boolean withinLimit = value.length() <= 4096;
            boolean valid = false;
            if (withinLimit) {
                int i = 0;
                while (true) {
                    if (i >= value.length()) {
                        valid = true;
                        break;
                    } else if (value.charAt(i) < ' ') {
                        break;
                    } else {
                        i++;
                    }
                }
            }
            // One bad value abandons the whole call before either file is opened.
            if (!valid) {
                Log.warn("WAV tags must contain at most 4096 printable characters");
                return;
            }
            // INFO values are stored NUL-terminated
            byte[] valueBytes = value.getBytes(Charsets.UTF_8);
            byte[] terminator = {0};
            int length = valueBytes.length;
            // For "Song", four UTF-8 bytes become five with the trailing zero. The limit above
            // counts chars, so multi-byte characters produce more bytes than chars.
            byte[] terminated = Arrays.copyOf(valueBytes, length + 1);
            System.arraycopy(terminator, 0, terminated, length, 1);
            entries.add(new KeyValuePair(fourCc, terminated));
        }

        RandomAccessFile input = new RandomAccessFile(source, "r");
        try {
            if (input.length() < 12 || !readFourCc(input).equals("RIFF")) {
                throw new IllegalArgumentException("Only RIFF WAV files support this tag editor");
            }
            // RIFF sizes are little-endian, so the big-endian readInt is byte-reversed and masked
            // to unsigned. The size leaves out the 8-byte RIFF header, hence plus 8 for the end
            // offset, which may lie before the file end.
            long riffEnd = (Integer.reverseBytes(input.readInt()) & 0xFFFFFFFFL) + 8L;
            if (12 > riffEnd || riffEnd > input.length() || !readFourCc(input).equals("WAVE")) {
                throw new IllegalArgumentException("Invalid WAV header");
            }

            List<RiffChunk> chunks = new ArrayList<>();
            boolean hasData = false;
            long chunkOffset = 12L;
            while (chunkOffset < riffEnd) {
                progress.checkCancelled();
                if (riffEnd - chunkOffset < 8) {
                    throw new IllegalArgumentException("Truncated WAV chunk header");
                }
                input.seek(chunkOffset);
                String chunkId = readFourCc(input);
                long dataSize = (Integer.reverseBytes(input.readInt()) & 0xFFFFFFFFL);
                // Chunk data is padded to an even length, so a 5-byte chunk takes 6 bytes after
                // its 8-byte header.
                long paddedSize = dataSize + dataSize % 2;
                // A chunk that runs past the RIFF end fails the whole write instead of being cut
                // short.
                if (paddedSize > (riffEnd - chunkOffset) - 8L) {
                    throw new IllegalArgumentException("Truncated WAV chunk");
                }
                hasData = hasData || chunkId.equals("data");
                // null for ordinary chunks, the kept sub-chunks for a LIST/INFO chunk
                List fields = null;
                // The list type is read just after the size, so the INFO test applies only to LIST
                // chunks with at least four data bytes.
                if (chunkId.equals("LIST") && dataSize >= 4 && readFourCc(input).equals("INFO")) {
                    List keptFields = new ArrayList();
                    // Fields start after the 8-byte header and the 4-byte INFO type; each kept
                    // range includes its field's own header and padding.
                    long listEnd = (chunkOffset + 8 + dataSize);
                    long fieldOffset = (chunkOffset + 12);
                    while (fieldOffset < listEnd) {
                        progress.checkCancelled();
                        long remaining = (listEnd - fieldOffset);
                        if (remaining < 8) {
                            throw new IllegalArgumentException("Invalid WAV INFO chunk");
                        }
                        input.seek(fieldOffset);
                        String fieldId = readFourCc(input);
                        long fieldDataSize = (Integer.reverseBytes(input.readInt()) & 0xFFFFFFFFL);
                        long fieldSize = 8 + fieldDataSize + fieldDataSize % 2;
                        if (fieldSize > remaining) {
                            throw new IllegalArgumentException("Truncated WAV INFO value");
                        }
                        // Fields with the three tag ids are skipped so the new values replace them
                        // instead of duplicating them.
                        if (!infoChunkIds.contains(fieldId)) {
                            keptFields.add(new ChunkRange(fieldOffset, fieldSize));
                        }
                        fieldOffset = (fieldOffset + fieldSize);
                    }
                    fields = keptFields;
                }
                long chunkSize = 8 + paddedSize;
                chunks.add(new RiffChunk(new ChunkRange(chunkOffset, chunkSize), fields));
                if (chunks.size() > 100000) {
                    throw new IllegalArgumentException("WAV has too many chunks");
                }
                chunkOffset += chunkSize;
            }
            if (!hasData) {
                throw new IllegalArgumentException("WAV has no audio data chunk");
            }

            long tagBytes = 0L;
            int tagCount = entries.size();
            int tagIndex = 0;
            while (tagIndex < tagCount) {
                Object entry = entries.get(tagIndex);
                tagIndex++;
                // Each new tag costs 8 header bytes plus its value padded to even: "Song" is 5
                // bytes, padded to 6, so 14.
                tagBytes += (((byte[]) ((KeyValuePair) entry).value).length + 8L + ((byte[]) ((KeyValuePair) entry).value).length % 2);
            }
            // The 4 covers the INFO type word that opens the new list's data.
            long infoListSize = 4 + tagBytes;

            long chunkBytes = 0L;
            int chunkCount = chunks.size();
            int chunkIndex = 0;
            while (chunkIndex < chunkCount) {
                RiffChunk riffChunk = chunks.get(chunkIndex);
                chunkIndex++;
                List subRanges = riffChunk.subChunks;
                long chunkTotal;
                // Ordinary chunks keep their full size. An INFO list left empty after filtering is
                // dropped entirely, and any other is rebuilt as an 8-byte header, a 4-byte INFO
                // type and its kept fields.
                if (subRanges == null) {
                    chunkTotal = riffChunk.chunkRange.size;
                } else if (subRanges.isEmpty()) {
                    chunkTotal = 0L;
                } else {
                    Iterator it = subRanges.iterator();
                    long fieldBytes = 0L;
                    while (it.hasNext()) {
                        fieldBytes += ((ChunkRange) it.next()).size;
                    }
                    chunkTotal = 12L + fieldBytes;
                }
                chunkBytes += chunkTotal;
            }
            // The RIFF size field counts everything after its own header: the WAVE type (4), the
            // kept chunks, the new list's header (8) and its data, hence the 12.
            long riffSize = (chunkBytes + 12) + infoListSize;
            if (riffSize > 4294967295L) {
                throw new IllegalArgumentException("WAV exceeds RIFF 32-bit length limit");
            }
            progress.checkCancelled();

            RandomAccessFile writer = new RandomAccessFile(output, "rw");
            try {
                writer.setLength(0);
                writeFourCc(writer, "RIFF");
                // The int cast keeps the low 32 bits, which after byte reversal hold the unsigned
                // size checked above.
                writer.writeInt(Integer.reverseBytes((int) riffSize));
                writeFourCc(writer, "WAVE");
                byte[] buffer = new byte[65536];
                int size = chunks.size();
                int index = 0;
                while (index < size) {
                    RiffChunk riffChunk = chunks.get(index);
                    index++;
                    List subRanges = riffChunk.subChunks;
                    if (subRanges == null) {
                        copyChunk(input, progress, buffer, writer, riffChunk.chunkRange);
                    } else if (!subRanges.isEmpty()) {
                        writeFourCc(writer, "LIST");
                        Iterator sizes = subRanges.iterator();
                        long fieldBytes = 0L;
                        while (sizes.hasNext()) {
                            fieldBytes += ((ChunkRange) sizes.next()).size;
                        }
                        // The rebuilt list's size is 4 for INFO plus the kept field ranges,
                        // matching the 12 + fields counted in the size pass.
                        writer.writeInt(Integer.reverseBytes((int) (4L + fieldBytes)));
                        writeFourCc(writer, "INFO");
                        Iterator it = subRanges.iterator();
                        while (it.hasNext()) {
                            copyChunk(input, progress, buffer, writer, (ChunkRange) it.next());
                        }
                    }
                }

                writeFourCc(writer, "LIST");
                writer.writeInt(Integer.reverseBytes((int) infoListSize));
                writeFourCc(writer, "INFO");
                int entryCount = entries.size();
                int entryIndex = 0;
                while (entryIndex < entryCount) {
                    KeyValuePair keyValuePair = (KeyValuePair) entries.get(entryIndex);
                    entryIndex++;
                    byte[] valueBytes = (byte[]) keyValuePair.value;
                    writeFourCc(writer, (String) keyValuePair.key);
                    writer.writeInt(Integer.reverseBytes(valueBytes.length));
                    writer.write(valueBytes);
                    // The length field holds the unpadded byte count; an odd value gets one zero
                    // pad byte, matching the padding counted in tagBytes.
                    if (valueBytes.length % 2 != 0) {
                        writer.write(0);
                    }
                }

                // copy whatever trails the RIFF chunk unchanged
                long tailBytes = input.length() - riffEnd;
                input.seek(riffEnd);
                while (tailBytes > 0) {
                    progress.checkCancelled();
                    int len = (int) Math.min(tailBytes, 65536);
                    input.readFully(buffer, 0, len);
                    writer.write(buffer, 0, len);
                    tailBytes -= len;
                }
                // Sync pushes the written bytes to the storage device before the writer is closed.
                writer.getFD().sync();
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    CloseableKt.closeFinally(writer, error);
                }
            }
            writer.close();
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                CloseableKt.closeFinally(input, error);
            }
        }
        input.close();
    }

    /**
     * Copies range.size bytes from range.offset through the shared buffer in pieces no larger than
     * the buffer, checking for cancellation before each piece; a source that ends early throws
     * from readFully.
     */
    public static final void copyChunk(RandomAccessFile input, Block progress, byte[] buffer, RandomAccessFile output, ChunkRange range) throws IOException {
        input.seek(range.offset);
        long remaining = range.size;
        while (remaining > 0) {
            progress.checkCancelled();
            long min = Math.min(remaining, buffer.length);
            int count = (int) min;
            input.readFully(buffer, 0, count);
            output.write(buffer, 0, count);
            remaining -= min;
        }
    }

    /**
     * Writes only the id's ASCII bytes with no length or padding; every id passed here has four
     * characters.
     */
    public static void writeFourCc(RandomAccessFile output, String fourCc) throws IOException {
        output.write(fourCc.getBytes(Charsets.US_ASCII));
    }

}
