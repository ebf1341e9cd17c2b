package app.shader;

/** Maps a shader location kind to the ordinal ShaderLocation switches on. */
public final class ShaderKinds {
    public static final int ATTRIBUTE = 0;
    public static final int UNIFORM = 1;

    private ShaderKinds() {
    }

    /** 0 for an attribute, 1 for a uniform, -1 for any other kind. */
    public static int ordinal(int kind) {
        switch (kind) {
            case ATTRIBUTE:
                return 0;
            case UNIFORM:
                return 1;
            default:
                return -1;
        }
    }
}
