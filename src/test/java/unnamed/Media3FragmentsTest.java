/*
 * Exercises several playback pieces in isolation. A queued-buffer decoder's input and output pools
 * are gated by the playback position. Chapter table-of-contents frames are compared for equality.
 * A command gate checks a controller's allowed commands and sets and clears the session's current
 * controller. A custom command handler dispatches by mode. A noisy-audio receiver is registered
 * and unregistered. The decoder tests share one helper that dequeues a buffer, stamps it and
 * queues it back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Media3FragmentsTest {
    /**
     * Records the time of every buffer passed for decoding, and always reports output ready, so
     * only the position and the pool decide when output comes back.
     */
    static class CaptionDecoder extends QueuedBufferDecoder {
        final List<Long> decoded = new ArrayList<>();

        @Override
        public DecodedContent createCurrentFormat() {
            return new DecodedContent() {};
        }

        @Override
        public void decodeInputBuffer(DecoderInputBuffer buffer) {
            decoded.add(buffer.timeUs);
        }

        @Override
        public boolean isOutputReady() {
            return true;
        }
    }

    /**
     * Returns the buffer so callers can read the sequence number the decoder assigned when it was
     * queued.
     */
    static DecoderInputBuffer queue(QueuedBufferDecoder decoder, long timeUs, int flags) {
        DecoderInputBuffer buffer = (DecoderInputBuffer) decoder.dequeueInputBuffer();
        buffer.timeUs = timeUs;
        buffer.flags = flags;
        decoder.queueInputBuffer(buffer);
        return buffer;
    }

    @Test
    public void captionDecoderGivesQueuedBuffersBackWhenTheirTimeIsReached() {
        CaptionDecoder decoder = new CaptionDecoder();
        // The buffer at time 2 falls before the start time of 5. It gets no sequence number and is
        // never decoded, so the next two buffers are numbered 0 and 1.
        decoder.setStartTimeUs(5);
        queue(decoder, 2, 0);
        assertEquals(0, queue(decoder, 10, 0).sequenceNumber);
        assertEquals(1, queue(decoder, 20, 0).sequenceNumber);
        // At position 15 the buffer at 10 is due and the one at 20 is not, so the second dequeue
        // returns null.
        decoder.setPositionUs(15);
        DecoderOutputBuffer first = decoder.dequeueOutputBuffer();
        assertEquals(10, first.timeUs);
        // The output's offset equals its own time of 10.
        assertEquals(10, first.offsetUs);
        assertTrue(first.content != null);
        assertNull(decoder.dequeueOutputBuffer());
        decoder.setPositionUs(25);
        assertEquals(20, decoder.dequeueOutputBuffer().timeUs);
        // Only the two buffers at or after the start time reached decodeInputBuffer.
        assertEquals(List.of(10L, 20L), decoder.decoded);

        queue(decoder, 30, 4);
        decoder.setPositionUs(40);
        // Output for the flag-4 buffer is withheld until the earlier output buffer is released,
        // then it comes back still carrying flag 4 without being decoded.
        assertNull(decoder.dequeueOutputBuffer());
        first.release();
        DecoderOutputBuffer end = decoder.dequeueOutputBuffer();
        assertTrue(end.hasFlag(4));
        assertEquals(2, decoder.decoded.size());

        queue(decoder, 50, 0);
        decoder.dequeueInputBuffer();
        // One input buffer is already out, so a second dequeue before queueing it throws.
        assertThrows(IllegalStateException.class, decoder::dequeueInputBuffer);
        // A buffer not handed out by this decoder is rejected.
        assertThrows(IllegalArgumentException.class, () -> decoder.queueInputBuffer(new DecoderInputBuffer(1)));
        // After flush the sequence numbers restart at 0, ten buffers can be dequeued and queued,
        // and an eleventh dequeue returns null.
        decoder.flush();
        for (int i = 0; i < 10; i++) {
            assertEquals(i, queue(decoder, 60, 0).sequenceNumber);
        }
        assertNull(decoder.dequeueInputBuffer());
    }

    @Test
    public void chapterTocFramesAreEqualByTheirIdsFlagsChildrenAndSubFrames() {
        Id3Frame[] sub = {new ChapterTocFrame("sub", false, false, new String[0], new Id3Frame[0])};
        ChapterTocFrame frame = new ChapterTocFrame("toc", true, true, new String[] {"ch1", "ch2"}, sub);
        // A cloned sub-frame array still compares equal, so sub-frames are compared by element,
        // not by array identity.
        ChapterTocFrame same = new ChapterTocFrame("toc", true, true, new String[] {"ch1", "ch2"}, sub.clone());
        ChapterTocFrame otherChildren = new ChapterTocFrame("toc", true, true, new String[] {"ch1"}, sub);
        assertEquals(frame, same);
        assertEquals(frame.hashCode(), same.hashCode());
        assertNotEquals(frame, otherChildren);
        // Frames that differ only in their children still share a hash, so the hash does not
        // include the children.
        assertEquals(frame.hashCode(), otherChildren.hashCode());
        assertNotEquals(frame, new ChapterTocFrame("toc", false, true, new String[] {"ch1", "ch2"}, sub));
        assertNotEquals(frame, null);
    }

    /**
     * Builds an available-command set from the given codes through the builder's flags.
     */
    static Set<Integer> commands(int... codes) {
        CommandsBuilder builder = new CommandsBuilder();
        for (int code : codes) {
            builder.flags.add(code);
        }
        return builder.build();
    }

    @Test
    public void commandGateRunsAvailableCommandsAndRecordsUnavailablePlay() {
        // The player offers no commands, and only the allowed controller is granted codes 1 and 2.
        SessionImpl session = new SessionImpl(new PlayerWrapper(commands()));
        LegacyStub stub = new LegacyStub(session);
        ConnectedController allowed = new ConnectedController();
        ConnectedController other = new ConnectedController();
        stub.controllers.playerCommands.put(allowed, commands(1, 2));
        List<ConnectedController> ran = new ArrayList<>();

        new CommandCheckingCallback(stub, 2, controller -> {
            // While the task runs, the session's current controller is the calling controller; it
            // is cleared afterwards.
            ran.add(session.currentController);
        }, false).execute(allowed);
        assertEquals(List.of(allowed), ran);
        assertNull(session.currentController);
        new CommandCheckingCallback(stub, 1, controller -> {
            // A RemoteException from the task is swallowed, and the current controller is still
            // cleared.
            throw new RemoteException("gone");
        }, true).execute(allowed);
        assertNull(session.currentController);
        // Any other exception propagates, but the current controller is cleared before it leaves.
        assertThrows(IllegalStateException.class, () -> new CommandCheckingCallback(stub, 2, controller -> {
            throw new IllegalStateException("broken");
        }, true).execute(allowed));
        assertNull(session.currentController);

        // The other controller has neither code, so neither task runs. Of these two refused calls
        // the session counts one play request.
        new CommandCheckingCallback(stub, 1, ran::add, false).execute(other);
        new CommandCheckingCallback(stub, 2, ran::add, false).execute(other);
        assertEquals(1, ran.size());
        assertEquals(1, session.playRequests);
    }

    @Test
    public void customCommandModeZeroDispatchesACommandAndOtherModesAnAction() {
        SessionImpl session = new SessionImpl(new PlayerWrapper(commands(1)));
        ConnectedController controller = new ConnectedController();
        // Mode 0 goes to the custom-command list; mode 3 goes to the custom-action list.
        new SessionCommandHandler("shuffle", new Bundle(), (byte) 0).run(session, controller, 0);
        new SessionCommandHandler("like", new Bundle(), (byte) 3).run(session, controller, 1);
        assertEquals(List.of("shuffle"), session.customCommands);
        assertEquals(List.of("like"), session.customActions);
    }

    @Test
    public void noisyReceiverHearsBroadcastsOnlyWhileRegistered() {
        Context context = RuntimeEnvironment.getApplication();
        int[] noisy = {0};
        // The single-element array lets the lambda count callbacks.
        AudioBecomingNoisyHandler handler = new AudioBecomingNoisyHandler(context, () -> noisy[0]++);
        Intent unplugged = new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        // Mode 0 registers the receiver. Idling the main looper is needed for Robolectric to
        // deliver the broadcast.
        new BecomingNoisyReceiverTask(handler, (byte) 0).run();
        context.sendBroadcast(unplugged);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, noisy[0]);
        // Mode 1 unregisters it, so the second broadcast leaves the count at 1.
        new BecomingNoisyReceiverTask(handler, (byte) 1).run();
        context.sendBroadcast(unplugged);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, noisy[0]);
    }
}
