// Stand-in for Room's RoomOpenDelegate.ValidationResult, with its arguments in the order the schema delegate passes them.
package unnamed;

public final class ValidationResult {
    public final String message;
    public final boolean valid;

    public ValidationResult(String message, boolean valid) {
        this.message = message;
        this.valid = valid;
    }
}
