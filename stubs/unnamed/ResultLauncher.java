// Stand-in for androidx.activity's ActivityResultLauncher with the open-documents and create-document contracts,
// over the platform's ACTION_OPEN_DOCUMENT / ACTION_CREATE_DOCUMENT and startActivityForResult.
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ResultLauncher {
    public final Activity activity;
    public final int requestCode;
    public final String action;
    public final String type;
    /** Gets the picked document URIs: none when the picker was cancelled. */
    public final Function1 onResult;

    public ResultLauncher(Activity activity, int requestCode, String action, String type, Function1 onResult) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.action = action;
        this.type = type;
        this.onResult = onResult;
    }

    /** Opens the picker: input is the MIME type or types to open, or the name of the document to create. */
    public void launch(Object input) {
        Intent intent = new Intent(action).addCategory(Intent.CATEGORY_OPENABLE).setType(type);
        if (Intent.ACTION_CREATE_DOCUMENT.equals(action)) {
            intent.putExtra(Intent.EXTRA_TITLE, (String) input);
        } else {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, input instanceof String[] ? (String[]) input : new String[]{(String) input})
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /** Hands a result to onResult when it answers this launcher's request. */
    public boolean deliver(int requestCode, int resultCode, Intent data) {
        if (requestCode != this.requestCode) {
            return false;
        }
        List<Uri> uris = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        onResult.invoke(uris);
        return true;
    }
}
