// Stand-in for Compose UI text's LocaleList: the platform locales it holds.
package unnamed;

import android.os.LocaleList;

public final class LocaleListRef {
    public final LocaleList locales;

    public LocaleListRef(LocaleList locales) {
        this.locales = locales;
    }
}
