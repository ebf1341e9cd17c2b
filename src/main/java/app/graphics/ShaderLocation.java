/*
 * Holds a pair of ints that are read in two ways. The three-argument constructor fills both from a
 * GL attribute or uniform lookup by name. applyPivot treats location as the axis and size as the
 * pivot value for a View.
 */
package app.graphics;

import app.errors.ShaderException;
import app.gl.ShaderNameRegistry;
import app.shader.ShaderKinds;

import android.opengl.GLES20;
import android.view.View;

public final class ShaderLocation {
    public final int location;
    public final int size;

    /**
     * Note the argument order: the first goes to location, the axis in applyPivot, and the second
     * to size, the pivot value.
     */
    public ShaderLocation(int i, int i2) {
        size = i2;
        location = i;
    }

    // Looks up an attribute location (kind 0) or a uniform location (kind 1) in the program.
    public ShaderLocation(int program, int locationType, String str) {
        int i = ShaderKinds.ordinal(locationType);
        int glGetAttribLocation;
        // Any kind other than those two throws ShaderException before a lookup is made.
        if (i != 0){
            if (i != 1){
                throw new ShaderException();
            }
            glGetAttribLocation = GLES20.glGetUniformLocation(program, str);
        } else{
            glGetAttribLocation = GLES20.glGetAttribLocation(program, str);
        }
        this.location = glGetAttribLocation;
        ShaderNameRegistry.checkLocation(this.location, str);
        // Both fields end up equal, holding the lookup result; GL returns -1 when the name is not
        // an active variable in the program.
        this.size = this.location;
    }

    // location 0 sets the X pivot, 1 the Y pivot; a value of -2 means the far edge, -1 the centre.
    public void applyPivot(View view) {
        int i = this.size;
        int i2 = this.location;
        if (i2 != 0) {
            if (i2 == 1) {
                if (i == -2) {
                    view.setPivotY(view.getHeight());
                    return;
                } else if (i != -1) {
                    view.setPivotY(i);
                    return;
                } else {
                    view.setPivotY(view.getHeight() * 0.5f);
                    return;
                }
            }
            return;
        }
        if (i == -2) {
            view.setPivotX(view.getWidth());
        } else if (i != -1) {
            view.setPivotX(i);
        } else {
            view.setPivotX(view.getWidth() * 0.5f);
        }
    }
}
