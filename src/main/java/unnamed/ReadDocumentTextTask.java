/*
 * Suspendable task that reads the content behind a URI into memory and returns it as UTF-8 text.
 * It fails with IllegalArgumentException once the bytes read would exceed maxSize. invoke builds a
 * fresh copy of the task through create and runs it at once. The input stream is closed on both
 * the success and failure paths.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;

public final class ReadDocumentTextTask extends SuspendLambda implements Function2 {
   public final Context context;
   public final Uri uri;
   public final int maxSize;

   public ReadDocumentTextTask(Context context, Uri uri, int maxSize, Continuation completion) {
      super(2, completion);
      this.context = context;
      this.uri = uri;
      this.maxSize = maxSize;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each call works on a new instance bound to the given completion, so this one's fields are
      // never shared between runs.
      return ((ReadDocumentTextTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new ReadDocumentTextTask(this.context, this.uri, this.maxSize, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         // If the task is resumed with a failed result, that failure is thrown before any reading
         // starts.
         ResultKt.throwOnFailure(result);
         // When the resolver returns null instead of a stream, the task reports "Cannot read
         // document" through ErrorReporter.error and returns null if that call returns.
         InputStream stream = this.context.getContentResolver().openInputStream(this.uri);
         if (stream != null) {
            String text;
            try {
               ByteArrayOutputStream output = new ByteArrayOutputStream();
               byte[] buffer = new byte[8192];
               while (true) {
                  int read = stream.read(buffer);
                  if (read < 0) {
                     break;
                  }
                  // The limit is checked before the chunk is written, so the output never holds
                  // more than maxSize bytes. With maxSize 10000, a first read of 8192 passes, but
                  // a second read of 2000 gives 10192, which is over the limit and throws. A total
                  // of exactly maxSize is allowed.
                  if (output.size() + read > this.maxSize) {
                     throw new IllegalArgumentException("File is too large");
                  }
                  output.write(buffer, 0, read);
               }
               text = output.toString(Charsets.UTF_8.name());
            } catch (Throwable e) {
               try {
                  throw e;
               } finally {
                  CloseableKt.closeFinally(stream, e);
               }
            }
            // Closes the stream on the success path; the catch above covers the failure path.
            stream.close();
            if (text != null) {
               return text;
            }
            ErrorReporter.error("Cannot read document");
            return null;
         }
         ErrorReporter.error("Cannot read document");
         return null;
      } catch (Throwable thrown) {
         // Rethrows any throwable unchanged, including checked ones such as IOException, without
         // declaring them.
         throw sneakyThrow(thrown);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
