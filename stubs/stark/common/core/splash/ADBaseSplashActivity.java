// Stand-in for the maker's splash activity base, used here only as a type (no splash screen or ad is shown).
package stark.common.core.splash;

import android.app.Activity;

public class ADBaseSplashActivity extends Activity {
}
