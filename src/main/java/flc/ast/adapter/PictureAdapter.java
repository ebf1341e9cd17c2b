package flc.ast.adapter;

import com.stark.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * The device's pictures to pick from, each shown by its thumbnail.
 */
public class PictureAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public PictureAdapter() {
        addItemProvider(new ImageItemProvider(6));
    }
}
