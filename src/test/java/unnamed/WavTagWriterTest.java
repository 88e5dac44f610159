/*
 * Checks WavTagWriter.writeTags against RIFF WAV images built byte by byte in memory. The static
 * helpers nest: bytes joins parts, chunk frames data with an id, a length and a pad byte, info
 * builds a LIST of INFO fields, and riff wraps chunks under the RIFF/WAVE header, so inputs and
 * expected outputs are built the same way. Each test writes its input into the temporary folder,
 * runs writeTags, then checks the output bytes, the thrown message or the AxMusic warnings.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WavTagWriterTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * One Block with an empty coroutine context, passed as the last argument of every writeTags
     * call here.
     */
    private final Block probe = new Block(EmptyCoroutineContext.INSTANCE);

    /** Strings as UTF-8, integers as little-endian 32-bit, byte arrays as they are. */
    static byte[] bytes(Object... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Object part : parts) {
            if (part instanceof String) {
                out.writeBytes(((String) part).getBytes(StandardCharsets.UTF_8));
            } else if (part instanceof Integer) {
                int value = (Integer) part;
                // Lowest byte first, so 300 becomes 0x2C, 0x01, 0, 0, the byte order RIFF sizes
                // use.
                out.writeBytes(new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)});
            } else {
                out.writeBytes((byte[]) part);
            }
        }
        return out.toByteArray();
    }

    static byte[] chunk(String id, byte[] data) {
        // The size field keeps the unpadded length while an odd body gets one zero byte after it:
        // the junk chunk's abc has size 3 but takes 4 bytes.
        return bytes(id, data.length, data, new byte[data.length % 2]);
    }

    static byte[] riff(byte[]... chunks) {
        byte[] body = bytes((Object[]) chunks);
        return bytes("RIFF", 4 + body.length, "WAVE", body);
    }

    static byte[] info(String... fields) {
        List<Object> parts = new ArrayList<>(List.of("INFO"));
        for (int i = 0; i < fields.length; i += 2) {
            // Fields come as id, value pairs and each value gets a NUL terminator, so Old is
            // stored with size 4 and keep with size 5 plus a pad byte.
            parts.add(chunk(fields[i], bytes(fields[i + 1], new byte[1])));
        }
        return chunk("LIST", bytes(parts.toArray()));
    }

    File file(String name, byte[] content) throws IOException {
        File file = new File(folder.getRoot(), name);
        Files.write(file.toPath(), content);
        return file;
    }

    static byte[] read(File file) throws IOException {
        return Files.readAllBytes(file.toPath());
    }

    @Test
    public void tagsReplaceOldInfoFieldsAndEverythingElseIsKept() throws IOException {
        byte[] fmt = chunk("fmt ", new byte[16]);
        byte[] odd = chunk("junk", bytes("abc"));
        byte[] data = chunk("data", new byte[]{1, 2, 3, 4, 5, 6});
        // The tail bytes lie past the RIFF size and must be copied through untouched.
        File source = file("in.wav", bytes(riff(fmt, odd, info("INAM", "Old", "ICMT", "keep", "IART", "x"), data), "tail"));
        File out = new File(folder.getRoot(), "out.wav");

        WavTagWriter.writeTags(source, out, new WavTags("New", "Ab", "\u03a9x"), probe);
        byte[] kept = info("ICMT", "keep");
        // Only the old INFO field not among the three tags, ICMT, stays in the old LIST where it
        // was; the new tags go into a LIST appended after the data chunk, in INAM, IART, IPRD
        // order.
        assertArrayEquals(bytes(riff(fmt, odd, kept, data, info("INAM", "New", "IART", "Ab", "IPRD", "\u03a9x")), "tail"), read(out));

        // Read back: writing again drops the list written before, which held only the three tags.
        File again = new File(folder.getRoot(), "again.wav");
        WavTagWriter.writeTags(out, again, new WavTags("T", "", "B"), probe);
        assertArrayEquals(bytes(riff(fmt, odd, kept, data, info("INAM", "T", "IART", "", "IPRD", "B")), "tail"), read(again));
    }

    @Test
    public void malformedFilesAreRefusedBeforeAnythingIsWritten() throws IOException {
        byte[] data = chunk("data", new byte[2]);
        byte[][] many = new byte[100001][];
        Arrays.fill(many, chunk("junk", new byte[0]));
        // A declared RIFF size of 40 over 4 real bytes is an invalid header, a data chunk claiming
        // 8 bytes but holding 4 is truncated, and so is an INAM claiming 9 with 3 present.
        Object[][] cases = {
                {bytes("RIFX", 4, "WAVE"), "Only RIFF WAV files support this tag editor"},
                {bytes("RIFF", 4), "Only RIFF WAV files support this tag editor"},
                {bytes("RIFF", 40, "WAVE"), "Invalid WAV header"},
                {bytes("RIFF", 4, "AVI "), "Invalid WAV header"},
                {riff(bytes("fmt ")), "Truncated WAV chunk header"},
                {riff(bytes("data", 8, "abcd")), "Truncated WAV chunk"},
                {riff(chunk("fmt ", new byte[16])), "WAV has no audio data chunk"},
                {riff(chunk("LIST", bytes("INFO", "INAM")), data), "Invalid WAV INFO chunk"},
                {riff(chunk("LIST", bytes("INFO", "INAM", 9, "abc")), data), "Truncated WAV INFO value"},
                {riff(many), "WAV has too many chunks"},
        };
        File out = new File(folder.getRoot(), "out.wav");
        for (Object[] c : cases) {
            File source = file("bad.wav", (byte[]) c[0]);
            IllegalArgumentException error = assertThrows(IllegalArgumentException.class,
                    () -> WavTagWriter.writeTags(source, out, new WavTags("t", "a", "b"), probe));
            assertEquals(c[1], error.getMessage());
            // The destination is never created for a refused input, so every check runs before
            // writing starts.
            assertFalse(out.exists());
        }
    }

    @Test
    public void sameFileAndBadTagsOnlyWarn() throws IOException {
        byte[] wav = riff(chunk("data", new byte[2]));
        File source = file("same.wav", wav);
        File out = new File(folder.getRoot(), "out.wav");

        // A destination spelled with ./ but naming the source file is not rewritten; the call only
        // warns and the source stays byte for byte the same.
        WavTagWriter.writeTags(source, new File(folder.getRoot(), "./same.wav"), new WavTags("t", "a", "b"), probe);
        assertArrayEquals(wav, read(source));
        // A 4097-character value and one holding a tab are both refused with the same warning
        // rather than an exception, and no output appears.
        for (String bad : new String[]{"x".repeat(4097), "a\tb"}) {
            WavTagWriter.writeTags(source, out, new WavTags("t", bad, "b"), probe);
            assertFalse(out.exists());
        }
        List<String> warnings = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AxMusic")) {
            warnings.add(item.msg);
        }
        String tagWarning = "WAV tags must contain at most 4096 printable characters";
        assertEquals(List.of("WAV rewrite requires a separate destination", tagWarning, tagWarning), warnings);

        // The limit counts characters, not encoded bytes.
        WavTagWriter.writeTags(source, out, new WavTags("\u00e9".repeat(4096), "a", "b"), probe);
        assertTrue(out.exists());
    }
}
