// Stand-in for the maker's app config: every check answers so that no ad is shown.
package stark.common.core.appconfig;

import android.content.Context;

public final class a_2 {
    public static a_2 n() {
        return new a_2();
    }

    public boolean d(Context context) {
        return false;
    }

    public boolean q() {
        return false;
    }
}
