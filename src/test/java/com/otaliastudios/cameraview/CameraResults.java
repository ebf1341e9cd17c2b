package com.otaliastudios.cameraview;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;

import java.io.File;
import java.util.List;

/** Test helper: the results a camera device would hand over (their constructors are package-private). */
public final class CameraResults {

    public static PictureResult picture(byte[] jpeg, int width, int height) {
        PictureResult.Stub stub = new PictureResult.Stub();
        stub.data = jpeg;
        stub.size = new Size(width, height);
        stub.facing = Facing.BACK;
        stub.format = PictureFormat.JPEG;
        return new PictureResult(stub);
    }

    public static VideoResult video(File file) {
        VideoResult.Stub stub = new VideoResult.Stub();
        stub.file = file;
        stub.size = new Size(16, 16);
        stub.facing = Facing.BACK;
        return new VideoResult(stub);
    }

    /** The listeners the app registered on the camera view. */
    public static List<CameraListener> listeners(CameraView view) {
        return view.mListeners;
    }
}
