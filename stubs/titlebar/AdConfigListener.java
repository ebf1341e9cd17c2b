// Stand-in for the SDK's title bar click listener.
package titlebar;

import android.view.View;

public interface AdConfigListener {
    void onLeftClick(View v);

    void onRightClick(View v);

    void onTitleClick(View v);
}
