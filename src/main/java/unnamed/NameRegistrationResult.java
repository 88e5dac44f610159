/*
 * Four outcomes a name registration can report.
 */
package unnamed;

public enum NameRegistrationResult {
    INVALID_NAME,
    DUPLICATE_NAME,
    LIMIT_REACHED,
    UNAVAILABLE
}
