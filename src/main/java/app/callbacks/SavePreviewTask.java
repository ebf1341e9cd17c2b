/*
 * A Runnable whose run starts SavePreviewCallback through RxUtil.create, passing this task so the
 * callback can reach the PreviewImgActivity.
 */
package app.callbacks;

import flc.ast.activity.PreviewImgActivity;

import stark.common.basic.utils.RxUtil;

public final class SavePreviewTask implements Runnable {
    public final PreviewImgActivity activity;

    public SavePreviewTask(PreviewImgActivity previewImgActivity){
        this.activity = previewImgActivity;
    }

    @Override
    public final void run() {
        RxUtil.create(new SavePreviewCallback(this));
    }
}
