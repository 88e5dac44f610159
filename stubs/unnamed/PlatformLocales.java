// Stand-in for Compose UI text's platform locale delegate: the current locales of the device.
package unnamed;

import android.os.LocaleList;

public final class PlatformLocales {
    public static final PlatformLocales DELEGATE = new PlatformLocales();

    public LocaleListRef current() {
        return new LocaleListRef(LocaleList.getDefault());
    }
}
