// Stand-in for protobuf-lite's InvalidProtocolBufferException: bytes that are no valid message.
package unnamed;

import java.io.IOException;

public final class ParseException extends IOException {
    public ParseException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
