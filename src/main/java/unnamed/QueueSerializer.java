/*
 * Reads and writes two binary layouts through Data streams: the queue file holds a magic int, the
 * queue id as two longs and a counted list of tracks, and the state file holds a different magic
 * int, the id of the queue it belongs to and the playback fields. Each reader checks its magic
 * before anything else, so giving one file to the other reader fails with an IOException instead
 * of misreading fields. A reader and its writer must keep the same field order and types.
 * QueueWriter and ReflectiveCall wrap these methods as functions over a stream.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.UUID;

/**
 * The binary form of the v2 queue file (tracks under a queue id) and of the state file (the checkpoint).
 */
public final class QueueSerializer {
    public static final QueueSerializer INSTANCE = new QueueSerializer();
    /**
     * The two magic values differ, which is what lets each reader reject the other kind of file.
     */
    private static final int QUEUE_MAGIC = 0x41585132;
    private static final int STATE_MAGIC = 0x41585332;

    private QueueSerializer() {
    }

    public PersistedQueue readQueue(InputStream stream) throws IOException {
        DataInputStream input = new DataInputStream(stream);
        if (input.readInt() != QUEUE_MAGIC) {
            throw new IOException("Not a playback queue file");
        }
        // The id is rebuilt from the most and then the least significant half, the order
        // writeQueue stores them in.
        UUID id = new UUID(input.readLong(), input.readLong());
        // A negative count makes the ArrayList constructor throw IllegalArgumentException, and a
        // stream that ends early throws EOFException.
        int count = input.readInt();
        ArrayList<FetchParams> items = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            // Java evaluates arguments left to right, so the reads follow writeQueue's order: id,
            // uri, title, artist, album, duration, album id, path, genre, size, MIME type, date
            // added.
            items.add(new FetchParams(input.readLong(), input.readUTF(), input.readUTF(), input.readUTF(), input.readUTF(), input.readLong(),
                    input.readLong(), input.readUTF(), input.readUTF(), input.readLong(), input.readUTF(), input.readLong()));
        }
        return new PersistedQueue(id, items);
    }

    public void writeQueue(OutputStream stream, PersistedQueue queue) throws IOException {
        DataOutputStream output = new DataOutputStream(stream);
        output.writeInt(QUEUE_MAGIC);
        output.writeLong(queue.id.getMostSignificantBits());
        output.writeLong(queue.id.getLeastSignificantBits());
        output.writeInt(queue.items.size());
        for (Object item : queue.items) {
            FetchParams track = (FetchParams) item;
            output.writeLong(track.id);
            // writeUTF throws on a null string and on text over 65535 encoded bytes, so every
            // string field must be non-null and within that size.
            output.writeUTF(track.uri);
            output.writeUTF(track.title);
            output.writeUTF(track.artist);
            output.writeUTF(track.album);
            output.writeLong(track.durationMs);
            output.writeLong(track.albumId);
            output.writeUTF(track.path);
            output.writeUTF(track.genre);
            output.writeLong(track.size);
            output.writeUTF(track.mimeType);
            output.writeLong(track.dateAdded);
        }
        // Flushes but does not close; the caller owns the stream.
        output.flush();
    }

    public QueueCheckpoint readCheckpoint(InputStream stream) throws IOException {
        DataInputStream input = new DataInputStream(stream);
        if (input.readInt() != STATE_MAGIC) {
            throw new IOException("Not a playback state file");
        }
        // The reads run left to right as id, index, position, speed, shuffle, repeat mode,
        // matching writeCheckpoint; the values come back as stored, with no range checks.
        return new QueueCheckpoint(new UUID(input.readLong(), input.readLong()), input.readInt(), input.readLong(), input.readFloat(),
                input.readBoolean(), input.readInt());
    }

    /**
     * The queue id comes apart from the snapshot, so the checkpoint names the queue it belongs to.
     */
    public void writeCheckpoint(OutputStream stream, UUID queueId, QueueSnapshot snapshot) throws IOException {
        DataOutputStream output = new DataOutputStream(stream);
        output.writeInt(STATE_MAGIC);
        output.writeLong(queueId.getMostSignificantBits());
        output.writeLong(queueId.getLeastSignificantBits());
        output.writeInt(snapshot.getIndex());
        output.writeLong(snapshot.getPositionMs());
        output.writeFloat(snapshot.getSpeed());
        output.writeBoolean(snapshot.getShuffle());
        output.writeInt(snapshot.getRepeatMode());
        output.flush();
    }
}
