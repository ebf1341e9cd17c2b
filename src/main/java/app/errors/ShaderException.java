package app.errors;

/** Thrown when a shader location cannot be looked up. */
public class ShaderException extends RuntimeException {

    public ShaderException() {
        super();
    }

    public ShaderException(String message) {
        super(message);
    }
}
