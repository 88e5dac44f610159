// Stand-in for Compose UI's TextUnitType; a packed TextUnit keeps the ordinal in bits 32-39 (0: unspecified).
package unnamed;

public enum TextUnitType {
    UNSPECIFIED, SP, EM
}
