/*
 * A paired float conversion: map turns a value one way and unmap turns it back.
 */
package unnamed;

public interface FloatMapping {
    float map(float value);

    float unmap(float value);
}
