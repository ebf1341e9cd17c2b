package app.gl;

import app.errors.ShaderException;

/** Checks the result of a GL attribute or uniform lookup. */
public final class ShaderNameRegistry {

    private ShaderNameRegistry() {
    }

    /** GL returns -1 for a name it does not find; any negative location is rejected, naming the variable. */
    public static void checkLocation(int location, String name) {
        if (location < 0) {
            throw new ShaderException("Unable to locate '" + name + "' in program");
        }
    }
}
