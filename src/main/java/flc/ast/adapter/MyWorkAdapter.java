/*
 * Lists plain File objects rather than a bean type, registering a StkSingleSpanProvider created
 * with 250 and then an ImageItemProvider created with 5.
 */
package flc.ast.adapter;

import java.io.File;

import flc.ast.adapter.ImageItemProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MyWorkAdapter extends StkProviderMultiAdapter<File> {
    public MyWorkAdapter() {
        addItemProvider(new StkSingleSpanProvider<File>(250));
        addItemProvider(new ImageItemProvider(5));
    }
}
